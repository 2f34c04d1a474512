/*
 * View model behind LogoutFragment. It holds the repository, a profile LiveData filled once from
 * readAuth() at construction, and a logoutState LiveData that the logout consumers update.
 */
package app.logout;

import androidx.lifecycle.MutableLiveData;

import app.model.Authentication;
import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutViewModel extends BaseViewModel {
    public final MutableLiveData<LogoutState> logoutState;
    public final AuthRepository repository;
    public final MutableLiveData<Authentication> profile;

    public LogoutViewModel(AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "repository");
        this.repository = authRepository;
        this.profile = new MutableLiveData();
        this.logoutState = new MutableLiveData();

        // Setting profile in the constructor means an observer registered later still receives the
        // stored Authentication as soon as it becomes active. This call must run on the main
        // thread.
        this.profile.setValue(authRepository.readAuth());
    }
}
