/*
 * Builds the body of the Koin module. Koin applies this function to the Module being built, and
 * invoke saves seven bean definitions into that module's root scope: one for Retrofit and one for
 * each API interface. Each definition pairs a Kotlin class key with a provider singleton. Koin
 * calls that provider's invoke later to create the instance. The Api providers look up Retrofit
 * from the scope at that moment, so they depend on the Retrofit definition being saved here. All
 * seven definitions use the same kind, no qualifier and an empty secondary-type list.
 */
package app.di;

import app.api.AccountApi;
import app.api.AuthApi;
import app.api.DaerahApi;
import app.api.LoanApi;
import app.api.LoanApi2;
import app.api.VersionApi;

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

import retrofit2.Retrofit;

public final class AppModuleDefinition extends Lambda implements Function1 {

    /**
     * Stateless shared instance that AppModule passes to ModuleKt.module.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        // Arity 1 marks this as a one-argument Kotlin function, matching Function1 and its single
        // Module receiver.
        super(1);
    }

    // Registers every provider as a single-instance definition in the module's root scope.
    @Override
    public Object invoke(Object moduleObject) {
        // Koin passes the Module under construction as the receiver; any other object fails this
        // cast with ClassCastException.
        Module module = (Module) moduleObject;
        Intrinsics.checkNotNullParameter(module, "$receiver");

        // The Retrofit registration must stay, because every Api provider resolves Retrofit from the
        // scope.
        RetrofitProvider retrofitProvider = RetrofitProvider.INSTANCE;
        ScopeDefinition scopeDefinition = module.getRootScope();
        // makeOptions is called with both flags false, and each definition below gets its own
        // Options object built the same way.
        Options options = module.makeOptions(false, false);
        // This one empty list is reused as the secondary-type list for all seven definitions, so
        // each bean is registered only under its own class key.
        List secondaryTypes = CollectionsKt.emptyList();
        // The same kind is shared by all seven definitions.
        Kind kind = Kind.Single;
        // The null third argument is the qualifier, so Retrofit is keyed by class alone; this
        // matches the null qualifier the Api providers pass to scope.get.
        scopeDefinition.save(new BeanDefinition<>(scopeDefinition, Reflection.getOrCreateKotlinClass(Retrofit.class), null,
                retrofitProvider, kind, secondaryTypes, options, new Properties(), new Callbacks<>()), false);

        // Each block from here on repeats the Retrofit pattern with a different provider and class
        // key, so adding an Api means adding one more block of the same shape.
        AuthApiProvider authApiProvider = AuthApiProvider.INSTANCE;
        ScopeDefinition scopeDefinition2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        scopeDefinition2.save(new BeanDefinition<>(scopeDefinition2, Reflection.getOrCreateKotlinClass(AuthApi.class), null,
                authApiProvider, kind, secondaryTypes, options2, new Properties(), new Callbacks<>()), false);

        AccountApiProvider accountApiProvider = AccountApiProvider.INSTANCE;
        ScopeDefinition scopeDefinition3 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        scopeDefinition3.save(new BeanDefinition<>(scopeDefinition3, Reflection.getOrCreateKotlinClass(AccountApi.class), null,
                accountApiProvider, kind, secondaryTypes, options3, new Properties(), new Callbacks<>()), false);

        DaerahApiProvider daerahApiProvider = DaerahApiProvider.INSTANCE;
        ScopeDefinition scopeDefinition4 = module.getRootScope();
        Options options4 = module.makeOptions(false, false);
        scopeDefinition4.save(new BeanDefinition<>(scopeDefinition4, Reflection.getOrCreateKotlinClass(DaerahApi.class), null,
                daerahApiProvider, kind, secondaryTypes, options4, new Properties(), new Callbacks<>()), false);

        LoanApiProvider loanApiProvider = LoanApiProvider.INSTANCE;
        ScopeDefinition scopeDefinition5 = module.getRootScope();
        Options options5 = module.makeOptions(false, false);
        scopeDefinition5.save(new BeanDefinition<>(scopeDefinition5, Reflection.getOrCreateKotlinClass(LoanApi.class), null,
                loanApiProvider, kind, secondaryTypes, options5, new Properties(), new Callbacks<>()), false);

        LoanApi2Provider loanApi2Provider = LoanApi2Provider.INSTANCE;
        ScopeDefinition scopeDefinition6 = module.getRootScope();
        Options options6 = module.makeOptions(false, false);
        scopeDefinition6.save(new BeanDefinition<>(scopeDefinition6, Reflection.getOrCreateKotlinClass(LoanApi2.class), null,
                loanApi2Provider, kind, secondaryTypes, options6, new Properties(), new Callbacks<>()), false);

        VersionApiProvider versionApiProvider = VersionApiProvider.INSTANCE;
        ScopeDefinition scopeDefinition7 = module.getRootScope();
        Options options7 = module.makeOptions(false, false);
        scopeDefinition7.save(new BeanDefinition<>(scopeDefinition7, Reflection.getOrCreateKotlinClass(VersionApi.class), null,
                versionApiProvider, kind, secondaryTypes, options7, new Properties(), new Callbacks<>()), false);
        // Returns Unit because the Function1 contract requires a result; only the definitions
        // saved on the module matter.
        return Unit.INSTANCE;
    }
}
