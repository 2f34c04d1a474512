package app.di;

import app.register.ui.RegisterViewModel;
import app.repository.AuthRepository;

/**
 * Builds a new RegisterViewModel per request; its AuthRepository comes from the container, where
 * it is a single.
 */
public final class ApiSettingsDefinition extends w.t.b.k implements w.t.a.p {
    public static final ApiSettingsDefinition INSTANCE = new ApiSettingsDefinition();

    public ApiSettingsDefinition() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object params) {
        z.a.c.p.a scope = (z.a.c.p.a) receiver;
        z.a.c.m.a parameters = (z.a.c.m.a) params;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        return new RegisterViewModel((AuthRepository) scope.a(w.t.b.o_2.a(AuthRepository.class), null, null));
    }
}
