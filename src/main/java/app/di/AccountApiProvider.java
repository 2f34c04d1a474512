/*
 * Koin definition lambda that takes the resolving scope, fetches Retrofit by class alone, with no
 * qualifier or parameters, and returns the AccountApi implementation that Retrofit generates.
 */
package app.di;

import app.api.AccountApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class AccountApiProvider extends Lambda implements Function2 {
    /**
     * Invoke reads nothing but its arguments, so this one instance can serve every resolution.
     */
    public static final AccountApiProvider INSTANCE = new AccountApiProvider();

    public AccountApiProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        // Casting null succeeds, so a missing scope or parameters object is caught here rather
        // than at the casts.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // AccountApi is built from the resolved Retrofit, so it uses whatever client and base URL
        // that instance holds.
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(AccountApi.class);
    }
}
