// Stand-in for the vvalidator form library (not served): the FormField base, under the minified
// name t.a.a.d.e. It holds the field's assertions and validates its view against them.
package t.a.a.d;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class e {
    /** form, set when the field joins it */
    public t.a.a.e.c b;
    public final t.a.a.a container;
    public final View view;
    public final List<t.a.a.c.a> assertions = new ArrayList<>();

    public e(t.a.a.a container, View view) {
        this.container = container;
        this.view = view;
    }

    /** assert(assertion) */
    public <T extends t.a.a.c.a> T a(T assertion) {
        assertion.container = container;
        assertions.add(assertion);
        return assertion;
    }

    /** The failed assertions' descriptions; shown on the field unless silent. */
    public List<String> validate(boolean silent) {
        List<String> errors = new ArrayList<>();
        for (t.a.a.c.a assertion : assertions) {
            if (!assertion.isValid(view)) {
                errors.add(assertion.description());
            }
        }
        if (!silent) {
            onErrors(errors);
        }
        return errors;
    }

    protected abstract void onErrors(List<String> errors);

    /** Real-time mode: validate the field again whenever its view changes. */
    public abstract void observe(t.a.a.e.c form);
}
