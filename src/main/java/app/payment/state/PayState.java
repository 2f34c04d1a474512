package app.payment.state;

import app.api.response.PayVa;

import w.t.b.j;

/**
 * Result of a single payment request: PaySuccess holds one PayVa and PayError holds a message.
 * Subclasses call the marker constructor with null.
 */
public abstract class PayState {
    public PayState(w.t.b.f marker) {}

    public PayState() {}

    public static final class PaySuccess extends PayState {
        public final PayVa pay;

        public PaySuccess(PayVa pay) {
            super(null);
            j.e(pay, "pay");
            this.pay = pay;
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hash use only the held PayVa, so two results with equal payments
            // compare equal.
            return this == o || (o instanceof PaySuccess && j.a(pay, ((PaySuccess) o).pay));
        }

        @Override
        public int hashCode() {
            return pay != null ? pay.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Success(pay=" + pay + ")";
        }
    }

    public static final class PayError extends PayState {
        public final String message;

        public PayError(String message) {
            super(null);
            j.e(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof PayError && j.a(message, ((PayError) o).message));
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
