// Stand-in for the vvalidator form library (not served): the CheckedStateAssertion, under the
// minified name t.a.a.c.b.a: the CompoundButton must be in the given checked state.
package t.a.a.c.b;

import android.view.View;
import android.widget.CompoundButton;

public class a extends t.a.a.c.a {
    public final boolean checked;

    public a(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isValid(View view) {
        return ((CompoundButton) view).isChecked() == checked;
    }

    @Override
    public String defaultDescription() {
        return checked ? "Harus dicentang" : "Tidak boleh dicentang";
    }
}
