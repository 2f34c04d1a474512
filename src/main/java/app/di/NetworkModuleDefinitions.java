package app.di;

import app.repository.AuthLocalStore;
import app.repository.AuthRepository;
import app.repository.RemoteRepository;

/**
 * Registers the remote repository, the local store and AuthRepository as singles, so every
 * consumer shares one of each.
 */
public final class NetworkModuleDefinitions extends w.t.b.k implements w.t.a.l {
    public static final NetworkModuleDefinitions INSTANCE = new NetworkModuleDefinitions();

    public NetworkModuleDefinitions() {
        super(1);
    }

    @Override
    public Object m(Object receiver) {
        z.a.c.l.a module = (z.a.c.l.a) receiver;
        w.t.b.j.e(module, "$receiver");
        RepositoryProvider repositoryProvider = RepositoryProvider.INSTANCE;
        z.a.c.p.b remoteScope = module.a;
        z.a.c.h.d remoteOptions = module.a(false, false);
        w.o.h secondaryTypes = w.o.h.e_3;
        z.a.c.h.c kind;
        // kind is set to Single here and reused by both registrations below, so changing it
        // changes all three.
        z.a.c.p.b.a(remoteScope,
                new z.a.c.h.a<>(remoteScope, w.t.b.o_2.a(RemoteRepository.class), null, repositoryProvider,
                        kind = z.a.c.h.c.Single, secondaryTypes, remoteOptions, null, null, 384), false, 2);
        DataSourceProvider dataSourceProvider = DataSourceProvider.INSTANCE;
        z.a.c.p.b localScope = module.a;
        z.a.c.h.d localOptions = module.a(false, false);
        z.a.c.p.b.a(localScope,
                new z.a.c.h.a<>(localScope, w.t.b.o_2.a(AuthLocalStore.class), null, dataSourceProvider, kind,
                        secondaryTypes, localOptions, null, null, 384), false, 2);
        AppRepositoryDefinition appRepositoryDefinition = AppRepositoryDefinition.INSTANCE;
        z.a.c.p.b repositoryScope = module.a;
        z.a.c.h.d repositoryOptions = module.a(false, false);
        // AuthRepository needs both types above when built.
        z.a.c.p.b.a(repositoryScope,
                new z.a.c.h.a<>(repositoryScope, w.t.b.o_2.a(AuthRepository.class), null, appRepositoryDefinition, kind,
                        secondaryTypes, repositoryOptions, null, null, 384), false, 2);
        return w.m.a;
    }
}
