/*
 * Click listener for one tenor row. It makes that tenor the adapter's selection and triggers a
 * full rebind, so every card's colour is recomputed.
 */
package app.ui.adapter;

import android.view.View;

import app.model.Tenor;

public final class TenorClickListener implements View.OnClickListener {

    public final TenorAdapter.TenorViewHolder holder;
    public final Tenor tenor;

    @Override
    public final void onClick(final View it) {
        TenorAdapter adapter = holder.getAdapter();
        adapter.selectedTenor = tenor;
        // A full refresh is needed because both the newly selected row and the previously selected
        // row change colour.
        adapter.notifyDataSetChanged();
    }

    public TenorClickListener(final TenorAdapter.TenorViewHolder holder, final Tenor tenor) {
        this.holder = holder;
        this.tenor = tenor;
    }
}
