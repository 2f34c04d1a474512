/*
 * Holds the auth repository and the registerState LiveData for registration. The request itself is
 * built by RegisterSubmitAction, which reads repository and adds to disposables from outside.
 * registerState starts with no value.
 */
package app.register.ui;

import androidx.lifecycle.MutableLiveData;

import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterViewModel 
        extends BaseViewModel {

    public final AuthRepository repository;
    public final MutableLiveData<RegisterState> registerState;

    public RegisterViewModel(AuthRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.registerState = new MutableLiveData<>();
    }
}
