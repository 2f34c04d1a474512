/*
 * Holds a JSON reply whose data key is a list of DataLoan entries, alongside message, status and
 * success, with only the list exposed by a getter. It starts with an empty list and an empty
 * message, so absent keys leave non-null values. Equality and hashing span all four fields.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import app.model.DataLoan;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GetLoansResponse {
    @SerializedName("data")
    private final List<DataLoan> data;
    @SerializedName("message")
    private final String message;
    @SerializedName("status")
    private final int status;
    @SerializedName("success")
    private final boolean success;

    public GetLoansResponse() {
        this.data = CollectionsKt.emptyList();
        this.message = "";
        this.status = 0;
        this.success = false;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GetLoansResponse) {
            GetLoansResponse getLoansResponse = (GetLoansResponse) obj;
            // Two replies are equal only when the loan lists hold equal DataLoan elements in the
            // same order and the other three fields match.
            if (Intrinsics.areEqual(this.data, getLoansResponse.data) && Intrinsics.areEqual(this.message, getLoansResponse.message) && this.status == getLoansResponse.status && this.success == getLoansResponse.success) {
                return true;
            }
        }
        return false;
    }

    public final List<DataLoan> getData() {
        return this.data;
    }

    public int hashCode() {
        List<DataLoan> list = this.data;
        int messageHash = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        // Example: an empty list hashes to 1 under the List contract, so with a null message,
        // status 0 and success false the result is ((31 + 0)*31 + 0)*31 = 29791.
        int result = (((hashCode + messageHash) * 31) + this.status) * 31;
        boolean success = this.success;
        return result + (success ? 1 : 0);
    }

    public String toString() {
        return "GetLoansResponse(data=" + this.data + ", message=" + this.message + ", status=" + this.status + ", success=" + this.success + ")";
    }
}
