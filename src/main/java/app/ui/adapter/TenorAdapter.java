/*
 * RecyclerView adapter for picking one of three fixed tenors (14, 21 or 30 days), with the first
 * one preselected. Each row shows the tenor's name and colours its card according to whether it is
 * the selected tenor. Tapping a row runs TenorClickListener, which sets selectedTenor on this
 * adapter and redraws all rows so only the new choice is highlighted. Callers read selectedTenor
 * to get the user's choice.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welderen.utangan.R;

import app.model.Tenor;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TenorAdapter extends RecyclerView.Adapter<TenorAdapter.TenorViewHolder> {

    public final List<Tenor> tenors;
    /**
     * Written only by TenorClickListener after construction, and always with an entry taken from
     * tenors.
     */
    public Tenor selectedTenor;

    public TenorAdapter() {
        tenors = CollectionsKt.mutableListOf(new Tenor[]{new Tenor(14, "14 Hari"),
                new Tenor(21, "21 Hari"),
                new Tenor(30, "30 Hari")});
        // Defaults to the 14-day entry, so one row is highlighted before any tap.
        selectedTenor = tenors.get(0);
    }

    @Override
    public TenorAdapter.TenorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.tenor_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…                        )");
        return new TenorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TenorAdapter.TenorViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Tenor tenor = tenors.get(position);
        Intrinsics.checkNotNullParameter(tenor, "tenor");
        View itemView = holder.itemView;
        final TextView textView = (TextView) itemView.findViewById(R.id.tv_tenor);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_tenor");
        textView.setText(tenor.name);

        final MaterialCardView cardView;
        final Context context;
        int colorRes;
        // Intrinsics.areEqual is a null-safe equals, so the match follows Tenor.equals. For
        // example, after tapping the 21-day row, only that row gets colorPrimaryText and the other
        // two get colorAccent.
        if (Intrinsics.areEqual(tenor, selectedTenor)) {
            Timber.d("Select: " + tenor);
            cardView = (MaterialCardView) itemView.findViewById(R.id.card_tenor);
            context = itemView.getContext();
            colorRes = R.color.colorPrimaryText;
        } else {
            cardView = (MaterialCardView) itemView.findViewById(R.id.card_tenor);
            context = itemView.getContext();
            colorRes = R.color.colorAccent;
        }
        // Both branches set a colour, so a recycled card never keeps the colour from an earlier
        // selection.
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, colorRes));

        itemView.setOnClickListener(new TenorClickListener(holder, tenor));
    }

    @Override
    public int getItemCount() {
        return tenors.size();
    }

    public final class TenorViewHolder extends RecyclerView.ViewHolder {

        public TenorViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        // Lets the item click listener reach the enclosing adapter.
        public TenorAdapter getAdapter() {
            return TenorAdapter.this;
        }
    }
}
