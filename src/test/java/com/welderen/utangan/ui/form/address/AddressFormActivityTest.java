/*
 * Tests the address and work form. Filling every field opens the bank form with those values in
 * its profile, a region picker tapped before its parent is set shows a message instead, and an
 * empty form marks every required field. fill and choose are public so the full profile walk can
 * reuse them. choose starts a picker, waits for its list to come from the stub server, taps the
 * matching row and hands the picker's result back. Regions must be chosen from province down to
 * village, since each picker needs the level above it.
 */
package com.welderen.utangan.ui.form.address;

import static com.welderen.utangan.ui.form.Screens.answer;
import static com.welderen.utangan.ui.form.Screens.error;
import static com.welderen.utangan.ui.form.Screens.next;
import static com.welderen.utangan.ui.form.Screens.pick;
import static com.welderen.utangan.ui.form.Screens.settle;
import static com.welderen.utangan.ui.form.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.form.bank.BankFormActivity;
import com.welderen.utangan.ui.form.city.CityActivity;
import com.welderen.utangan.ui.form.district.DistrictActivity;
import com.welderen.utangan.ui.form.province.ProvinceActivity;
import com.welderen.utangan.ui.form.village.VillageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddressFormActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Taps a region field, waits for the picker's list from the stand-in, taps name and hands the choice back. */
    static void choose(AddressFormActivity form, int field, Class<? extends Activity> picker, String name) {
        form.findViewById(field).performClick();
        Activity screen = next(form, picker);
        // Every region picker shows its list under the same id, rv_province.
        RecyclerView list = screen.findViewById(R.id.rv_province);
        // The list arrives asynchronously, so row is polled, and it lays out the list again on
        // every try.
        ServerRule.waitUntil(() -> row(list, name) != null);
        row(list, name).performClick();
        answer(form, screen, screen);
    }

    private static View row(RecyclerView list, String name) {
        // Under Robolectric the list gets no layout pass of its own, so it is measured and laid
        // out at 480 by 1600 pixels to create row views. Only rows that fit in that height exist
        // as children, so name must be among the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row of these pickers is itself a TextView.
            if (name.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void date(AddressFormActivity form, int field, int year, int month, int day) {
        form.findViewById(field).performClick();
        // Tapping a date field shows a DatePickerDialog, which is the latest dialog shown.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is zero-based, as in Calendar: (2019, 2, 1) is 1 March 2019, which the form stores
        // as 01-03-2019.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Fills the form as a user would, every field valid. */
    public static void fill(AddressFormActivity form) {
        // Dropdown picks and typed fields need no order, but the four choose calls must run
        // province, city, district, village.
        pick(form, R.id.edt_residential_status, "Sewa");
        choose(form, R.id.edt_province, ProvinceActivity.class, "Tanah Merdu");
        choose(form, R.id.edt_city, CityActivity.class, "Kota Merdu");
        choose(form, R.id.edt_region, DistrictActivity.class, "Bukit Asri");
        choose(form, R.id.edt_village, VillageActivity.class, "Bukit Hijau");
        type(form, R.id.til_zip_code, "40123");
        type(form, R.id.til_address, "Jl. Merdeka 10");
        pick(form, R.id.edt_industry, "Retail");
        type(form, R.id.til_company_name, "PT Maju");
        date(form, R.id.edt_work_since, 2019, 2, 1);
        type(form, R.id.til_work_income, "7500000");
        type(form, R.id.til_phone_number_work, "0221234567");
        type(form, R.id.til_work_address, "Jl. Asia Afrika 5");
        pick(form, R.id.edt_job_type, "Pegawai Swasta");
        pick(form, R.id.edt_job_status, "KONTRAK");
        // Month 0 is January, so the stored pay day is 25-01-2024.
        date(form, R.id.edt_pay_day_date, 2024, 0, 25);
        // Lets validation that waits for typing to pause run, so next is enabled when fill
        // returns.
        settle();
    }

    @Test
    public void nextSetsTheAddressAndWorkFieldsAndOpensTheBankForm() {
        AddressFormActivity form = Robolectric.setupActivity(AddressFormActivity.class);
        fill(form);
        // the village picker left with no choice keeps the village
        form.findViewById(R.id.edt_village).performClick();
        Activity villages = next(form, VillageActivity.class);
        // Finishing without setResult leaves RESULT_CANCELED and no data, which the form must
        // ignore.
        villages.finish();
        answer(form, villages, villages);
        assertEquals("Bukit Hijau", ((TextView) form.findViewById(R.id.edt_village)).getText().toString());
        assertTrue(form.findViewById(R.id.btn_next).isEnabled());
        form.findViewById(R.id.btn_next).performClick();

        // The bank form receives the profile as an extra; Gson shows its fields under their
        // serialized names.
        JsonObject profile = new Gson().toJsonTree(next(form, BankFormActivity.class).profile).getAsJsonObject();
        assertEquals("Tanah Merdu", profile.get("province").getAsString());
        assertEquals("Kota Merdu", profile.get("city").getAsString());
        assertEquals("Bukit Asri", profile.get("region").getAsString());
        assertEquals("Bukit Hijau", profile.get("village").getAsString());
        assertEquals("Sewa", profile.get("residential_status").getAsString());
        assertEquals("01-03-2019", profile.get("work_since").getAsString());
        assertEquals("25-01-2024", profile.get("pay_day_date").getAsString());
        // The income typed as 7500000 is stored as a number, not as text.
        assertEquals(7_500_000L, profile.get("work_income").getAsLong());
        assertEquals("KONTRAK", profile.get("job_status").getAsString());
    }

    @Test
    public void aRegionPickerOpenedBeforeItsParentSaysSo() {
        AddressFormActivity form = Robolectric.setupActivity(AddressFormActivity.class);
        form.findViewById(R.id.edt_city).performClick();
        // Without a province, tapping city opens no picker and shows please_select_province;
        // tapping village asks for a district.
        assertEquals(form.getString(R.string.please_select_province), error(form));
        form.findViewById(R.id.edt_village).performClick();
        assertEquals(form.getString(R.string.please_select_district), error(form));

        choose(form, R.id.edt_province, ProvinceActivity.class, "Nusa Harapan");
        choose(form, R.id.edt_city, CityActivity.class, "Kota Harapan Jaya");
        // Choosing another province empties the city chosen under the old one.
        choose(form, R.id.edt_province, ProvinceActivity.class, "Pulau Sentosa");
        assertEquals("", ((TextView) form.findViewById(R.id.edt_city)).getText().toString());
        form.findViewById(R.id.edt_region).performClick();
        // The district field then asks for a city again.
        assertEquals(form.getString(R.string.please_select_city), error(form));
        // The choose calls consumed their own picker intents, so nothing here shows that a refused
        // tap started no picker.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void anEmptyFormNamesEachRequiredFieldAndStays() {
        AddressFormActivity form = Robolectric.setupActivity(AddressFormActivity.class);
        // Tapping next on an empty form validates right away, with no settle needed.
        form.findViewById(R.id.btn_next).performClick();
        // The sixteen layouts of the form, each expected to show can_not_be_empty.
        for (int id : new int[]{R.id.til_residential_status, R.id.til_province, R.id.til_city, R.id.til_region,
                R.id.til_village, R.id.til_zip_code, R.id.til_address, R.id.til_job_industry, R.id.til_company_name,
                R.id.til_work_since, R.id.til_work_income, R.id.til_phone_number_work, R.id.til_work_address,
                R.id.til_job_type, R.id.til_job_status, R.id.til_pay_day_date}) {
            assertEquals(form.getString(R.string.can_not_be_empty), error(form, id));
        }
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
