package app.menu;

import io.reactivex.functions.Consumer;

public final class LogErrorConsumer<T> implements Consumer<Throwable> {
	public LogErrorConsumer() {
	}

	@Override
	public void accept(Throwable error) {
		b0.a.a.b(String.valueOf(error.getMessage()));
	}

	/**
	 * Stateless, so one shared instance serves every subscription.
	 */
	public static final LogErrorConsumer instance;

	static {
		instance = new LogErrorConsumer<>();
	}
}
