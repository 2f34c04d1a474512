// Adapter for the minified kotlin.Lazy (kotlin-stdlib): the lazy values that t.l.a.a.R hands out.
package w;

import kotlin.Lazy;

public interface c<T> extends Lazy<T> {
}
