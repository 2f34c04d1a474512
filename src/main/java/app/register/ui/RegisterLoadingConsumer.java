/*
 * Runs as the register call's doOnSubscribe hook and sets registerState to RegisterLoading. The
 * Disposable it receives is ignored.
 */
package app.register.ui;

import io.reactivex.functions.Consumer;

public final class RegisterLoadingConsumer<T> 
        implements Consumer {

    public final RegisterViewModel viewModel;

    @Override
    public final void accept(Object disposable) {
        viewModel.registerState.setValue(RegisterState.RegisterLoading.INSTANCE);
    }

    /**
     * Constructor
     */
    public RegisterLoadingConsumer(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
