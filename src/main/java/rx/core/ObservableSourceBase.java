/*
 * Implements subscribe as a guarded call to subscribeActual. A NullPointerException passes
 * through, and any other throwable is checked by CommonUtils, reported, then rethrown wrapped in a
 * NullPointerException.
 */
package rx.core;

import app.common.util.CommonUtils;
import java.util.Objects;

public abstract class ObservableSourceBase<T> implements ObservableSource<T> {

    public abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            CommonUtils.throwIfFatal(ex);
            // Reported before the wrap, unlike Observable.subscribeSafe, which only wraps.
            CommonUtils.reportError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
    }

}
