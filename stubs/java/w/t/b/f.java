// Adapter for the minified kotlin.jvm.internal.DefaultConstructorMarker (kotlin-stdlib): the marker
// type of Kotlin's synthetic constructors; only ever passed as null.
package w.t.b;

public final class f {
    private f() {
    }
}
