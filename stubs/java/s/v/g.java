// Stand-in for the vvalidator form library (not served): its top-level functions under the
// minified name s.v.g: form(activity) { ... }, getViewOrThrow and checkAttached.
package s.v;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.vvalidator.DestroyLifecycleObserver;

import kotlin.jvm.functions.Function1;

public final class g {
    private g() {
    }

    /** form(activity, builder): builds the form on the activity's views and starts it. */
    public static t.a.a.e.c h(FragmentActivity activity, Function1 builder) {
        t.a.a.e.c form = new t.a.a.e.c(new t.a.a.a(activity));
        builder.invoke(form);
        activity.getLifecycle().addObserver(new DestroyLifecycleObserver(form));
        form.start();
        return form;
    }

    /** getViewOrThrow(container, id) */
    public static View n(t.a.a.a container, int id) {
        View view = e(container).findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Unable to find view with ID " + id);
        }
        return view;
    }

    /** checkAttached(container) */
    public static t.a.a.a e(t.a.a.a container) {
        if (container == null) {
            throw new IllegalStateException("Form has been destroyed.");
        }
        return container;
    }
}
