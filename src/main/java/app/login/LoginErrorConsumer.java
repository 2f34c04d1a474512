/*
 * Maps any failure of the login chain, from the service or either mapper, to a LoginState.Error
 * with one fixed message; the throwable is not inspected.
 */
package app.login;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer<T> implements Consumer<Throwable> {
	public LoginErrorConsumer(LoginViewModel loginViewModel) {
		this.viewModel = loginViewModel;
	}

	@Override
	public void accept(Throwable it) {
		this.viewModel.state.setValue(new LoginState.Error("Login Gagal"));
	}

	public final LoginViewModel viewModel;
}
