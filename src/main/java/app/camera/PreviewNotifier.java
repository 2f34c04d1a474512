/*
 * Runnable holding a listener source and a CameraOptions. run() iterates the PictureListener
 * entries of listeners.this$0.v and throws NullPointerException at the first null one.
 */
package app.camera;

import com.otaliastudios.cameraview.CameraView;

import java.util.Objects;

public class PreviewNotifier implements Runnable {

    public final CameraView.b listeners;
    public final CameraOptions options;

    public PreviewNotifier(CameraView.b listeners, CameraOptions options) {
        this.listeners = listeners;
        this.options = options;
    }

    @Override
    public void run() {
        for (PictureListener listener : listeners.this$0.v) {
            Objects.requireNonNull(listener);
        }
    }
}
