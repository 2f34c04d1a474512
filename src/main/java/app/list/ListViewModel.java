/*
 * View model holding the repository and a state LiveData. The state has no value until
 * ListStateUpdater sets Empty or NotEmpty.
 */
package app.list;

import androidx.lifecycle.MutableLiveData;

import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ListViewModel extends BaseViewModel {
    public final AuthRepository repository;
    public final MutableLiveData<ListState> state = new MutableLiveData();

    public ListViewModel(AuthRepository authRepository) {
        // A null repository throws here, so the repository field is always set.
        Intrinsics.checkNotNullParameter(authRepository, "repository");
        this.repository = authRepository;
    }
}
