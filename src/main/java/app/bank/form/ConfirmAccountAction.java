/*
 * Runs as the bank form's submit action. It compares the account number with its re-entered copy.
 * On a match it stores the number in the activity's profile and starts LivenessFormActivity with
 * the profile under the "profile" extra. Otherwise it shows a fixed error message on the form's
 * activity.
 */
package app.bank.form;

import android.content.Intent;

import app.model.Profile;

import com.google.android.material.textfield.TextInputEditText;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.bank.BankFormActivity;
import com.welderen.utangan.ui.form.liveness.LivenessFormActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Continues to the liveness form when both account number fields match.
 */
public final class ConfirmAccountAction extends Lambda implements Function1 {
    public final BankFormConfigurator configurator;

    @Override
    public Object invoke(Object o) {
        TextInputEditText edtAccountNumber =
                (TextInputEditText) configurator.activity.findCachedViewById(R.id.edt_account_number);
        String accountNumber = String.valueOf(edtAccountNumber.getText());
        TextInputEditText edtReAccountNumber =
                (TextInputEditText) configurator.activity.findCachedViewById(R.id.edt_re_account_number);
        // The match is exact string equality with no trimming or normalising, so "12345" and
        // "12345 " differ and the user gets the error.
        if (accountNumber.equals(String.valueOf(edtReAccountNumber.getText()))) {
            BankFormActivity activity = configurator.activity;
            Intent intent = new Intent(activity, LivenessFormActivity.class);
            Profile profile = activity.profile;
            intent.putExtra("profile", profile);
            TextInputEditText edtAccount =
                    (TextInputEditText) activity.findCachedViewById(R.id.edt_account_number);
            // The number is read from edt_account_number again instead of reusing accountNumber;
            // both reads come from the same view.
            activity.profile.setAccountNumber(String.valueOf(edtAccount.getText()));
            activity.startActivity(intent);
        } else {
            configurator.activity.showError("Nomor rekening harus sama");
        }
        return Unit.INSTANCE;
    }

    public ConfirmAccountAction(BankFormConfigurator configurator) {
        super(1);
        this.configurator = configurator;
    }
}
