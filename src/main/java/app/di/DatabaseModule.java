/*
 * Holds the Koin module filled in by DatabaseModuleDefinitions.
 */
package app.di;

import org.koin.dsl.ModuleKt;

public final class DatabaseModule {
    public static final org.koin.core.module.Module module = ModuleKt.module(false, false, DatabaseModuleDefinitions.INSTANCE);
}
