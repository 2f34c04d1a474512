/*
 * Receiver with subscription, item and error callbacks but no completion callback.
 */
package rx.core;

import rx.core.disposables.Disposable;

public interface ItemErrorObserver<T> {
    void onError(Throwable th);

    void onSubscribe(Disposable disposable);

    void onNext(T t);
}
