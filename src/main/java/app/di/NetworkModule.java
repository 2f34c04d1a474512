package app.di;

public final class NetworkModule {
    /**
     * Built once at class load from the registrations in NetworkModuleDefinitions.
     */
    public static final org.koin.core.module.Module module = t.l.a.a.X(false, false, NetworkModuleDefinitions.INSTANCE, 3);
}
