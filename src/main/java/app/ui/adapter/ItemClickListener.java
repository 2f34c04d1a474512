/*
 * Routes a tap on a location row to the listener of the adapter behind the row's view holder,
 * passing the stored item as is.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter.LocationAdapter.LocationViewHolder;

/**
 * All four types forward the item unchanged to the holder's onLocationClick. Types outside 0-3
 * throw NullPointerException.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object item;
    public final int type;
    /**
     * Must be a LocationViewHolder; the cast in onClick throws ClassCastException for anything
     * else.
     */
    public final Object target;

    public ItemClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the target, item is passed without a cast; the adapter and listener are fetched
        // anew on each click.
        switch (this.type) {
            case 0:
                ((LocationViewHolder) this.target).getAdapter().listener.onLocationClick(this.item);
                return;
            case 1:
                ((LocationViewHolder) this.target).getAdapter().listener.onLocationClick(this.item);
                return;
            case 2:
                ((LocationViewHolder) this.target).getAdapter().listener.onLocationClick(this.item);
                return;
            case 3:
                ((LocationViewHolder) this.target).getAdapter().listener.onLocationClick(this.item);
                return;
            default:
                throw null;
        }
    }
}
