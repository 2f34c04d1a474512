/*
 * Exposes the Koin module built from the registrations in AppModuleDefinition.
 */
package app.di;

import org.koin.dsl.ModuleKt;

public final class AppModule {

    public static final org.koin.core.module.Module appModule = ModuleKt.module(false, false, AppModuleDefinition.INSTANCE);
}
