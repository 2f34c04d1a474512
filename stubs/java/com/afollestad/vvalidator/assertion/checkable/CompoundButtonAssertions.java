// Stand-in for the vvalidator form library (not served): CompoundButtonAssertions and its
// CheckedStateAssertion: the CompoundButton must be in the given checked state.
package com.afollestad.vvalidator.assertion.checkable;

import android.view.View;
import android.widget.CompoundButton;

import com.afollestad.vvalidator.assertion.Assertion;

public abstract class CompoundButtonAssertions {
    private CompoundButtonAssertions() {
    }

    public static class CheckedStateAssertion extends Assertion {
        public final boolean checked;

        public CheckedStateAssertion(boolean checked) {
            this.checked = checked;
        }

        @Override
        public boolean isValid(View view) {
            return ((CompoundButton) view).isChecked() == checked;
        }

        @Override
        public String defaultDescription() {
            return checked ? "Harus dicentang" : "Tidak boleh dicentang";
        }
    }
}
