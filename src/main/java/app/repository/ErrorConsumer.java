/*
 * When any error reaches this RxJava consumer, it wipes the stored authentication through the DAO,
 * whatever the error type.
 */
package app.repository;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer<Throwable> {

    public final AuthRepository authRepository;

    public ErrorConsumer(final AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public void accept(Throwable throwable) {
        this.authRepository.localRepository.authDao.clearAuth();
    }
}
