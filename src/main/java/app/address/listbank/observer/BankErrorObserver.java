package app.address.listbank.observer;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.address.listbank.ListBankActivity;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Hides the loading indicator and shows a generic error when loading the banks fails.
 */
public final class BankErrorObserver<T> implements Consumer {
    public final ListBankActivity activity;

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        // Dismissed before the error is shown so the indicator does not stay over the message.
        activity.dismissLoading();
        activity.showError(activity.getString(R.string.something_error));
        // The throwable is only logged; the user sees the generic string.
        Timber.e("Error: " + error);
    }

    public BankErrorObserver(ListBankActivity activity) {
        this.activity = activity;
    }
}
