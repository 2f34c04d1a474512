/*
 * Robolectric tests of the home tab's apply-loan button against ServerRule's server. The second
 * argument to signIn picks a verified or an unverified account, and the button then leads to the
 * loan form or to the ID step. The verified path fills in and submits the form, passes its result
 * back to MainActivity as the system would, and expects the bill tab to be selected and listing
 * the new loan.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.createloan.CreateLoanActivity;
import com.welderen.utangan.ui.form.takeid.TakeIDActivity;
import com.welderen.utangan.ui.main.MainActivity;
import com.welderen.utangan.ui.main.MainActivityTest;

import java.io.IOException;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.auth.AuthResult;
import app.bill.list.BillListFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    /** Opens Main, waits for its home tab to load the account and taps the apply-loan button. */
    private static MainActivity applyForALoan() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        HomeFragment home = (HomeFragment) MainActivityTest.shown(main);
        // The loading dialog must exist before the account arrives; once the state is Success, no
        // fragment tagged loading may remain.
        assertNotNull(home.loadingDialog);
        ServerRule.waitUntil(() -> home.getViewModel().state.getValue() instanceof AuthResult.Success);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("loading"));
        home.requireView().findViewById(R.id.btn_apply_loan).performClick();
        return main;
    }

    @Test
    public void verifiedAccountAppliesForALoanAndHomeThenShowsTheBills() throws IOException {
        MainActivityTest.signIn("081210000011", true);
        MainActivity main = applyForALoan();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CreateLoanActivity.class.getName(), request.intent.getComponent().getClassName());
        // A request started from a fragment carries the fragment's index in the upper 16 bits, so
        // only the low bits are compared with the tab's code 11.
        assertEquals(11, request.requestCode & 0xffff);

        CreateLoanActivity createLoan = Robolectric.buildActivity(CreateLoanActivity.class, request.intent).setup().get();
        ((EditText) createLoan.findViewById(R.id.edt_desc)).setText("Biaya sekolah anak");
        // Runs a second of main-looper time so work posted after the text change is done before
        // submit is tapped.
        shadowOf(createLoan.getMainLooper()).idleFor(Duration.ofSeconds(1));
        createLoan.findViewById(R.id.btn_submit).performClick();
        // The form finishing is the signal that the server accepted the loan.
        ServerRule.waitUntil(createLoan::isFinishing);
        // Delivers the form's result code and intent to Main's onActivityResult as the system
        // would; without this, Main never learns that a loan was created.
        shadowOf(main).receiveResult(request.intent, shadowOf(createLoan).getResultCode(), shadowOf(createLoan).getResultIntent());

        assertEquals(R.id.action_bill, ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).getSelectedItemId());
        BillListFragment bills = (BillListFragment) MainActivityTest.shown(main);
        // The one loan created through the form must appear as the single bill.
        ServerRule.waitUntil(() -> bills.adapter.getItemCount() == 1);
    }

    @Test
    public void unverifiedAccountIsSentToTheIdStep() throws IOException {
        MainActivityTest.signIn("081210000012", false);
        MainActivity main = applyForALoan();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TakeIDActivity.class.getName(), next.getComponent().getClassName());
    }
}
