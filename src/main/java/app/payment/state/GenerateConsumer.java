/*
 * Turns the accounts returned by requestVirtualAccount into PaySuccess values on the view model's
 * payState, one value per account.
 */
package app.payment.state;

import java.util.List;

import app.api.response.PayVa;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class GenerateConsumer<T> 
        implements Consumer {

    public final PayViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Iterable<PayVa> iterable = (List)o;
        Timber.d("Generate: "+ o);
        Intrinsics.checkNotNullExpressionValue(iterable, "it");
        // Each account is set in turn, so active observers see every one. For two accounts the
        // value left in payState is the second, and an empty list leaves payState unchanged.
        for (PayVa pay : iterable) {
            viewModel.payState.setValue(new PayState.PaySuccess(pay));
        }
    }

    /**
     * Constructor
     */
    public GenerateConsumer(PayViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
