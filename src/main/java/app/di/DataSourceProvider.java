package app.di;

import com.lending.app.data.db.dao.AuthenticationDao;
import app.repository.AuthLocalStore;

public final class DataSourceProvider extends w.t.b.k implements w.t.a.p {

    public static final DataSourceProvider INSTANCE = new DataSourceProvider();

    public DataSourceProvider() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object parametersObject) {
        // Returns a new AuthLocalStore on every call, wrapped around the AuthenticationDao resolved
        // from the same scope.
        z.a.c.p.a scope = (z.a.c.p.a) scopeObject;
        z.a.c.m.a parameters = (z.a.c.m.a) parametersObject;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        return new AuthLocalStore((AuthenticationDao) scope.a(w.t.b.o_2.a(AuthenticationDao.class), null, null));
    }
}
