/*
 * Click handler for a row's request button. It passes the row's Lottie view to toVisible, then
 * forwards the row's whole PayVa entry to the owning adapter's listener through
 * onGetVirtualAccount.
 */
package app.ui.adapter;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.welderen.utangan.R;

import app.api.LoanApi2;
import app.api.response.PayVa;

public final class GetVirtualAccountClickListener implements View.OnClickListener {

    public final View view;
    public final VirtualAccountAdapter.ViewHolder holder;
    public final PayVa payVa;

    @Override
    public final void onClick(View it) {
        // This runs before the callback, so the animation is switched on while the listener
        // handles the request; the next bind of this row passes it to toGone again.
        LoanApi2.UiUtils.toVisible((LottieAnimationView) this.view.findViewById(R.id.lottie_bank));
        this.holder.getAdapter().listener
                .onGetVirtualAccount(this.payVa);
    }

    public GetVirtualAccountClickListener(View view,
            VirtualAccountAdapter.ViewHolder holder,
            PayVa payVa) {
        this.view = view;
        this.holder = holder;
        this.payVa = payVa;
    }
}
