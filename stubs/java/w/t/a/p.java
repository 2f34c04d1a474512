// Adapter for the minified kotlin.jvm.functions.Function2 (kotlin-stdlib): j(p1, p2) is invoke(p1, p2).
package w.t.a;

import kotlin.jvm.functions.Function2;

public interface p<P1, P2, R> extends Function2<P1, P2, R> {
    R j(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return j(p1, p2);
    }
}
