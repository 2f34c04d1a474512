/*
 * Tag-bound logger that joins any mix of objects into one space-separated message and sends it to
 * every registered listener. The level threshold and the listener set are static, so all Logger
 * instances share them. A default listener that forwards to android.util.Log is registered when
 * the class loads.
 */
package app.camera;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Logger {

    public String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public interface LogListener {
        void onLog(int level, String tag, String message, Throwable throwable);
    }

    /**
     * Levels 0 to 3 map to verbose, info, warning and error. The default threshold of 3 lets only
     * error-level calls through.
     */
    private final static int ERROR = 3;
    public static int level = ERROR;

    /**
     * CopyOnWriteArraySet lets listeners be added or removed while log() iterates, without a
     * ConcurrentModificationException.
     */
    public static Set<LogListener> listeners = new CopyOnWriteArraySet<>();
    public static LogListener defaultListener;

    static {
        defaultListener = new LogListener() {
            @Override
            public void onLog(int level, String tag, String message, Throwable throwable) {
                switch (level) {
                    case 0: Log.v(tag, message, throwable); break;
                    case 1: Log.i(tag, message, throwable); break;
                    case 2: Log.w(tag, message, throwable); break;
                    case 3: Log.e(tag, message, throwable); break;
                }
            }
        };
        listeners.add(defaultListener);
    }

    public final String log(int level, Object... messages) {
        // Returns null without formatting when the level is below the threshold or no listener is
        // registered.
        if (level < Logger.level || listeners.size() <= 0) return null;
        Throwable throwable = null;
        StringBuilder b = new StringBuilder();
        for (Object message : messages) {
            // If several Throwables are passed, the last one is reported. It is also appended to
            // the text like any other argument.
            if (message instanceof Throwable) {
                throwable = (Throwable) message;
            }
            b.append(String.valueOf(message)).append(" ");
        }
        // Trimming drops the trailing space: log(3, "a", 5) produces "a 5".
        String message = b.toString().trim();
        for (LogListener listener : listeners) {
            listener.onLog(level, tag, message, throwable);
        }
        return message;
    }
}
