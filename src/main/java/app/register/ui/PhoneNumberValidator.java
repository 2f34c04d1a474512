/*
 * Adds the phone-number rule to an input-layout field. The text must fit the pattern 08 followed
 * by six or more digits, as in 08123456. The description set here is attached to that rule.
 */
package app.register.ui;

import com.afollestad.vvalidator.field.input.InputLayoutField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneNumberValidator extends Lambda implements Function1 {
    public static final PhoneNumberValidator INSTANCE;

    public PhoneNumberValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        InputLayoutField inputLayout = (InputLayoutField) o;
        Intrinsics.checkNotNullParameter(inputLayout, "$receiver");
        inputLayout.matches("08[0-9]{6,}").description = "Berawal dengan 08 dan minimal 6 digit";
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new PhoneNumberValidator();
    }
}
