// Stand-in for the vvalidator form library (not served): the top-level functions of
// ValidationContainer.kt, getViewOrThrow and checkAttached.
package com.afollestad.vvalidator;

import android.view.View;

public final class ValidationContainerKt {
    private ValidationContainerKt() {
    }

    public static View getViewOrThrow(ValidationContainer container, int id) {
        View view = checkAttached(container).findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Unable to find view with ID " + id);
        }
        return view;
    }

    public static ValidationContainer checkAttached(ValidationContainer container) {
        if (container == null) {
            throw new IllegalStateException("Form has been destroyed.");
        }
        return container;
    }
}
