package app.di;

public final class AppModule {

    /**
     * Built once, when AppModule is initialised, from AppModuleDefinition's registrations.
     */
    public static final org.koin.core.module.Module appModule = t.l.a.a.X(false, false, AppModuleDefinition.INSTANCE, 3);
}
