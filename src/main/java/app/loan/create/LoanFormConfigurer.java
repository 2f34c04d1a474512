package app.loan.create;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.createloan.CreateLoanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the create-loan form. til_desc gets DescriptionValidator and btn_submit gets
 * SubmitLoanAction.
 */
public final class LoanFormConfigurer extends Lambda implements Function1 {
    public final CreateLoanActivity activity;

    @Override
    public Object invoke(Object o) {
        t.a.a.e.c form = (t.a.a.e.c) o;
        t.a.a.e.c.c(form, 0, true, 1);
        t.a.a.e.c.a(form, R.id.til_desc, null, false, new DescriptionValidator(this), 6);
        form.b(R.id.btn_submit, new SubmitLoanAction(this));
        return Unit.INSTANCE;
    }

    public LoanFormConfigurer(CreateLoanActivity activity) {
        super(1);
        this.activity = activity;
    }
}
