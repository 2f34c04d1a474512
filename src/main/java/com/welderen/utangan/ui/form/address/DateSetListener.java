/*
 * Receives a date chosen in a DatePickerDialog and writes it into one of AddressFormActivity's
 * Calendar fields. It also shows that date in the matching text field in dd-MM-yyyy form. The
 * activity is held as Object and cast on each use, so it must be an AddressFormActivity.
 */
package com.welderen.utangan.ui.form.address;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.welderen.utangan.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int type;
    public final Object activity;

    // Type 0 fills the work-since date, type 1 the payday date.
    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        int current = type;
        if (current != 0) {
            if (current != 1) {
                // Any type other than 0 or 1 ends in a NullPointerException, since throwing null
                // throws one.
                throw null;
            }
            ((AddressFormActivity) activity).paydayDate.set(Calendar.YEAR, year);
            ((AddressFormActivity) activity).paydayDate.set(Calendar.MONTH, month);
            ((AddressFormActivity) activity).paydayDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // DatePicker's month is zero-based like Calendar.MONTH, so no adjustment is needed.
            // Day 5 with month 2 formats as "05-03-" followed by the year.
            EditText text = (TextInputEditText) ((AddressFormActivity) activity).findCachedViewById(R.id.edt_pay_day_date);
            Calendar paydayDate = ((AddressFormActivity) activity).paydayDate;
            long timeInMillis = paydayDate.getTimeInMillis();
            // DateFormat.format accepts a Number as milliseconds, so the Long is formatted
            // directly. The default locale only affects digits here, since the pattern is numeric.
            String formatted = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Long.valueOf(timeInMillis));
            text.setText(formatted);
            return;
        }
        ((AddressFormActivity) activity).currentDate.set(Calendar.YEAR, year);
        ((AddressFormActivity) activity).currentDate.set(Calendar.MONTH, month);
        ((AddressFormActivity) activity).currentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        EditText text = (TextInputEditText) ((AddressFormActivity) activity).findCachedViewById(R.id.edt_work_since);
        Calendar currentDate = ((AddressFormActivity) activity).currentDate;
        long timeInMillis = currentDate.getTimeInMillis();
        String formatted = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Long.valueOf(timeInMillis));
        text.setText(formatted);
    }

    public DateSetListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }
}
