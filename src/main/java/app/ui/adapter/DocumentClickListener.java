/*
 * Routes a tap on a bill row to the listener of the adapter behind the row's view holder, handing
 * over the row's item.
 */
package app.ui.adapter;

import android.view.View;

import app.model.DataLoan;
import app.ui.adapter.BillAdapter.BillViewHolder;

/**
 * All four types behave the same: the item, cast to DataLoan, goes to the holder's listener. Types
 * outside 0-3 throw NullPointerException.
 */
public final class DocumentClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object but cast to BillViewHolder on every click, so any other class fails there
     * with ClassCastException.
     */
    public final Object target;
    public final Object item;

    public DocumentClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The adapter and its listener are fetched at click time, so whichever listener is set
        // then receives the item.
        switch (this.type) {
            case 0:
                ((BillViewHolder) this.target).getAdapter().listener.onBillClick((DataLoan) this.item);
                return;
            case 1:
                ((BillViewHolder) this.target).getAdapter().listener.onBillClick((DataLoan) this.item);
                return;
            case 2:
                ((BillViewHolder) this.target).getAdapter().listener.onBillClick((DataLoan) this.item);
                return;
            case 3:
                ((BillViewHolder) this.target).getAdapter().listener.onBillClick((DataLoan) this.item);
                return;
            default:
                throw null;
        }
    }
}
