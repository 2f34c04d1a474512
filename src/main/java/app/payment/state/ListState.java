/*
 * Models what the payment list can hold, as four immutable shapes: ListEmpty while the bank list
 * loads, ListSuccess with the available banks, ListActive with accounts already issued, and
 * ListError with a message. PayViewModel and its consumers write these into listState, and
 * observers tell them apart by subclass.
 */
package app.payment.state;

import java.util.List;

import app.api.response.PayVa;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListState {
    /**
     * Each subclass calls this with null. The marker only selects this overload, and neither
     * constructor does anything.
     */
    public ListState(DefaultConstructorMarker marker) {}

    public ListState() {}

    public static final class ListSuccess extends ListState {
        public final List<PayVa> pays;

        public ListSuccess(List<PayVa> pays) {
            super(null);
            Intrinsics.checkNotNullParameter(pays, "pays");
            this.pays = pays;
        }

        @Override
        public boolean equals(Object o) {
            // Value equality: two ListSuccess are equal when their lists are equal, compared
            // null-safely through areEqual. hashCode uses the same field, so the two stay
            // consistent.
            return this == o || (o instanceof ListSuccess && Intrinsics.areEqual(pays, ((ListSuccess) o).pays));
        }

        @Override
        public int hashCode() {
            return pays != null ? pays.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Success(pays=" + pays + ")";
        }
    }

    /**
     * Same shape as ListSuccess but a separate type, so an observer can tell issued accounts from
     * available banks. A ListSuccess and a ListActive with equal lists never compare equal.
     */
    public static final class ListActive extends ListState {
        public final List<PayVa> pays;

        public ListActive(List<PayVa> pays) {
            super(null);
            Intrinsics.checkNotNullParameter(pays, "pays");
            this.pays = pays;
        }

        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof ListActive && Intrinsics.areEqual(pays, ((ListActive) o).pays));
        }

        @Override
        public int hashCode() {
            return pays != null ? pays.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Active(pays=" + pays + ")";
        }
    }

    public static final class ListError extends ListState {
        public final String message;

        public ListError(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof ListError && Intrinsics.areEqual(message, ((ListError) o).message));
        }

        @Override
        public int hashCode() {
            return message != null ? message.hashCode() : 0;
        }

        @Override
        public String toString() {
            // ListError and PayError print the same text, so a log line alone does not show which
            // one it was.
            return "Error(message=" + message + ")";
        }
    }

    /**
     * Has no fields and keeps Object's identity equality, so compare against INSTANCE instead of
     * creating new ones.
     */
    public static final class ListEmpty extends ListState {
        public static final ListEmpty INSTANCE;
        public ListEmpty() {
            super(null);
        }

        static {
            INSTANCE = new ListEmpty();
        }
    }
}
