/*
 * Closed set of submit outcomes. Loading and Success carry no data and are used through their
 * shared INSTANCE, while Error carries a message and compares by value.
 */
package app.bank.submit;

/**
 * States of a form submission.
 */
public abstract class SubmitFormState {
    public SubmitFormState() {}

    public static final class Loading extends SubmitFormState {
        /**
         * Loading does not override equals, so comparison is by identity, and a second new
         * Loading() would not equal INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super();
        }
    }

    public static final class Success extends SubmitFormState {
        public static final Success INSTANCE = new Success();

        public Success() {
            super();
        }
    }

    public static final class Error extends SubmitFormState {
        public final String message;

        public Error(String message) {
            super();
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Error) {
                    Error other = (Error) o;
                    // Two errors are equal when both messages are null or equal strings, so new
                    // Error("x") equals new Error("x"). The hashCode below hashes the same
                    // message, using 0 for null, to stay consistent.
                    if (message == null ? other.message == null : message.equals(other.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return message != null ? message.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(message=" + message + ")";
        }
    }
}
