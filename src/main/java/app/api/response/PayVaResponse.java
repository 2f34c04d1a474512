/*
 * Wraps a list of PayVa records with the response message, status code and success flag, as Gson
 * reads them from the "data", "message", "status" and "success" keys. The no-arg constructor
 * supplies an empty list, an empty message, 0 and false, and these remain for any key absent from
 * the JSON. Only the list has a getter.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PayVaResponse {

    @SerializedName("data")
    private final List<PayVa> data;

    @SerializedName("message")
    private final String message;

    @SerializedName("status")
    private final int status;

    @SerializedName("success")
    private final boolean success;

    public PayVaResponse() {
        List pay = EmptyList.INSTANCE;
        this.data = pay;
        this.message = "";
        this.status = 0;
        this.success = false;
    }

    public final List<PayVa> getData() {
        return data;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PayVaResponse) {
                PayVaResponse payVaResponse = (PayVaResponse) other;
                if (Intrinsics.areEqual(data, payVaResponse.data)
                        && Intrinsics.areEqual(message, payVaResponse.message)
                        && status == payVaResponse.status
                        && success == payVaResponse.success) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-multiplier fold over data, message, status and success (as 1 or 0). With
     * the defaults, the empty list hashes to 1, giving 1*31 = 31, then (31 + 0)*31 + 0 = 961, then
     * 961*31 + 0 = 29791.
     */
    public int hashCode() {
        List<PayVa> payVaList = data;
        int hashCode = ((0 * 31) + (payVaList != null ? payVaList.hashCode() : 0)) * 31;
        String message = this.message;

        hashCode = (((hashCode + (message != null ? message.hashCode() : 0)) * 31) + status) * 31;

        return hashCode + (success ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PayVAResponse(pay=");
        builder.append(data);
        builder.append(", message=");
        builder.append(message);
        builder.append(", status=");
        builder.append(status);
        builder.append(", success=");
        builder.append(success);
        builder.append(")");
        return builder.toString();
    }
}
