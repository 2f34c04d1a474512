package app.di;

import app.menu.MenuViewModel;
import app.repository.AuthRepository;

/**
 * Builds a new MenuViewModel per request; its AuthRepository comes from the container, where it is
 * a single.
 */
public final class ApiChartDefinition extends w.t.b.k implements w.t.a.p {
    public static final ApiChartDefinition INSTANCE = new ApiChartDefinition();

    public ApiChartDefinition() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object params) {
        z.a.c.p.a scope = (z.a.c.p.a) receiver;
        z.a.c.m.a parameters = (z.a.c.m.a) params;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        return new MenuViewModel((AuthRepository) scope.a(w.t.b.o_2.a(AuthRepository.class), null, null));
    }
}
