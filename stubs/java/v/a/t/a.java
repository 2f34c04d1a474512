// Adapter for the minified io.reactivex.schedulers.Schedulers (RxJava 2): its scheduler constants.
package v.a.t;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {
    /** Schedulers.computation() */
    public static final Scheduler b = Schedulers.computation();
    /** Schedulers.io() */
    public static final Scheduler c = Schedulers.io();

    private a() {
    }
}
