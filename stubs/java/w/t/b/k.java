// Adapter for the minified kotlin.jvm.internal.Lambda (kotlin-stdlib), the base of compiled lambdas.
package w.t.b;

import kotlin.jvm.internal.Lambda;

public abstract class k<R> extends Lambda<R> {
    public k(int arity) {
        super(arity);
    }
}
