/*
 * Robolectric tests of MainActivity's bill tab against ServerRule's server. Each test signs in
 * with its own phone number, creates loans through the app's loan service, opens the tab and waits
 * until the adapter holds that many rows. One test checks a row's fields, the tap that opens
 * PayActivity and a refresh that picks up a status changed on the server. The other walks the rows
 * down and back up so that holders are rebound to different statuses, checking the pay button each
 * time.
 */
package app.bill.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.main.MainActivity;
import com.welderen.utangan.ui.main.MainActivityTest;
import com.welderen.utangan.ui.pay.PayActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.DataLoan;
import app.repository.AuthRepository;

@RunWith(RobolectricTestRunner.class)
public class BillListFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Set by openBills; row and opened depend on it having run first.
     */
    private MainActivity main;
    private RecyclerView list;

    /** Applies for a loan of Rp 500.000 over 14 days through the app's create call, then moves it to status. */
    private static String loan(AuthRepository repository, String status) {
        // Always created as pending; any other status is then set directly on the server, so a
        // test can hold loans in states the app alone does not reach.
        DataLoan loan = repository.remoteRepository.loanService.createLoan(repository.getAuthorization(),
                "500000", "14", "01-12-2026", "Biaya sekolah anak", "pending").blockingGet().getData();
        if (!status.equals("pending")) {
            ServerRule.SERVER.setLoanStatus(loan.getId(), status);
        }
        return loan.getId();
    }

    private BillListFragment openBills(int count) {
        main = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.action_bill);
        // Assigned to the field so that row() can find holders in it.
        BillListFragment bills = (BillListFragment) MainActivityTest.shown(main);
        list = bills.requireView().findViewById(R.id.rv_bill);
        // Waits for an exact count, so openBills must come after every loan the test needs has
        // been created.
        ServerRule.waitUntil(() -> bills.adapter.getItemCount() == count);
        return bills;
    }

    /** Scrolls the row at position into view and returns it. */
    private View row(int position) {
        list.scrollToPosition(position);
        // Scrolling only requests a layout; idling the looper lets that pass run, otherwise the
        // holder lookup returns null and itemView throws.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private DataLoan opened() {
        // getNextStartedActivity removes the intent it returns, so each tap is checked once.
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        return pay.getParcelableExtra("data_loan");
    }

    @Test
    public void billTabListsTheLoansRefreshesThemAndOpensOne() throws Exception {
        AuthRepository repository = MainActivityTest.signIn("081210000021", false);
        String id = loan(repository, "pending");
        BillListFragment bills = openBills(1);
        View row = row(0);
        assertEquals(id, text(row, R.id.tv_id));
        // 535.000 is 35.000 above the 500000 requested, and 15-12-2026 is 14 days after the
        // 01-12-2026 start sent by loan().
        assertEquals("Rp535.000,00", text(row, R.id.tv_total_amount));
        assertEquals("15-12-2026", text(row, R.id.tv_date_value));
        // A pending loan shows the analyzing label on its button.
        assertEquals(main.getString(R.string.analyzing), text(row, R.id.btn_pay));
        row.performClick();
        assertEquals(id, opened().getId());

        ServerRule.SERVER.setLoanStatus(id, "DONE");
        // SwipeRefreshLayout keeps its listener in a private field; calling onRefresh on it runs
        // the fragment's refresh without a swipe gesture. A renamed field would make
        // getDeclaredField throw.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(bills.requireView().findViewById(R.id.swipe_bill))).onRefresh();
        // Waits on the adapter's data, not the view; the following row(0) call then lays out the
        // rebound row.
        ServerRule.waitUntil(() -> bills.adapter.bills.get(0).getStatus().equals("DONE"));
        assertEquals("DONE", text(row(0), R.id.btn_pay));
    }

    @Test
    public void eachStatusShowsItsButtonAlsoInReusedRows() throws IOException {
        AuthRepository repository = MainActivityTest.signIn("081210000022", false);
        // The statuses are ordered so that neighbouring rows differ and every status appears
        // twice.
        String[] statuses = {"DONE", "ON PROGRESS", "FAILED", "pending", "ON PROGRESS", "DONE", "pending", "FAILED"};
        for (String status : statuses) {
            loan(repository, status);
        }
        openBills(statuses.length);
        for (int step = 0; step < 2 * statuses.length; step++) {
            // Steps 0 to 7 visit positions 0 to 7, and steps 8 to 15 visit 7 back to 0 (step 8
            // gives 16-1-8 = 7, step 15 gives 0). Coming back up rebinds recycled holders that
            // last showed another status, so a bind that fails to reset enabled state, icon or
            // colour is caught.
            int position = step < statuses.length ? step : 2 * statuses.length - 1 - step;
            assertButton((MaterialButton) row(position).findViewById(R.id.btn_pay), statuses[position]);
        }
        // Position 4 is ON PROGRESS, the only enabled button, so the tap reaches PayActivity.
        row(4).findViewById(R.id.btn_pay).performClick();
        assertEquals("ON PROGRESS", opened().getStatus());
    }

    /** DONE and FAILED show the status, ON PROGRESS the layout's pay button, any other status "analyzing". */
    private static void assertButton(MaterialButton button, String status) {
        Context context = button.getContext();
        // An ON PROGRESS button must be enabled and carry no icon, and it is left with the
        // layout's pay text, so the colour checks below do not apply to it.
        if (status.equals("ON PROGRESS")) {
            assertTrue(button.isEnabled());
            assertEquals(context.getString(R.string.pay), button.getText().toString());
            assertNull(button.getIcon());
            return;
        }
        boolean done = status.equals("DONE");
        boolean failed = status.equals("FAILED");
        assertFalse(button.isEnabled());
        assertEquals(done || failed ? status : context.getString(R.string.analyzing), button.getText().toString());
        // Text colour is compared with fixed hex values, while the icon tint is compared with
        // colour resources.
        assertEquals(Color.parseColor(done ? "#0EBC7D" : failed ? "#f44336" : "#5C6CFC"), button.getCurrentTextColor());
        assertEquals(context.getColor(done ? R.color.colorAccent : failed ? R.color.red : R.color.colorPrimary),
                button.getIconTint().getDefaultColor());
        // The icon is identified by the resource it was created from, which a Robolectric shadow
        // records.
        assertEquals(done ? R.drawable.ic_baseline_done_24 : failed ? R.drawable.ic_baseline_error_outline_24
                : R.drawable.ic_baseline_access_time_24, shadowOf(button.getIcon()).getCreatedFromResId());
    }
}
