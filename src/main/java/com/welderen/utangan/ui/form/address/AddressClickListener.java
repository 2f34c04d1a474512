/*
 * Handles every click on the address form through one listener class, with the action chosen by an
 * integer. The target is held as Object and cast to AddressFormActivity inside each case. The
 * cases open one of two date pickers, open the province list, or show an error. The date pickers
 * read the activity's Calendar fields and report to its listeners, and the province list returns
 * its result to the activity with request code 1.
 */
package com.welderen.utangan.ui.form.address;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.province.ProvinceActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type selects one of six actions on an AddressFormActivity target. Any other value throws
 * NullPointerException.
 */
public final class AddressClickListener implements View.OnClickListener {
    public final int type;
    /**
     * A target that is not an AddressFormActivity fails with ClassCastException only when clicked,
     * not when the listener is built.
     */
    public final Object target;

    public AddressClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns on its own, so no action runs after another.
        switch (this.type) {
            case 0: {
                AddressFormActivity activity = (AddressFormActivity) this.target;
                // DatePickerDialog takes a zero-based month, like Calendar.MONTH, so the value
                // passes through unchanged. The dialog opens at currentDate.
                new DatePickerDialog(activity, activity.workSinceListener, activity.currentDate.get(Calendar.YEAR),
                        activity.currentDate.get(Calendar.MONTH), activity.currentDate.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 1: {
                AddressFormActivity activity = (AddressFormActivity) this.target;
                // Same as above, but opens at paydayDate and reports to paydayListener.
                new DatePickerDialog(activity, activity.paydayListener, activity.paydayDate.get(Calendar.YEAR),
                        activity.paydayDate.get(Calendar.MONTH), activity.paydayDate.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 2: {
                AddressFormActivity activity = (AddressFormActivity) this.target;
                // The result returns with request code 1, which must match the activity's result
                // handling.
                activity.startActivityForResult(new Intent(activity, ProvinceActivity.class), 1);
                return;
            }
            // Types 3-5 only show an error asking for the province, city or district to be chosen
            // first.
            case 3: {
                AddressFormActivity activity = (AddressFormActivity) this.target;
                String message = activity.getString(R.string.please_select_province);
                // Throws if getString returned null, naming the call in the message.
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_select_province)");
                activity.showError(message);
                return;
            }
            case 4: {
                AddressFormActivity activity = (AddressFormActivity) this.target;
                String message = activity.getString(R.string.please_select_city);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_select_city)");
                activity.showError(message);
                return;
            }
            case 5: {
                AddressFormActivity activity = (AddressFormActivity) this.target;
                String message = activity.getString(R.string.please_select_district);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_select_district)");
                activity.showError(message);
                return;
            }
            default:
                throw null;
        }
    }
}
