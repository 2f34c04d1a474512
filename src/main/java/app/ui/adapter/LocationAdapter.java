/*
 * RecyclerView adapter that shows a mixed list of location objects and chooses what to display by
 * runtime type: Provinsi, KotaKabupaten, Kecamatan or Kelurahan. Each row shows that object's name
 * in tv_location. It also gets an ItemClickListener carrying a type code from 0 to 3 and the
 * object itself. The whole list is swapped through setLocations, which triggers a rebind of every
 * row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.KotaKabupaten;
import app.model.Kecamatan;
import app.model.Kelurahan;
import app.model.Provinsi;
import com.welderen.utangan.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {

    /**
     * Can hold any element type, but only the four types checked in onBindViewHolder produce a
     * label and a click listener.
     */
    public List<?> locations;

    public final OnLocationClickListener listener;

    /**
     * Keeps the caller's list reference as is, then notifyDataSetChanged rebinds all rows. Later
     * edits to that same list appear only after another notify.
     */
    public final void setLocations(final List<?> locations) {
        Intrinsics.checkNotNullParameter(locations, "locations");
        this.locations = locations;
        notifyDataSetChanged();
    }

    public LocationAdapter(final OnLocationClickListener onClickLocationCallback) {
        Intrinsics.checkNotNullParameter(onClickLocationCallback, "onClickLocationCallback");
        this.listener = onClickLocationCallback;
        // Empty until setLocations is called, so no rows show at first.
        locations = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public LocationAdapter.LocationViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…em_layout, parent, false)");
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LocationAdapter.LocationViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null element fails the check below, because each location must be non-null.
        final Object location = locations.get(position);
        Intrinsics.checkNotNullParameter(location, "location");
        View itemView = holder.itemView;
        // The instanceof chain picks both the getter used for the label and the code passed to
        // ItemClickListener; for example, a Kecamatan uses getName and code 2. An element of any
        // other type sets nothing, so the row keeps whatever it showed before.
        if (location instanceof Provinsi) {
            final TextView textView = (TextView) itemView.findViewById(R.id.tv_location);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_location");
            textView.setText(((Provinsi) location).getProvinceName());
            // A new listener on each bind ties the row to the element it currently shows.
            holder.itemView.setOnClickListener(new ItemClickListener(0, holder, location));
        } else if (location instanceof KotaKabupaten) {
            final TextView textView = (TextView) itemView.findViewById(R.id.tv_location);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_location");
            textView.setText(((KotaKabupaten) location).getRegencyName());
            holder.itemView.setOnClickListener(new ItemClickListener(1, holder, location));
        } else if (location instanceof Kecamatan) {
            final TextView textView = (TextView) itemView.findViewById(R.id.tv_location);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_location");
            textView.setText(((Kecamatan) location).getName());
            holder.itemView.setOnClickListener(new ItemClickListener(2, holder, location));
        } else if (location instanceof Kelurahan) {
            final TextView textView = (TextView) itemView.findViewById(R.id.tv_location);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_location");
            textView.setText(((Kelurahan) location).getName());
            holder.itemView.setOnClickListener(new ItemClickListener(3, holder, location));
        }
    }

    /**
     * Takes Object because a row may hold any of the four location types.
     */
    public interface OnLocationClickListener {

        void onLocationClick(final Object location);
    }

    public final class LocationViewHolder extends RecyclerView.ViewHolder {

        public LocationViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        // Lets the row click listener reach the enclosing adapter.
        public LocationAdapter getAdapter() {
            return LocationAdapter.this;
        }
    }
}
