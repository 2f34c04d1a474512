/*
 * Builds the bank form's validation when given a vvalidator Form. It turns on real-time
 * validation, gives each of the three input layouts (bank, account number and re-entered account
 * number) its own rule object, and binds the next button to ConfirmAccountAction.
 */
package app.bank.form;

import com.afollestad.vvalidator.form.Form;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.bank.BankFormActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up validation of the bank form fields and the submit action.
 */
public final class BankFormConfigurator extends Lambda implements Function1 {
    public final BankFormActivity activity;

    @Override
    public Object invoke(Object o) {
        Form form = (Form) o;
        Form.useRealTimeValidation(form, 0, true, 1);
        Form.inputLayout(form, R.id.til_bank, null, false, RequiredSetRule.requiredRuleA, 6);
        Form.inputLayout(form, R.id.til_account_number, null, false, RequiredSetRule.requiredRuleB, 6);
        Form.inputLayout(form, R.id.til_re_account_number, null, false, RequiredSetRule.requiredRuleC, 6);
        // ConfirmAccountAction receives this configurator rather than the activity and reaches the
        // activity through its field.
        form.submitWith(R.id.btn_next, new ConfirmAccountAction(this));
        return Unit.INSTANCE;
    }

    public BankFormConfigurator(BankFormActivity activity) {
        super(1);
        this.activity = activity;
    }
}
