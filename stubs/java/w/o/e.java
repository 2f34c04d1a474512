// Adapter for the minified kotlin.collections.CollectionsKt (kotlin-stdlib): each call is handed on.
package w.o;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e {
    private e() {
    }

    /** mutableListOf(vararg) */
    public static <T> List<T> a(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** listOf(vararg) */
    public static <T> List<T> j(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** toList(Iterable) */
    public static <T> List<T> p(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
