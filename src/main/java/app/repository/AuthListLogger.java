/*
 * Passes a list of stored authentications through unchanged after logging its size at debug level,
 * for use as an RxJava map step.
 */
package app.repository;

import app.logger.Logger;
import app.model.Authentication;
import io.reactivex.functions.Function;

import java.util.List;

public final class AuthListLogger<T, R> implements Function<List<Authentication>, List<Authentication>> {

    public static final AuthListLogger instance = new AuthListLogger();

    @Override
    public List<Authentication> apply(List<Authentication> authentications) {
        Logger.debug("ReadAuth: " + authentications.size());
        return authentications;
    }
}
