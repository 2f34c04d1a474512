/*
 * Describes the result of recognizing an ID card: a shared Loading instance, a Success holding the
 * recognized DataIDCard, or an Error holding a message. Success and Error compare by their single
 * field, and Loading compares by identity through its singleton.
 */
package app.ui.takeid.ktp;

import app.model.DataIDCard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecognizeState {

  /**
   * Subclasses pass null here; it does the same as the no-argument constructor.
   */
  public RecognizeState(DefaultConstructorMarker marker) {}

  public RecognizeState() {}

  public static final class Loading extends RecognizeState {
    public static final RecognizeState.Loading INSTANCE = new RecognizeState.Loading();

    public Loading() {
      super(null);
    }
  }

  public static final class Success extends RecognizeState {
    /**
     * Never null, since the constructor checks it before storing.
     */
    public final DataIDCard dataIDCard;

    public Success(DataIDCard dataIDCard) {
      super(null);
      Intrinsics.checkNotNullParameter(dataIDCard, "dataIDCard");
      this.dataIDCard = dataIDCard;
    }

    /**
     * Equality depends on DataIDCard's own equals. LiveData.setValue still notifies observers when
     * an equal state is set again.
     */
    @Override public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof RecognizeState.Success) {
          RecognizeState.Success other = (RecognizeState.Success) o;
          // Intrinsics.areEqual also handles null, so this is a null-safe equals on the card.
          if (Intrinsics.areEqual(dataIDCard, other.dataIDCard)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      DataIDCard dataIDCard = this.dataIDCard;
      return dataIDCard != null ? dataIDCard.hashCode() : 0;
    }

    @Override public String toString() {
      return "Success(dataIDCard=" + dataIDCard + ")";
    }
  }

  public static final class Error extends RecognizeState {
    /**
     * Never null, since the constructor checks it; RecognizeErrorConsumer passes "null" as text
     * when a Throwable has no message.
     */
    public final String errorMessage;

    public Error(String errorMessage) {
      super(null);
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      this.errorMessage = errorMessage;
    }

    /**
     * Errors with the same text are equal, so two Errors built from "null" also match.
     */
    @Override public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof RecognizeState.Error) {
          RecognizeState.Error other = (RecognizeState.Error) o;
          if (Intrinsics.areEqual(errorMessage, other.errorMessage)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override public int hashCode() {
      String errorMessage = this.errorMessage;
      return errorMessage != null ? errorMessage.hashCode() : 0;
    }

    @Override public String toString() {
      return "Error(errorMessage=" + errorMessage + ")";
    }
  }
}
