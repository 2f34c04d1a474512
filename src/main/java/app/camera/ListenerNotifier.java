/*
 * Runnable whose run() iterates the PictureListener entries of listeners.this$0.v and throws
 * NullPointerException on the first null one.
 */
package app.camera;

import com.otaliastudios.cameraview.CameraView;

import java.util.Objects;

public class ListenerNotifier implements Runnable {

    public final CameraView.b listeners;

    public ListenerNotifier(CameraView.b listeners) {
        this.listeners = listeners;
    }

    @Override
    public void run() {
        for (PictureListener listener : listeners.this$0.v) {
            Objects.requireNonNull(listener);
        }
    }
}
