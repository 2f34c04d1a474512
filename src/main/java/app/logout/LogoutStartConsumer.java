/*
 * Consumer that casts its input to Disposable and sets the view model's logoutState to the shared
 * Loading instance. Any other input type throws ClassCastException before the state changes.
 */
package app.logout;

import io.reactivex.functions.Consumer;

public final class LogoutStartConsumer<T> implements Consumer {
    public final LogoutViewModel viewModel;

    public LogoutStartConsumer(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        this.viewModel.logoutState.setValue(LogoutState.Loading.INSTANCE);
    }
}
