/*
 * Runs when the account request is subscribed and puts LoanViewModel's state into the shared
 * AuthResult.Loading instance before any result or error can arrive.
 */
package app.home;

import app.auth.AuthResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingConsumer<T> implements Consumer<Disposable> {
	@Override
	public void accept(Disposable it) {
		this.viewModel.state.setValue(AuthResult.Loading.INSTANCE);
	}

	public LoadingConsumer(LoanViewModel loanViewModel) {
		this.viewModel = loanViewModel;
	}

	public final LoanViewModel viewModel;
}
