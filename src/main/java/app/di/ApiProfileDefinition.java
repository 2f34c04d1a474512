package app.di;

import app.home.LoanViewModel;
import app.repository.AuthRepository;

/**
 * Builds a new LoanViewModel per request; its AuthRepository comes from the container, where it is
 * a single.
 */
public final class ApiProfileDefinition extends w.t.b.k implements w.t.a.p {
    public static final ApiProfileDefinition INSTANCE = new ApiProfileDefinition();

    public ApiProfileDefinition() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object params) {
        z.a.c.p.a scope = (z.a.c.p.a) receiver;
        z.a.c.m.a parameters = (z.a.c.m.a) params;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        return new LoanViewModel((AuthRepository) scope.a(w.t.b.o_2.a(AuthRepository.class), null, null));
    }
}
