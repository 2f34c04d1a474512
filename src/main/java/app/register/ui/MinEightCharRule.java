/*
 * Builds a one-argument validation block that adds a length assertion of at least eight characters
 * to an input-layout field. Its description comes from the activity held by the
 * RegisterFormConfigurer passed as context. Ids 0 and 1 run the same branch.
 */
package app.register.ui;

import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.input.InputLayoutField;
import com.welderen.utangan.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MinEightCharRule extends Lambda implements Function1
{
    /**
     * Must be a RegisterFormConfigurer; invoke casts it, and any other type throws
     * ClassCastException when the rule runs.
     */
    public final Object context;
    public final int ruleId;

    public MinEightCharRule(int ruleId, final Object context)
    {
        super(1);
        this.ruleId = ruleId;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch(ruleId)
        {
            case 0:
            case 1:
                final InputLayoutField field = (InputLayoutField) obj;
                Intrinsics.checkParameterIsNotNull(field, "$receiver");
                LengthAssertion lengthRule = field.length();
                lengthRule.atLeast(8);
                app.register.ui.RegisterFormConfigurer rfc = (app.register.ui.RegisterFormConfigurer) context;
                lengthRule.description = rfc.activity.getString(R.string.min_8_char);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
