package app.di;

import com.lending.app.data.db.dao.AuthenticationDao;

import com.welderen.utangan.data.db.AppDatabase;

/**
 * Registers the database and its AuthenticationDao, both as singles.
 */
public final class DatabaseModuleDefinitions extends w.t.b.k implements w.t.a.l {
    public static final DatabaseModuleDefinitions INSTANCE = new DatabaseModuleDefinitions();

    public DatabaseModuleDefinitions() {
        super(1);
    }

    @Override
    public Object m(Object receiver) {
        z.a.c.l.a module = (z.a.c.l.a) receiver;
        w.t.b.j.e(module, "$receiver");
        DatabaseDefinition databaseDefinition = DatabaseDefinition.INSTANCE;
        z.a.c.p.b databaseScope = module.a;
        z.a.c.h.d databaseOptions = module.a(false, false);
        w.o.h secondaryTypes = w.o.h.e_3;
        z.a.c.h.c kind;
        // kind is set to Single here and reused for the DAO below, so changing it changes both.
        z.a.c.p.b.a(databaseScope,
                new z.a.c.h.a<>(databaseScope, w.t.b.o_2.a(AppDatabase.class), null, databaseDefinition,
                        kind = z.a.c.h.c.Single, secondaryTypes, databaseOptions, null, null, 384), false, 2);
        DaoDefinition daoDefinition = DaoDefinition.INSTANCE;
        z.a.c.p.b daoScope = module.a;
        z.a.c.h.d daoOptions = module.a(false, false);
        // The DAO definition resolves AppDatabase when run, so the database registration above
        // must stay.
        z.a.c.p.b.a(daoScope,
                new z.a.c.h.a<>(daoScope, w.t.b.o_2.a(AuthenticationDao.class), null, daoDefinition, kind,
                        secondaryTypes, daoOptions, null, null, 384), false, 2);
        return w.m.a;
    }
}
