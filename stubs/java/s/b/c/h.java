// Adapter: appcompat's AppCompatActivity under its minified name s.b.c.h; the minified members
// the app calls hand on to the real ones.
package s.b.c;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public abstract class h extends AppCompatActivity implements s.n.b0_2 {

    /** getSupportFragmentManager() */
    public FragmentManager q() {
        return getSupportFragmentManager();
    }

    /** getSupportActionBar(), wrapped for its minified members */
    public a v() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a(actionBar);
    }

    /** onSupportNavigateUp() */
    public boolean z() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return z();
    }
}
