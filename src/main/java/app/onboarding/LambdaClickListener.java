package app.onboarding;

import android.view.View;

import w.t.a.l;

/**
 * Adapts a one-argument function to a click listener, and each click passes the clicked view to
 * that function.
 */
public final class LambdaClickListener implements View.OnClickListener {
    public final l function;

    public LambdaClickListener(l function) {
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        function.m(view);
    }
}
