package app.di;

public final class DefinitionsModule {
    /**
     * Built once at class load from the view model registrations in DefinitionsModuleDefinitions.
     */
    public static final org.koin.core.module.Module module = t.l.a.a.X(false, false, DefinitionsModuleDefinitions.INSTANCE, 3);
}
