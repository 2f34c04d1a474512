package app.address.listbank.observer;

import com.welderen.utangan.ui.form.address.listbank.ListBankActivity;

/**
 * Runs when the bank list request is subscribed and shows the loading indicator.
 */
public final class HideProgressObserver<T> implements v.a.r.b {
    public final ListBankActivity activity;

    @Override
    public void a(Object o) {
        // Runs on subscribe, so the indicator is up before the list or error observer dismisses
        // it.
        activity.showLoading();
    }

    public HideProgressObserver(ListBankActivity activity) {
        this.activity = activity;
    }
}
