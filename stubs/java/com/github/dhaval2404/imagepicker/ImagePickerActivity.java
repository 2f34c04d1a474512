// Stand-in for the picker screen of com.github.dhaval2404:imagepicker (not served). The camera is a
// device, so this screen takes no photo itself: the picture is the file in `scene` (what the camera
// sees; set by a test's own call) or, with none, a plain grey frame of the requested crop ratio and
// width. It writes the picture to the app's cache and answers as the library does: RESULT_OK with
// the file's Uri, or RESULT_ERROR (64) with the message under "extra.error".
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";
    public static final String EXTRA_CROP_X = "extra.crop_x";
    public static final String EXTRA_CROP_Y = "extra.crop_y";
    public static final String EXTRA_MAX_WIDTH = "extra.max_width";

    /** The photo the camera takes next; null gives a plain grey frame. */
    public static File scene;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            File dir = new File(getCacheDir(), "image_picker");
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                // Nothing is shown for the user to pick from: a scene file is copied as it is,
                // with no crop, resize or compression, and the grey frame takes only the crop
                // ratio and width, unlike the library's screen.
                if (scene != null) {
                    try (InputStream in = new FileInputStream(scene)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                } else {
                    Intent intent = getIntent();
                    int width = intent.getIntExtra(EXTRA_MAX_WIDTH, 0);
                    if (width <= 0) {
                        width = 1080;
                    }
                    float cropX = intent.getFloatExtra(EXTRA_CROP_X, 0f);
                    float cropY = intent.getFloatExtra(EXTRA_CROP_Y, 0f);
                    int height = cropX > 0 && cropY > 0 ? Math.round(width * cropY / cropX) : width;
                    Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    frame.eraseColor(Color.GRAY);
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, e.getMessage()));
        }
        finish();
    }
}
