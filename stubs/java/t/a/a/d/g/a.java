// Stand-in for the vvalidator form library (not served): the CheckableField, under the minified
// name t.a.a.d.g.a. It validates a CompoundButton's checked state; it shows no error of its own.
package t.a.a.d.g;

import android.widget.CompoundButton;

import java.util.List;

public class a extends t.a.a.d.e {

    public a(t.a.a.a container, CompoundButton button, String name) {
        super(container, button);
    }

    @Override
    protected void onErrors(List<String> errors) {
    }

    @Override
    public void observe(final t.a.a.e.c form) {
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                form.validateField(a.this, false);
            }
        });
    }
}
