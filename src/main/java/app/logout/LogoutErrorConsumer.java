/*
 * RxJava consumer for logout errors. It logs the throwable's message through Timber, then sets
 * logoutState to an Error holding a fixed user-facing message rather than the throwable's own
 * text.
 */
package app.logout;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LogoutErrorConsumer<T> implements Consumer {
    public final LogoutViewModel viewModel;

    public LogoutErrorConsumer(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        StringBuilder sb = new StringBuilder();
        sb.append("LogoutState.Error ");
        sb.append(th.getMessage());
        Timber.e(sb.toString());
        this.viewModel.logoutState.setValue(new LogoutState.Error("Terjadi sebuah kesalahan"));
    }
}
