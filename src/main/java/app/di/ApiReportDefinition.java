package app.di;

import app.logout.LogoutViewModel;
import app.repository.AuthRepository;

/**
 * Builds a new LogoutViewModel per request; its AuthRepository comes from the container, where it
 * is a single.
 */
public final class ApiReportDefinition extends w.t.b.k implements w.t.a.p {
    public static final ApiReportDefinition INSTANCE = new ApiReportDefinition();

    public ApiReportDefinition() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object params) {
        z.a.c.p.a scope = (z.a.c.p.a) receiver;
        z.a.c.m.a parameters = (z.a.c.m.a) params;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        return new LogoutViewModel((AuthRepository) scope.a(w.t.b.o_2.a(AuthRepository.class), null, null));
    }
}
