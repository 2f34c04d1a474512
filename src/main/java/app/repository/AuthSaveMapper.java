/*
 * Persists an authentication locally as it flows through an RxJava chain, then passes it on
 * unchanged.
 */
package app.repository;

import app.model.Authentication;
import io.reactivex.functions.Function;

public final class AuthSaveMapper<T, R> implements Function<Authentication, Authentication> {

    public final AuthRepository authRepository;

    public AuthSaveMapper(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public Authentication apply(Authentication authentication) {
        // Only phone-verified records are stored. Unverified ones continue downstream without
        // being written.
        if(authentication.isPhoneVerified()) {
            this.authRepository.localRepository.saveAuth(authentication);
        }
        return authentication;
    }
}
