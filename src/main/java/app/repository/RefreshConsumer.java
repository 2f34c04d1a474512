/*
 * Clears the stored authentication whenever a general response arrives in an RxJava chain.
 */
package app.repository;

import app.api.response.GeneralResponse;
import io.reactivex.functions.Consumer;

public final class RefreshConsumer<T> implements Consumer<GeneralResponse> {

    public final AuthRepository authRepository;

    public RefreshConsumer(final AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public void accept(GeneralResponse generalResponse) {
        // The success flag is not checked, so even a failed response wipes the stored record.
        this.authRepository.localRepository.authDao.clearAuth();
    }
}
