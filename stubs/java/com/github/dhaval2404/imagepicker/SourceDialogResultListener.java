// Stand-in for the result listener inside ImagePicker.Builder's source dialog
// (com.github.dhaval2404:imagepicker, not served; an anonymous class there): a chosen source starts
// the picker with it; none (the dialog cancelled) starts nothing.
package com.github.dhaval2404.imagepicker;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.github.dhaval2404.imagepicker.listener.ResultListener;

public final class SourceDialogResultListener implements ResultListener<ImageProvider> {
    private final ImagePicker.Builder builder;
    private final int requestCode;

    public SourceDialogResultListener(ImagePicker.Builder builder, int requestCode) {
        this.builder = builder;
        this.requestCode = requestCode;
    }

    @Override
    public void onResult(ImageProvider provider) {
        if (provider != null) {
            builder.imageProvider = provider;
            builder.start(requestCode);
        }
    }
}
