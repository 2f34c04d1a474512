/*
 * Robolectric tests of the virtual-account list on PayActivity, which holds one row per bank, with
 * BRI, BNI and Mandiri at positions 0, 1 and 2. Each test signs in, obtains a loan through
 * PayActivityTest.loanOf and opens the pay screen. The first issues BNI's account through the
 * service before opening the screen, then checks the filled and empty rows, a reused row, a
 * request made by tapping a row, and the copy button. The second logs the token out on the server
 * so that a tap's request fails and the row goes back to its button.
 */
package app.payment.state;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welderen.utangan.R;
import com.welderen.utangan.ServerRule;
import com.welderen.utangan.ui.pay.PayActivity;
import com.welderen.utangan.ui.pay.PayActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.api.response.PayVa;
import app.model.DataLoan;
import app.ui.adapter.VirtualAccountAdapter;
import app.repository.AuthRepository;
import app.ui.dialog.ErrorDialogFragment;

/** On a screen tall enough for the three banks' rows below the loan's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class VirtualAccountFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void listsTheBanksFillsInIssuedAccountsRequestsOneAndCopiesIt() {
        AuthRepository repository = ServerRule.signIn("081300000021");
        // The id of the loan from the inner call is passed to the outer call, whose loan is the
        // one used from here on.
        DataLoan loan = PayActivityTest.loanOf(repository, PayActivityTest.loanOf(repository, null).getId());
        PayVa issued = repository.remoteRepository.loanService
                .requestVirtualAccount(repository.getAuthorization(), loan.getId(), "BNI").blockingGet().getPays().get(0);
        PayActivity activity = PayActivityTest.open(loan);
        RecyclerView rows = activity.findViewById(R.id.rv_virtual_account);
        // The numbers arrive after the rows, so the wait covers both the three rows and BNI's
        // number.
        ServerRule.waitUntil(() -> rows.getChildCount() == 3 && row(rows, 1, R.id.tv_virtual_account).getVisibility() == View.VISIBLE);
        assertEquals("BRI", ((TextView) row(rows, 0, R.id.tv_bank)).getText().toString());
        assertEquals(grouped(issued.getAccountNumber()), ((TextView) row(rows, 1, R.id.tv_virtual_account)).getText().toString());
        assertEquals(View.GONE, row(rows, 0, R.id.tv_virtual_account).getVisibility());
        // BNI's row recycled for BRI, which has no number yet, offers the request again
        ((VirtualAccountAdapter) rows.getAdapter()).onBindViewHolder(rows.findViewHolderForAdapterPosition(1), 0);
        assertEquals(View.VISIBLE, row(rows, 1, R.id.btn_get_virtual_account).getVisibility());
        assertEquals(View.GONE, row(rows, 1, R.id.tv_virtual_account).getVisibility());
        assertEquals(View.GONE, row(rows, 1, R.id.btn_copy).getVisibility());
        ((VirtualAccountAdapter) rows.getAdapter()).onBindViewHolder(rows.findViewHolderForAdapterPosition(1), 1);

        row(rows, 2, R.id.btn_get_virtual_account).performClick();
        ServerRule.waitUntil(() -> row(rows, 2, R.id.tv_virtual_account).getVisibility() == View.VISIBLE);
        // After BNI, Mandiri's is the second issued account, so it is at index 1 of the loan's
        // list.
        String mandiri = repository.remoteRepository.loanService.getVirtualAccount(repository.getAuthorization(), loan.getId())
                .blockingGet().getData().get(1).getAccountNumber();
        assertEquals(grouped(mandiri), ((TextView) row(rows, 2, R.id.tv_virtual_account)).getText().toString());
        assertEquals(View.GONE, row(rows, 2, R.id.btn_get_virtual_account).getVisibility());

        // The clipboard must get the bare number, not the grouped text shown in the row.
        row(rows, 2, R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(mandiri, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRequestShowsTheErrorAndLeavesTheButton() {
        AuthRepository repository = ServerRule.signIn("081300000022");
        DataLoan loan = PayActivityTest.loanOf(repository, PayActivityTest.loanOf(repository, null).getId());
        PayActivity activity = PayActivityTest.open(loan);
        RecyclerView rows = activity.findViewById(R.id.rv_virtual_account);
        ServerRule.waitUntil(() -> rows.getChildCount() == 3);
        // The activity still holds this token, so its next request is refused.
        repository.remoteRepository.authService.logout(repository.getAuthorization()).blockingGet();

        row(rows, 0, R.id.btn_get_virtual_account).performClick();
        // The animation shows right after the tap, before the failing call returns.
        assertEquals(View.VISIBLE, row(rows, 0, R.id.lottie_bank).getVisibility());
        ServerRule.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("error") != null);
        ErrorDialogFragment error = (ErrorDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("error");
        assertEquals(activity.getString(R.string.something_error), error.errorMessage);
        assertEquals(View.GONE, row(rows, 0, R.id.lottie_bank).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 0, R.id.btn_get_virtual_account).getVisibility());
        assertEquals(View.GONE, row(rows, 0, R.id.tv_virtual_account).getVisibility());
    }

    private static View row(RecyclerView rows, int position, int id) {
        // Only works for rows that are laid out; otherwise the holder is null and this throws.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String grouped(String number) {
        // The lookahead adds a space only when another digit follows: 1234567890 becomes 1234 5678
        // 90, and 12345678 becomes 1234 5678 with no trailing space.
        return number.replaceAll("(\\d{4})(?=\\d)", "$1 ");
    }
}
