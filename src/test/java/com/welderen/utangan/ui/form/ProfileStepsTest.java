/*
 * Walks a newly registered account from the home screen's apply-loan button through every profile
 * step: ID card photo, selfie, personal form, address form, bank form and liveness check. It ends
 * when home, now verified, opens the loan form, and then checks the profile the server holds. Each
 * screen is reached with next from the one before it, and pickers and cameras hand their results
 * back with answer. The static scenes set on the image picker, camera view and liveness SDK decide
 * what those screens see.
 */
package com.welderen.utangan.ui.form;

import static com.welderen.utangan.ui.form.Screens.answer;
import static com.welderen.utangan.ui.form.Screens.next;
import static com.welderen.utangan.ui.form.Screens.settle;
import static com.welderen.utangan.ServerRule.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.otaliastudios.cameraview.SceneCameraView;
import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.createloan.CreateLoanActivity;
import com.welderen.utangan.ui.form.address.AddressFormActivity;
import com.welderen.utangan.ui.form.address.AddressFormActivityTest;
import com.welderen.utangan.ui.form.bank.BankFormActivity;
import com.welderen.utangan.ui.form.bank.BankFormActivityTest;
import com.welderen.utangan.ui.form.liveness.LivenessFormActivity;
import com.welderen.utangan.ui.form.liveness.LivenessFormActivityTest;
import com.welderen.utangan.ui.form.personal.PersonalFormActivity;
import com.welderen.utangan.ui.form.personal.PersonalFormActivityTest;
import com.welderen.utangan.ui.form.takeid.TakeIDActivity;
import com.welderen.utangan.ui.form.takeid.TakeIDActivityTest;
import com.welderen.utangan.ui.form.takeselfie.SelfieCamActivity;
import com.welderen.utangan.ui.form.takeselfie.TakeSelfieActivity;
import com.welderen.utangan.ui.main.MainActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ai.advance.liveness.sdk.activity.LivenessActivity;
import app.model.Profile;
import app.repository.AuthRepository;

@RunWith(RobolectricTestRunner.class)
public class ProfileStepsTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @After
    public void nothingInFrontOfTheCameras() {
        // These fields are static, so they are cleared after every test; otherwise a later test in
        // the same JVM would see this test's pictures.
        ImagePickerActivity.scene = null;
        SceneCameraView.scene = null;
        LivenessActivity.face = null;
    }

    /** Waits for home to load the account and taps its apply-loan button. */
    private static void applyLoan(MainActivity main) {
        // Home attaches the button's listener only after it has loaded the account, so an earlier
        // tap would do nothing.
        ServerRule.waitUntil(() -> main.findViewById(R.id.btn_apply_loan).hasOnClickListeners());
        main.findViewById(R.id.btn_apply_loan).performClick();
    }

    private static void tap(Activity screen, int id) {
        // Settling first lets the form's pause-delayed validation enable the button before the
        // tap.
        settle();
        screen.findViewById(id).performClick();
    }

    @Test
    public void applyLoanOfAnUnverifiedAccountWalksEveryProfileStepToAVerifiedAccount() throws IOException {
        signIn("081500000010");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        applyLoan(main);

        TakeIDActivity ktp = next(main, TakeIDActivity.class);
        // The picker will return a card photo built from these lines, from which the ID screen
        // fills in the number and name.
        ImagePickerActivity.scene = TakeIDActivityTest.cardPhoto("idNumber=3201234567890010\nname=SRI WAHYUNI");
        ktp.findViewById(R.id.card_ktp).performClick();
        Activity picker = next(ktp, ImagePickerActivity.class);
        // The picker both received the request and finishes with the result, so it is passed
        // twice.
        answer(ktp, picker, picker);
        // 16 is the length of 3201234567890010. The field fills only after background work, so the
        // test waits for it.
        ServerRule.waitUntil(() -> ((TextView) ktp.findViewById(R.id.edt_nik)).length() == 16);
        tap(ktp, R.id.btn_next);

        TakeSelfieActivity selfie = next(ktp, TakeSelfieActivity.class);
        // The selfie camera sees the 300 by 400 face bitmap from the liveness test.
        SceneCameraView.scene = LivenessFormActivityTest.face();
        selfie.findViewById(R.id.btn_take_selfie).performClick();
        SelfieCamActivity camera = next(selfie, SelfieCamActivity.class);
        camera.findViewById(R.id.btn_take_picture).performClick();
        // The camera screen finishes by itself after taking the picture, and only then does it
        // hold a result to hand back.
        ServerRule.waitUntil(camera::isFinishing);
        answer(selfie, camera, camera);
        ServerRule.waitUntil(() -> selfie.findViewById(R.id.btn_next).isEnabled());
        tap(selfie, R.id.btn_next);

        PersonalFormActivity personal = next(selfie, PersonalFormActivity.class);
        PersonalFormActivityTest.fill(personal);
        tap(personal, R.id.btn_next);
        AddressFormActivity address = next(personal, AddressFormActivity.class);
        AddressFormActivityTest.fill(address);
        tap(address, R.id.btn_next);
        BankFormActivity bank = next(address, BankFormActivity.class);
        // The same account number is typed twice, so the bank form's match check passes.
        BankFormActivityTest.fill(bank, "Bank Negara Indonesia", "9876543210", "9876543210");
        tap(bank, R.id.btn_next);

        LivenessFormActivity liveness = next(bank, LivenessFormActivity.class);
        // With a face set, the SDK check passes, which is what enables submit.
        LivenessActivity.face = LivenessFormActivityTest.face();
        LivenessFormActivityTest.check(liveness);
        ServerRule.waitUntil(() -> liveness.findViewById(R.id.btn_submit).isEnabled());
        tap(liveness, R.id.btn_submit);

        // Submitting the liveness step starts home again, as a new screen.
        MainActivity verified = next(liveness, MainActivity.class);
        applyLoan(verified);
        // The account is now verified, so apply-loan starts the loan form instead of the first
        // profile step.
        assertEquals(CreateLoanActivity.class.getName(), shadowOf(verified).getNextStartedActivity().getComponent().getClassName());
        AuthRepository repository = ServerRule.get(AuthRepository.class);
        Profile saved = repository.remoteRepository.accountService.getAccount(repository.getAuthorization()).blockingGet()
                .getData().getProfile();
        // The profile the last form sent equals what the server stored.
        assertEquals(liveness.profile, saved);
        JsonObject steps = new Gson().toJsonTree(saved).getAsJsonObject();
        // Reads one field set by each step under its Gson name: the ID number, education, village
        // and bank code. BNI is the code for the Bank Negara Indonesia picked above.
        assertEquals("3201234567890010 S1 Bukit Hijau BNI", steps.get("nik").getAsString() + " " + steps.get("education").getAsString()
                + " " + steps.get("village").getAsString() + " " + steps.get("bank_code").getAsString());
    }
}
