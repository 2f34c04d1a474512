/*
 * Login screen states carried by LoginViewModel's LiveData: Success holding an Authentication,
 * Error holding a message, or the singleton Loading. Success and Error compare and hash by their
 * single field, so two states with equal contents are equal. Loading keeps identity equality.
 */
package app.login;

import app.model.Authentication;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginState {
	/**
	 * Subclasses call this marker constructor with null; it does nothing beyond what the
	 * no-argument one does.
	 */
	public LoginState(DefaultConstructorMarker marker) {
	}

	public LoginState() {
	}

	public static final class Success extends LoginState {

		public Success(Authentication auth) {
			super(null);
			Intrinsics.checkNotNullParameter(auth, "auth");
			this.auth = auth;
		}

		@Override
		public String toString() {
			return "Success(auth=" + auth + ")";
		}

		@Override
		public int hashCode() {
			Authentication local = this.auth;
			// The constructor rejects a null auth, so the zero branch cannot be reached; the hash
			// still matches equals.
			return local != null ? local.hashCode() : 0;
		}

		@Override
		public boolean equals(Object o) {
			// The same instance short-circuits to true; otherwise two Success objects built from
			// equal Authentication values count as equal.
			if (this != o) {
				if (o instanceof Success) {
					Success other = (Success) o;
					if (Intrinsics.areEqual(this.auth, other.auth)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		public final Authentication auth;
	}

	public static final class Error extends LoginState {

		public Error(String message) {
			super(null);
			// A null message throws here, so every Error carries a message.
			Intrinsics.checkNotNullParameter(message, "message");
			this.message = message;
		}

		@Override
		public String toString() {
			return "Error(message=" + this.message + ")";
		}

		@Override
		public int hashCode() {
			String local = this.message;
			return local != null ? local.hashCode() : 0;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof Error) {
					Error other = (Error) o;
					if (Intrinsics.areEqual(this.message, other.message)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		public final String message;
	}

	public static final class Loading extends LoginState {
		/**
		 * Loading has no fields, so one INSTANCE serves everywhere; without an equals override, a
		 * separately constructed Loading would not equal it.
		 */
		public static final Loading INSTANCE;

		static {
			Loading instance = new Loading();
			INSTANCE = instance;
		}

		public Loading() {
			super(null);
		}
	}
}
