/*
 * Runnable that keeps a listener source and an int. When run, it walks the PictureListener entries
 * of listeners.this$0.v and throws NullPointerException at the first null entry.
 */
package app.camera;

import com.otaliastudios.cameraview.CameraView;

import java.util.Objects;

public class IntDispatcher implements Runnable {

    public final CameraView.b listeners;
    public final int value;

    public IntDispatcher(CameraView.b listeners, int value) {
        this.listeners = listeners;
        this.value = value;
    }

    @Override
    public void run() {
        for (PictureListener listener : listeners.this$0.v) {
            Objects.requireNonNull(listener);
        }
    }
}
