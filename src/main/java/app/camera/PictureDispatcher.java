/*
 * Runnable that builds one PictureResult from the stored builder. It then passes that same result
 * to onPictureTaken of each PictureListener in listeners.this$0.v, in iteration order.
 */
package app.camera;

import com.otaliastudios.cameraview.CameraView;

public class PictureDispatcher implements Runnable {
    public final PictureResult.Builder data;
    public final CameraView.b listeners;

    public PictureDispatcher(CameraView.b listeners, PictureResult.Builder data) {
        this.listeners = listeners;
        this.data = data;
    }

    @Override
    public void run() {
        PictureResult result = new PictureResult(data);
        for (PictureListener listener : listeners.this$0.v) {
            listener.onPictureTaken(result);
        }
    }
}
