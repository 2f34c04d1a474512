/*
 * Receives the loaded banks from the request ListBankActivity subscribes, closes the loading
 * indicator and swaps the list into the activity's adapter.
 */
package app.address.listbank.observer;

import app.ui.adapter.BankAdapter;

import com.welderen.utangan.ui.form.address.listbank.ListBankActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

import timber.log.Timber;

/**
 * Hands the loaded banks to the list adapter.
 */
public final class BankListObserver<T> implements Consumer {
    public final ListBankActivity activity;

    @Override
    public void accept(Object o) {
        List list = (List) o;
        activity.dismissLoading();
        Timber.d("Banks: " + list);
        BankAdapter adapter = activity.adapter;
        // The adapter's list is replaced, not merged, so notifyDataSetChanged must follow or the
        // rows keep showing the old data.
        adapter.banks = list;
        adapter.notifyDataSetChanged();
    }

    public BankListObserver(ListBankActivity activity) {
        this.activity = activity;
    }
}
