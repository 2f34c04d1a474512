/*
 * Collects residence, employment and address details for a profile passed in the launching intent,
 * or for a blank profile. Four drop-downs get fixed option lists. Six fields get
 * AddressClickListener handlers with kinds 0 to 5. Dates picked through DateSetListener are stored
 * in the two Calendar fields. Address entry is a chain: a result for one level in onActivityResult
 * fills its field. That result then ties the next field to a PickerClickListener for the chosen
 * item and empties the fields below it. Validation is attached last through
 * AddressFormInitializer.
 */
package com.welderen.utangan.ui.form.address;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;

import app.model.Kecamatan;
import app.model.Kelurahan;
import app.model.KotaKabupaten;
import app.model.Profile;
import app.model.Provinsi;
import app.model.ToolbarTheme;
import app.ui.base.BaseActivity;
import app.ui.form.address.AddressFormInitializer;

import com.afollestad.vvalidator.VvalidatorKt;
import com.google.android.material.textfield.TextInputEditText;
import com.welderen.utangan.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class AddressFormActivity extends BaseActivity {
    public static final int DEFAULT_INDEX;
    public HashMap viewCache;
    public Profile profile;
    /**
     * The work-since date. DateSetListener type 0 overwrites its year, month and day; the time of
     * day stays from creation.
     */
    public Calendar currentDate = Calendar.getInstance();
    /**
     * The payday date, written by DateSetListener type 1 in the same way.
     */
    public Calendar paydayDate = Calendar.getInstance();
    /**
     * Types 0 and 1 choose which Calendar and text field DateSetListener fills.
     */
    public final DatePickerDialog.OnDateSetListener workSinceListener = new DateSetListener(0, this);
    public final DatePickerDialog.OnDateSetListener paydayListener = new DateSetListener(1, this);

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_form);
        // Returns null when the intent has no "profile" extra. The fallback below then keeps
        // profile non-null for later use.
        Profile extra = (Profile) getIntent().getParcelableExtra("profile");
        if (extra == null) {
            extra = new Profile(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null,
                    null, null, null, -1, 3);
        }
        profile = extra;
        Timber.d(extra.toString());
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        setupToolbar(toolbar, "Apply", new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));
        AutoCompleteTextView residentialStatus = (AutoCompleteTextView) findCachedViewById(R.id.edt_residential_status);
        // Each drop-down offers a fixed list of literal strings, so the field's text is exactly
        // one of these entries when picked from the list.
        List residentialOptions = CollectionsKt.listOf(new String[]{"Milik Sendiri", "Sewa", "Lain-lain"});
        residentialStatus.setAdapter(new ArrayAdapter<>(this, R.layout.drop_down_item_layout, residentialOptions));
        AutoCompleteTextView industry = (AutoCompleteTextView) findCachedViewById(R.id.edt_industry);
        List industryOptions = CollectionsKt.listOf(new String[]{"Layanan bisnis", "Teknologi informasi (TI)", "Manufaktur", "Kesehatan",
                "Keuangan", "Retail", "Akuntansi dan hukum", "Konstruksi, perbaikan dan pemeliharaan", "Media",
                "Restoran, bar dan layanan makanan", "Lain-lain"});
        industry.setAdapter(new ArrayAdapter<>(this, R.layout.drop_down_item_layout, industryOptions));
        AutoCompleteTextView jobStatus = (AutoCompleteTextView) findCachedViewById(R.id.edt_job_status);
        List jobStatusOptions = CollectionsKt.listOf(new String[]{"FULL TIME", "KONTRAK", "FREELANCE", "PART TIME"});
        jobStatus.setAdapter(new ArrayAdapter<>(this, R.layout.drop_down_item_layout, jobStatusOptions));
        AutoCompleteTextView jobType = (AutoCompleteTextView) findCachedViewById(R.id.edt_job_type);
        List jobTypeOptions = CollectionsKt.listOf(new String[]{"Pengusaha", "Pegawai Swasta", "Pegawai Negeri", "Wiraswasta",
                "Anggota Parlemen (DPR, MPR)", "Konsultan Hukum, Pengacara", "Pejabat Militer/Polisi",
                "Pelaut/Kapten Kapal", "Pemuka Agama/Pendeta", "Lainnya"});
        jobType.setAdapter(new ArrayAdapter<>(this, R.layout.drop_down_item_layout, jobTypeOptions));
        ((TextInputEditText) findCachedViewById(R.id.edt_work_since)).setOnClickListener(new AddressClickListener(0, this));
        ((TextInputEditText) findCachedViewById(R.id.edt_pay_day_date)).setOnClickListener(new AddressClickListener(1, this));
        ((TextInputEditText) findCachedViewById(R.id.edt_province)).setOnClickListener(new AddressClickListener(2, this));
        ((TextInputEditText) findCachedViewById(R.id.edt_city)).setOnClickListener(new AddressClickListener(3, this));
        ((TextInputEditText) findCachedViewById(R.id.edt_region)).setOnClickListener(new AddressClickListener(4, this));
        ((TextInputEditText) findCachedViewById(R.id.edt_village)).setOnClickListener(new AddressClickListener(5, this));
        // Validation is attached after every view and listener above is in place.
        VvalidatorKt.form(this, new AddressFormInitializer(this));
    }

    // Looks a view up by id once and caches it.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    // Request codes: 1 province, 2 city, 3 district, 4 village. Picking a level
    // enables the next picker and clears the levels below it.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. Only whether the expected extra is present decides if
        // anything changes.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            Provinsi province = null;
            if (data != null) {
                // A province result is read from the "province" extra; the other levels below use
                // the "city" key.
                province = (Provinsi) data.getParcelableExtra("province");
            }
            Timber.d("provinsi: " + province);
            if (province == null) {
                return;
            }
            ((TextInputEditText) findCachedViewById(R.id.edt_province)).setText(province.getProvinceName());
            ((TextInputEditText) findCachedViewById(R.id.edt_city)).setOnClickListener(new PickerClickListener(0, this, province));
            ((TextInputEditText) findCachedViewById(R.id.edt_region)).setOnClickListener(new AddressClickListener(4, this));
            ((TextInputEditText) findCachedViewById(R.id.edt_village)).setOnClickListener(new AddressClickListener(5, this));
            // The city field now opens the city picker for this province. The region and village
            // fields go back to the listeners onCreate gave them, which drops any tie to an
            // earlier city or district.
            TextInputEditText city = (TextInputEditText) findCachedViewById(R.id.edt_city);
            // String.valueOf turns a null text into "null", so StringsKt.isBlank always receives a string;
            // the field is cleared only when it returns false.
            if (!StringsKt.isBlank(String.valueOf(city.getText()))) {
                city.setText("");
            }
            TextInputEditText region = (TextInputEditText) findCachedViewById(R.id.edt_region);
            if (!StringsKt.isBlank(String.valueOf(region.getText()))) {
                region.setText("");
            }
            TextInputEditText village = (TextInputEditText) findCachedViewById(R.id.edt_village);
            // A blank village returns at once. Otherwise control falls out of the chain to the
            // setText("") after it. For example, a village of "Menteng" is cleared, because its
            // parent province changed.
            if (StringsKt.isBlank(String.valueOf(village.getText()))) {
                return;
            }
        } else if (requestCode == 2) {
            KotaKabupaten city = null;
            if (data != null) {
                city = (KotaKabupaten) data.getParcelableExtra("city");
            }
            Timber.d("city: " + city);
            if (city == null) {
                return;
            }
            ((TextInputEditText) findCachedViewById(R.id.edt_city)).setText(city.getRegencyName());
            ((TextInputEditText) findCachedViewById(R.id.edt_region)).setOnClickListener(new PickerClickListener(1, this, city));
            ((TextInputEditText) findCachedViewById(R.id.edt_village)).setOnClickListener(new AddressClickListener(5, this));
            // A new city empties the district field here. The village is emptied by the shared
            // reset after the chain, unless it is already blank.
            TextInputEditText region = (TextInputEditText) findCachedViewById(R.id.edt_region);
            if (!StringsKt.isBlank(String.valueOf(region.getText()))) {
                region.setText("");
            }
            TextInputEditText village = (TextInputEditText) findCachedViewById(R.id.edt_village);
            if (StringsKt.isBlank(String.valueOf(village.getText()))) {
                return;
            }
        } else if (requestCode == 3) {
            Kecamatan district = null;
            if (data != null) {
                // The district arrives under the "city" extra key, the same key the city picker
                // result uses.
                district = (Kecamatan) data.getParcelableExtra("city");
            }
            Timber.d("district: " + district);
            if (district == null) {
                return;
            }
            ((TextInputEditText) findCachedViewById(R.id.edt_region)).setText(district.getName());
            ((TextInputEditText) findCachedViewById(R.id.edt_village)).setOnClickListener(new PickerClickListener(2, this, district));
            // Only the village sits below a district, so this branch has only the shared reset to
            // rely on.
            TextInputEditText village = (TextInputEditText) findCachedViewById(R.id.edt_village);
            if (StringsKt.isBlank(String.valueOf(village.getText()))) {
                return;
            }
        } else if (requestCode == 4) {
            // This branch returns without the final reset; with no village the field keeps its value.
            Kelurahan village = null;
            if (data != null) {
                // The village is read from the "city" extra key as well.
                village = (Kelurahan) data.getParcelableExtra("city");
            }
            Timber.d("village: " + village);
            if (village == null) {
                return;
            }
            ((TextInputEditText) findCachedViewById(R.id.edt_village)).setText(village.getName());
            return;
        } else {
            // Any other request code is ignored after the superclass has handled it.
            return;
        }
        ((TextInputEditText) findCachedViewById(R.id.edt_village)).setText("");
    }
}
