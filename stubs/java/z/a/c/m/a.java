// Adapter for the minified org.koin.core.parameter.DefinitionParameters (Koin 2.1.6, a final class).
package z.a.c.m;

import org.koin.core.parameter.DefinitionParameters;

public final class a {
    public final DefinitionParameters parameters;

    public a(DefinitionParameters parameters) {
        this.parameters = parameters;
    }
}
