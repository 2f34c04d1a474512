/*
 * Receiver with subscription, error and completion callbacks but no item callback.
 */
package rx.core;

import rx.core.disposables.Disposable;

public interface PartialObserver<T> {
    void onError(Throwable th);

    void onSubscribe(Disposable disposable);

    void onComplete();
}
