package app.loan.create;

import com.welderen.utangan.R;

import w.m;
import w.t.a.l;
import w.t.b.k;

/**
 * Validation rule for the description field. The limit 10 goes with the min_10_char message, so
 * change both together.
 */
public final class DescriptionValidator extends k implements l {
    public final LoanFormConfigurer configurer;

    @Override
    public Object m(Object o) {
        t.a.a.d.h.a field = (t.a.a.d.h.a) o;
        t.a.a.c.c.b rule = field.g();
        rule.d(10);
        rule.c = this.configurer.activity.getString(R.string.min_10_char);
        return m.a;
    }

    public DescriptionValidator(LoanFormConfigurer configurer) {
        super(1);
        this.configurer = configurer;
    }
}
