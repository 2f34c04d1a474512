/*
 * Handles a failed requestVirtualAccount call by setting payState to PayError with the fixed text
 * "Error" and logging the throwable's message. Observers are not given the cause.
 */
package app.payment.state;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class GenerateErrorConsumer<T>
        implements Consumer {

    public final PayViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        viewModel.payState.setValue(new PayState.PayError("Error"));
        Timber.e("Error: " + e.getMessage());
    }

    /**
     * Constructor
     */
    public GenerateErrorConsumer(PayViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
