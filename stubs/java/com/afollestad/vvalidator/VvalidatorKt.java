// Stand-in for the vvalidator form library (not served): its top-level function form(activity) { ... }
// of Vvalidator.kt.
package com.afollestad.vvalidator;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.vvalidator.form.Form;

import kotlin.jvm.functions.Function1;

public final class VvalidatorKt {
    private VvalidatorKt() {
    }

    /** form(activity, builder): builds the form on the activity's views and starts it. */
    public static Form form(FragmentActivity activity, Function1 builder) {
        Form form = new Form(new ValidationContainer(activity));
        builder.invoke(form);
        activity.getLifecycle().addObserver(new DestroyLifecycleObserver(form));
        form.start();
        return form;
    }
}
