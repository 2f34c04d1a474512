package app.loan.create;

import com.welderen.utangan.ui.createloan.CreateLoanActivity;

/**
 * Shows loading for a loan request. LoanSuccessConsumer and LoanErrorConsumer both call
 * dismissLoading.
 */
public final class ShowLoadingConsumer<T> implements v.a.r.b {
    public final CreateLoanActivity activity;

    @Override
    public void a(Object o) {
        this.activity.showLoading();
    }

    public ShowLoadingConsumer(CreateLoanActivity activity) {
        this.activity = activity;
    }
}
