package app.selfie.upload;

import w.t.b.f;
import w.t.b.j;

/**
 * Selfie step outcomes. Loading and Success are stateless shared instances compared by identity,
 * and only Error carries text.
 */
public abstract class SelfieState {

  public SelfieState(f marker) {}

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
    public final String error;

    public Error(String error) {
      super(null);
      j.e(error, "error");
      this.error = error;
    }

    @Override public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof SelfieState.Error) {
          SelfieState.Error other = (SelfieState.Error) o;
          if (j.a(error, other.error)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * The hash uses only the error field, which is the same field equals compares, so equal errors
     * hash alike.
     */
    @Override public int hashCode() {
      String error = this.error;
      return error != null ? error.hashCode() : 0;
    }

    @Override public String toString() {
      return "Error(error=" + error + ")";
    }
  }
}
