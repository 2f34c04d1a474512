/*
 * Handles a failed getVirtualAccount request. listState becomes ListError with the fixed text
 * "Error" whatever the cause, and the throwable's message goes only to the error log.
 */
package app.payment.state;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ActiveErrorConsumer<T> 
        implements Consumer {

    public final PayViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable t = (Throwable) o;
        viewModel.listState.setValue(new ListState.ListError("Error"));
        Timber.e("Error: " + t.getMessage());
    }

    /**
     * Constructor
     */
    public ActiveErrorConsumer(PayViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
