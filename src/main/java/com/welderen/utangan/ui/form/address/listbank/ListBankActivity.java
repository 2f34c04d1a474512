/*
 * Fetches the disbursement banks once in onCreate on an IO thread and shows them through
 * BankAdapter. The result and any error return to the main thread through observer objects that
 * take this activity. A bank tap ends the activity with that bank as the result. The subscription
 * is held in a CompositeDisposable that is disposed in onDestroy.
 */
package com.welderen.utangan.ui.form.address.listbank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.liveness.ApiServiceFactory;

import java.util.HashMap;

import app.address.listbank.observer.BankErrorObserver;
import app.address.listbank.observer.BankListObserver;
import app.address.listbank.observer.HideProgressObserver;
import app.model.Bank;
import app.model.ToolbarTheme;
import app.repository.AuthRepository;
import app.ui.adapter.BankAdapter;
import app.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import timber.log.Timber;

/**
 * Lists the disbursement banks and returns the picked one to the caller under "bank" with
 * RESULT_OK.
 */
public final class ListBankActivity extends BaseActivity implements BankAdapter.OnBankClickListener {
    /**
     * Created on the first lookup and keyed by view id.
     */
    public HashMap viewCache;
    /**
     * NONE mode has no locking, which holds here because the value is only read on the main thread
     * in onCreate.
     */
    public final Lazy serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ApiServiceFactory(this, null, null));
    public final BankAdapter adapter = new BankAdapter(this);
    /**
     * Holds the bank request so that onDestroy can cancel it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The province screen's layout, so the toolbar and list are found by its ids.
        setContentView(R.layout.activity_province);

        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        setupToolbar(toolbar, getString(R.string.choose_bank), new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));

        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rv_province);
        recyclerView.setAdapter(adapter);

        AuthRepository repository = (AuthRepository) serviceLazy.getValue();
        // The observers show loading on subscribe, fill the adapter, or show the error.
        Disposable disposable = repository.remoteRepository.bankService.getDisbursementBank(repository.getAuthorization())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new HideProgressObserver<>(this))
                .subscribe(new BankListObserver<>(this), new BankErrorObserver<>(this));
        // Added so that leaving the screen before the response arrives disposes the request.
        disposables.add(disposable);
    }

    // Caches views looked up by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null from findViewById is also stored, but get returns null for it again, so a missing
        // id is looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onBankClick(Bank bank) {
        Timber.d("Click: %s", bank);
        Intent intent = new Intent();
        // The "bank" key must match what the caller reads in onActivityResult.
        intent.putExtra("bank", bank);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        // After dispose, anything later added to the container is disposed at once.
        disposables.dispose();
        super.onDestroy();
    }
}
