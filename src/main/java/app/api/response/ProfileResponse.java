/*
 * Wraps the account's UserData with a message, status code and success flag, as Gson reads them
 * from the "data", "message", "status" and "success" keys; only the data has a getter. The no-arg
 * constructor gives an empty message, 0, false and a UserData made by its three-argument
 * constructor. getData therefore returns that default object when the JSON has no "data" key.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileResponse {

    @SerializedName("data")
    private final UserData data;

    @SerializedName("message")
    private final String message;

    @SerializedName("status")
    private final int status;

    @SerializedName("success")
    private final boolean success;

    public ProfileResponse() {
        this.data = new UserData(null, null, 3);
        this.message = "";
        this.status = 0;
        this.success = false;
    }

    public final UserData getData() {
        return data;
    }


    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProfileResponse) {
                ProfileResponse profileResponse = (ProfileResponse) other;
                if (Intrinsics.areEqual(data, profileResponse.data)
                        && Intrinsics.areEqual(message, profileResponse.message)
                        && status == profileResponse.status
                        && success == profileResponse.success) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the hash of data (0 if null), message, status and the success flag (as 1 or 0),
     * multiplying by 31 between steps, in the same order equals compares them.
     */
    public int hashCode() {
        UserData userData = data;
        int hashCode = ((0 * 31) + (userData != null ? userData.hashCode() : 0)) * 31;
        String message = this.message;

        hashCode = (((hashCode + (message != null ? message.hashCode() : 0)) * 31) + status) * 31;

        return hashCode + (success ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ProfileResponse(data=");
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
