/*
 * Tests RegisterActivity under Robolectric against the rule's server. fill() types the phone
 * number and both passwords, ticks the terms box, and advances the main looper by 500 ms so the
 * form's debounced validation has run before anything is checked. The first test registers a
 * number, waits for the success dialog and for the OTP code on the server, and checks Timber's
 * log. It then sees a second registration of the same number fail and the terms link open the
 * terms screen. The second test follows the submit button's enabled state and the field errors as
 * the input changes.
 */
package com.welderen.utangan.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import androidx.work.impl.WorkManagerInitializer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.termandservice.TermsAndServiceActivity;

import app.register.ui.RegisterViewModel;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Types into the form and waits out the real-time validation's debounce. */
    private static RegisterActivity fill(RegisterActivity activity, String phone, String password, String confirmation) {
        ((EditText) activity.findViewById(R.id.edt_phone_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        ((EditText) activity.findViewById(R.id.edt_password_confirmation)).setText(confirmation);
        ((CheckBox) activity.findViewById(R.id.checkbox_term_condition)).setChecked(true);
        // The delay has to outlast the form's validation debounce; otherwise the errors and button
        // state read afterwards could predate the typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    private static CharSequence error(RegisterActivity activity, int layout) {
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

    @Test
    public void registerShowsSuccessOtpWorkerSendsTheCodeATakenNumberShowsTheError() {
        // the manifest's WorkManager start-up, which a device runs and Robolectric leaves out
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        List<String> log = new ArrayList<>();
        // A Tree that keeps every message lets the test inspect what the app logged; uprootAll
        // below removes it again, because trees are planted globally.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        });
        RegisterActivity activity = fill(Robolectric.setupActivity(RegisterActivity.class), "08110000201", "rahasia123", "rahasia123");
        activity.findViewById(R.id.btn_register).performClick();
        ServerRule.waitUntil(() -> "Berhasil membuat akun".equals(ServerRule.dialogText(activity, "success", R.id.tv_title_success)));
        // The code shows up on the server only after the OTP work runs, which needs the
        // WorkManager start-up above.
        ServerRule.waitUntil(() -> ServerRule.SERVER.otpFor("08110000201") != null);
        Timber.uprootAll();
        // The success state must appear in the log under its name, and no log line may contain the
        // word token.
        assertTrue(log.contains("RegisterState.Success"));
        assertTrue(log.stream().noneMatch(line -> line.contains("token")));

        // A fresh screen with the same number gets the server's refusal, shown in the error
        // dialog.
        RegisterActivity again = fill(Robolectric.setupActivity(RegisterActivity.class), "08110000201", "rahasia123", "rahasia123");
        again.findViewById(R.id.btn_register).performClick();
        ServerRule.waitUntil(() -> "Register Fail".equals(ServerRule.dialogText(again, "error", R.id.tv_title_error)));

        // Robolectric only records the intent the terms link starts, so the terms screen is built
        // from that recorded intent.
        activity.findViewById(R.id.tv_term_condition).performClick();
        TermsAndServiceActivity terms = Robolectric.buildActivity(TermsAndServiceActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Syarat dan Ketentuan", terms.getSupportActionBar().getTitle());
        assertTrue(ServerRule.shows(terms, "Dengan mendaftar, Anda menyetujui"));
    }

    @Test
    public void submitStaysDisabledUntilPhoneEightCharactersAndTermsHoldDifferingPasswordsSendNothing() {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        assertFalse(activity.findViewById(R.id.btn_register).isEnabled());
        // The phone number 0811000 is 7 characters, one short of the eight the test name requires,
        // and "rahasia" is 7, under the 8-character minimum. The confirmation shows no error from
        // typing alone; its mismatch only appears after the click below.
        fill(activity, "0811000", "rahasia", "rahasia1");
        assertFalse(activity.findViewById(R.id.btn_register).isEnabled());
        assertEquals("Berawal dengan 08 dan minimal 6 digit", error(activity, R.id.til_phone_number));
        assertEquals("Minimal 8 karakter", error(activity, R.id.til_password));
        assertNull(error(activity, R.id.til_password_confirmation));

        // With a valid phone number, 8-character passwords and the box ticked, the button enables
        // even though the passwords differ.
        fill(activity, "08110000202", "rahasia1", "rahasia2");
        assertTrue(activity.findViewById(R.id.btn_register).isEnabled());
        ((CheckBox) activity.findViewById(R.id.checkbox_term_condition)).setChecked(false);
        // No looper advance is needed here: unticking the box disables the button at once.
        assertFalse(activity.findViewById(R.id.btn_register).isEnabled());

        // fill ticks the box again and reruns validation before the click.
        fill(activity, "08110000202", "rahasia1", "rahasia2");
        activity.findViewById(R.id.btn_register).performClick();
        assertEquals("Kata sandi tidak sama", error(activity, R.id.til_password_confirmation));
        // The register state stays null, so the mismatched passwords never started a request.
        assertNull(((RegisterViewModel) activity.registerViewModel.getValue()).registerState.getValue());
    }
}
