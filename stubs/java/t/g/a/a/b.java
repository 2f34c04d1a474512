// Stand-in for the minified ImagePicker.Builder of com.github.dhaval2404:imagepicker (not served):
// the fields the app sets, and a(requestCode) = start(requestCode), which opens the picker screen
// (ImagePickerActivity) for a result.
package t.g.a.a;

import android.app.Activity;
import android.content.Intent;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;

public class b {
    /** activity */
    public final Activity i;
    /** imageProvider */
    public t.g.a.a.d.a a_4 = t.g.a.a.d.a.BOTH;
    /** cropX, cropY */
    public float c;
    public float d;
    /** crop */
    public boolean e;
    /** maxWidth, maxHeight */
    public int f;
    public int g;
    /** maxSize in bytes */
    public long h;

    public b(Activity activity) {
        i = activity;
    }

    /** start(requestCode) */
    public void a(int requestCode) {
        Intent intent = new Intent(i, ImagePickerActivity.class);
        if (e) {
            intent.putExtra(ImagePickerActivity.EXTRA_CROP_X, c);
            intent.putExtra(ImagePickerActivity.EXTRA_CROP_Y, d);
        }
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, f);
        i.startActivityForResult(intent, requestCode);
    }
}
