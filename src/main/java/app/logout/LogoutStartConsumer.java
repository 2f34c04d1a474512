package app.logout;

public final class LogoutStartConsumer<T> implements v.a.r.b {
    public final LogoutViewModel viewModel;

    public LogoutStartConsumer(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void a(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        // Publishes Loading as soon as the subscription starts. The disposable itself is not kept.
        this.viewModel.logoutState.h(LogoutState.Loading.INSTANCE);
    }
}
