// Adapter for the minified com.bumptech.glide.Glide (Glide 4.11): e(context) and f(activity) are
// Glide.with(...), each handing back the request manager under its minified name.
package t.d.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

public final class b {
    private b() {
    }

    /** Glide.with(Context) */
    public static i e(Context context) {
        return new i(Glide.with(context));
    }

    /** Glide.with(Activity) */
    public static i f(Activity activity) {
        return new i(Glide.with(activity));
    }
}
