// Adapter for the minified kotlin.jvm.functions.Function1 (kotlin-stdlib): m(p) is invoke(p).
package w.t.a;

import kotlin.jvm.functions.Function1;

public interface l<P, R> extends Function1<P, R> {
    R m(P p);

    @Override
    default R invoke(P p) {
        return m(p);
    }
}
