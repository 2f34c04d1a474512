/*
 * Stateless error handler that only logs a throwable's message at error level; its one shared
 * instance can serve any subscription.
 */
package app.menu;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class LogErrorConsumer<T> implements Consumer<Throwable> {
	public LogErrorConsumer() {
	}

	@Override
	public void accept(Throwable error) {
		Timber.e(String.valueOf(error.getMessage()));
	}

	public static final LogErrorConsumer instance;

	static {
		instance = new LogErrorConsumer<>();
	}
}
