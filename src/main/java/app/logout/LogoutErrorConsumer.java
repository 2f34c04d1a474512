package app.logout;

public final class LogoutErrorConsumer<T> implements v.a.r.b {
    public final LogoutViewModel viewModel;

    public LogoutErrorConsumer(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void a(Object o) {
        Throwable th = (Throwable) o;
        StringBuilder sb = new StringBuilder();
        sb.append("LogoutState.Error ");
        sb.append(th.getMessage());
        b0.a.a.b(sb.toString());
        // The throwable's message goes only to the log. The state always carries the same fixed
        // text, whatever the failure.
        this.viewModel.logoutState.h(new LogoutState.Error("Terjadi sebuah kesalahan"));
    }
}
