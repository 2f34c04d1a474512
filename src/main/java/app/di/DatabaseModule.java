package app.di;

public final class DatabaseModule {
    /**
     * Built once at class load from the registrations in DatabaseModuleDefinitions.
     */
    public static final org.koin.core.module.Module module = t.l.a.a.X(false, false, DatabaseModuleDefinitions.INSTANCE, 3);
}
