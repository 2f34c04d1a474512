// Stand-in for the vvalidator form library (not served): the Form, under the minified name t.a.a.e.c.
// It holds the fields, validates them on submit and, in real-time mode, as they change; with
// disableSubmit the submit view stays disabled while any field is invalid.
package t.a.a.e;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class c {
    /** container */
    public t.a.a.a a_4;
    /** fields */
    public List<t.a.a.d.e> g_3 = new ArrayList<>();

    public boolean realTime;
    public int debounce;
    public boolean disableSubmit;
    public View submitView;
    private final Map<t.a.a.d.e, Boolean> validity = new HashMap<>();

    public c(t.a.a.a container) {
        this.a_4 = container;
    }

    /** useRealTimeValidation$default: bit 1 of mask takes the default debounce (500 ms), bit 2 disableSubmit = false. */
    public static c c(c form, int debounce, boolean disableSubmit, int mask) {
        form.realTime = true;
        form.debounce = (mask & 1) != 0 ? 500 : debounce;
        form.disableSubmit = (mask & 2) == 0 && disableSubmit;
        return form;
    }

    /** inputLayout$default(form, id, name, optional, builder, mask): a field on a TextInputLayout. */
    public static t.a.a.d.h.a a(c form, int id, String name, boolean optional, Function1 builder, int mask) {
        View view = s.v.g.n(form.a_4, id);
        if (!(view instanceof TextInputLayout)) {
            throw new IllegalStateException("View " + id + " is not a TextInputLayout");
        }
        t.a.a.d.h.a field = new t.a.a.d.h.a(form.a_4, (TextInputLayout) view, name);
        builder.invoke(field);
        field.b = form;
        form.g_3.add(field);
        return field;
    }

    /** submitWith(id, onSubmit): the view validates the whole form when clicked and submits it if valid. */
    public void b(int id, final Function1 onSubmit) {
        View view = s.v.g.e(a_4).findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("Unable to find view with ID " + id);
        }
        submitView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                d result = validate(false);
                if (result.success()) {
                    onSubmit.invoke(result);
                }
            }
        });
    }

    /** Validates every field; errors are shown on the fields unless silent. */
    public d validate(boolean silent) {
        List<String> errors = new ArrayList<>();
        for (t.a.a.d.e field : new ArrayList<>(g_3)) {
            errors.addAll(validateField(field, silent));
        }
        return new d(errors);
    }

    /** Validates one field and keeps the submit view's state in step. */
    public List<String> validateField(t.a.a.d.e field, boolean silent) {
        if (a_4 == null) {
            return new ArrayList<>();
        }
        List<String> errors = field.validate(silent);
        validity.put(field, errors.isEmpty());
        if (disableSubmit && submitView != null) {
            submitView.setEnabled(!validity.containsValue(false));
        }
        return errors;
    }

    /** Starts real-time validation; with disableSubmit a silent pass sets the submit view's first state. */
    public void start() {
        if (!realTime) {
            return;
        }
        for (t.a.a.d.e field : g_3) {
            field.observe(this);
        }
        if (disableSubmit) {
            validate(true);
        }
    }
}
