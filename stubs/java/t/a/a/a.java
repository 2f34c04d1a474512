// Stand-in for the vvalidator form library (com.afollestad.vvalidator, not served), under the
// minified names the app calls: the ValidationContainer, through which a form finds its views and
// strings in the activity it belongs to.
package t.a.a;

import android.app.Activity;
import android.view.View;

public class a {
    public final Activity activity;

    public a(Activity activity) {
        this.activity = activity;
    }

    public View findViewById(int id) {
        return activity.findViewById(id);
    }

    public String getString(Integer res) {
        return res == null ? null : activity.getString(res);
    }
}
