// Stand-in for the vvalidator form library (not served): the LengthAssertion, under the minified
// name t.a.a.c.c.b: the text's length must be exactly d, or at least the bound set by d(int).
package t.a.a.c.c;

import android.view.View;
import android.widget.TextView;

public class b extends t.a.a.c.a {
    /** exactly */
    public Integer d;
    public Integer atLeast;

    /** atLeast(length) */
    public b d(int length) {
        atLeast = length;
        return this;
    }

    @Override
    public boolean isValid(View view) {
        int length = ((TextView) view).getText().length();
        if (d != null) {
            return length == d;
        }
        return atLeast == null || length >= atLeast;
    }

    @Override
    public String defaultDescription() {
        return d != null ? "Harus tepat " + d + " karakter" : "Minimal " + atLeast + " karakter";
    }
}
