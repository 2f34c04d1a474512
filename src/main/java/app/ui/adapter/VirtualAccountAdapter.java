/*
 * Backs a RecyclerView list of PayVa entries, one row per bank. onCreateViewHolder inflates the
 * row layout, and onBindViewHolder hands the item at that position to ViewHolder.bind. bind sets
 * the logo and bank name, then shows either the request button or the grouped account number with
 * a copy button. Row clicks leave through the two listener classes to the
 * VirtualAccountClickListener given at construction. updateItem writes an account number into the
 * matching entry and rebinds all rows.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.welderen.utangan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.api.LoanApi2;
import app.api.response.PayVa;

public final class VirtualAccountAdapter extends RecyclerView.Adapter {

    /**
     * Receives both row actions; the click listener classes reach it through
     * ViewHolder.getAdapter.
     */
    public final VirtualAccountAdapter.VirtualAccountClickListener listener;
    /**
     * Backing list read by getItemCount and onBindViewHolder; adapter positions index straight
     * into it.
     */
    public List<PayVa> items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public VirtualAccountAdapter(@NonNull VirtualAccountAdapter.VirtualAccountClickListener onClickVACallbackListener) {
        listener = onClickVACallbackListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.virtual_account_item_layout,
                parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder vaHolder = (ViewHolder) holder;
        final PayVa payVAItem = this.items.get(position);
        vaHolder.bind(payVAItem);
    }

    /**
     * Matches by bank code with Objects.equals, so a null code on either side compares without
     * throwing; only the first match is changed in place, and its other fields are kept. Example:
     * with items BRI and BNI, a PayVa for BNI with number 1234 sets the second entry's number to
     * 1234. When nothing matches, the list is unchanged but every row is still rebound.
     */
    public final void updateItem(PayVa payVA) {

        PayVa existingPayVa = null;
        for (PayVa item : items) {
            if (Objects.equals(item.getBankCode(), payVA.getBankCode())) {
                existingPayVa = item;
                break;
            }
        }

        if (existingPayVa != null) {
            existingPayVa.setAccountNumber(payVA.getAccountNumber());
        }

        notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        // Adapter that owns this holder; used by the click listeners.
        VirtualAccountAdapter getAdapter() {
            return VirtualAccountAdapter.this;
        }

        /**
         * Each call resets every view state the row uses, because holders are recycled across
         * positions; new click listeners are created so that they capture this item.
         */
        public void bind(final PayVa payVAItem) {
            View view = this.itemView;
            final ViewHolder holder = this;

            // The animation starts hidden on every bind, undoing a toVisible left by an earlier
            // request click on this recycled row.
            LoanApi2.UiUtils.toGone((LottieAnimationView) view.findViewById(R.id.lottie_bank));

            // Fallback icon for any bank code other than the three cases; switching on a null code
            // would throw NullPointerException.
            int resId = R.drawable.ic_business_card;
            switch (payVAItem.getBankCode()) {
                case "BRI":
                    resId = R.drawable.ic_bank_bri;
                    break;
                case "BNI":
                    resId = R.drawable.ic_bni_logo;
                    break;
                case "MANDIRI":
                    resId = R.drawable.ic_bank_mandiri;
                    break;

            }

            Glide.with(view)
                    .load(resId)
                    .into((ImageView) view.findViewById(R.id.img_bank));
            ((TextView) view.findViewById(R.id.tv_bank)).setText(payVAItem.getBankCode());

            ((MaterialButton) view.findViewById(R.id.btn_get_virtual_account)).setOnClickListener(
                    new GetVirtualAccountClickListener(view, holder, payVAItem));

            // A non-empty number switches the row to display mode; the request button keeps the
            // listener set above but is gone. Example: 1234567890 is chunked into 1234, 5678 and
            // 90 and joined as 1234 5678 90; limit -1 means no truncation, so the ellipsis
            // argument is not used.
            if (payVAItem.getAccountNumber().length() > 0) {
                LoanApi2.UiUtils.toGone((LottieAnimationView) view.findViewById(R.id.lottie_bank));
                LoanApi2.UiUtils.toGone((MaterialButton) view.findViewById(R.id.btn_get_virtual_account));
                LoanApi2.UiUtils.toVisible((TextView) view.findViewById(R.id.virtual_account_title));
                LoanApi2.UiUtils.toVisible((TextView) view.findViewById(R.id.tv_virtual_account));
                LoanApi2.UiUtils.toVisible((MaterialButton) view.findViewById(R.id.btn_copy));

                // Account number shown in groups of four characters separated by spaces.
                ((TextView) view.findViewById(R.id.tv_virtual_account)).setText(CollectionsKt.joinToString(
                        StringsKt.chunked(payVAItem.getAccountNumber(), 4), " ", "", "", -1, "...", null));
                ((MaterialButton) view.findViewById(R.id.btn_copy))
                        .setOnClickListener(new CopyAccountClickListener(holder, payVAItem));
            } else {
                // A recycled row that showed another item's number gets its request button back.
                LoanApi2.UiUtils.toVisible((MaterialButton) view.findViewById(R.id.btn_get_virtual_account));
                // The number text is only hidden, not cleared; a later bind with a number
                // overwrites it.
                LoanApi2.UiUtils.toGone((TextView) view.findViewById(R.id.virtual_account_title));
                LoanApi2.UiUtils.toGone((TextView) view.findViewById(R.id.tv_virtual_account));
                LoanApi2.UiUtils.toGone((MaterialButton) view.findViewById(R.id.btn_copy));
            }
        }
    }

    /**
     * Callbacks supplied to the constructor: onGetVirtualAccount receives the whole entry,
     * onCopyAccount only its account number string.
     */
    public interface VirtualAccountClickListener {
        void onGetVirtualAccount(@NonNull PayVa payVa);

        void onCopyAccount(String accountNumber);
    }
}
