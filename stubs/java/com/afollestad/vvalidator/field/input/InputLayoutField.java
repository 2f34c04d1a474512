// Stand-in for the vvalidator form library (not served): the InputLayoutField. It validates the
// text of the TextInputLayout's EditText and shows the first error on the layout; in real-time mode
// it validates again once typing pauses for the debounce.
package com.afollestad.vvalidator.field.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.afollestad.vvalidator.ValidationContainer;
import com.afollestad.vvalidator.assertion.Assertion;
import com.afollestad.vvalidator.assertion.input.InputAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.FormField;
import com.afollestad.vvalidator.form.Form;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class InputLayoutField extends FormField {
    public final TextInputLayout layout;

    /**
     * The name argument is ignored in this stub and errors are plain strings, unlike vvalidator,
     * whose fields keep their name and report it with each field error.
     */
    public InputLayoutField(ValidationContainer container, TextInputLayout layout, String name) {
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

    public Assertion isNotEmpty() {
        return addAssertion(new Assertion() {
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

    public LengthAssertion length() {
        return addAssertion(new LengthAssertion());
    }

    /** matches(regex): the whole text must match. */
    public Assertion matches(final String regex) {
        return addAssertion(new Assertion() {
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
    public void observe(final Form form) {
        final Runnable validation = new Runnable() {
            @Override
            public void run() {
                form.validateField(InputLayoutField.this, false);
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
