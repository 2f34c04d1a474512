// Adapter: androidx.fragment's FragmentStatePagerAdapter under its minified name s.l.b.y_2; the
// pager calls the real methods, which hand on to the minified ones the app's adapters override.
package s.l.b;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class y_2 extends FragmentStatePagerAdapter {

    public y_2(FragmentManager manager, int behavior) {
        super(manager, behavior);
    }

    /** getCount() */
    public abstract int c();

    /** getItem(position) */
    public abstract androidx.fragment.app.Fragment k(int position);

    /** getPageTitle(position) */
    public CharSequence d(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return k(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }
}
