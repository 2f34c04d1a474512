// Adapter for the minified io.reactivex.functions.Function (RxJava 2): a(t) is apply(t).
package v.a.r;

import io.reactivex.functions.Function;

public interface c<T, R> extends Function<T, R> {
    R a(T t);

    @Override
    default R apply(T t) {
        return a(t);
    }
}
