/*
 * Saves a captured authentication to local storage once a general response arrives in an RxJava
 * chain.
 */
package app.repository;

import app.api.response.GeneralResponse;
import app.model.Authentication;
import io.reactivex.functions.Consumer;

public final class SaveAuthConsumer<T> implements Consumer<GeneralResponse> {

    public final AuthRepository authRepository;
    public final Authentication authentication;

    public SaveAuthConsumer(final AuthRepository authRepository, final Authentication authentication) {
        this.authRepository = authRepository;
        this.authentication = authentication;
    }

    @Override
    public void accept(GeneralResponse generalResponse) {
        // The record saved is the one given to the constructor, not anything from the response,
        // and the success flag is ignored.
        this.authRepository.localRepository.saveAuth(authentication);
    }
}
