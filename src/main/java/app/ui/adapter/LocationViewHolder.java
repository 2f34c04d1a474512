package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A location row's holder as the row's click listener reaches it: this$0 is the adapter that made
 * it, whose listener gets the click.
 */
public class LocationViewHolder extends RecyclerView.ViewHolder {
    public final LocationAdapter this$0;

    public LocationViewHolder(LocationAdapter adapter, View itemView) {
        super(itemView);
        this$0 = adapter;
    }
}
