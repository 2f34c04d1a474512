// Stand-in for the vvalidator form library (com.afollestad.vvalidator, not served): the
// ValidationContainer, through which a form finds its views and strings in the activity it
// belongs to.
package com.afollestad.vvalidator;

import android.app.Activity;
import android.view.View;

public class ValidationContainer {
    public final Activity activity;

    public ValidationContainer(Activity activity) {
        this.activity = activity;
    }

    public View findViewById(int id) {
        return activity.findViewById(id);
    }

    public String getString(Integer res) {
        return res == null ? null : activity.getString(res);
    }
}
