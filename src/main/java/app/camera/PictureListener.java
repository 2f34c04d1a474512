/*
 * Callback base class with an empty onPictureTaken that subclasses may override.
 */
package app.camera;

public abstract class PictureListener {
    public void onPictureTaken(PictureResult result) {
    }
}
