// Stand-in for the cancel listener of the source dialog of com.github.dhaval2404:imagepicker
// (not served; a lambda in util.DialogHelper): a cancelled dialog reports no source.
package com.github.dhaval2404.imagepicker.util;

import android.content.DialogInterface;

import com.github.dhaval2404.imagepicker.listener.ResultListener;

public final class SourceDialogCancelListener implements DialogInterface.OnCancelListener {
    private final ResultListener listener;

    public SourceDialogCancelListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.onResult(null);
    }
}
