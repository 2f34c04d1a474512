/*
 * Module body that registers three Single definitions in the module's root scope:
 * RemoteRepository, AuthLocalStore and AuthRepository, each built by its own provider object. They
 * share one empty secondary-type list and the kind variable set in the first registration, and
 * each uses a null qualifier, so each is found only by its exact class. No instance is created
 * here; creation happens on the first request.
 */
package app.di;

import app.repository.AuthLocalStore;
import app.repository.AuthRepository;
import app.repository.RemoteRepository;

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

public final class NetworkModuleDefinitions extends Lambda implements Function1 {
    public static final NetworkModuleDefinitions INSTANCE = new NetworkModuleDefinitions();

    public NetworkModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // A null module fails here, before any definition is saved.
        Intrinsics.checkNotNullParameter(module, "$receiver");
        RemoteRepositoryProvider remoteRepositoryProvider = RemoteRepositoryProvider.INSTANCE;
        ScopeDefinition remoteScope = module.getRootScope();
        // Both flags are false: the repository is not built at startup and does not force an
        // override of an existing definition.
        Options remoteOptions = module.makeOptions(false, false);
        // The empty list leaves each bean bound only to its own class, never to a supertype or
        // interface.
        List secondaryTypes = CollectionsKt.emptyList();
        // kind is set to Kind.Single in the first constructor call below and reused by the next
        // two, so all three live as one instance each.
        Kind kind;
        remoteScope.save(
                new BeanDefinition<>(remoteScope, Reflection.getOrCreateKotlinClass(RemoteRepository.class), null, remoteRepositoryProvider,
                        kind = Kind.Single, secondaryTypes, remoteOptions, new Properties(), new Callbacks<>()), false);
        // The lookup key is AuthLocalStore; any code asking for AuthLocalStore gets whatever
        // DataSourceProvider returns, which must be of that type.
        DataSourceProvider dataSourceProvider = DataSourceProvider.INSTANCE;
        ScopeDefinition localScope = module.getRootScope();
        Options localOptions = module.makeOptions(false, false);
        localScope.save(
                new BeanDefinition<>(localScope, Reflection.getOrCreateKotlinClass(AuthLocalStore.class), null, dataSourceProvider, kind,
                        secondaryTypes, localOptions, new Properties(), new Callbacks<>()), false);
        // AuthRepository is also Single, so callers that request it share one instance.
        AuthRepositoryDefinition authRepositoryDefinition = AuthRepositoryDefinition.INSTANCE;
        ScopeDefinition repositoryScope = module.getRootScope();
        Options repositoryOptions = module.makeOptions(false, false);
        repositoryScope.save(
                new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(AuthRepository.class), null, authRepositoryDefinition, kind,
                        secondaryTypes, repositoryOptions, new Properties(), new Callbacks<>()), false);
        // The module body returns Unit because Koin's module builder expects a Unit-returning
        // function.
        return Unit.INSTANCE;
    }
}
