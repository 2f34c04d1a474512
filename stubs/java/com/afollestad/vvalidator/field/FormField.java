// Stand-in for the vvalidator form library (not served): the FormField base. It holds the field's
// assertions and validates its view against them.
package com.afollestad.vvalidator.field;

import android.view.View;

import com.afollestad.vvalidator.ValidationContainer;
import com.afollestad.vvalidator.assertion.Assertion;
import com.afollestad.vvalidator.form.Form;

import java.util.ArrayList;
import java.util.List;

public abstract class FormField {
    /** form, set when the field joins it */
    public Form form;
    public final ValidationContainer container;
    public final View view;
    public final List<Assertion> assertions = new ArrayList<>();

    public FormField(ValidationContainer container, View view) {
        this.container = container;
        this.view = view;
    }

    /** assert(assertion): `assert` is a Java keyword. */
    public <T extends Assertion> T addAssertion(T assertion) {
        assertion.container = container;
        assertions.add(assertion);
        return assertion;
    }

    /** The failed assertions' descriptions; shown on the field unless silent. */
    public List<String> validate(boolean silent) {
        List<String> errors = new ArrayList<>();
        for (Assertion assertion : assertions) {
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
    public abstract void observe(Form form);
}
