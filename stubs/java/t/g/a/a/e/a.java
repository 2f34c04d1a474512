// Stand-in for the minified listener.ResultListener of com.github.dhaval2404:imagepicker (not
// served): a(t) is onResult(t).
package t.g.a.a.e;

public interface a<T> {
    void a(T t);
}
