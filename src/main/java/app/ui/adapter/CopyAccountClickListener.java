/*
 * Click handler for a row's copy button: when tapped, it hands the account number of the PayVa
 * bound to that row to the listener of the adapter that owns the holder.
 */
package app.ui.adapter;

import android.view.View;

import app.api.response.PayVa;

public final class CopyAccountClickListener implements View.OnClickListener {

    public final VirtualAccountAdapter.ViewHolder holder;
    public final PayVa payVa;

    @Override
    public final void onClick(View it) {
        this.holder.getAdapter().listener
                .onCopyAccount(this.payVa.getAccountNumber());
    }

    public CopyAccountClickListener(VirtualAccountAdapter.ViewHolder holder,
            PayVa payVa) {
        this.holder = holder;
        this.payVa = payVa;
    }
}
