// Stand-in for the minified negative-button listener of the source dialog of
// com.github.dhaval2404:imagepicker (not served): "cancel" reports no source.
package t.g.a.a.g;

import android.content.DialogInterface;

public final class b implements DialogInterface.OnClickListener {
    private final t.g.a.a.e.a listener;

    public b(t.g.a.a.e.a listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.a(null);
    }
}
