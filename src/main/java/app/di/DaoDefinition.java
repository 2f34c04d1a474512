package app.di;

import com.welderen.utangan.data.db.AppDatabase;

public final class DaoDefinition extends w.t.b.k implements w.t.a.p {
    public static final DaoDefinition INSTANCE = new DaoDefinition();

    public DaoDefinition() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object params) {
        z.a.c.p.a scope = (z.a.c.p.a) receiver;
        z.a.c.m.a parameters = (z.a.c.m.a) params;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        // Each call asks the shared AppDatabase for its DAO; the DAO itself is also registered as
        // a single.
        return ((AppDatabase) scope.a(w.t.b.o_2.a(AppDatabase.class), null, null)).authenticationDao();
    }
}
