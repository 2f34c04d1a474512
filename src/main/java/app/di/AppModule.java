package app.di;

public final class AppModule {

    /**
     * Built once, when AppModule is initialised, from AppModuleDefinition's registrations.
     */
    public static final z.a.c.l.a appModule = t.l.a.a.X(false, false, AppModuleDefinition.INSTANCE, 3);
}
