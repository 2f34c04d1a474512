// Stand-in for the vvalidator form library (not served): the Assertion base: one rule on a field's
// view, with the error text it gives when the view fails it.
package com.afollestad.vvalidator.assertion;

import android.view.View;

import com.afollestad.vvalidator.ValidationContainer;

public abstract class Assertion {
    /** description: the error text; null takes the default */
    public String description;
    public ValidationContainer container;

    /** description(@StringRes res) */
    public Assertion description(Integer res) {
        description = container.getString(res);
        return this;
    }

    public String description() {
        return description != null ? description : defaultDescription();
    }

    public abstract boolean isValid(View view);

    public abstract String defaultDescription();
}
