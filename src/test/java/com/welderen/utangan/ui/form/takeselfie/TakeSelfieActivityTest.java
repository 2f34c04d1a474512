/*
 * Tests the selfie step. The camera screen's picture is saved under the public DCIM directory,
 * compressed into the cache and uploaded, after which Next enables and passes the profile on
 * unchanged to the personal form. An upload under an expired login shows the error and keeps Next
 * disabled. The compressor is also tested on its own: it writes a half-size JPEG copy into the
 * cache and leaves the original as it was. SceneCameraView.scene is static; a test sets it to
 * choose what the camera sees, and it is cleared after each test.
 */
package com.welderen.utangan.ui.form.takeselfie;

import static com.welderen.utangan.ui.form.Screens.answer;
import static com.welderen.utangan.ui.form.Screens.error;
import static com.welderen.utangan.ui.form.Screens.next;
import static com.welderen.utangan.ServerRule.signIn;
import static com.welderen.utangan.ui.form.takeid.TakeIDActivityTest.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import app.imagecompress.CompressBlock;
import app.imagecompress.DefaultConstraintSetup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.otaliastudios.cameraview.SceneCameraView;
import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.form.personal.PersonalFormActivity;

import app.model.Authentication;
import app.model.Profile;
import app.repository.AuthLocalStore;

@RunWith(RobolectricTestRunner.class)
public class TakeSelfieActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    private static TakeSelfieActivity open(Profile profile) {
        // The profile travels as the "profile" intent extra; the failure test passes null here.
        return Robolectric.buildActivity(TakeSelfieActivity.class, new Intent().putExtra("profile", profile)).setup().get();
    }

    /** Opens the selfie camera, presses its button and hands the picture back; returns the picture's path. */
    private static String takeSelfie(TakeSelfieActivity activity) {
        // The camera activity must finish with result code 1001 before its result is fed back. The
        // saved path is read from the "selfie" extra of that result.
        activity.findViewById(R.id.btn_take_selfie).performClick();
        SelfieCamActivity camera = next(activity, SelfieCamActivity.class);
        camera.findViewById(R.id.btn_take_picture).performClick();
        // waitUntil polls until the camera activity has called finish, since the capture completes
        // later.
        ServerRule.waitUntil(camera::isFinishing);
        assertEquals(1001, shadowOf(camera).getResultCode());
        answer(activity, camera, camera);
        return shadowOf(camera).getResultIntent().getStringExtra("selfie");
    }

    @After
    public void nobodyInFrontOfTheCamera() {
        // Clearing the static frame keeps one test's camera image out of the next test.
        SceneCameraView.scene = null;
    }

    @Test
    public void aCameraSelfieIsCompressedAndUploadedAndNextOpensThePersonalForm() {
        signIn("081400000011");
        Profile profile = new Profile(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, -1, 3);
        profile.setNik("3201234567890123");
        profile.setNama("BUDI SANTOSO");
        // A 480x640 all-white frame, so the white pixel can later be found in the selfie view.
        SceneCameraView.scene = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        SceneCameraView.scene.eraseColor(Color.WHITE);
        TakeSelfieActivity activity = open(profile);
        // Next starts disabled until a selfie has been taken.
        assertFalse(activity.findViewById(R.id.btn_next).isEnabled());

        File selfie = new File(takeSelfie(activity));
        // The picture lands directly in the public DCIM directory, not in a subfolder.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), selfie.getParentFile());
        // Waits until Next is enabled and the white selfie is displayed, both of which arrive
        // after the capture returns.
        ServerRule.waitUntil(() -> activity.findViewById(R.id.btn_next).isEnabled() && shows(activity.findViewById(R.id.img_selfie), Color.WHITE));
        // A loading dialog was created, but no fragment tagged "loading" is still attached by now.
        assertNotNull(activity.loadingDialog);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loading"));
        assertTrue(selfie.exists());
        // The compressed copy sits under cache/compressor with the same file name, and the
        // original is still there.
        assertTrue(new File(activity.getCacheDir(), "compressor/" + selfie.getName()).exists());
        activity.findViewById(R.id.btn_next).performClick();
        // The profile reaches the personal form equal to the one passed in.
        assertEquals(profile, next(activity, PersonalFormActivity.class).profile);
    }

    @Test
    public void aFailedUploadShowsTheErrorAndKeepsNextDisabled() {
        // The Authentication whose last argument is "expired" goes straight into the local store
        // without registering; with it, the upload must end in "Upload Gagal".
        ServerRule.get(AuthLocalStore.class).saveAuth(new Authentication("u-0814", "", false, true, "081400000012", "expired"));
        TakeSelfieActivity activity = open(null);
        takeSelfie(activity);
        ServerRule.waitUntil(() -> error(activity) != null);
        assertEquals("Upload Gagal", error(activity));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loading"));
        assertFalse(activity.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void compressionWritesAHalfSizeJpegCopyToTheCacheAndKeepsTheOriginal() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // 1300x1700 random pixels from the fixed seed 8 make a large and repeatable PNG. OR-ing
        // with 0xff000000 sets the alpha byte, so every pixel is opaque.
        int[] noise = new int[1300 * 1700];
        Random random = new Random(8);
        for (int i = 0; i < noise.length; i++) {
            noise[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        File original = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "selfie.png");
        try (FileOutputStream out = new FileOutputStream(original)) {
            Bitmap.createBitmap(noise, 1300, 1700, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        long originalSize = original.length();

        // CompressBlock is invoked directly with the default constraints and returns the output
        // file. 1300x1700 must come out as 650x850, with the base name kept and the extension
        // changed to .jpg.
        File compressed = (File) new CompressBlock(DefaultConstraintSetup.INSTANCE, context, original, null).invoke(null, null);
        assertEquals(new File(context.getCacheDir(), "compressor/selfie.jpg"), compressed);
        BitmapFactory.Options read = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the width and height, without decoding the pixels.
        read.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.getPath(), read);
        // The first two bytes must be FF D8, the JPEG start-of-image marker.
        assertArrayEquals(new byte[] {(byte) 0xff, (byte) 0xd8}, Arrays.copyOf(Files.readAllBytes(compressed.toPath()), 2));
        assertEquals(650, read.outWidth);
        assertEquals(850, read.outHeight);
        // The copy must be under a quarter of the PNG's size, and the original's unchanged length
        // shows it was left untouched.
        assertTrue(compressed.length() < originalSize / 4);
        assertEquals(originalSize, original.length());
        // No copy is left under the original .png name.
        assertFalse(new File(context.getCacheDir(), "compressor/selfie.png").exists());
    }
}
