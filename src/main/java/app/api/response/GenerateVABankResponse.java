/*
 * Holds a JSON reply whose data key carries a list of PayVa entries, exposed through getPays, plus
 * message, status and success. The list starts empty, so getPays returns a non-null list when data
 * is absent. equals and hashCode use the four fields in the same order, which keeps equal replies
 * on equal hashes.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GenerateVABankResponse {
    @SerializedName("data")
    private final List<PayVa> pays;
    @SerializedName("message")
    private final String message;
    @SerializedName("status")
    private final int status;
    @SerializedName("success")
    private final boolean success;

    public GenerateVABankResponse() {
        this.pays = CollectionsKt.emptyList();
        this.message = "";
        this.status = 0;
        this.success = false;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GenerateVABankResponse) {
            GenerateVABankResponse generateVABankResponse = (GenerateVABankResponse) obj;
            // List equality goes element by element through PayVa's own equals, so the order of
            // entries matters.
            if (Intrinsics.areEqual(this.pays, generateVABankResponse.pays) && Intrinsics.areEqual(this.message, generateVABankResponse.message) && this.status == generateVABankResponse.status && this.success == generateVABankResponse.success) {
                return true;
            }
        }
        return false;
    }

    public final List<PayVa> getPays() {
        return this.pays;
    }

    public int hashCode() {
        List<PayVa> list = this.pays;
        int messageHash = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        // A null list or message adds 0 before the multiplications by 31, and the success flag
        // adds 1 or 0 at the end.
        int result = (((hashCode + messageHash) * 31) + this.status) * 31;
        boolean success = this.success;
        return result + (success ? 1 : 0);
    }

    public String toString() {
        return "GenerateVABankResponse(pays=" + this.pays + ", message=" + this.message + ", status=" + this.status + ", success=" + this.success + ")";
    }
}
