// Stand-in for the vvalidator form library (not served): the EmailAssertion, under the minified
// name t.a.a.c.c.a: the text must be an e-mail address.
package t.a.a.c.c;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public class a extends t.a.a.c.a {

    @Override
    public boolean isValid(View view) {
        return Patterns.EMAIL_ADDRESS.matcher(((TextView) view).getText()).matches();
    }

    @Override
    public String defaultDescription() {
        return "Alamat email tidak valid";
    }
}
