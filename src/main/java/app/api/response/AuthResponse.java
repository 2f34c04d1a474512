/*
 * Wraps a JSON reply carrying a LoginData payload, a message, a numeric status and a success flag,
 * with value equality and hashing over all four. The no-argument constructor fills defaults that
 * stay in place when a key is missing.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResponse {
    @SerializedName("data")
    private final LoginData data;
    @SerializedName("message")
    private final String message;
    @SerializedName("status")
    private final int status;
    @SerializedName("success")
    private final boolean success;

    public AuthResponse() {
        // Mask 3 sets both LoginData bits, giving a default Account and an empty token instead of
        // a null data field.
        this.data = new LoginData(null, null, 3);
        this.message = "";
        this.status = 0;
        this.success = false;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuthResponse) {
            AuthResponse authResponse = (AuthResponse) obj;
            if (Intrinsics.areEqual(this.data, authResponse.data) && Intrinsics.areEqual(this.message, authResponse.message) && this.status == authResponse.status && this.success == authResponse.success) {
                return true;
            }
        }
        return false;
    }

    public final LoginData getData() {
        return this.data;
    }

    public int hashCode() {
        LoginData loginData = this.data;
        int messageHash = 0;
        int hashCode = (loginData != null ? loginData.hashCode() : 0) * 31;
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        }
        // Combines as ((dataHash*31 + messageHash)*31 + status)*31 + successBit, in the same field
        // order that equals compares.
        int result = (((hashCode + messageHash) * 31) + this.status) * 31;
        boolean success = this.success;
        return result + (success ? 1 : 0);
    }

    public String toString() {
        return "AuthResponse(loginData=" + this.data + ", message=" + this.message + ", status=" + this.status + ", success=" + this.success + ")";
    }
}
