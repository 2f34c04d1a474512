// Stand-in for com.cottacush:CurrencyEditText (not served): an amount field that shows a rupiah
// amount with grouped thousands ("Rp 500.000") and hands back the number it holds.
package com.cottacush.android.currencyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyEditText extends TextInputEditText {
    /**
     * The Indonesian locale and the "Rp " prefix are fixed and only whole numbers are kept, unlike
     * the library, which takes its currency symbol, locale and number of decimal places from the
     * view's attributes.
     */
    private final DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(new Locale("in", "ID")));
    private boolean formatting;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (formatting) {
                    return;
                }
                String digits = editable.toString().replaceAll("[^0-9]", "");
                String formatted = digits.isEmpty() ? "" : "Rp " + format.format(Double.parseDouble(digits));
                if (!formatted.contentEquals(editable)) {
                    // a numeric input type's filter would drop the symbol and the separators
                    InputFilter[] filters = editable.getFilters();
                    editable.setFilters(new InputFilter[0]);
                    formatting = true;
                    editable.replace(0, editable.length(), formatted);
                    formatting = false;
                    editable.setFilters(filters);
                }
            }
        });
    }

    /** The amount shown, without currency symbol and separators; 0 when the field is empty. */
    public double getNumericValue() {
        String digits = String.valueOf(getText()).replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }
}
