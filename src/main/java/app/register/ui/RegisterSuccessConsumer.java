package app.register.ui;

import app.model.Authentication;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class RegisterSuccessConsumer<T> 
    implements Consumer {

    public final RegisterViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Authentication auth = (Authentication) o;
        Intrinsics.checkNotNullExpressionValue(auth, "it");
        // The state is posted first. The log line names the state only, not the token or user data.
        viewModel.registerState.setValue(new RegisterState.RegisterSuccess(auth));
        Timber.d("RegisterState.Success");
    }

    /**
     * Constructor
     */
    public RegisterSuccessConsumer(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
