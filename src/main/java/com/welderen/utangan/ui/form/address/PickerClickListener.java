/*
 * Click handler that opens the picker for the next address level below an item chosen earlier. It
 * passes the item's id and name as extras and starts the picker for a result, which
 * AddressFormActivity.onActivityResult then reads. Type 0 expects a Provinsi and opens
 * CityActivity with request 2. Type 1 expects a KotaKabupaten and opens DistrictActivity with
 * request 3. Type 2 expects a Kecamatan and opens VillageActivity with request 4. Type and item
 * must agree, or the cast fails with ClassCastException.
 */
package com.welderen.utangan.ui.form.address;

import android.content.Intent;
import android.view.View;

import app.model.Kecamatan;
import app.model.KotaKabupaten;
import app.model.Provinsi;

import com.welderen.utangan.ui.form.city.CityActivity;
import com.welderen.utangan.ui.form.district.DistrictActivity;
import com.welderen.utangan.ui.form.village.VillageActivity;

public final class PickerClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;
    public final Object item;

    // Opens the picker for the next address level of the selected item.
    @Override
    public final void onClick(View view) {
        int current = type;
        if (current != 0) {
            if (current != 1) {
                if (current != 2) {
                    // Any other type throws a NullPointerException, since throwing null throws
                    // one.
                    throw null;
                }
                Intent intent = new Intent((AddressFormActivity) activity, VillageActivity.class);
                intent.putExtra("id", ((Kecamatan) item).getId());
                intent.putExtra("name", ((Kecamatan) item).getName());
                ((AddressFormActivity) activity).startActivityForResult(intent, 4);
                return;
            }
            Intent intent = new Intent((AddressFormActivity) activity, DistrictActivity.class);
            intent.putExtra("id", ((KotaKabupaten) item).getRegencyId());
            intent.putExtra("name", ((KotaKabupaten) item).getRegencyName());
            ((AddressFormActivity) activity).startActivityForResult(intent, 3);
            return;
        }
        Intent intent = new Intent((AddressFormActivity) activity, CityActivity.class);
        intent.putExtra("id", ((Provinsi) item).getProvinceId());
        intent.putExtra("name", ((Provinsi) item).getProvinceName());
        ((AddressFormActivity) activity).startActivityForResult(intent, 2);
    }

    /**
     * The item is captured here, so the listener always refers to the selection made when it was
     * built. AddressFormActivity installs a new listener on each new pick.
     */
    public PickerClickListener(int type, Object activity, Object item) {
        this.type = type;
        this.activity = activity;
        this.item = item;
    }
}
