// Adapter for the minified org.koin.core.module.Module (Koin 2.1.6, a final class), handed to the
// app's module declarations: field a is rootScope, a(override, createdAtStart) is makeOptions.
package z.a.c.l;

import org.koin.core.module.Module;

import z.a.c.h.d;

public final class a {
    public final z.a.c.p.b a;
    public final Module module;

    public a(Module module) {
        this.module = module;
        this.a = new z.a.c.p.b(module.getRootScope());
    }

    public d a(boolean override, boolean createdAtStart) {
        return new d(module.makeOptions(override, createdAtStart));
    }
}
