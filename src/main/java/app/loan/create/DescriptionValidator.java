package app.loan.create;

import com.welderen.utangan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Validation rule for the description field. The limit 10 goes with the min_10_char message, so
 * change both together.
 */
public final class DescriptionValidator extends Lambda implements Function1 {
    public final LoanFormConfigurer configurer;

    @Override
    public Object invoke(Object o) {
        t.a.a.d.h.a field = (t.a.a.d.h.a) o;
        t.a.a.c.c.b rule = field.g();
        rule.d(10);
        rule.c = this.configurer.activity.getString(R.string.min_10_char);
        return Unit.INSTANCE;
    }

    public DescriptionValidator(LoanFormConfigurer configurer) {
        super(1);
        this.configurer = configurer;
    }
}
