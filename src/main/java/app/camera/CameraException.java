/*
 * Unchecked exception that carries an integer reason code and can optionally wrap the Throwable
 * that caused it.
 */
package app.camera;

public class CameraException extends RuntimeException {
    public int reason = 0;

    public CameraException(int reason2) {
        this.reason = reason2;
    }

    public CameraException(Throwable cause, int reason2) {
        super(cause);
        this.reason = reason2;
    }
}
