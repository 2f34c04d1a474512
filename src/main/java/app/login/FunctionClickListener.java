/*
 * Adapts a Kotlin one-argument function into an Android click listener by invoking it with the
 * clicked view.
 */
package app.login;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
	public FunctionClickListener(Function1 function) {
		this.function = function;
	}

	@Override
	public final void onClick(View view) {
		// The return value is discarded, and the check throws if invoke returns null, so wrapped
		// functions must return a value such as Unit.
		Intrinsics.checkNotNullExpressionValue(function.invoke(view), "invoke(...)");
	}

	public final Function1 function;
}
