/*
 * Represents a result that is either loading, a success holding an Account and a Profile, or an
 * error holding a message. Each case is its own subclass. Loading is one shared field-less
 * instance. Success and Error compare by their fields, so two results with equal contents count as
 * equal.
 */
package app.auth;

import app.model.Profile;
import app.api.response.Account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthResult {
    public AuthResult() {
    }

    public AuthResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends AuthResult {
        /**
         * Created once in the static initializer below. Loading does not override equals, so two
         * Loading values are equal only when they are this same object.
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

    public static final class Success extends AuthResult {
        public final Account account;
        public final Profile profile;

        @Override
        public boolean equals(Object other) {
            // Identity gives true at once. Otherwise the other object must be a Success whose
            // profile and account both match under the null-tolerant Intrinsics.areEqual.
            if (this != other) {
                if (other instanceof Success) {
                    Success success = (Success) other;
                    if (Intrinsics.areEqual(this.profile, success.profile) && Intrinsics.areEqual(this.account, success.account)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Profile profile = this.profile;
            int i = 0;
            // Example: a profile hash of 5 and an account hash of 7 give 5 * 31 + 7 = 162. A null
            // field would add 0 in place of its hash.
            int hashCode = (profile != null ? profile.hashCode() : 0) * 31;
            Account account = this.account;
            if (account != null) {
                i = account.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Success(profile=");
            sb.append(this.profile);
            sb.append(", account=");
            sb.append(this.account);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Each argument is checked before any field is assigned. A null argument throws an
         * exception that names the parameter, so a Success always holds both values.
         */
        public Success(Profile profile, Account account) {
            super(null);
            Intrinsics.checkNotNullParameter(profile, "profile");
            Intrinsics.checkNotNullParameter(account, "account");
            this.profile = profile;
            this.account = account;
        }
    }

    public static final class Error extends AuthResult {
        public final String message;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Error) {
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
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The text uses the label "error=" for the message field, the same name the
            // constructor's null check reports.
            sb.append("Error(error=");
            sb.append(this.message);
            sb.append(")");
            return sb.toString();
        }

        public Error(String str) {
            super(null);
            // A null message is rejected here, so hashCode and equals see a non-null string on any
            // constructed Error.
            Intrinsics.checkNotNullParameter(str, "error");
            this.message = str;
        }
    }
}
