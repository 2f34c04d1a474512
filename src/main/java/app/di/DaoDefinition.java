/*
 * Koin definition function that looks up the AppDatabase from the scope it is invoked on and
 * returns that database's authenticationDao(), so the DAO always comes from the same AppDatabase
 * instance the scope holds.
 */
package app.di;

import com.welderen.utangan.data.db.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DaoDefinition extends Lambda implements Function2 {
    public static final DaoDefinition INSTANCE = new DaoDefinition();

    public DaoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The null qualifier and null parameters select the unnamed AppDatabase definition; the
        // lookup fails if no such definition is registered.
        return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).authenticationDao();
    }
}
