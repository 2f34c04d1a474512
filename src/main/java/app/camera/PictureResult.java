/*
 * Picture result built from a mutable Builder. Only the builder's data array is kept, and it is
 * shared, not copied, so later writes to that array show through.
 */
package app.camera;

import android.location.Location;

import java.util.Objects;

public class PictureResult {

    public final byte[] data;

    public PictureResult(Builder data) {
        // A null builder throws NullPointerException before its data is read.
        Objects.requireNonNull(data);
        this.data = data.data;
    }

    public static class Builder {
        public byte[] data;
        public t.j.a.l.e mode;
        public int rotation;
        public t.j.a.l.j facing;
        public t.j.a.w.b size;
        public Location location;
    }
}
