/*
 * Invoked by PersonalFormConfigurator with the e-mail InputLayoutField. It attaches an
 * EmailAssertion and sets its error text from a string resource of the activity, reached through
 * the configurator.
 */
package app.personal.form;

import com.afollestad.vvalidator.assertion.Assertion;
import com.afollestad.vvalidator.assertion.input.InputAssertions.EmailAssertion;
import com.afollestad.vvalidator.field.FormField;
import com.afollestad.vvalidator.field.input.InputLayoutField;
import com.welderen.utangan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Adds the e-mail check to the e-mail field with a custom error message.
 */
public final class EmailValidationRule extends Lambda implements Function1 {
    public final PersonalFormConfigurator configurator;

    @Override
    public Object invoke(Object o) {
        FormField field = (InputLayoutField) o;
        Assertion assertion = new EmailAssertion();
        field.addAssertion(assertion);
        // Setting the description after addAssertion still works because this same assertion
        // object is changed, and the text applies to any validation run after this line.
        assertion.description = configurator.activity.getString(R.string.must_be_a_valid_email_address);
        return Unit.INSTANCE;
    }

    public EmailValidationRule(PersonalFormConfigurator configurator) {
        super(1);
        this.configurator = configurator;
    }
}
