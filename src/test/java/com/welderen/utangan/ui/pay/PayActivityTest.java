/*
 * Checks PayActivity's two modes under Robolectric against the rule's server. A signed-in account
 * creates a loan of 1,000,000 over 21 days, and the bill list's copy of that loan, opened through
 * open(), shows the detail title, dates, tenor and amounts with the payment tabs hidden. loanOf
 * then moves the same loan to ON PROGRESS on the server and reads it back. Opened again, it shows
 * the payment-method title and a single Virtual Account tab.
 */
package com.welderen.utangan.ui.pay;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.DataLoan;
import app.repository.AuthRepository;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void showsTheLoanAndTheVirtualAccountTabOnlyWhileInProgress() {
        // A phone number of its own gives this test an account holding only the loans it creates.
        AuthRepository repository = ServerRule.signIn("081300000011");
        DataLoan pending = loanOf(repository, null);
        PayActivity detail = open(pending);
        assertEquals(detail.getString(R.string.detial), ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
        assertEquals(pending.getDate(), text(detail, R.id.tv_date_value));
        assertEquals(pending.getDueDate(), text(detail, R.id.tv_due_date));
        // The tenor of 21 sent at creation is shown followed by the unit Hari.
        assertEquals("21 Hari", text(detail, R.id.tv_tenor_value));
        // Amounts are shown with a dot between thousands and a comma before the cents. The net of
        // 950,000 is 1,000,000 less 5%, and the total bill of 1,105,000 is 1,000,000 plus 10.5%.
        assertEquals("Rp1.000.000,00", text(detail, R.id.tv_amount_value));
        assertEquals("Rp950.000,00", text(detail, R.id.tv_net_value));
        assertEquals("Rp1.105.000,00", text(detail, R.id.tv_total_bill));
        assertEquals(View.GONE, detail.findViewById(R.id.tab_multi_pay).getVisibility());

        // Passing the pending loan's id makes loanOf move that loan to ON PROGRESS and fetch it
        // again, so the second screen sees the same loan in its new state.
        PayActivity payment = open(loanOf(repository, pending.getId()));
        assertEquals(payment.getString(R.string.method_payment), ((Toolbar) payment.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = payment.findViewById(R.id.tab_multi_pay);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(1, tabs.getTabCount());
        assertEquals("Virtual Account", tabs.getTabAt(0).getText());
    }

    /**
     * A new loan of 1,000,000 for 21 days as the bill list receives it; with the id of one already made, that
     * loan after the server moved it to "ON PROGRESS".
     */
    public static DataLoan loanOf(AuthRepository repository, String onProgressId) {
        // One authorization string serves both the create call and the list call.
        String authorization = repository.getAuthorization();
        String id = onProgressId;
        if (id == null) {
            // The amount and tenor are sent as the strings 1000000 and 21; blockingGet makes the
            // loan exist before the list is read.
            id = repository.remoteRepository.loanService.createLoan(authorization, "1000000", "21", "01-03-2021",
                    "Renovasi rumah", "pending").blockingGet().getData().getId();
        } else {
            // Only the server's record changes here, which is why the loan is read back from the
            // list below to carry the new status.
            ServerRule.SERVER.setLoanStatus(id, "ON PROGRESS");
        }
        // The loan is found by id in the list; if no loan matches, the AssertionError below fails
        // the test.
        for (DataLoan loan : repository.remoteRepository.loanService.getLoan(authorization).blockingGet().getData()) {
            if (loan.getId().equals(id)) {
                return loan;
            }
        }
        throw new AssertionError("no loan " + id);
    }

    /** Opens the loan as the bill list does. */
    public static PayActivity open(DataLoan loan) {
        // The screen reads the loan from the "data_loan" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("data_loan", loan);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    private static String text(PayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
