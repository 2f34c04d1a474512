/*
 * Holds the Koin module filled in by NetworkModuleDefinitions.
 */
package app.di;

import org.koin.dsl.ModuleKt;

public final class NetworkModule {
    public static final org.koin.core.module.Module module = ModuleKt.module(false, false, NetworkModuleDefinitions.INSTANCE);
}
