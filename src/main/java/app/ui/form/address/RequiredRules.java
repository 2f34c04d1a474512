/*
 * Supplies sixteen shared validation blocks, ids 0 to 15, and each one marks an input-layout field
 * as required with the can_not_be_empty string as its description. All sixteen ids fall through to
 * the same branch, so the instances behave the same and differ only by field name and ruleId. The
 * static block creates them once when the class loads. invoke takes the field, adds the not-empty
 * assertion and returns Unit.
 */
package app.ui.form.address;

import com.afollestad.vvalidator.field.input.InputLayoutField;
import com.welderen.utangan.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequiredRules extends Lambda implements Function1 {

    public static final RequiredRules requiredRule0;
    public static final RequiredRules requiredRule1;
    public static final RequiredRules requiredRule10;
    public static final RequiredRules requiredRule11;
    public static final RequiredRules requiredRule12;
    public static final RequiredRules requiredRule13;
    public static final RequiredRules requiredRule14;
    public static final RequiredRules requiredRule15;
    public static final RequiredRules requiredRule2;
    public static final RequiredRules requiredRule3;
    public static final RequiredRules requiredRule4;
    public static final RequiredRules requiredRule5;
    public static final RequiredRules requiredRule6;
    public static final RequiredRules requiredRule7;
    public static final RequiredRules requiredRule8;
    public static final RequiredRules requiredRule9;
    /**
     * Selects the branch in invoke; only 0 to 15 are handled, and the static instances cover
     * exactly that range.
     */
    public final int ruleId;

    static {
        requiredRule0 = new RequiredRules(0);
        requiredRule1 = new RequiredRules(1);
        requiredRule2 = new RequiredRules(2);
        requiredRule3 = new RequiredRules(3);
        requiredRule4 = new RequiredRules(4);
        requiredRule5 = new RequiredRules(5);
        requiredRule6 = new RequiredRules(6);
        requiredRule7 = new RequiredRules(7);
        requiredRule8 = new RequiredRules(8);
        requiredRule9 = new RequiredRules(9);
        requiredRule10 = new RequiredRules(10);
        requiredRule11 = new RequiredRules(11);
        requiredRule12 = new RequiredRules(12);
        requiredRule13 = new RequiredRules(13);
        requiredRule14 = new RequiredRules(14);
        requiredRule15 = new RequiredRules(15);
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (ruleId)
        {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                final InputLayoutField field = (InputLayoutField) obj;
                // Rejects a null field before an assertion is added; the cast above has already
                // run, so an argument that is not a field fails there first.
                Intrinsics.checkParameterIsNotNull(field, "$receiver");
                field.isNotEmpty().description(R.string.can_not_be_empty);
                return Unit.INSTANCE;
            default:
                // Any ruleId outside 0 to 15 throws NullPointerException.
                throw null;
        }
    }

    public RequiredRules(int ruleId)
    {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        this.ruleId = ruleId;
    }
}
