/*
 * Publishes the Authentication produced by the login chain as LoginState.Success on
 * LoginViewModel, then logs only the state name, not the authentication contents.
 */
package app.login;

import app.model.Authentication;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LoginSuccessConsumer<T> implements Consumer<Authentication> {
	@Override
	public void accept(Authentication it) {
		viewModel.state
				.setValue(new LoginState.Success(it));
		Timber.d("LoginState.Success");
	}

	public LoginSuccessConsumer(LoginViewModel loginViewModel) {
		this.viewModel = loginViewModel;
	}

	public final LoginViewModel viewModel;
}
