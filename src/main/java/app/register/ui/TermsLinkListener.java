/*
 * Opens TermsAndServiceActivity on click by handing the register activity and that class to
 * LoanApi2.UiUtils.pushActivity. The clicked view is not used.
 */
package app.register.ui;

import android.view.View;

import app.api.LoanApi2;

import com.welderen.utangan.ui.register.RegisterActivity;
import com.welderen.utangan.ui.termandservice.TermsAndServiceActivity;

public final class TermsLinkListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public TermsLinkListener(RegisterActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        Class target = TermsAndServiceActivity.class;
        LoanApi2.UiUtils.pushActivity(this.activity, target);
    }
}
