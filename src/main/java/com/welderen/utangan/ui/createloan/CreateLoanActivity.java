/*
 * Runs the loan-application screen. It sets up the toolbar, seeds the amount field with a fixed
 * starting amount and attaches a tenor list, then hands the form to LoanFormConfigurer for
 * validation. The activity listens to the amount slider, and every slider move overwrites the
 * amount field. Views are fetched through a per-activity cache. The disposable container is
 * emptied and disposed when the activity is destroyed.
 */
package com.welderen.utangan.ui.createloan;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ToolbarTheme;
import app.ui.adapter.TenorAdapter;
import app.ui.base.BaseActivity;
import app.loan.create.LoanFormConfigurer;

import com.afollestad.vvalidator.VvalidatorKt;
import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.google.android.material.slider.Slider;
import com.welderen.utangan.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import timber.log.Timber;

public final class CreateLoanActivity extends BaseActivity implements Slider.OnChangeListener {
    public static final int DEFAULT_VALUE;
    public HashMap viewCache;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Resolved on first access through ServiceProvider. Mode NONE takes no lock, so the field must
     * only be read from one thread, normally the main thread.
     */
    public final Lazy lazyService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceProvider(this, null, null));
    public final TenorAdapter tenorAdapter = new TenorAdapter();

    static {
        DEFAULT_VALUE = 0;
    }

    // Mirrors the slider position into the amount field.
    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // The cast truncates toward zero, so a slider value of 250000.9 is shown as "250000".
        String result = String.valueOf((int) value);
        Timber.d("Amount: " + result);
        ((CurrencyEditText) findCachedViewById(R.id.edt_amount)).setText(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_loan);
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        String title = getString(R.string.create_application);
        setupToolbar(toolbar, title, new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));
        ((CurrencyEditText) findCachedViewById(R.id.edt_amount)).setText("500000");
        ((Slider) findCachedViewById(R.id.slider_amount)).addOnChangeListener(this);
        // The adapter is attached before the form configurer runs, so every view in the layout is
        // set up when validation is wired.
        RecyclerView tenorList = (RecyclerView) findCachedViewById(R.id.rv_tenor);
        tenorList.setAdapter(tenorAdapter);
        VvalidatorKt.form(this, new LoanFormConfigurer(this));
    }

    // Looks a view up by id once and caches it.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null result from findViewById is stored too, so a missing id is looked up again on
        // every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // The disposables are cleared first, which cancels current work. After dispose() the
        // container also disposes anything added later right away.
        disposables.clear();
        disposables.dispose();
        super.onDestroy();
    }
}
