// Adapter: androidx.core's ContextCompat under its minified name s.h.c.a.
package s.h.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    /** ContextCompat.getColor */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat.getDrawable */
    public static Drawable c(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
