/*
 * Handles a failed register call. It logs the throwable's message, where String.valueOf turns a
 * null message into "null", then sets registerState to RegisterError with the fixed text "Register
 * Fail" for any cause.
 */
package app.register.ui;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class RegisterErrorConsumer<T> 
        implements Consumer {

    public final RegisterViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        Timber.e(String.valueOf(e.getMessage()));
        viewModel.registerState.setValue(new RegisterState.RegisterError("Register Fail"));
    }

    /**
     * Constructor
     */
    public RegisterErrorConsumer(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
