package app.repository;

import app.api.response.GeneralResponse;
import app.logger.Logger;
import app.model.Authentication;

public final class AuthRepository {

    public final RemoteRepository remoteRepository;
    public final AuthLocalStore localRepository;

    public AuthRepository(final RemoteRepository remoteRepository, final AuthLocalStore localRepository) {
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
    }

    /**
     * Returns null when nothing is stored; the log says only found or none.
     */
    public Authentication readAuth() {
        final Authentication auth = this.localRepository.authDao.getAuth();
        Logger.debug("ReadAuth: " + (auth != null ? "found" : "none"));
        return auth;
    }

    public String getAuthorization() {
        // Needs a stored authentication, as readAuth may return null; token abc yields "Bearer
        // abc".
        return "Bearer " + readAuth().getToken();
    }

    /**
     * @param token token that is sent with the "Bearer " prefix
     */
    public io.reactivex.Single<GeneralResponse> sendOTP(final String token) {
        // Pass the raw token, not getAuthorization's result, which already has the prefix.
        return this.remoteRepository.authService.sendOtp("Bearer " + token);
    }
}
