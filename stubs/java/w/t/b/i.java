// Adapter for the minified kotlin.jvm.internal.FunctionReference (kotlin-stdlib), the base of compiled
// function references (Foo::bar); f is the bound receiver.
package w.t.b;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class i extends FunctionReferenceImpl {
    public final Object f;

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}
