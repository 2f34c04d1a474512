// Stand-in for the vvalidator form library (not served): the FormResult handed to a submit
// callback, under the minified name t.a.a.e.d.
package t.a.a.e;

import java.util.List;

public class d {
    public final List<String> errors;

    public d(List<String> errors) {
        this.errors = errors;
    }

    public boolean success() {
        return errors.isEmpty();
    }
}
