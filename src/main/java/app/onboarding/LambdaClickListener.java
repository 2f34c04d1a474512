/*
 * Adapts a one-argument function into a click listener: each click passes the clicked view to the
 * stored function and drops the result.
 */
package app.onboarding;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LambdaClickListener implements View.OnClickListener {
    public final Function1 function;

    public LambdaClickListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        function.invoke(view);
    }
}
