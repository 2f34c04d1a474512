package app.register.ui;

import app.model.Authentication;

import w.t.b.j;

public final class RegisterSuccessConsumer<T> 
    implements v.a.r.b {

    public final RegisterViewModel viewModel;

    @Override
    public final void a(Object o) {
        Authentication auth = (Authentication) o;
        j.d(auth, "it");
        // The state is posted first. The log line names the state only, not the token or user data.
        viewModel.registerState.h(new RegisterState.RegisterSuccess(auth));
        b0.a.a.a("RegisterState.Success");
    }

    /**
     * Constructor
     */
    public RegisterSuccessConsumer(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
