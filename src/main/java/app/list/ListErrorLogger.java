/*
 * Shared RxJava consumer that casts each received value to Throwable and logs it through Timber at
 * error level with an "Error: " prefix. A non-Throwable input throws ClassCastException.
 */
package app.list;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ListErrorLogger<T> implements Consumer {
    public static final ListErrorLogger INSTANCE = new ListErrorLogger<>();

    public ListErrorLogger() {
    }

    @Override
    public final void accept(Object th) {
        Timber.e("Error: " + (Throwable) th);
    }
}
