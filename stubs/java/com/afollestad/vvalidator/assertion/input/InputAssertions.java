// Stand-in for the vvalidator form library (not served): InputAssertions and the two of its
// assertions the app uses: EmailAssertion (the text must be an e-mail address) and LengthAssertion
// (the text's length must be exactly the given one, or at least the bound set by atLeast(int)).
package com.afollestad.vvalidator.assertion.input;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.afollestad.vvalidator.assertion.Assertion;

public abstract class InputAssertions {
    private InputAssertions() {
    }

    public static class EmailAssertion extends Assertion {

        @Override
        public boolean isValid(View view) {
            return Patterns.EMAIL_ADDRESS.matcher(((TextView) view).getText()).matches();
        }

        @Override
        public String defaultDescription() {
            return "Alamat email tidak valid";
        }
    }

    public static class LengthAssertion extends Assertion {
        public Integer exactly;
        public Integer atLeast;

        public LengthAssertion atLeast(int length) {
            atLeast = length;
            return this;
        }

        @Override
        public boolean isValid(View view) {
            int length = ((TextView) view).getText().length();
            if (exactly != null) {
                return length == exactly;
            }
            return atLeast == null || length >= atLeast;
        }

        @Override
        public String defaultDescription() {
            return exactly != null ? "Harus tepat " + exactly + " karakter" : "Minimal " + atLeast + " karakter";
        }
    }
}
