// Adapter for the minified org.koin.core.definition.Options (Koin 2.1.6, a final class).
package z.a.c.h;

import org.koin.core.definition.Options;

public final class d {
    public final Options options;

    public d(Options options) {
        this.options = options;
    }
}
