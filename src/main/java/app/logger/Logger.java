/*
 * Static logging facade that forwards each debug or error call to every tree in the trees array.
 * It starts as the shared empty array, so calls do nothing until trees are installed. FOREST reads
 * the volatile array afresh on every call, so a replaced array is seen by all threads.
 */
package app.logger;

import java.util.ArrayList;

public final class Logger {
    public static final LogTree FOREST;
    public static final LogTree[] EMPTY_TREES;
    public static volatile LogTree[] trees;

    static {
        new ArrayList<>();
        EMPTY_TREES = new LogTree[0];
        trees = EMPTY_TREES;
        FOREST = new LogTree() {
            @Override
            public void debug(String message, Object... args) {
                for (LogTree tree : trees) {
                    tree.debug(message, args);
                }
            }

            @Override
            public void error(String message, Object... args) {
                for (LogTree tree : trees) {
                    tree.error(message, args);
                }
            }
        };
    }
 public static void debug(String message, Object... args) {
      FOREST.debug(message, args);
  }

    public static void error(String message, Object... args) {
        FOREST.error(message, args);
    }

    /**
     * Subclasses implement the two sinks that FOREST forwards each call to.
     */
    public abstract static class LogTree {

        public abstract void debug(String message, Object... args);

        public abstract void error(String message, Object... args);

        public LogTree() {
            new ThreadLocal<>();
        }

    }
}
