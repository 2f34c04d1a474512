package app.di;

import app.api.LoanApi;

public final class LoanApiProvider extends w.t.b.k implements w.t.a.p {

    public static final LoanApiProvider INSTANCE = new LoanApiProvider();

    public LoanApiProvider() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object parametersObject) {
        z.a.c.p.a scope = (z.a.c.p.a) scopeObject;
        // Resolves the a0.b0_2 instance registered first in AppModuleDefinition and calls b with
        // LoanApi's class.
        z.a.c.m.a parameters = (z.a.c.m.a) parametersObject;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        return (LoanApi) ((a0.b0_2) scope.a(w.t.b.o_2.a(a0.b0_2.class), null, null)).b(LoanApi.class);
    }
}
