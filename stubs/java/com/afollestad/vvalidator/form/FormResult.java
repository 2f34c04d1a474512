// Stand-in for the vvalidator form library (not served): the FormResult handed to a submit
// callback.
package com.afollestad.vvalidator.form;

import java.util.List;

public class FormResult {
    public final List<String> errors;

    public FormResult(List<String> errors) {
        this.errors = errors;
    }

    public boolean success() {
        return errors.isEmpty();
    }
}
