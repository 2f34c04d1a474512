// Adapter for the minified org.koin.core.qualifier.Qualifier (Koin 2.1.6).
package z.a.c.n;

import org.koin.core.qualifier.Qualifier;

public interface a extends Qualifier {
}
