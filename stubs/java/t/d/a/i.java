// Adapter for the minified com.bumptech.glide.RequestManager (Glide 4.11): n(resId) is
// load(@DrawableRes Integer), l() is asDrawable().
package t.d.a;

import com.bumptech.glide.RequestManager;

public final class i {
    private final RequestManager requestManager;

    public i(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /** load(Integer) */
    public h n(Integer resourceId) {
        return new h(requestManager.load(resourceId));
    }

    /** asDrawable() */
    public h l() {
        return new h(requestManager.asDrawable());
    }
}
