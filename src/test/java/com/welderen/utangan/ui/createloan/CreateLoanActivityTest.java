/*
 * Drives the loan application screen against the stub server. It covers a submit with a chosen
 * amount and tenor, the gate that the description length puts on the submit button, and how a
 * refused request and a rejected session are reported. Each test first signs in with its own phone
 * number, so the screen and the later loan query have a stored session. describe types a
 * description and lets delayed validation run, and errorShown reads the dialog added under the tag
 * "error".
 */
package com.welderen.utangan.ui.createloan;

import static com.welderen.utangan.ServerRule.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.lending.app.data.db.dao.AuthenticationDao;
import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.model.Authentication;
import app.model.DataLoan;
import app.repository.AuthRepository;
import app.ui.dialog.ErrorDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class CreateLoanActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void submitSendsTheLoanAndReturnsTheBillResult() {
        AuthRepository repository = signIn("081300000001");
        CreateLoanActivity activity = Robolectric.buildActivity(CreateLoanActivity.class).setup().get();
        EditText amount = activity.findViewById(R.id.edt_amount);
        // The amount field opens at Rp 500.000, with dots as thousands separators. Moving the
        // slider to 1200000 rewrites it as Rp 1.200.000.
        assertEquals("Rp 500.000", amount.getText().toString());
        ((Slider) activity.findViewById(R.id.slider_amount)).setValue(1_200_000);
        assertEquals("Rp 1.200.000", amount.getText().toString());

        RecyclerView tenors = activity.findViewById(R.id.rv_tenor);
        // setup has already laid out the tenor list. Child 0 is the 14-day option and is selected
        // by default; child 2 is the 30-day option.
        assertEquals("14 Hari", ((TextView) tenors.getChildAt(0).findViewById(R.id.tv_tenor)).getText().toString());
        assertEquals(14, activity.tenorAdapter.selectedTenor.amount);
        tenors.getChildAt(2).performClick();
        assertEquals(30, activity.tenorAdapter.selectedTenor.amount);

        // describe runs before the click so that the ten-character check has enabled submit.
        describe(activity, "Biaya sekolah anak");
        activity.findViewById(R.id.btn_submit).performClick();
        // The loading dialog exists as soon as the click returns, before any response arrives.
        assertNotNull(activity.loadingDialog);
        // The screen finishes only after the server's answer has been handled on the main looper.
        ServerRule.waitUntil(activity::isFinishing);

        // A successful application finishes with result code 11 and a bill extra set to true.
        assertEquals(11, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("bill", false));
        assertEquals(activity.getString(R.string.successful_loan_application), ShadowToast.getTextOfLatestToast());
        // Reads the loans back from the server with the stored session. This proves the request
        // reached the server, not only that the screen reacted.
        List<DataLoan> loans = repository.remoteRepository.loanService.getLoan(repository.getAuthorization()).blockingGet().getData();
        // Uses the same dd-MM-yyyy pattern with Locale.US that appears in the loan's toString.
        // This assumes the test does not cross midnight.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        assertEquals(1, loans.size());
        // The loan's text is passed as the failure message, so a mismatch prints the whole loan.
        assertTrue(loans.get(0).toString(), loans.get(0).toString().startsWith("DataLoan(amount=1200000, date=" + today
                + ", description=Biaya sekolah anak, dueDate="));
        // The due date in the middle is not checked. totalPayment 1380000 is the 1200000 amount
        // plus 180000, which is 15 percent, for the 30-day term.
        assertTrue(loans.get(0).toString().endsWith(", status=pending, term=30, totalPayment=1380000)"));
    }

    @Test
    public void submitStaysDisabledUntilTheDescriptionHasTenCharacters() {
        signIn("081300000002");
        CreateLoanActivity activity = Robolectric.buildActivity(CreateLoanActivity.class).setup().get();
        TextInputLayout description = activity.findViewById(R.id.til_desc);
        // With an empty description, submit is disabled from the start.
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());
        describe(activity, "123456789");
        // Nine characters keep submit disabled and put the min_10_char error on the layout; ten
        // enable it, so the limit is at least ten.
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());
        assertEquals(activity.getString(R.string.min_10_char), description.getError().toString());
        describe(activity, "1234567890");
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void aRefusalShowsTheServersMessageAndAFailureSomethingError() {
        String uuid = signIn("081300000003").readAuth().getUuid();
        CreateLoanActivity activity = Robolectric.buildActivity(CreateLoanActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_amount)).setText("");
        describe(activity, "Modal usaha warung");
        activity.findViewById(R.id.btn_submit).performClick();
        ServerRule.waitUntil(() -> errorShown(activity) != null);
        assertEquals("amount and term must be above 0, and status given", errorShown(activity));
        assertFalse(activity.isFinishing());

        // a session the server no longer knows: the request fails with 401
        ServerRule.get(AuthenticationDao.class).insert(new Authentication(uuid, "", true, true, "081300000003", "expired"));
        // The first dialog is dismissed so that the next wait sees only a newly added dialog.
        activity.errorDialog.dismiss();
        ((EditText) activity.findViewById(R.id.edt_amount)).setText("700000");
        activity.findViewById(R.id.btn_submit).performClick();
        ServerRule.waitUntil(() -> errorShown(activity) != null);
        // A rejected session shows the generic something_error text, not a message from the
        // server.
        assertEquals(activity.getString(R.string.something_error), errorShown(activity));
    }

    private static void describe(CreateLoanActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.edt_desc)).setText(text);
        // Advances the looper clock a full second, so validation that waits after typing has run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static String errorShown(CreateLoanActivity activity) {
        ErrorDialogFragment dialog = (ErrorDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("error");
        // A dialog that is still found by its tag but is no longer added counts as not shown.
        return dialog == null || !dialog.isAdded() ? null : dialog.errorMessage;
    }
}
