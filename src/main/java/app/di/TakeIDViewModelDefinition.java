/*
 * Koin definition lambda that null-checks its arguments, fetches AuthRepository from the scope by
 * class with no qualifier or parameters, and passes it to a new TakeIDViewModel.
 */
package app.di;

import app.repository.AuthRepository;
import app.ui.takeid.ktp.TakeIDViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a new TakeIDViewModel per request; its AuthRepository comes from the container, where it
 * is a single.
 */
public final class TakeIDViewModelDefinition extends Lambda implements Function2 {
    /**
     * Keeps no state, so this single instance serves every call from the container.
     */
    public static final TakeIDViewModelDefinition INSTANCE = new TakeIDViewModelDefinition();

    public TakeIDViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A failed lookup leaves invoke with the scope's exception, and no view model is created.
        return new TakeIDViewModel((AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
    }
}
