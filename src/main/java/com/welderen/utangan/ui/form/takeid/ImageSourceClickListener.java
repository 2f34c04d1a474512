/*
 * Reports a chosen image source to a ResultListener and then closes the dialog passed in.
 */
package com.welderen.utangan.ui.form.takeid;

import android.app.Dialog;
import android.view.View;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.github.dhaval2404.imagepicker.listener.ResultListener;

/**
 * Type 0 picks the camera and type 1 the gallery, and both then dismiss the dialog. Any other type
 * throws NullPointerException.
 */
public final class ImageSourceClickListener implements View.OnClickListener {
    public final int type;
    public final Object dialog;
    public final Object target;

    /**
     * Note the argument order: target comes before dialog here, though the fields are declared the
     * other way round.
     */
    public ImageSourceClickListener(int type, Object target, Object dialog) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Target must be a ResultListener and dialog a Dialog; other classes fail on the casts
        // with ClassCastException.
        if (type == 0) {
            ((ResultListener) this.target).onResult(ImageProvider.CAMERA);
            ((Dialog) this.dialog).dismiss();
        } else if (type == 1) {
            ((ResultListener) this.target).onResult(ImageProvider.GALLERY);
            ((Dialog) this.dialog).dismiss();
        } else {
            throw null;
        }
    }
}
