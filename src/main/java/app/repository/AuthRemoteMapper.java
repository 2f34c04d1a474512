/*
 * Turns a server authentication response into an Authentication model for an RxJava map step. It
 * delegates to the AuthenticationMapper held in the repository's cache field.
 */
package app.repository;

import app.api.response.AuthResponse;
import app.model.Authentication;
import io.reactivex.functions.Function;

public final class AuthRemoteMapper<T, R> implements Function<AuthResponse, Authentication> {
    public final RemoteRepository repository;

    public AuthRemoteMapper(final RemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public Authentication apply(AuthResponse authResponse) {
        return this.repository.cache.toAuthentication(authResponse);
    }
}
