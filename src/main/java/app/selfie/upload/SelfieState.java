/*
 * Describes what a selfie operation can report: a shared Loading instance, a shared Success
 * instance, or an Error that carries a non-null message. Only Error overrides equals, so Loading
 * and Success compare by identity and rely on their singletons.
 */
package app.selfie.upload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SelfieState {

  /**
   * Subclasses call this constructor with null; it does the same as the no-argument one.
   */
  public SelfieState(DefaultConstructorMarker marker) {}

  public SelfieState() {}

  public static final class Loading extends SelfieState {
    public static final SelfieState.Loading INSTANCE = new SelfieState.Loading();

    public Loading() {
      super(null);
    }
  }

  public static final class Success extends SelfieState {
    public static final SelfieState.Success INSTANCE = new SelfieState.Success();

    public Success() {
      super(null);
    }
  }

  public static final class Error extends SelfieState {
    /**
     * Never null, since the constructor rejects null before storing it.
     */
    public final String error;

    public Error(String error) {
      super(null);
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    /**
     * Two errors are equal when their messages match, so Error("timeout") equals another
     * Error("timeout").
     */
    @Override public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof SelfieState.Error) {
          SelfieState.Error other = (SelfieState.Error) o;
          if (Intrinsics.areEqual(error, other.error)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      String error = this.error;
      return error != null ? error.hashCode() : 0;
    }

    @Override public String toString() {
      return "Error(error=" + error + ")";
    }
  }
}
