// Adapter: appcompat's ActionBar under its minified name s.b.c.a, handing each minified call on
// to the real action bar it wraps.
package s.b.c;

import androidx.appcompat.app.ActionBar;

public final class a {
    public final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void m(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled */
    public void n(boolean enabled) {
        actionBar.setDisplayShowHomeEnabled(enabled);
    }

    /** setHomeAsUpIndicator */
    public void p(int resId) {
        actionBar.setHomeAsUpIndicator(resId);
    }

    /** setTitle */
    public void r(CharSequence title) {
        actionBar.setTitle(title);
    }
}
