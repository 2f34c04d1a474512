package app.logout;

import s.n.q_2;

import app.model.Authentication;
import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

import w.t.b.j;

public final class LogoutViewModel extends BaseViewModel {
    public final q_2<LogoutState> logoutState;
    public final AuthRepository repository;
    public final q_2<Authentication> profile;

    public LogoutViewModel(AuthRepository authRepository) {
        j.e(authRepository, "repository");
        this.repository = authRepository;
        this.profile = new q_2();
        this.logoutState = new q_2();

        // The profile is set once, at construction, from the repository. Nothing shown here
        // refreshes it later.
        this.profile.h(authRepository.readAuth());
    }
}
