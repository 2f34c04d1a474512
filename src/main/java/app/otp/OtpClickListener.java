/*
 * On click, asks the OTP screen's view model to send a new OTP with the token from the screen's
 * current authentication.
 */
package app.otp;

import android.view.View;

import app.model.Authentication;
import com.welderen.utangan.ui.otp.OTPActivity;

public final class OtpClickListener implements View.OnClickListener {
    public final OTPActivity activity;

    @Override
    public final void onClick(View view) {
        Authentication authentication = activity.getAuth();
        // Nothing is sent when there is no authentication or it has no token, so the click has no
        // effect.
        if (authentication != null) {
            String token = authentication.getToken();
            if (token != null) {
                activity.getViewModel().sendOtp(token);
            }
        }
    }

    public OtpClickListener(OTPActivity activity) {
        this.activity = activity;
    }
}
