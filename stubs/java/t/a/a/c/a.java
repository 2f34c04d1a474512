// Stand-in for the vvalidator form library (not served): the Assertion base, under the minified
// name t.a.a.c.a: one rule on a field's view, with the error text it gives when the view fails it.
package t.a.a.c;

import android.view.View;

public abstract class a {
    /** description: the error text; null takes the default */
    public String c;
    public t.a.a.a container;

    /** description(@StringRes res) */
    public a b(Integer res) {
        c = container.getString(res);
        return this;
    }

    public String description() {
        return c != null ? c : defaultDescription();
    }

    public abstract boolean isValid(View view);

    public abstract String defaultDescription();
}
