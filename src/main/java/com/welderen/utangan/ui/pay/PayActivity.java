/*
 * Shows one loan passed in the "data_loan" extra: its dates, term and amounts, plus a toolbar
 * whose title depends on the loan's status. A loan whose status is exactly "ON PROGRESS" also gets
 * a tabbed pager holding one VirtualAccountFragment, which receives the loan id. Without the
 * extra, only the empty layout is shown.
 */
package com.welderen.utangan.ui.pay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welderen.utangan.R;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.model.DataLoan;
import app.model.ToolbarTheme;
import app.api.LoanApi2;
import app.ui.adapter.PaymentPagerAdapter;
import app.ui.base.BaseActivity;
import app.payment.state.VirtualAccountFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PayActivity extends BaseActivity {
	
	public DataLoan loan;
	
	@Override
	@SuppressLint({"SetTextI18n"})
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		// Null when the launching intent has no "data_loan" extra; then the whole block below is
		// skipped and no field is filled.
		DataLoan extra = getIntent().getParcelableExtra("data_loan");
		this.loan = extra;
		if (extra != null) {
			DataLoan currentLoan = this.loan;
			// a loan still in progress shows the payment methods
			if (Intrinsics.areEqual((currentLoan != null ? currentLoan.getStatus() : null), "ON PROGRESS")) {
				
				// The status test is case-sensitive string equality, so "On Progress" would not
				// match and these views stay as the layout defines them.
				LoanApi2.UiUtils.toVisible((ViewPager) findView(R.id.view_pager_multi_pay));
				
				LoanApi2.UiUtils.toVisible((TabLayout) findView(R.id.tab_multi_pay));
				
				FragmentManager supportFragmentManager = getSupportFragmentManager();
				
				// The id is turned into text and passed to the fragment as its "id" argument.
				String loanId = String.valueOf(currentLoan != null ? currentLoan.getId() : null);
				Fragment VirtualAccountFragment_param = new VirtualAccountFragment();
				Bundle arguments = new Bundle();
				arguments.putString("id", loanId);
				arguments.putString("param2", "");
				VirtualAccountFragment_param.setArguments(arguments);
				List<Fragment> fragments = CollectionsKt.listOf(VirtualAccountFragment_param);
				
				// The adapter gets the one-fragment list, and setupWithViewPager then builds the
				// tabs from the pager's adapter.
				PaymentPagerAdapter adapter = new PaymentPagerAdapter(supportFragmentManager, fragments);
				((ViewPager) findView(R.id.view_pager_multi_pay)).setAdapter(adapter);
				
				((TabLayout) findView(R.id.tab_multi_pay)).setupWithViewPager((ViewPager) findView(R.id.view_pager_multi_pay));
			}
			Toolbar view_toolbar = (Toolbar) findView(R.id.toolbar);
			// The title is the payment-method string for an in-progress loan and the detail string
			// for any other status.
			String str = getString(Intrinsics.areEqual((this.loan != null ? this.loan.getStatus() : null), "ON PROGRESS") ? R.string.method_payment : R.string.detial);
			setupToolbar(view_toolbar, str, new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));
	
			DataLoan current = this.loan;
			String str1 = current != null ? current.getDate() : null;
			( (TextView) findView(R.id.tv_date_value)).setText(str1);
	
			// The remaining rows are the due date, then the term as a number, a space and the day
			// string (30 becomes "30 " plus that string). Amount, net disbursement and total
			// payment are each cast to double and formatted as Indonesian rupiah, so 1500000
			// becomes 1500000.0 before formatting.
			DataLoan current2 = this.loan;
			String str2 = current2 != null ? current2.getDueDate() : null;
			( (TextView) findView(R.id.tv_due_date)).setText(str2);
	
			 ((TextView) findView(R.id.tv_tenor_value)).setText(String.valueOf(this.loan != null ? Integer.valueOf(this.loan.getTerm()) : null) + ' ' + getString(R.string.day));
	
			((TextView) findView(R.id.tv_amount_value)).setText(NumberFormat.getCurrencyInstance(new Locale("in", "ID")).format(Double.valueOf((double) (this.loan != null ? this.loan.getAmount() : 0))));
			
			((TextView) findView(R.id.tv_net_value)).setText(NumberFormat.getCurrencyInstance(new Locale("in", "ID")).format(Double.valueOf((double) (this.loan != null ? this.loan.getNetDisbursement() : 0))));
			
			((TextView) findView(R.id.tv_total_bill)).setText(NumberFormat.getCurrencyInstance(new Locale("in", "ID")).format(Double.valueOf((double) (this.loan != null ? this.loan.getTotalPayment() : 0))));
		}
	}
	
	public HashMap viewCache;
	
	/**
	 * Same per-activity cache as the other screens; onCreate calls it only after setContentView
	 * has run.
	 */
	public View findView(int i) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View findViewById = (View) this.viewCache.get(Integer.valueOf(i));
		if (findViewById == null) {
			findViewById = findViewById(i);
			this.viewCache.put(i, findViewById);
		}
		return findViewById;
	}
}
