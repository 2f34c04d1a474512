package com.welderen.utangan.ui.form.takeid;

import android.app.Dialog;
import android.view.View;

/**
 * Type 0 picks the camera and type 1 the gallery, and both then dismiss the dialog. Any other type
 * throws NullPointerException.
 */
public final class ImageSourceClickListener implements View.OnClickListener {
    public final int type;
    public final Object dialog;
    public final Object target;

    public ImageSourceClickListener(int type, Object target, Object dialog) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type == 0) {
            ((t.g.a.a.e.a) this.target).a(t.g.a.a.d.a.CAMERA);
            ((Dialog) this.dialog).dismiss();
        } else if (type == 1) {
            ((t.g.a.a.e.a) this.target).a(t.g.a.a.d.a.GALLERY);
            ((Dialog) this.dialog).dismiss();
        } else {
            throw null;
        }
    }
}
