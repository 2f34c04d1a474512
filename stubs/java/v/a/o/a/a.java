// Adapter for the minified io.reactivex.android.schedulers.AndroidSchedulers (RxAndroid 2).
package v.a.o.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    /** AndroidSchedulers.mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
