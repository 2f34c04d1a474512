package app.logout;

import app.api.response.GeneralResponse;

public final class LogoutSuccessConsumer<T> implements v.a.r.b {
    public final LogoutViewModel viewModel;

    public LogoutSuccessConsumer(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void a(Object o) {
        GeneralResponse generalResponse = (GeneralResponse) o;
        b0.a.a.a("LogoutState.Success " + generalResponse);
        // The response is only logged. The state carries no data, and the fragment reacts by
        // dismissing the dialog and opening login.
        this.viewModel.logoutState.h(LogoutState.Success.INSTANCE);
    }
}
