/*
 * Holds the registration result seen by observers of RegisterViewModel.registerState:
 * RegisterLoading once the request is subscribed, then RegisterSuccess with the Authentication or
 * RegisterError with a message. The loading, success and error consumers write these, and
 * observers switch on the subclass.
 */
package app.register.ui;

import app.model.Authentication;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RegisterState {
    public RegisterState(DefaultConstructorMarker marker) {}

    public RegisterState() {}

    public static final class RegisterSuccess extends RegisterState {
        public final Authentication auth;

        public RegisterSuccess(Authentication auth) {
            super(null);
            Intrinsics.checkNotNullParameter(auth, "auth");
            this.auth = auth;
        }

        @Override
        public boolean equals(Object o) {
            // Equal when both wrap Authentication values that areEqual accepts, or both are null.
            // hashCode uses the same field.
            return this == o || (o instanceof RegisterSuccess && Intrinsics.areEqual(auth, ((RegisterSuccess) o).auth));
        }

        @Override
        public int hashCode() {
            return auth != null ? auth.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Success(auth=" + auth + ")";
        }
    }

    public static final class RegisterError extends RegisterState {
        public final String message;

        public RegisterError(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            // Compares message text. Every RegisterError from RegisterErrorConsumer carries
            // "Register Fail", so any two of them are equal.
            return this == o || (o instanceof RegisterError && Intrinsics.areEqual(message, ((RegisterError) o).message));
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

    /**
     * Has no fields and keeps identity equality, so use INSTANCE.
     */
    public static final class RegisterLoading extends RegisterState {
        public static final RegisterLoading INSTANCE;
        public RegisterLoading() {
            super(null);
        }

        static {
            INSTANCE = new RegisterLoading();
        }
    }
}
