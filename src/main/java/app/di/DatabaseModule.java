package app.di;

public final class DatabaseModule {
    /**
     * Built once at class load from the registrations in DatabaseModuleDefinitions.
     */
    public static final z.a.c.l.a module = t.l.a.a.X(false, false, DatabaseModuleDefinitions.INSTANCE, 3);
}
