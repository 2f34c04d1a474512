/*
 * Tests the liveness step by driving the face check SDK's screens like any other screen. check
 * taps the card, opens the SDK's LivenessActivity and then its ResultActivity, backs out of the
 * result page and hands that page's result to the form. LivenessActivity.face decides what the SDK
 * sees: the bitmap from face() passes and null fails. A passed check shows the face, enables
 * submit and sends the profile to the server; a failed one shows an error and leaves submit
 * disabled.
 */
package com.welderen.utangan.ui.form.liveness;

import static com.welderen.utangan.ui.form.Screens.answer;
import static com.welderen.utangan.ui.form.Screens.error;
import static com.welderen.utangan.ui.form.Screens.next;
import static com.welderen.utangan.ServerRule.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import ai.advance.liveness.sdk.activity.LivenessActivity;
import ai.advance.liveness.sdk.activity.ResultActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.Profile;
import app.repository.AuthRepository;

@RunWith(RobolectricTestRunner.class)
public class LivenessFormActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** A face in front of the camera: a plain 3:4 picture (the placeholder is square). */
    public static Bitmap face() {
        // 300 by 400 is 3:4, and the test later checks that the image shown keeps that ratio.
        Bitmap face = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(224, 172, 105));
        return face;
    }

    /** Taps the card, lets the SDK check the face and show its result page, leaves it and hands the outcome back. */
    public static ResultActivity check(LivenessFormActivity form) {
        form.findViewById(R.id.card_user).performClick();
        // The SDK screen starts its result page by itself, so next waits on sdk for it.
        LivenessActivity sdk = next(form, LivenessActivity.class);
        ResultActivity result = next(sdk, ResultActivity.class);
        // Backing out finishes the result page and sets the result that is handed back.
        result.onBackPressed();
        // The form's request started sdk, but the result comes from the result page, so the two
        // are passed separately.
        answer(form, sdk, result);
        return result;
    }

    @Test
    public void aPassedCheckShowsTheFaceAndSubmitSendsTheProfileAndOpensMain() {
        signIn("081500000003");
        // A profile carrying values from earlier steps, passed as the extra that the form reads.
        Profile sent = new Gson().fromJson("{\"nik\":\"3201234567890003\",\"full_name\":\"Sri\",\"account_number\":\"123\"}", Profile.class);
        LivenessFormActivity form = Robolectric.buildActivity(LivenessFormActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LivenessFormActivity.class).putExtra("profile", sent)).setup().get();
        LivenessActivity.face = face();
        ResultActivity result = check(form);
        assertEquals(form.getString(R.string.liveness_detection_success),
                ((TextView) result.findViewById(R.id.detection_result_text_view)).getText().toString());

        // Submit is enabled only after the form has handled the passed check.
        ServerRule.waitUntil(() -> form.findViewById(R.id.btn_submit).isEnabled());
        Bitmap shown = ((BitmapDrawable) ((ImageView) form.findViewById(R.id.image_user)).getDrawable()).getBitmap();
        // Holds for the 300 by 400 face, since 3 × 400 = 4 × 300 = 1200, and for any scaled copy
        // with the same ratio.
        assertEquals(3 * shown.getHeight(), 4 * shown.getWidth());
        form.findViewById(R.id.btn_submit).performClick();
        // Submitting sends the profile and then finishes the form, which starts home.
        ServerRule.waitUntil(form::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        AuthRepository repository = ServerRule.get(AuthRepository.class);
        // The server's copy equals the profile the form was given.
        assertEquals(sent, repository.remoteRepository.accountService.getAccount(repository.getAuthorization())
                .blockingGet().getData().getProfile());
    }

    @Test
    public void aFailedCheckSaysSoAndKeepsSubmitShut() {
        LivenessFormActivity form = Robolectric.setupActivity(LivenessFormActivity.class);
        // Null makes the SDK check fail.
        LivenessActivity.face = null;
        ResultActivity result = check(form);

        assertEquals(form.getString(R.string.liveness_detection_fail),
                ((TextView) result.findViewById(R.id.detection_result_text_view)).getText().toString());
        // The failure reaches the form as the generic something_error dialog.
        assertEquals(form.getString(R.string.something_error), error(form));
        assertFalse(form.findViewById(R.id.btn_submit).isEnabled());
    }
}
