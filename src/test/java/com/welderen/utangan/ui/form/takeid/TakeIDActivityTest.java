/*
 * Tests the ID-card step. A photo picked through ImagePickerActivity is shown, and its text fills
 * the NIK and name fields; Next then hands the selfie step a profile with only those two values
 * set. A 15-digit NIK is rejected, and Next without a photo asks for one. A cancelled pick shows a
 * toast, and a photo without card text clears the fields and brings back the placeholder image.
 * ImagePickerActivity.scene is static, so each test sets it before the pick and noPhoto clears it
 * afterwards.
 */
package com.welderen.utangan.ui.form.takeid;

import static com.welderen.utangan.ui.form.Screens.answer;
import static com.welderen.utangan.ui.form.Screens.error;
import static com.welderen.utangan.ui.form.Screens.next;
import static com.welderen.utangan.ui.form.Screens.settle;
import static com.welderen.utangan.ServerRule.signIn;
import static com.welderen.utangan.ui.form.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.form.takeselfie.TakeSelfieActivity;

import app.model.Profile;

@RunWith(RobolectricTestRunner.class)
public class TakeIDActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** A white 3:2 JPEG of an ID card whose text (key=value lines) sits in a comment segment, as the OCR stand-in reads it. */
    public static File cardPhoto(String text) throws IOException {
        // Builds a 900x600 all-white bitmap and JPEG-encodes it at quality 90. The bytes are then
        // written to a temp file with a comment segment carrying the text spliced in.
        Bitmap card = Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.WHITE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        card.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] image = jpeg.toByteArray();
        byte[] comment = text.getBytes(StandardCharsets.UTF_8);
        File file = File.createTempFile("ktp", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The JPEG start-of-image marker must stay first, so only the first two bytes are
            // written before the comment segment; the rest of the encoded image follows unchanged.
            out.write(image, 0, 2);
            // The segment header is the comment marker followed by a big-endian length that counts
            // its own two bytes. The 43-byte text in the first test gives 45, written as 0x00
            // 0x2D. The field holds at most 65535, so the text must stay within 65533 bytes.
            out.write(new byte[] {(byte) 0xff, (byte) 0xfe, (byte) ((comment.length + 2) >> 8), (byte) (comment.length + 2)});
            out.write(comment);
            out.write(image, 2, image.length - 2);
        }
        return file;
    }

    /** Runs the image picker the screen opened and hands its photo back. */
    private static void takePhoto(TakeIDActivity activity, int viewId) {
        // Clicks the given view, takes the picker activity the screen started, and feeds the
        // picker's result back to the screen through answer.
        activity.findViewById(viewId).performClick();
        Activity picker = next(activity, ImagePickerActivity.class);
        answer(activity, picker, picker);
    }

    /** Whether the picture the view shows has a pixel of colour. */
    public static boolean shows(ImageView view, int colour) {
        // Only bitmap drawables are inspected; any other drawable counts as not showing the
        // colour.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Copies all width*height pixels (540000 for the card) into one array and compares whole
        // ARGB ints, so a colour that differs in any channel does not match.
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        return Arrays.stream(pixels).anyMatch(pixel -> pixel == colour);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @After
    public void noPhoto() {
        // scene is static, so leaving it set would let a photo from one test reach the picker in
        // the next.
        ImagePickerActivity.scene = null;
    }

    @Test
    public void aCardPhotoFillsNikAndNameAndNextUploadsItAndOpensTheSelfieStep() throws IOException {
        signIn("081400000001");
        // The picker is given the card file before the screen opens, so the first pick returns it.
        ImagePickerActivity.scene = cardPhoto("idNumber=3201234567890123\nname=BUDI SANTOSO");
        TakeIDActivity activity = Robolectric.setupActivity(TakeIDActivity.class);
        takePhoto(activity, R.id.card_ktp);

        // waitUntil polls until both hold: the white card image is displayed and the NIK field has
        // been filled from the photo.
        ServerRule.waitUntil(() -> shows(activity.findViewById(R.id.img_ktp), Color.WHITE) && text(activity, R.id.edt_nik).length() > 0);
        assertEquals("3201234567890123", text(activity, R.id.edt_nik));
        assertEquals("BUDI SANTOSO", text(activity, R.id.edt_full_name));
        settle();
        assertTrue(activity.findViewById(R.id.btn_next).isEnabled());
        activity.findViewById(R.id.btn_next).performClick();

        // Every constructor argument is null except 0L, -1 and 3 at the end. Only NIK and name are
        // then set, so the equality check fails if this step sets any other profile field.
        Profile expected = new Profile(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, null, -1, 3);
        expected.setNik("3201234567890123");
        expected.setNama("BUDI SANTOSO");
        assertEquals(expected, next(activity, TakeSelfieActivity.class).profile);
    }

    @Test
    public void nikMustBeSixteenDigitsAndNextWithoutAPhotoAsksForOne() {
        TakeIDActivity activity = Robolectric.setupActivity(TakeIDActivity.class);
        type(activity, R.id.til_full_name, "BUDI SANTOSO");
        // A 15-digit NIK gets the exact-16 length error and keeps Next disabled; at 16 digits the
        // error clears and Next enables.
        type(activity, R.id.til_nik, "320123456789012");
        settle();
        assertEquals(activity.getString(R.string.length_must_be_exactly_16), error(activity, R.id.til_nik));
        assertFalse(activity.findViewById(R.id.btn_next).isEnabled());

        type(activity, R.id.til_nik, "3201234567890123");
        settle();
        assertNull(error(activity, R.id.til_nik));
        assertTrue(activity.findViewById(R.id.btn_next).isEnabled());
        activity.findViewById(R.id.btn_next).performClick();
        // With valid fields but no photo taken, the click shows the photo-required error and
        // starts nothing.
        assertEquals("Please Take ID Card", error(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCancelledPickToastsAndAPhotoWithoutCardTextClearsTheForm() {
        signIn("081400000002");
        TakeIDActivity activity = Robolectric.setupActivity(TakeIDActivity.class);
        activity.findViewById(R.id.btn_take_id).performClick();
        // Plays back a RESULT_CANCELED result with no data for the activity the button just
        // started.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("Take KTP Cancelled", ShadowToast.getTextOfLatestToast());

        // The fields are filled first so that the failed scan can be seen clearing them.
        type(activity, R.id.til_nik, "3201234567890123");
        type(activity, R.id.til_full_name, "BUDI SANTOSO");
        ImageView card = activity.findViewById(R.id.img_ktp);
        // The drawable shown before the pick is kept, so the wait can tell that a new one was set
        // afterwards.
        Drawable shownFirst = card.getDrawable();
        takePhoto(activity, R.id.btn_take_id);
        Bitmap placeholder = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_id_card);
        // The centre pixel of the decoded placeholder is used as its colour. The wait below needs
        // the error, a new drawable and that pixel colour on it, which means the placeholder is
        // back.
        int blue = placeholder.getPixel(placeholder.getWidth() / 2, placeholder.getHeight() / 2);
        ServerRule.waitUntil(() -> error(activity) != null && card.getDrawable() != shownFirst && shows(card, blue));
        assertEquals(activity.getString(R.string.scanning_is_fail), error(activity));
        assertEquals("", text(activity, R.id.edt_nik));
        assertEquals("", text(activity, R.id.edt_full_name));
        // The failed scan also resets imageFile to null.
        assertNull(activity.imageFile);
    }
}
