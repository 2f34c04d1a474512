package app.register.ui;

public final class RegisterLoadingConsumer<T> 
        implements v.a.r.b {

    public final RegisterViewModel viewModel;

    @Override
    public final void a(Object disposable) {
        // The incoming argument is ignored. The state always becomes the shared loading instance.
        viewModel.registerState.h(RegisterState.RegisterLoading.INSTANCE);
    }

    /**
     * Constructor
     */
    public RegisterLoadingConsumer(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
