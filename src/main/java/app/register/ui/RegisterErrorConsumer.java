package app.register.ui;

public final class RegisterErrorConsumer<T> 
        implements v.a.r.b {

    public final RegisterViewModel viewModel;

    @Override
    public final void a(Object o) {
        Throwable e = (Throwable) o;
        // The raw exception message goes only to the log, where a null message prints as "null".
        // The UI gets "Register Fail".
        b0.a.a.b(String.valueOf(e.getMessage()));
        viewModel.registerState.h(new RegisterState.RegisterError("Register Fail"));
    }

    /**
     * Constructor
     */
    public RegisterErrorConsumer(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
