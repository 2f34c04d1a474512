/*
 * Writes authentication records to the local database through the given DAO and logs each save.
 * Other repository classes reach the DAO directly through its public field.
 */
package app.repository;

import com.lending.app.data.db.dao.AuthenticationDao;
import app.logger.Logger;
import app.model.Authentication;

public final class AuthLocalStore {

    public final AuthenticationDao authDao;

    public AuthLocalStore(final AuthenticationDao authDao) {
        this.authDao = authDao;
    }

    public void saveAuth(final Authentication authentication) {
        Logger.debug("saveAuth");
        this.authDao.insert(authentication);
    }
}
