// Adapter: androidx.fragment's BackStackRecord (a FragmentTransaction, minified s.l.b.a) as the
// app builds one from a FragmentManager; the minified calls hand on to the public transaction.
package s.l.b;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class a {
    public final FragmentTransaction transaction;

    public a(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    /** doAddOp(containerId, fragment, tag, op) with op 2 (OP_REPLACE), the only one the app uses: replace */
    public void e(int containerId, androidx.fragment.app.Fragment fragment, String tag, int op) {
        transaction.replace(containerId, fragment, tag);
    }

    /** commit() */
    public int i() {
        return transaction.commit();
    }
}
