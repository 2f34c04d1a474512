/*
 * Models OTP verification as Loading, Success or Error, in the same shape as the send states. The
 * first two are shared instances, and Error holds a message. The consumer classes set Loading on
 * subscribe, then set Success or Error from the main thread.
 */
package app.otp;

import java.util.Objects;

public abstract class VerifyOtpState {

    public VerifyOtpState() {}

    public static final class Loading extends VerifyOtpState {
        public static final VerifyOtpState.Loading INSTANCE = new VerifyOtpState.Loading();

        public Loading() {
            super();
        }
    }

    public static final class Error extends VerifyOtpState {
        public final String message;

        public Error(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            // Two errors are equal when the other object is also a VerifyOtpState.Error with an
            // equal message; two null messages count as equal.
            if (this != o) {
                if (o instanceof VerifyOtpState.Error) {
                    VerifyOtpState.Error other = (VerifyOtpState.Error) o;
                    if (Objects.equals(message, other.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.message;
            // Hashes the message, or returns 0 when it is null, so equal errors share a hash.
            return message != null ? message.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(message=" + message + ")";
        }
    }

    public static final class Success extends VerifyOtpState {
        /**
         * The shared instance set by the success consumer. Without an equals override, it is
         * compared by identity.
         */
        public static final VerifyOtpState.Success INSTANCE = new VerifyOtpState.Success();

        public Success() {
            super();
        }
    }
}
