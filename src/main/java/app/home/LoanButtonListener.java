/*
 * Click handler for the loan button. A verified account opens CreateLoanActivity for a result from
 * the host's HomeFragment, and any other account is sent to TakeIDActivity through
 * LoanApi2.UiUtils.pushActivity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.welderen.utangan.ui.createloan.CreateLoanActivity;
import com.welderen.utangan.ui.form.takeid.TakeIDActivity;

import org.jetbrains.annotations.NotNull;

import app.api.response.Account;
import app.api.LoanApi2;

public final class LoanButtonListener implements View.OnClickListener {
	public LoanButtonListener(@NotNull HomeFragment.Host host, Account idChecker) {
		this.host = host;
		this.idChecker = idChecker;
	}

	@Override
	public final void onClick(View it) {
		if (this.idChecker.getAccountVerified()) {
			Intent intent = new Intent(host.getHomeFragment().getContext(), CreateLoanActivity.class);
			// Starting from the fragment rather than its activity routes the result for request
			// code 11 back to HomeFragment; the return keeps the ID path from also running.
			host.getHomeFragment().startActivityForResult(intent, 11);
			return;
		}
		HomeFragment homeFragment = host.getHomeFragment();
		LoanApi2.UiUtils.pushActivity(homeFragment, TakeIDActivity.class);
	}

	@NotNull
	public final HomeFragment.Host host;
	public final Account idChecker;
}
