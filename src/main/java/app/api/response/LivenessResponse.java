/*
 * Models a JSON reply with code, message, pricingStrategy and transactionId strings plus an
 * untyped extra value, and gives it value equality, hashing and a printed form. No getters are
 * declared here. The constructor's defaults stay in place wherever the JSON omits a key.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LivenessResponse {
    @SerializedName("code")
    private final String code;
    @SerializedName("extra")
    private final Object extra;
    @SerializedName("message")
    private final String message;
    @SerializedName("pricingStrategy")
    private final String pricingStrategy;
    @SerializedName("transactionId")
    private final String transactionId;

    public LivenessResponse() {
        this.code = "";
        // Each instance gets its own new Object, and Object equality is identity, so two replies
        // that both lack extra compare unequal through this field.
        this.extra = new Object();
        this.message = "";
        this.pricingStrategy = "";
        this.transactionId = "";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LivenessResponse) {
            LivenessResponse livenessResponse = (LivenessResponse) obj;
            if (Intrinsics.areEqual(this.code, livenessResponse.code) && Intrinsics.areEqual(this.extra, livenessResponse.extra) && Intrinsics.areEqual(this.message, livenessResponse.message) && Intrinsics.areEqual(this.pricingStrategy, livenessResponse.pricingStrategy) && Intrinsics.areEqual(this.transactionId, livenessResponse.transactionId)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        String code = this.code;
        int transactionIdHash = 0;
        int hashCode = (code != null ? code.hashCode() : 0) * 31;
        Object extra = this.extra;
        // extra may be any value Gson builds for an Object field, such as a map, list or string,
        // and its own hashCode is used; a null extra adds 0.
        int hashCode2 = (hashCode + (extra != null ? extra.hashCode() : 0)) * 31;
        String message = this.message;
        int hashCode3 = (hashCode2 + (message != null ? message.hashCode() : 0)) * 31;
        String pricingStrategy = this.pricingStrategy;
        int hashCode4 = (hashCode3 + (pricingStrategy != null ? pricingStrategy.hashCode() : 0)) * 31;
        String transactionId = this.transactionId;
        if (transactionId != null) {
            transactionIdHash = transactionId.hashCode();
        }
        return hashCode4 + transactionIdHash;
    }

    public String toString() {
        return "LivenessResponse(code=" + this.code + ", extra=" + this.extra + ", message=" + this.message + ", pricingStrategy=" + this.pricingStrategy + ", transactionId=" + this.transactionId + ")";
    }
}
