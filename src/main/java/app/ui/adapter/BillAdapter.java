/*
 * RecyclerView adapter that lists DataLoan bills. Each row shows the loan id, the total payment
 * formatted as currency, the due date, and a pay button styled by status. onBindViewHolder
 * switches on the status string. DONE, FAILED and any unmatched status disable the button, set its
 * icon, tint, text colour and label, and attach a DocumentClickListener to the whole row with a
 * distinct code. ON PROGRESS only recolours the button and puts the listener on the button itself.
 * The bills list starts empty and is not modified here.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welderen.utangan.R;

import app.model.DataLoan;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {

    public final OnBillClickListener listener;
    /**
     * Starts as an empty ArrayList. Callers replace the public field, and the adapter reads its
     * size and entries directly.
     */
    public List<DataLoan> bills;

    public BillAdapter(final OnBillClickListener onBillClickListener) {
        Intrinsics.checkNotNullParameter(onBillClickListener, "onBillClickListener");
        this.listener = onBillClickListener;
        bills = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @Override
    public BillAdapter.BillViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…em_layout, parent, false)");
        return new BillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BillAdapter.BillViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final DataLoan bill = bills.get(position);
        Intrinsics.checkNotNullParameter(bill, "bill");
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Taken once from the row view and used below for colour and string resource lookups.
        final Context context = itemView.getContext();

        final TextView tvId = (TextView) itemView.findViewById(R.id.tv_id);
        Intrinsics.checkNotNullExpressionValue(tvId, "tv_id");
        tvId.setText(bill.getId());

        final TextView tvAmount = (TextView) itemView.findViewById(R.id.tv_total_amount);
        Intrinsics.checkNotNullExpressionValue(tvAmount, "tv_total_amount");
        // The total is widened to double before formatting, so an integer total such as 1500000 is
        // passed as 1500000.0.
        final Double totalAmount = (double) bill.getTotalPayment();

        // The currency symbol, grouping and separators follow the in/ID locale rather than the
        // device default. A new formatter is created on every bind.
        final Locale locale = new Locale("in", "ID");
        final NumberFormat rupiah = NumberFormat.getCurrencyInstance(locale);
        Intrinsics.checkNotNullExpressionValue(rupiah, "NumberFormat.getCurrencyInstance(localeID)");
        tvAmount.setText(rupiah.format(totalAmount));

        final TextView tvDate = (TextView) itemView.findViewById(R.id.tv_date_value);
        Intrinsics.checkNotNullExpressionValue(tvDate, "tv_date_value");
        tvDate.setText(bill.getDueDate());

        final MaterialButton btnPay;
        // A switch on a String compares with equals, so matching is exact and case-sensitive:
        // "Done" or "DONE " falls to default. A null status throws NullPointerException here.
        switch (bill.getStatus()) {
            case "DONE":
                btnPay = (MaterialButton) itemView.findViewById(R.id.btn_pay);
                btnPay.setEnabled(false);
                btnPay.setIconTintResource(R.color.colorAccent);
                Intrinsics.checkNotNullExpressionValue(holder.itemView, "itemView");
                btnPay.setIcon(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_baseline_done_24));
                btnPay.setTextColor(Color.parseColor("#0EBC7D"));
                // The button label is the raw status text, so it reads DONE in this branch.
                btnPay.setText(bill.getStatus());
                // The whole row, not the button, gets the click listener. The code 2 distinguishes
                // this branch's listener from those of the other branches.
                holder.itemView.setOnClickListener(new DocumentClickListener(2, holder, bill));
                break;
            // This is the only branch where the button stays enabled and receives the click
            // itself, using listener code 0.
            case "ON PROGRESS":
                ((MaterialButton) itemView.findViewById(R.id.btn_pay)).setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                ((MaterialButton) itemView.findViewById(R.id.btn_pay)).setOnClickListener(new DocumentClickListener(0, holder, bill));
                break;
            case "FAILED":
                btnPay = (MaterialButton) itemView.findViewById(R.id.btn_pay);
                btnPay.setEnabled(false);
                btnPay.setIconTintResource(R.color.red);
                Intrinsics.checkNotNullExpressionValue(holder.itemView, "itemView");
                btnPay.setIcon(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_baseline_error_outline_24));
                btnPay.setTextColor(Color.parseColor("#f44336"));
                btnPay.setText(bill.getStatus());
                // Same row-level listener as DONE, but with code 1.
                holder.itemView.setOnClickListener(new DocumentClickListener(1, holder, bill));
                break;
            // Any other status shows the analyzing string resource instead of the raw status and
            // attaches a row listener with code 3.
            default:
                btnPay = (MaterialButton) itemView.findViewById(R.id.btn_pay);
                btnPay.setEnabled(false);
                btnPay.setIconTintResource(R.color.colorPrimary);
                Intrinsics.checkNotNullExpressionValue(holder.itemView, "itemView");
                btnPay.setIcon(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_baseline_access_time_24));
                btnPay.setTextColor(Color.parseColor("#5C6CFC"));
                Intrinsics.checkNotNullExpressionValue(context, "context");
                btnPay.setText(context.getResources().getString(R.string.analyzing));
                holder.itemView.setOnClickListener(new DocumentClickListener(3, holder, bill));
                break;
        }
    }

    public interface OnBillClickListener {

        void onBillClick(final DataLoan bill);
    }

    public final class BillViewHolder extends RecyclerView.ViewHolder {

        public BillViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Each status sets only its own parts of the row (ON PROGRESS keeps the layout's button
            // and sets no row click), so a row is never reused for another bill.
            setIsRecyclable(false);
        }

        // Lets the row click listener reach the enclosing adapter.
        public BillAdapter getAdapter() {
            return BillAdapter.this;
        }
    }
}
