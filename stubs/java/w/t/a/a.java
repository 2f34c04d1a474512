// Adapter for the minified kotlin.jvm.functions.Function0 (kotlin-stdlib): c() is invoke().
package w.t.a;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
