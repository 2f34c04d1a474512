// Adapter for the minified io.reactivex.functions.Consumer (RxJava 2): a(t) is accept(t).
package v.a.r;

import io.reactivex.functions.Consumer;

public interface b<T> extends Consumer<T> {
    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
