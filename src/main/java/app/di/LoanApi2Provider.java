package app.di;

import app.api.LoanApi2;

public final class LoanApi2Provider extends w.t.b.k implements w.t.a.p {

    public static final LoanApi2Provider INSTANCE = new LoanApi2Provider();

    public LoanApi2Provider() {
        super(2);
    }

    @Override
    public Object j(Object scopeObject, Object parametersObject) {
        z.a.c.p.a scope = (z.a.c.p.a) scopeObject;
        // Resolves the a0.b0_2 instance registered first in AppModuleDefinition and calls b with
        // LoanApi2's class.
        z.a.c.m.a parameters = (z.a.c.m.a) parametersObject;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        return (LoanApi2) ((a0.b0_2) scope.a(w.t.b.o_2.a(a0.b0_2.class), null, null)).b(LoanApi2.class);
    }
}
