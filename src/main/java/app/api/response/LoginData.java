/*
 * Holds an account and a token read from JSON, with value equality over both fields and defaults
 * that replace missing values. The no-argument constructor passes mask 3 to set both defaults.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LoginData {
    @SerializedName("account")
    private final Account account;
    @SerializedName("token")
    private final String token;

    public LoginData() {
        this(null, null, 3);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default.
    public LoginData(Account account, String token, int defaultsMask) {
        // With bit 1 set, a fresh all-default Account (mask 31) is built, so the account is not
        // null in that case.
        this.account = (defaultsMask & 1) != 0 ? new Account(null, false, false, null, null, 31) : account;
        this.token = (defaultsMask & 2) != 0 ? "" : token;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoginData) {
            LoginData loginData = (LoginData) obj;
            // Account equality is by value, so two instances with equal account fields and the
            // same token are equal even when the Account objects differ.
            if (Intrinsics.areEqual(this.account, loginData.account) && Intrinsics.areEqual(this.token, loginData.token)) {
                return true;
            }
        }
        return false;
    }

    public final Account getAccount() {
        return this.account;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * Returns accountHash*31 + tokenHash, with a null in either place counting as 0.
     */
    public int hashCode() {
        Account account = this.account;
        int tokenHash = 0;
        int hashCode = (account != null ? account.hashCode() : 0) * 31;
        String token = this.token;
        if (token != null) {
            tokenHash = token.hashCode();
        }
        return hashCode + tokenHash;
    }

    public String toString() {
        return "LoginData(account=" + this.account + ", token=" + this.token + ")";
    }
}
