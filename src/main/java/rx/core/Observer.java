/*
 * Receiver with subscription, item, error and completion callbacks.
 */
package rx.core;

import rx.core.disposables.Disposable;

public interface Observer<T> {
    void onError(Throwable th);

    void onSubscribe(Disposable disposable);

    void onComplete();

    void onNext(T t);
}
