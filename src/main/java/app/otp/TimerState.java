/*
 * Describes the OTP countdown. Progress carries the formatted remaining time, such as 1:05m or
 * 42s. Finished is a single shared instance, set when the timer ends.
 */
package app.otp;

import java.util.Objects;

public abstract class TimerState {

    public TimerState() {}

    public static final class Progress extends TimerState {
        /**
         * Formatted text, not a number. equals and hashCode use it, so two ticks showing the same
         * text are equal.
         */
        public final String limit;

        public Progress(String limit) {
            this.limit = limit;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof TimerState.Progress) {
                    TimerState.Progress other = (TimerState.Progress) o;
                    if (Objects.equals(limit, other.limit)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String limit = this.limit;
            return limit != null ? limit.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints as OnProgress rather than Progress.
            return "OnProgress(limit=" + limit + ")";
        }
    }

    public static final class Finished extends TimerState {
        public static final TimerState.Finished INSTANCE = new TimerState.Finished();

        public Finished() {
            super();
        }
    }
}
