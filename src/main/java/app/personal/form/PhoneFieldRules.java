/*
 * Sets up an input-layout field with either a phone pattern assertion or a not-empty assertion.
 * The static block builds one instance for each id from 0 to 11 when the class loads. Ids 0, 3 and
 * 9 get the pattern check and the other nine ids get the required check, and the field names
 * follow the branch each id takes. invoke receives the field, adds one assertion with its
 * description and returns Unit.
 */
package app.personal.form;

import com.afollestad.vvalidator.field.input.InputLayoutField;
import com.welderen.utangan.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance is a one-argument validation block for an input-layout field. The twelve shared
 * instances differ only in ruleId, and ruleId alone selects the block that runs.
 */
public final class PhoneFieldRules extends Lambda implements Function1 {
    public static final PhoneFieldRules phonePatternRule0;
    public static final PhoneFieldRules phonePatternRule3;
    public static final PhoneFieldRules phonePatternRule9;
    public static final PhoneFieldRules requiredRule1;
    public static final PhoneFieldRules requiredRule10;
    public static final PhoneFieldRules requiredRule11;
    public static final PhoneFieldRules requiredRule2;
    public static final PhoneFieldRules requiredRule4;
    public static final PhoneFieldRules requiredRule5;
    public static final PhoneFieldRules requiredRule6;
    public static final PhoneFieldRules requiredRule7;
    public static final PhoneFieldRules requiredRule8;
    /**
     * Set once in the constructor; values outside 0 to 11 reach the default branch of invoke.
     */
    public final int ruleId;

    static {
        phonePatternRule0 = new PhoneFieldRules(0);
        requiredRule1 = new PhoneFieldRules(1);
        requiredRule2 = new PhoneFieldRules(2);
        phonePatternRule3 = new PhoneFieldRules(3);
        requiredRule4 = new PhoneFieldRules(4);
        requiredRule5 = new PhoneFieldRules(5);
        requiredRule6 = new PhoneFieldRules(6);
        requiredRule7 = new PhoneFieldRules(7);
        requiredRule8 = new PhoneFieldRules(8);
        phonePatternRule9 = new PhoneFieldRules(9);
        requiredRule10 = new PhoneFieldRules(10);
        requiredRule11 = new PhoneFieldRules(11);
    }

    /**
     * Both branches cast the argument without checking its type, reject a null field and return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        switch(ruleId)
        {
            case 0:
            case 3:
            case 9:
                final InputLayoutField patternField = (InputLayoutField) obj;
                Intrinsics.checkParameterIsNotNull(patternField, "$receiver");
                // The pattern is 08 then at least six digits: 0812345678 fits, while 0712345678
                // does not because it starts with 07.
                patternField.matches("08[0-9]{6,}").description = "Berawal dengan 08 dan minimal 6 digit";
                return Unit.INSTANCE;
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
                final InputLayoutField requiredField = (InputLayoutField) obj;
                Intrinsics.checkParameterIsNotNull(requiredField, "$receiver");
                requiredField.isNotEmpty().description(R.string.can_not_be_empty);
                return Unit.INSTANCE;
            default:
                // An unknown ruleId throws NullPointerException, because throw null raises one.
                throw null;
        }
    }

    public PhoneFieldRules(int ruleId)
    {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.ruleId = ruleId;
    }
}
