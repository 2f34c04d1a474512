package app.di;

public final class DefinitionsModule {
    /**
     * Built once at class load from the view model registrations in DefinitionsModuleDefinitions.
     */
    public static final z.a.c.l.a module = t.l.a.a.X(false, false, DefinitionsModuleDefinitions.INSTANCE, 3);
}
