/*
 * Koin definition lambda that null-checks its receiver scope and parameters, looks up the remote
 * repository and the local store by class, and constructs an AuthRepository from the two.
 */
package app.di;

import app.repository.AuthLocalStore;
import app.repository.AuthRepository;
import app.repository.RemoteRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the AuthRepository from the remote repository and local store; both must be registered in
 * a loaded module to resolve.
 */
public final class AuthRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Every call uses only its arguments, so one instance serves all resolutions.
     */
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates arguments left to right, so RemoteRepository is resolved first; if that
        // lookup fails, AuthLocalStore is never requested.
        return new AuthRepository((RemoteRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoteRepository.class), null, null),
                (AuthLocalStore) scope.get(Reflection.getOrCreateKotlinClass(AuthLocalStore.class), null, null));
    }
}
