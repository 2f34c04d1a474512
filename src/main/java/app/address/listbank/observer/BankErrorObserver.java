package app.address.listbank.observer;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.address.listbank.ListBankActivity;

/**
 * Hides the loading indicator and shows a generic error when loading the banks fails.
 */
public final class BankErrorObserver<T> implements v.a.r.b {
    public final ListBankActivity activity;

    @Override
    public void a(Object o) {
        Throwable error = (Throwable) o;
        // Dismissed before the error is shown so the indicator does not stay over the message.
        activity.dismissLoading();
        activity.showError(activity.getString(R.string.something_error));
        // The throwable is only logged; the user sees the generic string.
        b0.a.a.b("Error: " + error);
    }

    public BankErrorObserver(ListBankActivity activity) {
        this.activity = activity;
    }
}
