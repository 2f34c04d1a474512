/*
 * RecyclerView adapter that shows one row per Bank in the banks list, each row displaying the
 * bank's name. A tap runs the row's BankClickListener, which goes through the view holder back to
 * this adapter's listener and hands it the tapped Bank. The banks list starts empty and nothing
 * here modifies it. Callers fill or replace the public field and must notify the adapter
 * themselves.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Bank;
import com.welderen.utangan.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankViewHolder> {

    public final OnBankClickListener listener;
    /**
     * Starts as an empty ArrayList. getItemCount reads its size directly, so an empty list shows
     * no rows.
     */
    public List<Bank> banks;

    public BankAdapter(final OnBankClickListener onClickBankCallbackListener) {
        Intrinsics.checkNotNullParameter(onClickBankCallbackListener, "onClickBankCallbackListener");
        this.listener = onClickBankCallbackListener;
        banks = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    @Override
    public BankAdapter.BankViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…em_layout, parent, false)");
        return new BankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BankAdapter.BankViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView supplies a position below getItemCount, so it indexes banks directly.
        final Bank bank = banks.get(position);
        Intrinsics.checkNotNullParameter(bank, "bank");
        final TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_bank);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_bank");
        textView.setText(bank.getName());
        // A new listener is attached on each bind, so a recycled row reports the Bank it currently
        // shows rather than an earlier one.
        holder.itemView.setOnClickListener(new BankClickListener(holder, bank));
    }

    public interface OnBankClickListener {

        void onBankClick(final Bank bank);
    }

    public final class BankViewHolder extends RecyclerView.ViewHolder {

        public BankViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        // Lets the item click listener reach the enclosing adapter.
        public BankAdapter getAdapter() {
            return BankAdapter.this;
        }
    }
}
