// Adapter for the minified com.bumptech.glide.RequestBuilder (Glide 4.11). Callers inline
// load(model) as "J = model; M = true" (model and isModelSet); x(view) is into(view).
package t.d.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public final class h {
    private final RequestBuilder<Drawable> requestBuilder;
    /** the model set by an inlined load(model) */
    public Object J;
    /** whether an inlined load(model) set J */
    public boolean M;

    public h(RequestBuilder<Drawable> requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    /** into(ImageView) */
    public void x(ImageView view) {
        (M ? requestBuilder.load(J) : requestBuilder).into(view);
    }
}
