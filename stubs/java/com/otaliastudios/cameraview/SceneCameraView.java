// Stand-in for the device camera behind CameraView (com.otaliastudios:cameraview, served). The camera is a
// device, which the Robolectric host lacks, so CameraView's engine never delivers a picture. This view is
// the served CameraView whose takePicture() takes the picture from `scene` (what the camera sees; a Bitmap
// set by a test's own call) or, with none, a plain grey 3:4 frame, as a JPEG, and hands it to the camera
// listeners through CameraView's own dispatch (on the main thread), as the engine does after a capture.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import com.otaliastudios.cameraview.controls.PictureFormat;

import java.io.ByteArrayOutputStream;

public class SceneCameraView extends CameraView {
    /** What the camera sees; null gives a plain grey frame. */
    public static Bitmap scene;

    public SceneCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void takePicture() {
        Bitmap picture = scene;
        if (picture == null) {
            picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GRAY);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Only data, format and facing are set, so size, rotation and location keep the Stub's
        // defaults, unlike a capture by the library's engine.
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        stub.facing = getFacing();
        mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}
