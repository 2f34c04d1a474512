/*
 * Drives the OTP screen under Robolectric against the rule's server. open() registers and logs in
 * a phone number through the app's AuthRepository, starts OTPActivity with the login in the "auth"
 * extra, and returns only once the server holds a code and the view model has a timer state. The
 * tests then advance the paused main looper to run the 90-second resend countdown, enter the
 * server's code or a wrong one, and check what is stored, shown and started. The last test checks
 * that a recreated screen times only its newly sent code.
 */
package com.welderen.utangan.ui.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.main.MainActivity;

import app.otp.SendOtpState;
import app.otp.TimerState;
import app.repository.AuthRepository;
import app.repository.RemoteRepository;

@RunWith(RobolectricTestRunner.class)
public class OTPActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** The OTP screen as Login opens it for a new account, once its first code is sent. */
    private static ActivityController<OTPActivity> open(String phone) {
        // The account is set up through the repository's remote services directly, with no
        // Register screen involved.
        RemoteRepository remote = ServerRule.get(AuthRepository.class).remoteRepository;
        // blockingGet makes registration finish before the login below; the same password is
        // passed as both password and confirmation.
        remote.authService.register(phone, "rahasia123", "rahasia123").blockingGet();
        // The login response is turned into the authentication object by the remote cache, and the
        // screen reads it from the "auth" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class)
                .putExtra("auth", remote.cache.toAuthentication(remote.authService.login(phone, "rahasia123").blockingGet()));
        ActivityController<OTPActivity> controller = Robolectric.buildActivity(OTPActivity.class, intent).setup();
        // Both conditions matter: the number must have a code on the server before a test can read
        // it, and the countdown must have started before the looper is advanced, or there would be
        // no timer to run.
        ServerRule.waitUntil(() -> ServerRule.SERVER.otpFor(phone) != null && controller.get().getViewModel().timerState.getValue() != null);
        return controller;
    }

    @Test
    public void sendsOnOpenCountsDownNinetySecondsResendsThenTheCodeStoresTheLoginAndOpensMain() {
        OTPActivity activity = open("08110000301").get();
        assertEquals("08110000301", activity.getTv_password_number().getText().toString());
        // The regex accepts any time from 1:20 to 1:39, so small delays after the 1:30 start (90
        // seconds) don't break the check.
        assertTrue(activity.getTv_count_down().getText().toString().matches("Kirim ulang kode SMS dalam 1:[23][0-9]m"));
        assertEquals(View.GONE, activity.getBtn_resend().getVisibility());
        // Advancing the main looper by the full 90 seconds ends the countdown, and the resend
        // button then takes the countdown text's place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertEquals(View.VISIBLE, activity.getBtn_resend().getVisibility());
        assertEquals(View.GONE, activity.getTv_count_down().getVisibility());

        activity.getBtn_resend().performClick();
        // The wait lets the resend finish before the code is read from the server below, so the
        // latest code is the one entered.
        ServerRule.waitUntil(() -> activity.getTv_count_down().getVisibility() == View.VISIBLE);
        // No button is clicked: setting the whole code is what starts the check, and the test then
        // waits for the screen to finish.
        activity.getOtp_view().setText(ServerRule.SERVER.otpFor("08110000301"));
        ServerRule.waitUntil(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // readAuth gives the number only once a code has been accepted; after a wrong code, the
        // next test finds it null.
        assertEquals("08110000301", ServerRule.get(AuthRepository.class).readAuth().getPhoneNumber());
    }

    @Test
    public void wrongCodeShowsTheErrorDialogAndClearsTheFieldBackLeaves() {
        OTPActivity activity = open("08110000302").get();
        // Picks a code that surely differs from the issued one: 1111 if the server's code happens
        // to be 0000, else 0000.
        activity.getOtp_view().setText("0000".equals(ServerRule.SERVER.otpFor("08110000302")) ? "1111" : "0000");
        ServerRule.waitUntil(() -> "Gagal menvalidasi OTP".equals(ServerRule.dialogText(activity, "error", R.id.tv_title_error)));
        assertEquals("", activity.getOtp_view().getText().toString());
        assertNull(ServerRule.get(AuthRepository.class).readAuth());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenRunsOnlyTheCountdownOfItsNewCode() {
        ActivityController<OTPActivity> controller = open("08110000303");
        // 30 seconds pass on the first countdown before recreation, so a timer kept from before
        // would finish 60 seconds later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        OTPActivity activity = controller.recreate().get();
        // The recreated screen sends a new code, and its countdown is timed from this Success.
        ServerRule.waitUntil(() -> activity.getViewModel().sendOtpState.getValue() instanceof SendOtpState.Success);
        boolean[] finished = {false};
        // The one-element array lets the lambda record whether any Finished state was ever
        // emitted, including one from a leftover timer.
        activity.getViewModel().timerState.observeForever(state -> finished[0] |= state instanceof TimerState.Finished);
        // 85 seconds is past the 60 a leftover timer would need but short of the new code's 90, so
        // nothing may finish yet; 5 more seconds reach 90 and must finish it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(85));
        assertFalse(finished[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(finished[0]);
    }
}
