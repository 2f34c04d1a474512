package app.di;

import app.api.AccountApi;
import app.api.AuthApi;
import app.api.DaerahApi;
import app.api.LoanApi;
import app.api.LoanApi2;
import app.api.VersionApi;
import app.repository.RemoteRepository;

public final class RepositoryProvider extends w.t.b.k implements w.t.a.p {

    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object parametersObject) {
        // Needs all six API types registered in the same scope. AppModuleDefinition registers each
        // one, with the shared Single kind.
        z.a.c.p.a scope = (z.a.c.p.a) scopeObject;
        z.a.c.m.a parameters = (z.a.c.m.a) parametersObject;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        // Lookups run in the RemoteRepository constructor's argument order, so they must match its
        // parameter list.
        return new RemoteRepository((AuthApi) scope.a(w.t.b.o_2.a(AuthApi.class), null, null),
                (AccountApi) scope.a(w.t.b.o_2.a(AccountApi.class), null, null),
                (DaerahApi) scope.a(w.t.b.o_2.a(DaerahApi.class), null, null),
                (LoanApi) scope.a(w.t.b.o_2.a(LoanApi.class), null, null),
                (LoanApi2) scope.a(w.t.b.o_2.a(LoanApi2.class), null, null),
                (VersionApi) scope.a(w.t.b.o_2.a(VersionApi.class), null, null));
    }
}
