// Adapter for the minified androidx.lifecycle.Observer (lifecycle 2.2): a(t) is onChanged(t).
package s.n;

import androidx.lifecycle.Observer;

public interface r_2<T> extends Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
