/*
 * Koin definition lambda that assembles RemoteRepository from six API services, each fetched from
 * the receiving scope by class with no qualifier or parameters. Resolving RemoteRepository
 * therefore pulls in every API service, and through AuthApi and AccountApi also the Retrofit
 * instance those are generated from. A failure in any one lookup means no repository is built.
 */
package app.di;

import app.api.AccountApi;
import app.api.AuthApi;
import app.api.DaerahApi;
import app.api.LoanApi;
import app.api.LoanApi2;
import app.api.VersionApi;
import app.repository.RemoteRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RemoteRepositoryProvider extends Lambda implements Function2 {

    /**
     * Stateless; the single instance only forwards lookups to the scope it is given on each call.
     */
    public static final RemoteRepositoryProvider INSTANCE = new RemoteRepositoryProvider();

    public RemoteRepositoryProvider() {
        // Arity 2: the lambda takes the scope receiver and the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        // Needs all six API types registered in the same scope. AppModuleDefinition registers each
        // one, with the shared Single kind.
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parameters = (DefinitionParameters) parametersObject;
        // A null scope fails here, before any of the six lookups starts.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run in the RemoteRepository constructor's argument order, so they must match its
        // parameter list.
        return new RemoteRepository((AuthApi) scope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null),
                (AccountApi) scope.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null),
                (DaerahApi) scope.get(Reflection.getOrCreateKotlinClass(DaerahApi.class), null, null),
                (LoanApi) scope.get(Reflection.getOrCreateKotlinClass(LoanApi.class), null, null),
                (LoanApi2) scope.get(Reflection.getOrCreateKotlinClass(LoanApi2.class), null, null),
                (VersionApi) scope.get(Reflection.getOrCreateKotlinClass(VersionApi.class), null, null));
    }
}
