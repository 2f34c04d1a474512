/*
 * Runs when the login request is subscribed and sets LoginViewModel's state to the shared
 * LoginState.Loading before any success or error.
 */
package app.login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoginLoadingConsumer<T> implements Consumer<Disposable> {
	@Override
	public void accept(Disposable it) {
		this.viewModel.state.setValue(LoginState.Loading.INSTANCE);
	}

	public LoginLoadingConsumer(LoginViewModel loginViewModel) {
		this.viewModel = loginViewModel;
	}

	public final LoginViewModel viewModel;
}
