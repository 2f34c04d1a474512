/*
 * Drives the personal-details form through its views under Robolectric. A fully valid form enables
 * Next, and Next passes the entered values on in the profile the address form receives. An empty
 * form shows a required-field or phone-format error on each field and starts nothing. A malformed
 * email or a short phone number keeps Next disabled. fill is public and static, so other test
 * classes can use it to get past this step.
 */
package com.welderen.utangan.ui.form.personal;

import static com.welderen.utangan.ui.form.Screens.error;
import static com.welderen.utangan.ui.form.Screens.next;
import static com.welderen.utangan.ui.form.Screens.pick;
import static com.welderen.utangan.ui.form.Screens.settle;
import static com.welderen.utangan.ui.form.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.form.address.AddressFormActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalFormActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Fills the form as a user would, every field valid. */
    public static void fill(PersonalFormActivity form) {
        // Dropdown fields are set with pick and free-text fields with type. settle runs once after
        // every field is set, before any caller reads errors or the Next button.
        type(form, R.id.til_email, "budi@contoh.id");
        pick(form, R.id.edt_education, "S1");
        type(form, R.id.til_place_birth_ktp, "Bandung");
        type(form, R.id.til_mother_name, "Siti Aminah");
        pick(form, R.id.edt_relation, "Orang Tua");
        type(form, R.id.til_full_name, "Sri Wahyuni");
        type(form, R.id.til_phone_number, "081511110001");
        pick(form, R.id.edt_relation_2, "Saudara Kandung");
        type(form, R.id.til_full_name_rel_2, "Rina");
        type(form, R.id.til_phone_number_rel_2, "081511110002");
        pick(form, R.id.edt_relation_3, "Lainnya");
        type(form, R.id.til_full_name_rel_3, "Joko");
        type(form, R.id.til_phone_number_rel_3, "081511110003");
        settle();
    }

    @Test
    public void nextSetsThePersonalFieldsAndOpensTheAddressForm() {
        // setupActivity takes the activity through create, start and resume, so its views exist
        // before the form is filled.
        PersonalFormActivity form = Robolectric.setupActivity(PersonalFormActivity.class);
        fill(form);
        // Next is asserted enabled before the click, so a failure here points at validation rather
        // than navigation.
        assertTrue(form.findViewById(R.id.btn_next).isEnabled());
        form.findViewById(R.id.btn_next).performClick();

        // The profile the address form received is turned into a Gson tree, so these checks read
        // the serialized names such as relation3 and phone_number_rel2 rather than getters;
        // renaming a serialized field fails here.
        JsonObject profile = new Gson().toJsonTree(next(form, AddressFormActivity.class).profile).getAsJsonObject();
        assertEquals("budi@contoh.id", profile.get("email").getAsString());
        assertEquals("S1", profile.get("education").getAsString());
        assertEquals("Siti Aminah", profile.get("mother_name").getAsString());
        assertEquals("Orang Tua", profile.get("relation").getAsString());
        assertEquals("081511110002", profile.get("phone_number_rel2").getAsString());
        assertEquals("Lainnya", profile.get("relation3").getAsString());
        assertEquals("Joko", profile.get("full_name_rel3").getAsString());
    }

    @Test
    public void anEmptyFormNamesEachRequiredFieldAndStays() {
        PersonalFormActivity form = Robolectric.setupActivity(PersonalFormActivity.class);
        assertFalse(form.findViewById(R.id.btn_next).isEnabled());
        // performClick calls the click listener even on a disabled view, so the form's validation
        // still runs on an empty form.
        form.findViewById(R.id.btn_next).performClick();

        String required = form.getString(R.string.can_not_be_empty);
        // The nine non-phone fields, dropdowns included, must show the shared required-field
        // string; the email field is in neither list, so its empty-state message is not checked.
        for (int id : new int[]{R.id.til_education, R.id.til_place_birth_ktp, R.id.til_mother_name, R.id.til_relation,
                R.id.til_full_name, R.id.til_relation_2, R.id.til_full_name_rel_2, R.id.til_relation_3,
                R.id.til_full_name_rel_3}) {
            assertEquals(required, error(form, id));
        }
        // The three phone fields show the format message instead of the required one, even when
        // empty.
        for (int id : new int[]{R.id.til_phone_number, R.id.til_phone_number_rel_2, R.id.til_phone_number_rel_3}) {
            assertEquals("Berawal dengan 08 dan minimal 6 digit", error(form, id));
        }
        // No activity start was recorded, so the form stays on screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aWrongEmailOrPhoneNumberKeepsTheFormShut() {
        PersonalFormActivity form = Robolectric.setupActivity(PersonalFormActivity.class);
        fill(form);
        // Two fields are overwritten after a valid fill: an email with no dot after the @, and a
        // phone number of 08 followed by only 5 digits, one short of the minimum.
        type(form, R.id.til_email, "budi@contoh");
        type(form, R.id.til_phone_number_rel_3, "0815111");
        settle();

        assertEquals(form.getString(R.string.must_be_a_valid_email_address), error(form, R.id.til_email));
        assertEquals("Berawal dengan 08 dan minimal 6 digit", error(form, R.id.til_phone_number_rel_3));
        assertFalse(form.findViewById(R.id.btn_next).isEnabled());
        // Even a forced click on the disabled button must start nothing.
        form.findViewById(R.id.btn_next).performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
