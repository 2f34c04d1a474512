/*
 * Describes an ID card upload: shared Loading and Success instances, or an Error with a message.
 * Only Error overrides equals, and it compares by that message.
 */
package app.ui.takeid.ktp;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadKTPState {

  public UploadKTPState(DefaultConstructorMarker marker) {}

  public UploadKTPState() {}

  public static final class Loading extends UploadKTPState {
    /**
     * Singleton so every Loading is the same object; without an equals override, that identity is
     * what makes them match.
     */
    public static final UploadKTPState.Loading INSTANCE = new UploadKTPState.Loading();

    public Loading() {
      super(null);
    }
  }

  public static final class Success extends UploadKTPState {
    /**
     * Shared in the same way; UploadSuccessConsumer sets this instance on a true result.
     */
    public static final UploadKTPState.Success INSTANCE = new UploadKTPState.Success();

    public Success() {
      super(null);
    }
  }

  public static final class Error extends UploadKTPState {
    public final String message;

    public Error(String message) {
      super(null);
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
    }

    /**
     * Errors with equal messages are equal; for example, every Error("Error") set for a false
     * upload result equals the others.
     */
    @Override public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof UploadKTPState.Error) {
          UploadKTPState.Error other = (UploadKTPState.Error) o;
          if (Intrinsics.areEqual(message, other.message)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      String message = this.message;
      return message != null ? message.hashCode() : 0;
    }

    @Override public String toString() {
      return "Error(message=" + message + ")";
    }
  }
}
