/*
 * Builds a reusable validation block that, given an input-layout field, attaches a not-empty
 * assertion with the can_not_be_empty message and returns Unit, so it can serve as a Kotlin
 * one-argument lambda.
 */
package app.bank.form;

import com.afollestad.vvalidator.field.input.InputLayoutField;
import com.welderen.utangan.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * All three shared instances add the same not-empty check. Only ids 0..2 are handled.
 */
public final class RequiredSetRule extends Lambda implements Function1
{
    public static final RequiredSetRule requiredRuleA = new RequiredSetRule(0);
    public static final RequiredSetRule requiredRuleB = new RequiredSetRule(1);
    public static final RequiredSetRule requiredRuleC = new RequiredSetRule(2);

    /**
     * Chooses the switch branch in invoke; the constructor never range-checks it.
     */
    public final int ruleId;

    public RequiredSetRule(int ruleId)
    {
        // Arity one matches Function1.
        super(1);
        this.ruleId = ruleId;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (ruleId)
        {
            case 0:
            case 1:
            case 2:
                final InputLayoutField field = (InputLayoutField) obj;
                Intrinsics.checkParameterIsNotNull(field, "$receiver");
                // The message is attached to the assertion isNotEmpty returns.
                field.isNotEmpty().description(R.string.can_not_be_empty);
                return Unit.INSTANCE;
            // An id outside 0..2 reaches throw null, which raises a NullPointerException.
            default:
                throw null;
        }
    }
}
