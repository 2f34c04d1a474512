// Adapter for the minified kotlin.collections.EmptyList (kotlin-stdlib): e_3 is the empty list.
package w.o;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class h extends AbstractList<Object> implements RandomAccess {
    public static final h e_3 = new h();

    private h() {
    }

    @Override
    public Object get(int index) {
        return kotlin.collections.CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
