/*
 * Click handler for the bank form that opens ListBankActivity for a result, so the chosen bank
 * returns to the BankFormActivity held here.
 */
package app.bank.form;

import android.content.Intent;
import android.view.View;

import com.welderen.utangan.ui.form.address.listbank.ListBankActivity;
import com.welderen.utangan.ui.form.bank.BankFormActivity;

/**
 * Opens the bank list so the user can pick a bank.
 */
public final class BankListClickListener implements View.OnClickListener {
    public final BankFormActivity activity;

    public BankListClickListener(BankFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent toListBankIntent = new Intent(activity, ListBankActivity.class);
        // Android passes request code 1 back to this activity's onActivityResult, where this
        // launch's result can be matched.
        activity.startActivityForResult(toListBankIntent, 1);
    }
}
