/*
 * Models a JSON reply that pairs a DataIDCard under data with code, message, pricingStrategy,
 * transactionId and an untyped extra, and exposes only the card through getData. Unlike the string
 * fields, data starts as null, so callers of getData must check for null when the key is missing.
 * equals and hashCode walk all six fields in declaration order.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import app.model.DataIDCard;

import kotlin.jvm.internal.Intrinsics;

public final class OcrResponse {
    @SerializedName("code")
    private final String code;
    @SerializedName("data")
    private final DataIDCard data;
    @SerializedName("extra")
    private final Object extra;
    @SerializedName("message")
    private final String message;
    @SerializedName("pricingStrategy")
    private final String pricingStrategy;
    @SerializedName("transactionId")
    private final String transactionId;

    public OcrResponse() {
        this.code = "";
        this.data = null;
        // A fresh Object per instance means default extras do not compare equal across instances,
        // because Object equality is identity.
        this.extra = new Object();
        this.message = "";
        this.pricingStrategy = "";
        this.transactionId = "";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OcrResponse) {
            OcrResponse ocrResponse = (OcrResponse) obj;
            // Intrinsics.areEqual accepts nulls on both sides and otherwise calls equals on this
            // object's field.
            if (Intrinsics.areEqual(this.code, ocrResponse.code) && Intrinsics.areEqual(this.data, ocrResponse.data) && Intrinsics.areEqual(this.extra, ocrResponse.extra) && Intrinsics.areEqual(this.message, ocrResponse.message) && Intrinsics.areEqual(this.pricingStrategy, ocrResponse.pricingStrategy) && Intrinsics.areEqual(this.transactionId, ocrResponse.transactionId)) {
                return true;
            }
        }
        return false;
    }

    public final DataIDCard getData() {
        return this.data;
    }

    public int hashCode() {
        String code = this.code;
        int transactionIdHash = 0;
        int hashCode = (code != null ? code.hashCode() : 0) * 31;
        DataIDCard dataIDCard = this.data;
        // A null data adds 0, matching how equals treats two null cards as equal.
        int hashCode2 = (hashCode + (dataIDCard != null ? dataIDCard.hashCode() : 0)) * 31;
        Object extra = this.extra;
        int hashCode3 = (hashCode2 + (extra != null ? extra.hashCode() : 0)) * 31;
        String message = this.message;
        int hashCode4 = (hashCode3 + (message != null ? message.hashCode() : 0)) * 31;
        String pricingStrategy = this.pricingStrategy;
        int hashCode5 = (hashCode4 + (pricingStrategy != null ? pricingStrategy.hashCode() : 0)) * 31;
        String transactionId = this.transactionId;
        if (transactionId != null) {
            transactionIdHash = transactionId.hashCode();
        }
        // Five multiplications by 31 separate the six field hashes, so swapping the values of two
        // fields usually changes the result.
        return hashCode5 + transactionIdHash;
    }

    public String toString() {
        return "OCRResponse(code=" + this.code + ", data=" + this.data + ", extra=" + this.extra + ", message=" + this.message + ", pricingStrategy=" + this.pricingStrategy + ", transactionId=" + this.transactionId + ")";
    }
}
