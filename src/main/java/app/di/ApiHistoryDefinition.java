package app.di;

import app.login.LoginViewModel;
import app.repository.AuthRepository;

/**
 * Builds a new LoginViewModel per request; its AuthRepository comes from the container, where it
 * is a single.
 */
public final class ApiHistoryDefinition extends w.t.b.k implements w.t.a.p {
    public static final ApiHistoryDefinition INSTANCE = new ApiHistoryDefinition();

    public ApiHistoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object params) {
        z.a.c.p.a scope = (z.a.c.p.a) receiver;
        z.a.c.m.a parameters = (z.a.c.m.a) params;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        return new LoginViewModel((AuthRepository) scope.a(w.t.b.o_2.a(AuthRepository.class), null, null));
    }
}
