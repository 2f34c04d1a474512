// Stand-in for the minified cancel listener of the source dialog of com.github.dhaval2404:imagepicker
// (not served): a cancelled dialog reports no source.
package t.g.a.a.g;

import android.content.DialogInterface;

public final class a implements DialogInterface.OnCancelListener {
    private final t.g.a.a.e.a listener;

    public a(t.g.a.a.e.a listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.a(null);
    }
}
