package app.address.listbank.observer;

import app.ui.adapter.BankAdapter;

import com.welderen.utangan.ui.form.address.listbank.ListBankActivity;

import java.util.List;

/**
 * Hands the loaded banks to the list adapter.
 */
public final class BankListObserver<T> implements v.a.r.b {
    public final ListBankActivity activity;

    @Override
    public void a(Object o) {
        // Assumes the emitted value is a List; anything else throws ClassCastException here.
        List list = (List) o;
        activity.dismissLoading();
        b0.a.a.a("Banks: " + list);
        BankAdapter adapter = activity.adapter;
        // Replaces the adapter's list instead of appending, then redraws every row.
        adapter.banks = list;
        adapter.notifyDataSetChanged();
    }

    public BankListObserver(ListBankActivity activity) {
        this.activity = activity;
    }
}
