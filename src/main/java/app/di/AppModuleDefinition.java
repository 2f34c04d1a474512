package app.di;

import app.api.AccountApi;
import app.api.AuthApi;
import app.api.DaerahApi;
import app.api.LoanApi;
import app.api.LoanApi2;
import app.api.VersionApi;

/**
 * Lists every type this module can supply, each paired with the provider that builds it.
 */
public final class AppModuleDefinition extends w.t.b.k implements w.t.a.l {

    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    // Registers every provider as a single-instance definition in the module's root scope.
    @Override
    public Object m(Object moduleObject) {
        z.a.c.l.a module = (z.a.c.l.a) moduleObject;
        w.t.b.j.e(module, "$receiver");

        // The a0.b0_2 registration must stay, because every Api provider resolves a0.b0_2 from the
        // scope.
        RetrofitDefinition retrofitProvider = RetrofitDefinition.INSTANCE;
        z.a.c.p.b scopeDefinition = module.a;
        // Each definition gets its own options object, while kind and secondaryTypes are shared by
        // all seven.
        z.a.c.h.d options = module.a(false, false);
        w.o.h secondaryTypes = w.o.h.e_3;
        z.a.c.h.c kind = z.a.c.h.c.Single;
        z.a.c.p.b.a(scopeDefinition, new z.a.c.h.a<>(scopeDefinition, w.t.b.o_2.a(a0.b0_2.class), null,
                retrofitProvider, kind, secondaryTypes, options, null, null, 384), false, 2);

        // Each block below repeats one pattern: a provider registered under one API type. A new
        // API needs its own block, or lookups for it find nothing.
        UserApiDefinition authApiProvider = UserApiDefinition.INSTANCE;
        z.a.c.p.b scopeDefinition2 = module.a;
        z.a.c.h.d options2 = module.a(false, false);
        z.a.c.p.b.a(scopeDefinition2, new z.a.c.h.a<>(scopeDefinition2, w.t.b.o_2.a(AuthApi.class), null,
                authApiProvider, kind, secondaryTypes, options2, null, null, 384), false, 2);

        ProductApiDefinition accountApiProvider = ProductApiDefinition.INSTANCE;
        z.a.c.p.b scopeDefinition3 = module.a;
        z.a.c.h.d options3 = module.a(false, false);
        z.a.c.p.b.a(scopeDefinition3, new z.a.c.h.a<>(scopeDefinition3, w.t.b.o_2.a(AccountApi.class), null,
                accountApiProvider, kind, secondaryTypes, options3, null, null, 384), false, 2);

        DaerahApiProvider daerahApiProvider = DaerahApiProvider.INSTANCE;
        z.a.c.p.b scopeDefinition4 = module.a;
        z.a.c.h.d options4 = module.a(false, false);
        z.a.c.p.b.a(scopeDefinition4, new z.a.c.h.a<>(scopeDefinition4, w.t.b.o_2.a(DaerahApi.class), null,
                daerahApiProvider, kind, secondaryTypes, options4, null, null, 384), false, 2);

        LoanApiProvider loanApiProvider = LoanApiProvider.INSTANCE;
        z.a.c.p.b scopeDefinition5 = module.a;
        z.a.c.h.d options5 = module.a(false, false);
        z.a.c.p.b.a(scopeDefinition5, new z.a.c.h.a<>(scopeDefinition5, w.t.b.o_2.a(LoanApi.class), null,
                loanApiProvider, kind, secondaryTypes, options5, null, null, 384), false, 2);

        LoanApi2Provider loanApi2Provider = LoanApi2Provider.INSTANCE;
        z.a.c.p.b scopeDefinition6 = module.a;
        z.a.c.h.d options6 = module.a(false, false);
        z.a.c.p.b.a(scopeDefinition6, new z.a.c.h.a<>(scopeDefinition6, w.t.b.o_2.a(LoanApi2.class), null,
                loanApi2Provider, kind, secondaryTypes, options6, null, null, 384), false, 2);

        VersionApiProvider versionApiProvider = VersionApiProvider.INSTANCE;
        z.a.c.p.b scopeDefinition7 = module.a;
        z.a.c.h.d options7 = module.a(false, false);
        z.a.c.p.b.a(scopeDefinition7, new z.a.c.h.a<>(scopeDefinition7, w.t.b.o_2.a(VersionApi.class), null,
                versionApiProvider, kind, secondaryTypes, options7, null, null, 384), false, 2);
        return w.m.a;
    }
}
