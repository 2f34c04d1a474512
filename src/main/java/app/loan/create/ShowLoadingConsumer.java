/*
 * Shows the create-loan loading indicator from doOnSubscribe, so it appears before the request
 * runs. The Disposable it receives is ignored.
 */
package app.loan.create;

import com.welderen.utangan.ui.createloan.CreateLoanActivity;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer<T> implements Consumer {
    public final CreateLoanActivity activity;

    @Override
    public void accept(Object o) {
        this.activity.showLoading();
    }

    public ShowLoadingConsumer(CreateLoanActivity activity) {
        this.activity = activity;
    }
}
