/*
 * Koin definition function that builds an AuthLocalStore over an AuthenticationDao. Koin calls
 * invoke with the resolving scope and the definition parameters. The DAO must have a definition
 * reachable from that scope, keyed by class with no qualifier, or scope.get throws. The parameters
 * are null-checked but not otherwise used.
 */
package app.di;

import com.lending.app.data.db.dao.AuthenticationDao;
import app.repository.AuthLocalStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DataSourceProvider extends Lambda implements Function2 {

    public static final DataSourceProvider INSTANCE = new DataSourceProvider();

    public DataSourceProvider() {
        // Arity 2 covers the scope and the parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        // Returns a new AuthLocalStore on every call, wrapped around the AuthenticationDao resolved
        // from the same scope.
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parameters = (DefinitionParameters) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AuthLocalStore((AuthenticationDao) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationDao.class), null, null));
    }
}
