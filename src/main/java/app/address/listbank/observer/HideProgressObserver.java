package app.address.listbank.observer;

import com.welderen.utangan.ui.form.address.listbank.ListBankActivity;

import io.reactivex.functions.Consumer;

/**
 * Runs when the bank list request is subscribed and shows the loading indicator.
 */
public final class HideProgressObserver<T> implements Consumer {
    public final ListBankActivity activity;

    @Override
    public void accept(Object o) {
        // Runs on subscribe, so the indicator is up before the list or error observer dismisses
        // it.
        activity.showLoading();
    }

    public HideProgressObserver(ListBankActivity activity) {
        this.activity = activity;
    }
}
