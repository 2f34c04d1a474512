package app.di;

public final class NetworkModule {
    /**
     * Built once at class load from the registrations in NetworkModuleDefinitions.
     */
    public static final z.a.c.l.a module = t.l.a.a.X(false, false, NetworkModuleDefinitions.INSTANCE, 3);
}
