/*
 * Models a JSON reply carrying only message, status and success, where callers read just the
 * success flag through getSuccess. The defaults of an empty message, zero status and false stay in
 * place for any key the JSON omits.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralResponse {
    @SerializedName("message")
    private final String message;
    @SerializedName("status")
    private final int status;
    @SerializedName("success")
    private final boolean success;

    public GeneralResponse() {
        this.message = "";
        this.status = 0;
        this.success = false;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GeneralResponse) {
            GeneralResponse generalResponse = (GeneralResponse) obj;
            // Equality needs all three fields to match, so two replies with the same flag but
            // different messages are not equal.
            if (Intrinsics.areEqual(this.message, generalResponse.message) && this.status == generalResponse.status && this.success == generalResponse.success) {
                return true;
            }
        }
        return false;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public int hashCode() {
        String message = this.message;
        // Example: a null message, status 1 and success true give (0*31 + 1)*31 + 1 = 32.
        int result = (((message != null ? message.hashCode() : 0) * 31) + this.status) * 31;
        return result + (this.success ? 1 : 0);
    }

    public String toString() {
        return "GeneralResponse(message=" + this.message + ", status=" + this.status + ", success=" + this.success + ")";
    }
}
