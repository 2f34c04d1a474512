package app.personal.form;

import com.welderen.utangan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import t.a.a.d.e;

/**
 * Adds the e-mail check to the e-mail field with a custom error message.
 */
public final class EmailValidationRule extends Lambda implements Function1 {
    public final PersonalFormConfigurator configurator;

    @Override
    public Object invoke(Object o) {
        // Throws ClassCastException if the form passes any other field type.
        e field = (t.a.a.d.h.a) o;
        t.a.a.c.a assertion = new t.a.a.c.c.a();
        field.a(assertion);
        // Looked up from string resources through the activity, so the text follows the device
        // language.
        assertion.c = configurator.activity.getString(R.string.must_be_a_valid_email_address);
        return Unit.INSTANCE;
    }

    public EmailValidationRule(PersonalFormConfigurator configurator) {
        super(1);
        this.configurator = configurator;
    }
}
