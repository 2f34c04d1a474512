/*
 * Collects the bank account step of the loan application. The Profile received from the previous
 * step is kept in a field. The picked bank's code and name are written onto that Profile when the
 * bank list returns. The form setup is handed to the vvalidator library with this activity as
 * context.
 */
package com.welderen.utangan.ui.form.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.vvalidator.VvalidatorKt;
import com.google.android.material.textfield.TextInputEditText;
import com.welderen.utangan.R;

import java.util.HashMap;

import app.bank.form.BankFormConfigurator;
import app.bank.form.BankListClickListener;
import app.model.Bank;
import app.model.Profile;
import app.model.ToolbarTheme;
import app.ui.base.BaseActivity;

import timber.log.Timber;

/**
 * Bank account step: the bank comes from the list of disbursement banks and the account number is
 * typed twice. BankFormConfigurator checks the fields, and ConfirmAccountAction passes the profile
 * on to the liveness step.
 */
public final class BankFormActivity extends BaseActivity {
    /**
     * Lazily created, id to view, as in the other form steps.
     */
    public HashMap viewCache;
    /**
     * The profile changed on this step; the bank result writes onto it in place.
     */
    public Profile profile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_form);
        // getParcelableExtra returns null when the extra is absent, which triggers the fallback
        // below.
        Profile extra = (Profile) getIntent().getParcelableExtra("profile");
        // Without a "profile" extra, a Profile built mostly from nulls is used, as on the other
        // steps.
        if (extra == null) {
            extra = new Profile(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null,
                    null, null, null, -1, 3);
        }
        profile = extra;
        Timber.d(extra.toString());
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        // The title is the literal "Apply", not a string resource.
        setupToolbar(toolbar, "Apply", new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));
        // The bank field opens the bank list when tapped, rather than being typed into.
        findCachedViewById(R.id.edt_bank).setOnClickListener(new BankListClickListener(this));
        // Sets up the fields, validation rules and submit action through BankFormConfigurator.
        VvalidatorKt.form(this, new BankFormConfigurator(this));
    }

    // The bank list (request 1) returns the picked bank under "bank".
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or missing data leaves the field and profile
        // unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Bank bank = (Bank) data.getParcelableExtra("bank");
            Timber.d("bank: %s", bank);
            if (bank != null) {
                ((TextInputEditText) findCachedViewById(R.id.edt_bank)).setText(bank.getName());
                // Code and name are both set together, so the profile carries the bank that the
                // field shows.
                profile.setBankCode(bank.getCode());
                profile.setBankName(bank.getName());
            }
        }
    }

    // Looks a view up by id once and caches it.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            // A null from findViewById is cached too, but reads back as null, so the lookup
            // repeats.
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
