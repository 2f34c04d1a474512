/*
 * Supplies the DaerahApi bean that AppModuleDefinition saves. Koin calls invoke with the resolving
 * scope and the definition parameters. The parameters must be non-null but are otherwise unused.
 * If no Retrofit definition can be found from that scope, scope.get throws instead of returning.
 */
package app.di;

import app.api.DaerahApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class DaerahApiProvider extends Lambda implements Function2 {

    public static final DaerahApiProvider INSTANCE = new DaerahApiProvider();

    public DaerahApiProvider() {
        // Arity 2 covers the scope and the parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // Resolves the Retrofit instance registered first in AppModuleDefinition and calls create with
        // DaerahApi's class.
        DefinitionParameters parameters = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(DaerahApi.class);
    }
}
