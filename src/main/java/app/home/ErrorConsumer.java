/*
 * Handles a failed account request for LoanViewModel by setting its state to an AuthResult.Error
 * and then logging the throwable's message.
 */
package app.home;

import app.auth.AuthResult;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
	@Override
	public void accept(Throwable error) {
		this.viewModel.state.setValue(new AuthResult.Error(""));
		// String.valueOf turns a null message into printable text, so the log call always receives
		// a non-null string.
		Timber.e(String.valueOf(error.getMessage()));
	}

	public ErrorConsumer(LoanViewModel loanViewModel) {
		this.viewModel = loanViewModel;
	}

	public final LoanViewModel viewModel;
}
