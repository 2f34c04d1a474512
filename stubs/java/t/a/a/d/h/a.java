// Stand-in for the vvalidator form library (not served): the InputLayoutField, under the minified
// name t.a.a.d.h.a. It validates the text of the TextInputLayout's EditText and shows the first
// error on the layout; in real-time mode it validates again once typing pauses for the debounce.
package t.a.a.d.h;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class a extends t.a.a.d.e {
    public final TextInputLayout layout;

    public a(t.a.a.a container, TextInputLayout layout, String name) {
        super(container, editTextOf(layout));
        this.layout = layout;
    }

    private static EditText editTextOf(TextInputLayout layout) {
        EditText editText = layout.getEditText();
        if (editText == null) {
            throw new IllegalStateException("TextInputLayout " + layout.getId() + " has no EditText");
        }
        return editText;
    }

    private static String textOf(View view) {
        CharSequence text = ((EditText) view).getText();
        return text == null ? "" : text.toString();
    }

    /** isNotEmpty() */
    public t.a.a.c.a f() {
        return a(new t.a.a.c.a() {
            @Override
            public boolean isValid(View view) {
                return textOf(view).length() > 0;
            }

            @Override
            public String defaultDescription() {
                return "Tidak boleh kosong";
            }
        });
    }

    /** length() */
    public t.a.a.c.c.b g() {
        return a(new t.a.a.c.c.b());
    }

    /** matches(regex): the whole text must match. */
    public t.a.a.c.a h(final String regex) {
        return a(new t.a.a.c.a() {
            @Override
            public boolean isValid(View view) {
                return textOf(view).matches(regex);
            }

            @Override
            public String defaultDescription() {
                return "Harus cocok dengan " + regex;
            }
        });
    }

    @Override
    protected void onErrors(List<String> errors) {
        layout.setError(errors.isEmpty() ? null : errors.get(0));
    }

    @Override
    public void observe(final t.a.a.e.c form) {
        final Runnable validation = new Runnable() {
            @Override
            public void run() {
                form.validateField(a.this, false);
            }
        };
        ((EditText) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                view.removeCallbacks(validation);
                view.postDelayed(validation, form.debounce);
            }
        });
    }
}
