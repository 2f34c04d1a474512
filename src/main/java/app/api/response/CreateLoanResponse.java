/*
 * Wraps a JSON reply holding one DataLoan under data, along with message, status and success, and
 * offers getters for the loan, the message and the flag. The no-argument constructor sets defaults
 * that remain wherever the JSON lacks a key. equals and hashCode cover all four fields in one
 * order, so equal replies hash alike.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import app.model.DataLoan;

import kotlin.jvm.internal.Intrinsics;

public final class CreateLoanResponse {
    @SerializedName("data")
    private final DataLoan data;
    @SerializedName("message")
    private final String message;
    @SerializedName("status")
    private final int status;
    @SerializedName("success")
    private final boolean success;

    public CreateLoanResponse() {
        // 2047 is the mask with its low eleven bits set, matching the eleven value arguments
        // passed before it.
        this.data = new DataLoan(0, null, null, null, null, false, false, 0, null, 0, 0, 2047);
        this.message = "";
        this.status = 0;
        this.success = false;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CreateLoanResponse) {
            CreateLoanResponse createLoanResponse = (CreateLoanResponse) obj;
            if (Intrinsics.areEqual(this.data, createLoanResponse.data) && Intrinsics.areEqual(this.message, createLoanResponse.message) && this.status == createLoanResponse.status && this.success == createLoanResponse.success) {
                return true;
            }
        }
        return false;
    }

    public final DataLoan getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public int hashCode() {
        DataLoan dataLoan = this.data;
        int messageHash = 0;
        int hashCode = (dataLoan != null ? dataLoan.hashCode() : 0) * 31;
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        // Example: with null data and message, status 200 and success true, the result is (0*31 +
        // 200)*31 + 1 = 6201.
        int result = (((hashCode + messageHash) * 31) + this.status) * 31;
        boolean success = this.success;
        return result + (success ? 1 : 0);
    }

    public String toString() {
        return "CreateLoanResponse(data=" + this.data + ", message=" + this.message + ", status=" + this.status + ", success=" + this.success + ")";
    }
}
