package app.repository;

import app.db.dao.AuthDao;
import app.logger.Logger;
import app.model.Authentication;

public final class AuthLocalStore {

    public final AuthDao authDao;

    public AuthLocalStore(final AuthDao authDao) {
        this.authDao = authDao;
    }

    /**
     * Inserts through the DAO; the log records the call, never the authentication's contents.
     */
    public void saveAuth(final Authentication authentication) {
        Logger.debug("saveAuth");
        this.authDao.insert(authentication);
    }
}
