/*
 * Receives the mapped UserData for LoanViewModel, publishes its profile and account together as
 * one AuthResult.Success, then logs the whole object at debug level.
 */
package app.home;

import app.api.response.UserData;
import app.auth.AuthResult;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ResultConsumer<T> implements Consumer<UserData> {
	@Override
	public void accept(UserData userData) {
		this.viewModel.state
				.setValue(new AuthResult.Success(userData.getProfile(), userData.getAccount()));
		Timber.d(userData.toString());
	}

	public ResultConsumer(LoanViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public final LoanViewModel viewModel;
}
