// Stand-in for ImagePicker.Builder of com.github.dhaval2404:imagepicker (not served):
// the fields the app sets, and start(requestCode), which opens the picker screen
// (ImagePickerActivity) for a result.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public class ImagePicker {
    public static class Builder {
        public final Activity activity;
        public ImageProvider imageProvider = ImageProvider.BOTH;
        public float cropX;
        public float cropY;
        public boolean crop;
        public int maxWidth;
        public int maxHeight;
        /** in bytes */
        public long maxSize;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void start(int requestCode) {
            // Opens the screen even for BOTH, where the library first asks camera or gallery;
            // maxHeight and maxSize go unsent.
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            if (crop) {
                intent.putExtra(ImagePickerActivity.EXTRA_CROP_X, cropX);
                intent.putExtra(ImagePickerActivity.EXTRA_CROP_Y, cropY);
            }
            intent.putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
