package app.di;

import app.api.AccountApi;

public final class ProductApiDefinition extends w.t.b.k implements w.t.a.p {
    public static final ProductApiDefinition INSTANCE = new ProductApiDefinition();

    public ProductApiDefinition() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object params) {
        z.a.c.p.a scope = (z.a.c.p.a) receiver;
        z.a.c.m.a parameters = (z.a.c.m.a) params;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        // AccountApi is built from the resolved a0.b0_2, so it uses whatever client and base URL
        // that instance holds.
        return (AccountApi) ((a0.b0_2) scope.a(w.t.b.o_2.a(a0.b0_2.class), null, null)).b(AccountApi.class);
    }
}
