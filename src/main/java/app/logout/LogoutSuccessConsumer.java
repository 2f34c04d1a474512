/*
 * Consumer for a successful logout response. It logs the GeneralResponse at debug level through
 * Timber, using its toString. It then sets logoutState to the shared Success instance, which makes
 * LogoutFragment move to the login screen.
 */
package app.logout;

import app.api.response.GeneralResponse;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LogoutSuccessConsumer<T> implements Consumer {
    public final LogoutViewModel viewModel;

    public LogoutSuccessConsumer(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void accept(Object o) {
        GeneralResponse generalResponse = (GeneralResponse) o;
        Timber.d("LogoutState.Success " + generalResponse);
        this.viewModel.logoutState.setValue(LogoutState.Success.INSTANCE);
    }
}
