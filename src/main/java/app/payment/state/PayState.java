/*
 * Holds the outcome of requestVirtualAccount: PaySuccess carries one PayVa and PayError a message.
 * GenerateConsumer and GenerateErrorConsumer set these on PayViewModel.payState.
 */
package app.payment.state;

import app.api.response.PayVa;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PayState {
    public PayState(DefaultConstructorMarker marker) {}

    public PayState() {}

    public static final class PaySuccess extends PayState {
        public final PayVa pay;

        public PaySuccess(PayVa pay) {
            // The marker argument is null, and the parent's constructors do nothing either way.
            super(null);
            Intrinsics.checkNotNullParameter(pay, "pay");
            this.pay = pay;
        }

        @Override
        public boolean equals(Object o) {
            // Equal when both wrap PayVa values that areEqual accepts, or both are null. hashCode
            // follows the same field.
            return this == o || (o instanceof PaySuccess && Intrinsics.areEqual(pay, ((PaySuccess) o).pay));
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
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof PayError && Intrinsics.areEqual(message, ((PayError) o).message));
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
