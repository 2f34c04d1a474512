/*
 * Opens the image picker of the TakeIDActivity passed as target when a view is tapped.
 */
package com.welderen.utangan.ui.form.takeid;

import android.view.View;

/**
 * Both types open the same image picker. Any other type throws NullPointerException.
 */
public final class TakeIdClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public TakeIdClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type == 0) {
            // showImagePicker is a static method taking the activity as its argument; target must
            // be a TakeIDActivity or the cast throws ClassCastException.
            TakeIDActivity.showImagePicker((TakeIDActivity) this.target);
        } else if (type == 1) {
            TakeIDActivity.showImagePicker((TakeIDActivity) this.target);
        } else {
            throw null;
        }
    }
}
