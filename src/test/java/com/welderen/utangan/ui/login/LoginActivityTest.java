/*
 * Tests the login screen against the server behind ServerRule. Wrong passwords end in a "Login
 * Gagal" error dialog with no loading dialog left on screen. The right password of an unverified
 * account opens OTP with its Authentication. An account that went through OTP, uploads, liveness
 * and profile goes to MainActivity, and its login is stored. Bad phone formats and an empty
 * password send nothing. The forgot-password and register links open their screens.
 */
package com.welderen.utangan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.forgot.ForgotPasswordActivity;
import com.welderen.utangan.ui.main.MainActivity;
import com.welderen.utangan.ui.otp.OTPActivity;
import com.welderen.utangan.ui.register.RegisterActivity;

import app.api.response.UserData;
import app.client.main.util.MultipartUtils;
import app.login.LoginViewModel;
import app.model.Authentication;
import app.repository.AuthRepository;
import app.repository.RemoteRepository;
import app.ui.dialog.LoadingDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Sets both fields and clicks login, so each call is one attempt; earlier errors and state
     * stay in place until the click.
     */
    private static void submit(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.edt_phone_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    private static CharSequence error(LoginActivity activity, int layout) {
        // The TextInputLayout's error text, or null when it shows none.
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

    @Test
    public void wrongPasswordShowsLoginGagalGoodLoginOfAnUnverifiedAccountOpensOtpWithTheLogin() {
        // The account is registered straight through the auth service; blockingGet waits for the
        // reply, so the account exists before the screen opens.
        ServerRule.get(AuthRepository.class).remoteRepository.authService
                .register("08110000101", "rahasia123", "rahasia123").blockingGet();
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // Two wrong attempts in a row; both replies must arrive without a loading dialog left over
        // the screen.
        submit(activity, "08110000101", "salah1234");
        submit(activity, "08110000101", "salah1234");
        // dialogText reads the title view of the dialog tagged "error".
        ServerRule.waitUntil(() -> "Login Gagal".equals(ServerRule.dialogText(activity, "error", R.id.tv_title_error)));
        // both answers in, no loading dialog is left over the screen
        ServerRule.waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof LoadingDialogFragment));

        submit(activity, "08110000101", "rahasia123");
        // loadingDialog is already set when submit returns.
        assertNotNull(activity.loadingDialog);
        // peek leaves the intent queued, so getNextStartedActivity can still take it.
        ServerRule.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent otp = shadowOf(activity).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        // The OTP screen gets the Authentication as the "auth" Parcelable extra.
        assertEquals("08110000101", ((Authentication) otp.getParcelableExtra("auth")).getPhoneNumber());
    }

    @Test
    public void aVerifiedAccountGoesToMainWithTheLoginStored() throws IOException {
        RemoteRepository remote = ServerRule.get(AuthRepository.class).remoteRepository;
        // The token in the register reply becomes the bearer header for every following call.
        String bearer = "Bearer " + remote.authService.register("08110000102", "rahasia123", "rahasia123").blockingGet().getData().getToken();
        remote.authService.sendOtp(bearer).blockingGet();
        // otpFor gives the code the server issued for this phone number, which completes
        // verification.
        remote.authService.verifyOtp(bearer, ServerRule.SERVER.otpFor("08110000102")).blockingGet();
        File photo = File.createTempFile("photo", ".jpg");
        // A one-byte file is enough to serve as the image part for both uploads.
        Files.write(photo.toPath(), new byte[] {1});
        remote.accountService.uploadKtp(bearer, MultipartUtils.createImagePart(photo)).blockingGet();
        remote.accountService.uploadSelfie(bearer, MultipartUtils.createImagePart(photo)).blockingGet();
        // The liveness id is "liveness-" followed by a UUID with its hyphens removed, i.e. 32 hex
        // characters.
        remote.accountService.checkLiveness(bearer, "liveness-" + UUID.randomUUID().toString().replace("-", "")).blockingGet();
        remote.accountService.updateProfile(bearer, new UserData().getProfile()).blockingGet();

        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        submit(activity, "08110000102", "rahasia123");
        // Polls until the login screen finishes itself after starting the main screen.
        ServerRule.waitUntil(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stored login read back through the repository carries this phone number.
        assertEquals("08110000102", ServerRule.get(AuthRepository.class).readAuth().getPhoneNumber());
    }

    @Test
    public void phoneMustBe08AndSixMoreDigitsPasswordNotEmptyElseNothingIsSent() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // Three failing phone numbers: a 07 prefix, 08 with only 5 digits, and one containing a
        // letter. Each goes with an empty password, so both errors must show every round.
        for (String phone : new String[] {"0711000000", "0811000", "08110000a"}) {
            submit(activity, phone, "");
            assertEquals("Berawal dengan 08 dan minimal 6 digit", error(activity, R.id.til_phone_number));
            assertEquals("Tidak boleh kosong", error(activity, R.id.til_password));
        }
        // The view model's state is still null, so no login was started by any of the failed
        // submits.
        assertNull(((LoginViewModel) activity.viewModelLazy.getValue()).state.getValue());
        // 08 followed by exactly 6 digits is the minimum that passes; any non-empty password
        // passes, so state then gets a value.
        submit(activity, "08110000", "x");
        assertNull(error(activity, R.id.til_phone_number));
        assertNotNull(((LoginViewModel) activity.viewModelLazy.getValue()).state.getValue());
    }

    @Test
    public void forgotPasswordAndRegisterOpenTheirScreens() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.findViewById(R.id.tv_reset_password).performClick();
        // The forgot-password screen is built from the recorded intent so that its text can be
        // checked.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(ServerRule.shows(forgot, "Lupa password"));
        assertTrue(ServerRule.shows(forgot, "hubungi layanan pelanggan"));

        activity.findViewById(R.id.btn_go_register).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
