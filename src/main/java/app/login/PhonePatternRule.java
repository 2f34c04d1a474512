/*
 * Holds two shared one-argument validation blocks for an input-layout field, and ruleId picks
 * which one runs. Id 0 adds a pattern assertion with a fixed description, and id 1 adds a
 * not-empty assertion described by a string resource. The caller passes the field to invoke, which
 * sets it up and returns Unit.
 */
package app.login;

import com.afollestad.vvalidator.field.input.InputLayoutField;
import com.welderen.utangan.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhonePatternRule extends Lambda implements Function1 {
    public static final PhonePatternRule phonePatternRule = new PhonePatternRule(0);
    public static final PhonePatternRule requiredRule = new PhonePatternRule(1);

    public final int ruleId;

    @Override
    public final Object invoke(Object obj)
    {
        switch(ruleId)
        {
            case 0:
                final InputLayoutField patternField = (InputLayoutField) obj;
                Intrinsics.checkParameterIsNotNull(patternField, "$receiver");
                // The pattern is 08 followed by six or more digits, so 08123456 fits while 0812345
                // has only five digits after 08.
                patternField.matches("08[0-9]{6,}").description = "Berawal dengan 08 dan minimal 6 digit";
                return Unit.INSTANCE;
            case 1:
                final InputLayoutField requiredField = (InputLayoutField) obj;
                Intrinsics.checkParameterIsNotNull(requiredField, "$receiver");
                requiredField.isNotEmpty().description(R.string.can_not_be_empty);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public PhonePatternRule(int ruleId) {
        super(1);
        this.ruleId = ruleId;
    }
}
