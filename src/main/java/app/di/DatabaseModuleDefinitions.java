/*
 * Module body that Koin runs to fill the database module. It registers AppDatabase and
 * AuthenticationDao as Single definitions in the module's root scope. Because the DAO definition
 * resolves AppDatabase when it is created, both share one database instance.
 */
package app.di;

import com.lending.app.data.db.dao.AuthenticationDao;

import com.welderen.utangan.data.db.AppDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

public final class DatabaseModuleDefinitions extends Lambda implements Function1 {
    public static final DatabaseModuleDefinitions INSTANCE = new DatabaseModuleDefinitions();

    public DatabaseModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // The receiver is the module being built; a null receiver fails here before anything is
        // registered.
        Intrinsics.checkNotNullParameter(module, "$receiver");
        DatabaseDefinition databaseDefinition = DatabaseDefinition.INSTANCE;
        ScopeDefinition databaseScope = module.getRootScope();
        // Both flags are false, so the database is not built at startup, only on the first
        // request, and this definition does not force an override of an existing one.
        Options databaseOptions = module.makeOptions(false, false);
        // This one empty list is shared by both beans, so each is found only by its own class and
        // not by any supertype.
        List secondaryTypes = CollectionsKt.emptyList();
        // kind is assigned Kind.Single inside the first constructor call and reused for the DAO,
        // so changing that assignment changes both definitions.
        Kind kind;
        databaseScope.save(
                new BeanDefinition<>(databaseScope, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, databaseDefinition,
                        kind = Kind.Single, secondaryTypes, databaseOptions, new Properties(), new Callbacks<>()), false);
        // The DAO is also Single, so every request gets the same DAO from the one AppDatabase.
        DaoDefinition daoDefinition = DaoDefinition.INSTANCE;
        ScopeDefinition daoScope = module.getRootScope();
        Options daoOptions = module.makeOptions(false, false);
        daoScope.save(
                new BeanDefinition<>(daoScope, Reflection.getOrCreateKotlinClass(AuthenticationDao.class), null, daoDefinition, kind,
                        secondaryTypes, daoOptions, new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
