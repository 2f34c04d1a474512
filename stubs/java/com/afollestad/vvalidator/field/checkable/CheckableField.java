// Stand-in for the vvalidator form library (not served): the CheckableField. It validates a
// CompoundButton's checked state; it shows no error of its own.
package com.afollestad.vvalidator.field.checkable;

import android.widget.CompoundButton;

import com.afollestad.vvalidator.ValidationContainer;
import com.afollestad.vvalidator.field.FormField;
import com.afollestad.vvalidator.form.Form;

import java.util.List;

public class CheckableField extends FormField {

    public CheckableField(ValidationContainer container, CompoundButton button, String name) {
        super(container, button);
    }

    @Override
    protected void onErrors(List<String> errors) {
    }

    @Override
    public void observe(final Form form) {
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                form.validateField(CheckableField.this, false);
            }
        });
    }
}
