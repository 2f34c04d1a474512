/*
 * Holds what the login screen needs: the AuthRepository that LoginClickAction uses to log in and
 * save the result, and the state LiveData that the login consumers write to.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends BaseViewModel {
	public LoginViewModel(@NotNull AuthRepository repository) {
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
		// state holds no value until the first login attempt sets Loading.
		this.state = new MutableLiveData<>();
	}

	public final AuthRepository repository;

	@NotNull
	public final MutableLiveData<LoginState> state;
}
