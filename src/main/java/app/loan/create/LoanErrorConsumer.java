/*
 * Error path of the loan submission started in SubmitLoanAction. It hides the loading indicator
 * and shows a fixed generic error string instead of the exception's text. It also logs the
 * throwable for debugging.
 */
package app.loan.create;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.createloan.CreateLoanActivity;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LoanErrorConsumer<T> implements Consumer {
    public final CreateLoanActivity activity;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        this.activity.dismissLoading();
        CreateLoanActivity hostActivity = this.activity;
        String message = hostActivity.getString(R.string.something_error);
        hostActivity.showError(message);
        Timber.d("Error: $" + it);
    }

    public LoanErrorConsumer(CreateLoanActivity activity) {
        this.activity = activity;
    }
}
