/*
 * Builds the create-loan form: it turns on live validation, binds the til_desc field to
 * DescriptionValidator and makes btn_submit run SubmitLoanAction. vvalidator calls
 * SubmitLoanAction only when the form passes validation.
 */
package app.loan.create;

import com.afollestad.vvalidator.form.Form;
import com.welderen.utangan.R;
import com.welderen.utangan.ui.createloan.CreateLoanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoanFormConfigurer extends Lambda implements Function1 {
    public final CreateLoanActivity activity;

    @Override
    public Object invoke(Object o) {
        Form form = (Form) o;
        Form.useRealTimeValidation(form, 0, true, 1);
        Form.inputLayout(form, R.id.til_desc, null, false, new DescriptionValidator(this), 6);
        // Both nested lambdas keep this instance to reach the activity.
        form.submitWith(R.id.btn_submit, new SubmitLoanAction(this));
        return Unit.INSTANCE;
    }

    public LoanFormConfigurer(CreateLoanActivity activity) {
        super(1);
        this.activity = activity;
    }
}
