/*
 * Click listener for one bank row; it forwards the Bank captured at bind time to the listener of
 * the adapter that owns the holder.
 */
package app.ui.adapter;

import android.view.View;

import app.model.Bank;

public final class BankClickListener implements View.OnClickListener {

    public final BankAdapter.BankViewHolder holder;
    public final Bank bank;

    @Override
    public final void onClick(final View it) {
        holder.getAdapter().listener.onBankClick(bank);
    }

    public BankClickListener(final BankAdapter.BankViewHolder holder, final Bank bank) {
        this.holder = holder;
        this.bank = bank;
    }
}
