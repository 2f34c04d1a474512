// Stand-in for the negative-button listener of the source dialog of
// com.github.dhaval2404:imagepicker (not served; a lambda in util.DialogHelper): "cancel" reports
// no source.
package com.github.dhaval2404.imagepicker.util;

import android.content.DialogInterface;

import com.github.dhaval2404.imagepicker.listener.ResultListener;

public final class SourceDialogNegativeButtonListener implements DialogInterface.OnClickListener {
    private final ResultListener listener;

    public SourceDialogNegativeButtonListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onResult(null);
    }
}
