package app.di;

import android.app.Application;

import com.welderen.utangan.data.db.AppDatabase;

/**
 * Builds the app database from the Application; registered as a single, so every DAO comes from
 * one instance.
 */
public final class DatabaseDefinition extends w.t.b.k implements w.t.a.p {
    public static final DatabaseDefinition INSTANCE = new DatabaseDefinition();

    public DatabaseDefinition() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object params) {
        try {
            z.a.c.p.a scope = (z.a.c.p.a) receiver;
            z.a.c.m.a parameters = (z.a.c.m.a) params;
            w.t.b.j.e(scope, "$receiver");
            w.t.b.j.e(parameters, "it");
            w.t.b.j.f(scope, "$this$androidApplication");
            Application application;
            try {
                application = (Application) scope.a(w.t.b.o_2.a(Application.class), null, null);
            } catch (Exception e) {
                // Any failure resolving the Application becomes this configuration error, and the
                // original exception is dropped.
                throw new z.a.a.a.a("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            // The name given here selects the database; changing it points the app at a different
            // database.
            s.r.g.a builder = s.h.b.e.u(application, AppDatabase.class, "utangan.db");
            builder.h = true;
            return (AppDatabase) builder.b();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable as it is, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
