/*
 * Logout progress as three subclasses. Loading and Success are shared singletons that compare by
 * identity. Error carries a non-null message and compares by value. LogoutFragment's observer
 * branches on the runtime type of each state it receives.
 */
package app.logout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LogoutState {
    public LogoutState() {
    }

    public LogoutState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends LogoutState {
        /**
         * Created once in the static initializer. With no equals override, only this object is
         * equal to it.
         */
        public static final Loading INSTANCE;

        public Loading() {
            super(null);
        }

        static {
            Loading loading = new Loading();
            INSTANCE = loading;
        }
    }

    public static final class Success extends LogoutState {
        /**
         * Created once in the static initializer. With no equals override, only this object is
         * equal to it.
         */
        public static final Success INSTANCE;

        public Success() {
            super(null);
        }

        static {
            Success success = new Success();
            INSTANCE = success;
        }
    }

    public static final class Error extends LogoutState {
        public final String message;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Error) {
                    // Two distinct Error objects are equal when their messages match under
                    // Intrinsics.areEqual.
                    if (Intrinsics.areEqual(this.message, ((Error) other).message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.message;
            // The hash is just the message's String hash, so equal messages give equal hashes, as
            // equals requires.
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Error(message=");
            sb.append(this.message);
            sb.append(")");
            return sb.toString();
        }

        public Error(String str) {
            super(null);
            // A null message is rejected before assignment, so every constructed Error has text to
            // show.
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }
    }
}
