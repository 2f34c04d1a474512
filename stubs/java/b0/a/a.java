// Adapter for the minified timber.log.Timber (Timber 4.7): a = d(message), b = e(message).
package b0.a;

import timber.log.Timber;

public final class a {
    private a() {
    }

    public static void a(String message) {
        Timber.d(message);
    }

    public static void b(String message) {
        Timber.e(message);
    }
}
