// Stand-in for the check screen of the ai.advance liveness SDK (not served). The vendor's check (front
// camera, head motions, the vendor's server) can't be had: this screen checks the face in `face`
// (what the front camera sees; set by a test's own call). A face passes: the SDK's static result
// (LivenessResult) gets a new liveness id ("liveness-" + 32 lowercase hex digits), the face as a
// Base64 JPEG and a passed entity (score 100: there is no model to grade it); no face, or an SDK
// that was never initialised (GuardianLivenessDetectionSDK), fails with a message and a tip. Then
// the SDK's result page (ResultActivity) opens and takes over the caller's pending result.
package ai.advance.liveness.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import ai.advance.liveness.lib.LivenessResult;
import ai.advance.liveness.lib.PassedResultEntity;
import ai.advance.liveness.lib.ResultEntity;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

public class LivenessActivity extends Activity {
    /** The face in front of the camera; null means nobody is there. */
    public static Bitmap face;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LivenessResult.imageBase64 = null;
        LivenessResult.livenessId = null;
        LivenessResult.errorMsg = null;
        if (GuardianLivenessDetectionSDK.market == null) {
            ResultEntity failed = new ResultEntity();
            failed.message = "SDK belum diinisialisasi";
            failed.tip = "Deteksi wajah belum dapat dilakukan";
            LivenessResult.resultEntity = failed;
        } else if (face != null) {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            face.compress(Bitmap.CompressFormat.JPEG, 90, image);
            PassedResultEntity passed = new PassedResultEntity();
            passed.score = 100.0;
            LivenessResult.resultEntity = passed;
            LivenessResult.imageBase64 = Base64.encodeToString(image.toByteArray(), Base64.NO_WRAP);
            LivenessResult.livenessId = "liveness-" + UUID.randomUUID().toString().replace("-", "");
        } else {
            ResultEntity failed = new ResultEntity();
            failed.message = "Wajah tidak terdeteksi";
            failed.tip = "Pastikan wajah Anda terlihat jelas di depan kamera";
            LivenessResult.resultEntity = failed;
        }
        startActivity(new Intent(this, ResultActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
    }
}
