/*
 * Maps a login response to an Authentication model for an RxJava map step, using the repository's
 * shared AuthenticationMapper, exactly as AuthRemoteMapper does.
 */
package app.repository;

import app.api.response.AuthResponse;
import app.model.Authentication;
import io.reactivex.functions.Function;

public final class LoginRemoteMapper<T, R> implements Function<AuthResponse, Authentication> {

    public final RemoteRepository repository;

    public LoginRemoteMapper(final RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public Authentication apply(AuthResponse authResponse) {
        return repository.cache.toAuthentication(authResponse);
    }
}
