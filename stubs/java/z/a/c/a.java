// Adapter for the minified org.koin.core.Koin (Koin 2.1.6, a final class): the app reads its scope
// registry as field a and the root scope as a.c().
package z.a.c;

import org.koin.core.Koin;

public final class a {
    public final Registry a;

    public a(Koin koin) {
        this.a = new Registry(koin);
    }

    /** Koin's scope registry (org.koin.core.registry.ScopeRegistry) as the app reads it. */
    public static final class Registry {
        private final Koin koin;

        Registry(Koin koin) {
            this.koin = koin;
        }

        /** getRootScope() */
        public z.a.c.p.a c() {
            return new z.a.c.p.a(koin.get_scopeRegistry().getRootScope());
        }
    }
}
