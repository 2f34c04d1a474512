/*
 * Holds one virtual-account payment record, read from JSON by Gson under the SerializedName keys.
 * The mask constructor fills in defaults and then rejects null strings, so objects built through
 * it hold only non-null strings. The no-arg constructor passes mask 255 to get all-empty values.
 * equals, hashCode and toString cover all eight fields, while only account number, bank code and
 * name have setters, each of which rejects null.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PayVa {

    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("bank_code")
    private String bankCode;
    @SerializedName("expected_amount")
    private int expectedAmount;
    @SerializedName("id")
    private String id;
    @SerializedName("merchant_code")
    private String merchantCode;
    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    /**
     * mask holds one bit per parameter in declaration order, from 1 for accountNumber up to 0x80
     * for name. For example, mask 5 (bits 1 and 4) resets accountNumber to "" and expectedAmount
     * to 0 and keeps the other six arguments.
     */
    public PayVa(String accountNumber, String bankCode, int expectedAmount, String id, String merchantCode, String status, String code, String name, int mask) {
        // A set bit in mask selects the default ("" or 0); a clear bit keeps the passed value
        String str = "";
        accountNumber = (mask & 1) != 0 ? str : accountNumber;
        bankCode = (mask & 2) != 0 ? str : bankCode;
        // expectedAmount is a primitive int, so it gets no null check below.
        expectedAmount = (mask & 4) != 0 ? 0 : expectedAmount;
        id = (mask & 8) != 0 ? str : id;
        merchantCode = (mask & 16) != 0 ? str : merchantCode;
        status = (mask & 32) != 0 ? str : status;
        code = (mask & 64) != 0 ? str : code;
        name = (mask & 0x80) != 0 ? str : name;
        // A string left null (clear bit, null argument) is rejected.
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(merchantCode, "merchantCode");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.accountNumber = accountNumber;
        this.bankCode = bankCode;
        this.expectedAmount = expectedAmount;
        this.id = id;
        this.merchantCode = merchantCode;
        this.status = status;
        this.code = code;
        this.name = name;
    }

    public PayVa() {
        // 255 sets all eight bits, so every string starts as "" and expectedAmount as 0, and the
        // null arguments are never used.
        this(null, null, 0, null, null, null, null, null, 255);
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final String getBankCode() {
        return bankCode;
    }

    public final void setAccountNumber(String accountNumber) {
        // Throws when given null, which keeps the field non-null after construction; "<set-?>" is
        // the parameter name reported in that error.
        Intrinsics.checkNotNullParameter(accountNumber, "<set-?>");
        this.accountNumber = accountNumber;
    }

    public final void setBankCode(String bankCode) {
        Intrinsics.checkNotNullParameter(bankCode, "<set-?>");
        this.bankCode = bankCode;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Fields are compared with Intrinsics.areEqual, which is null-safe: two nulls count as equal,
     * and a null field never throws.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof PayVa) {
            PayVa va = (PayVa) other;
            if (Intrinsics.areEqual(accountNumber, va.accountNumber) && Intrinsics.areEqual(bankCode, va.bankCode) && expectedAmount == va.expectedAmount && Intrinsics.areEqual(id, va.id) && Intrinsics.areEqual(merchantCode, va.merchantCode) && Intrinsics.areEqual(status, va.status) && Intrinsics.areEqual(code, va.code) && Intrinsics.areEqual(name, va.name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the fields in declaration order as h = h*31 + fieldHash, using 0 for a null string and
     * the int itself for expectedAmount, over the same fields equals compares. For the no-arg
     * instance every string is "" (hash 0) and the amount is 0, so the result is 0.
     */
    public int hashCode() {
        String accountNumber = this.accountNumber;
        int hashCode = (accountNumber != null ? accountNumber.hashCode() : 0) * 31;
        String bankCode = this.bankCode;
        int hashCode2 = (((hashCode + (bankCode != null ? bankCode.hashCode() : 0)) * 31) + expectedAmount) * 31;
        String id = this.id;
        int hashCode3 = (hashCode2 + (id != null ? id.hashCode() : 0)) * 31;
        String merchantCode = this.merchantCode;
        int hashCode4 = (hashCode3 + (merchantCode != null ? merchantCode.hashCode() : 0)) * 31;
        String status = this.status;
        int hashCode5 = (hashCode4 + (status != null ? status.hashCode() : 0)) * 31;
        String code = this.code;
        int hashCode6 = (hashCode5 + (code != null ? code.hashCode() : 0)) * 31;
        String name = this.name;
        return hashCode6 + (name != null ? name.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PayVA(accountNumber=");
        builder.append(accountNumber);
        builder.append(", bankCode=");
        builder.append(bankCode);
        builder.append(", expectedAmount=");
        builder.append(expectedAmount);
        builder.append(", id=");
        builder.append(id);
        builder.append(", merchantCode=");
        builder.append(merchantCode);
        builder.append(", status=");
        builder.append(status);
        builder.append(", code=");
        builder.append(code);
        builder.append(", name=");
        builder.append(name);
        builder.append(")");
        return builder.toString();
    }
}
