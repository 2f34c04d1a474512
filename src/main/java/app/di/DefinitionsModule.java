/*
 * Holds the Koin module filled in by DefinitionsModuleDefinitions.
 */
package app.di;

import org.koin.dsl.ModuleKt;

public final class DefinitionsModule {
    public static final org.koin.core.module.Module module = ModuleKt.module(false, false, DefinitionsModuleDefinitions.INSTANCE);
}
