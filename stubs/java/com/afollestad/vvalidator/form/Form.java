// Stand-in for the vvalidator form library (not served): the Form. It holds the fields, validates
// them on submit and, in real-time mode, as they change; with disableSubmit the submit view stays
// disabled while any field is invalid.
package com.afollestad.vvalidator.form;

import android.view.View;

import com.afollestad.vvalidator.ValidationContainer;
import com.afollestad.vvalidator.ValidationContainerKt;
import com.afollestad.vvalidator.field.FormField;
import com.afollestad.vvalidator.field.input.InputLayoutField;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class Form {
    public ValidationContainer container;
    public List<FormField> fields = new ArrayList<>();

    public boolean realTime;
    public int debounce;
    public boolean disableSubmit;
    public View submitView;
    private final Map<FormField, Boolean> validity = new HashMap<>();

    public Form(ValidationContainer container) {
        this.container = container;
    }

    /** useRealTimeValidation$default: bit 1 of mask takes the default debounce (500 ms), bit 2 disableSubmit = false. */
    public static Form useRealTimeValidation(Form form, int debounce, boolean disableSubmit, int mask) {
        form.realTime = true;
        form.debounce = (mask & 1) != 0 ? 500 : debounce;
        form.disableSubmit = (mask & 2) == 0 && disableSubmit;
        return form;
    }

    /** inputLayout$default(form, id, name, optional, builder, mask): a field on a TextInputLayout. */
    public static InputLayoutField inputLayout(Form form, int id, String name, boolean optional, Function1 builder, int mask) {
        View view = ValidationContainerKt.getViewOrThrow(form.container, id);
        if (!(view instanceof TextInputLayout)) {
            throw new IllegalStateException("View " + id + " is not a TextInputLayout");
        }
        InputLayoutField field = new InputLayoutField(form.container, (TextInputLayout) view, name);
        builder.invoke(field);
        field.form = form;
        form.fields.add(field);
        return field;
    }

    /** submitWith(id, onSubmit): the view validates the whole form when clicked and submits it if valid. */
    public void submitWith(int id, final Function1 onSubmit) {
        View view = ValidationContainerKt.checkAttached(container).findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("Unable to find view with ID " + id);
        }
        submitView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                FormResult result = validate(false);
                if (result.success()) {
                    onSubmit.invoke(result);
                }
            }
        });
    }

    /** Validates every field; errors are shown on the fields unless silent. */
    public FormResult validate(boolean silent) {
        List<String> errors = new ArrayList<>();
        for (FormField field : new ArrayList<>(fields)) {
            errors.addAll(validateField(field, silent));
        }
        return new FormResult(errors);
    }

    /** Validates one field and keeps the submit view's state in step. */
    public List<String> validateField(FormField field, boolean silent) {
        if (container == null) {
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
        for (FormField field : fields) {
            field.observe(this);
        }
        if (disableSubmit) {
            validate(true);
        }
    }
}
