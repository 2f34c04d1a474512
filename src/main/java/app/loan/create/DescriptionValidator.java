/*
 * Rule block for the description field. LoanFormConfigurer applies it to the til_desc input
 * layout, where it requires at least 10 characters and shows the min_10_char string when the text
 * is shorter.
 */
package app.loan.create;

import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.input.InputLayoutField;
import com.welderen.utangan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionValidator extends Lambda implements Function1 {
    public final LoanFormConfigurer configurer;

    @Override
    public Object invoke(Object o) {
        InputLayoutField field = (InputLayoutField) o;
        LengthAssertion rule = field.length();
        rule.atLeast(10);
        // The message is read from the activity each time invoke runs, so it comes from the
        // resources current at that moment.
        rule.description = this.configurer.activity.getString(R.string.min_10_char);
        return Unit.INSTANCE;
    }

    public DescriptionValidator(LoanFormConfigurer configurer) {
        super(1);
        this.configurer = configurer;
    }
}
