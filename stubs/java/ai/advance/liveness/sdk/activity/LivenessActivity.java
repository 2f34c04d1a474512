// Stand-in for the check screen of the ai.advance liveness SDK (not served). The vendor's check (front
// camera, head motions, the vendor's server) can't be had: this screen checks the face in `face`
// (what the front camera sees; set by a test's own call). A face passes: the SDK's static result
// (q.a.a.d.b) gets a new liveness id ("liveness-" + 32 lowercase hex digits), the face as a Base64
// JPEG and a passed entity (score 100: there is no model to grade it); no face, or an SDK that was
// never initialised (q.a.d.a.e), fails with a message and a tip. Then the SDK's result page
// (ResultActivity) opens and takes over the caller's pending result.
package ai.advance.liveness.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

public class LivenessActivity extends Activity {
    /** The face in front of the camera; null means nobody is there. */
    public static Bitmap face;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q.a.a.d.b.a = null;
        q.a.a.d.b.b = null;
        q.a.a.d.b.d = null;
        if (q.a.d.a.e.market == null) {
            q.a.a.c.a failed = new q.a.a.c.a();
            failed.e = "SDK belum diinisialisasi";
            failed.i = "Deteksi wajah belum dapat dilakukan";
            q.a.a.d.b.c = failed;
        } else if (face != null) {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            face.compress(Bitmap.CompressFormat.JPEG, 90, image);
            q.a.d.a.q.a.a passed = new q.a.d.a.q.a.a();
            passed.m = 100.0;
            q.a.a.d.b.c = passed;
            q.a.a.d.b.a = Base64.encodeToString(image.toByteArray(), Base64.NO_WRAP);
            q.a.a.d.b.b = "liveness-" + UUID.randomUUID().toString().replace("-", "");
        } else {
            q.a.a.c.a failed = new q.a.a.c.a();
            failed.e = "Wajah tidak terdeteksi";
            failed.i = "Pastikan wajah Anda terlihat jelas di depan kamera";
            q.a.a.d.b.c = failed;
        }
        startActivity(new Intent(this, ResultActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
    }
}
