/*
 * Base for push sources. Each operator method wraps this source in a new operator object, so
 * chained calls build a layered pipeline and the outermost layer is the one subscribed.
 * Subscribing goes through subscribeSafe, which calls the subclass hook subscribeActual. Any
 * failure other than NullPointerException comes out as a NullPointerException that carries the
 * original cause.
 */
package rx.core;

import app.common.util.CommonUtils;
import java.util.Objects;
import rx.core.disposables.Disposable;
import rx.core.functions.Consumer;
import rx.core.functions.Function;
import rx.core.internal.observers.ConsumerObserver;
import rx.core.internal.operators.observable.ObservableDoOnSubscribe;
import rx.core.internal.operators.observable.ObservableMap;
import rx.core.internal.operators.observable.ObservableObserveOn;
import rx.core.internal.operators.observable.ObservableSubscribeOn;

public abstract class Observable<T> {

    public final Observable<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObservableSubscribeOn<>(this, scheduler);
    }

    public final Observable<T> observeOn(Scheduler scheduler) {
        return new ObservableObserveOn<>(this, scheduler);
    }
    public final <R> Observable<R> map(Function<? super T, ? extends R> function) {
        return new ObservableMap<>(this, function);
    }
    /**
     * Subclass hook that subscribeSafe calls with a non-null observer.
     */
    public abstract void subscribeActual(ItemErrorObserver<? super T> observer);

    public final Observable<T> doOnSubscribe(Consumer<? super Disposable> consumer) {
        return new ObservableDoOnSubscribe<>(this, consumer);
    }
    /**
     * Wraps the two callbacks in one ConsumerObserver, subscribes it, and returns that same object
     * as the Disposable handle.
     */
    public final Disposable subscribeWith(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        ConsumerObserver consumerObserver = new ConsumerObserver<>(onNext, onError);
        subscribeSafe(consumerObserver);
        return consumerObserver;
    }

    public final void subscribeSafe(ItemErrorObserver<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            Observable.this.subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Runs before the wrap, so if CommonUtils.throwIfFatal throws, that exception escapes
            // in place of the NullPointerException.
            CommonUtils.throwIfFatal(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }
}
