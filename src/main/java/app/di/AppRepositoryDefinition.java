package app.di;

import app.repository.AuthLocalStore;
import app.repository.AuthRepository;
import app.repository.RemoteRepository;

/**
 * Builds the AuthRepository from the remote repository and local store; both must be registered in
 * a loaded module to resolve.
 */
public final class AppRepositoryDefinition extends w.t.b.k implements w.t.a.p {
    public static final AppRepositoryDefinition INSTANCE = new AppRepositoryDefinition();

    public AppRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object params) {
        z.a.c.p.a scope = (z.a.c.p.a) receiver;
        z.a.c.m.a parameters = (z.a.c.m.a) params;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        return new AuthRepository((RemoteRepository) scope.a(w.t.b.o_2.a(RemoteRepository.class), null, null),
                (AuthLocalStore) scope.a(w.t.b.o_2.a(AuthLocalStore.class), null, null));
    }
}
