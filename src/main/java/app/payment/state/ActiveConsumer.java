/*
 * Receives the already issued accounts from the getVirtualAccount request and publishes them as
 * ListActive on the view model's listState. ActiveErrorConsumer handles the failure path of the
 * same request.
 */
package app.payment.state;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.api.response.PayVa;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ActiveConsumer<T> 
    implements Consumer {

    public final PayViewModel viewModel;

    @Override
    public final void accept(Object o) {
        List<PayVa> list = (List) o;
        Timber.d("Active: ".concat(String.valueOf(o)));
        MutableLiveData<ListState> listState = viewModel.listState;
        // Throws NullPointerException on a null list before listState is touched, so observers
        // never get a ListActive without a list.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        listState.setValue(new ListState.ListActive(list));
    }

    /**
     * Constructor
     */
    public ActiveConsumer(PayViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
