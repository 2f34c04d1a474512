/*
 * Tests the bank step. Choosing a bank from the list screen and typing matching account numbers
 * opens the liveness check with the account and bank code in its profile. Account numbers that
 * differ are refused with an error dialog and no next screen. fill is public so the full profile
 * walk reuses it. The list of banks loads asynchronously after the list screen opens, so fill
 * waits for it before laying the list out by hand.
 */
package com.welderen.utangan.ui.form.bank;

import static com.welderen.utangan.ui.form.Screens.answer;
import static com.welderen.utangan.ui.form.Screens.error;
import static com.welderen.utangan.ui.form.Screens.next;
import static com.welderen.utangan.ui.form.Screens.settle;
import static com.welderen.utangan.ServerRule.signIn;
import static com.welderen.utangan.ui.form.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.form.address.listbank.ListBankActivity;
import com.welderen.utangan.ui.form.liveness.LivenessFormActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankFormActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Picks the bank from the list of disbursement banks and types the account number twice. */
    public static void fill(BankFormActivity form, String bank, String number, String again) {
        form.findViewById(R.id.edt_bank).performClick();
        ListBankActivity banks = next(form, ListBankActivity.class);
        // The bank list screen uses the same list id, rv_province, as the region pickers.
        RecyclerView list = banks.findViewById(R.id.rv_province);
        // Waits until the adapter holds banks; before that, laying out the list would create no
        // rows.
        ServerRule.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Measures and lays out by hand because Robolectric gives the list no layout pass; only
        // rows that fit in 1600 pixels become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // There is no break, so every laid-out row whose tv_bank text matches is clicked; a name
        // that is not laid out clicks nothing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (bank.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_bank)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        // The list screen both received the request and holds the result, so it is passed twice.
        answer(form, banks, banks);
        type(form, R.id.til_account_number, number);
        type(form, R.id.til_re_account_number, again);
        // Lets validation run after the typing pause, so next reflects both numbers.
        settle();
    }

    @Test
    public void nextSetsTheBankAccountAndOpensTheLivenessCheck() {
        signIn("081500000001");
        BankFormActivity form = Robolectric.setupActivity(BankFormActivity.class);
        fill(form, "Bank Mandiri", "1234567890", "1234567890");
        // The field shows the bank's name, while the profile below holds its code.
        assertEquals("Bank Mandiri", ((TextView) form.findViewById(R.id.edt_bank)).getText().toString());
        assertTrue(form.findViewById(R.id.btn_next).isEnabled());
        form.findViewById(R.id.btn_next).performClick();

        JsonObject profile = new Gson().toJsonTree(next(form, LivenessFormActivity.class).profile).getAsJsonObject();
        assertEquals("1234567890", profile.get("account_number").getAsString());
        // The profile stores the code MANDIRI, not the name Bank Mandiri.
        assertEquals("MANDIRI", profile.get("bank_code").getAsString());
    }

    @Test
    public void accountNumbersThatDifferAreRefused() {
        signIn("081500000002");
        BankFormActivity form = Robolectric.setupActivity(BankFormActivity.class);
        // The two numbers differ only in their last two digits, which are swapped.
        fill(form, "Bank Central Asia", "1234567890", "1234567809");
        form.findViewById(R.id.btn_next).performClick();

        // The mismatch shows this text in the error dialog, and no next screen is started.
        assertEquals("Nomor rekening harus sama", error(form));
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
