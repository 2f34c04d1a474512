package app.logout;

public final class LogoutStartConsumer<T> implements v.a.r.b {
    public final LogoutViewModel viewModel;

    public LogoutStartConsumer(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void a(Object o) {
        v.a.p.b disposable = (v.a.p.b) o;
        // Publishes Loading as soon as the subscription starts. The disposable itself is not kept.
        this.viewModel.logoutState.h(LogoutState.Loading.INSTANCE);
    }
}
