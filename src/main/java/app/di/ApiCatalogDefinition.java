package app.di;

import app.repository.AuthRepository;
import app.ui.takeid.ktp.TakeIDViewModel;

/**
 * Builds a new TakeIDViewModel per request; its AuthRepository comes from the container, where it
 * is a single.
 */
public final class ApiCatalogDefinition extends w.t.b.k implements w.t.a.p {
    public static final ApiCatalogDefinition INSTANCE = new ApiCatalogDefinition();

    public ApiCatalogDefinition() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object params) {
        z.a.c.p.a scope = (z.a.c.p.a) receiver;
        z.a.c.m.a parameters = (z.a.c.m.a) params;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        return new TakeIDViewModel((AuthRepository) scope.a(w.t.b.o_2.a(AuthRepository.class), null, null));
    }
}
