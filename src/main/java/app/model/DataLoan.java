/*
 * Parcelable loan record that Gson maps from JSON: amount, date, description, due date, id,
 * approval and disbursement flags, net disbursement, status, term and total payment. The
 * eleven-argument constructor throws on null strings. The mask constructor first replaces the
 * chosen arguments with defaults and then delegates to it. writeToParcel and LoanCreator share one
 * fixed field order. equals, hashCode and toString cover all eleven fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DataLoan implements Parcelable {

    /**
     * Android reads this static field by name to rebuild a DataLoan from a Parcel.
     */
    public static final Creator CREATOR = new LoanCreator();
    @SerializedName("amount")
    private final int amount;
    @SerializedName("date")
    private final String date;
    @SerializedName("description")
    private final String description;
    @SerializedName("due_date")
    private final String dueDate;
    @SerializedName("id")
    private final String id;
    @SerializedName("is_approved")
    private final boolean approved;
    @SerializedName("is_disbursed")
    private final boolean disbursed;
    @SerializedName("net_disbursement")
    private final int netDisbursement;
    @SerializedName("status")
    private final String status;
    @SerializedName("term")
    private final int term;
    @SerializedName("total_payment")
    private final int totalPayment;

    public DataLoan() {
        // 2047 is 2^11 − 1, with all eleven mask bits set, so each placeholder argument is
        // replaced: ints 0, flags false, strings "".
        this(0, null, null, null, null, false, false, 0, null, 0, 0, 2047);
    }

    public DataLoan(int amount, String date, String description, String dueDate, String id, boolean approved, boolean disbursed, int netDisbursement, String status, int term, int totalPayment) {
        // Only the five strings are checked; the ints and booleans are primitives, and a null
        // string throws.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        this.amount = amount;
        this.date = date;
        this.description = description;
        this.dueDate = dueDate;
        this.id = id;
        this.approved = approved;
        this.disbursed = disbursed;
        this.netDisbursement = netDisbursement;
        this.status = status;
        this.term = term;
        this.totalPayment = totalPayment;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public DataLoan(int amount, String date, String description, String dueDate, String id, boolean approved, boolean disbursed, int netDisbursement, String status, int term, int totalPayment, int mask) {
        // Bits follow parameter order, from 1 for amount up to 1024 for totalPayment. For example,
        // mask 6 (2+4) replaces date and description with "" and keeps the other nine. Java
        // evaluates these ternaries before the delegated constructor's null checks run.
        this((mask & 1) != 0 ? 0 : amount, (mask & 2) != 0 ? "" : date, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? "" : dueDate, (mask & 16) != 0 ? "" : id, (mask & 32) != 0 ? false : approved, (mask & 64) != 0 ? false : disbursed, (mask & 128) != 0 ? 0 : netDisbursement, (mask & 256) != 0 ? "" : status, (mask & 512) != 0 ? 0 : term, (mask & 1024) != 0 ? 0 : totalPayment);
    }

    public final int getAmount() {
        return this.amount;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDueDate() {
        return this.dueDate;
    }

    public final String getId() {
        return this.id;
    }

    public final int getNetDisbursement() {
        return this.netDisbursement;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getTerm() {
        return this.term;
    }

    public final int getTotalPayment() {
        return this.totalPayment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DataLoan) {
            DataLoan dataLoan = (DataLoan) obj;
            return this.amount == dataLoan.amount && Intrinsics.areEqual(this.date, dataLoan.date) && Intrinsics.areEqual(this.description, dataLoan.description) && Intrinsics.areEqual(this.dueDate, dataLoan.dueDate) && Intrinsics.areEqual(this.id, dataLoan.id) && this.approved == dataLoan.approved && this.disbursed == dataLoan.disbursed && this.netDisbursement == dataLoan.netDisbursement && Intrinsics.areEqual(this.status, dataLoan.status) && this.term == dataLoan.term && this.totalPayment == dataLoan.totalPayment;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The int fields go into the hash as raw values; int arithmetic wraps on overflow, so a
        // large amount changes the hash without throwing.
        int result = this.amount * 31;
        result = (result + (this.date != null ? this.date.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.dueDate != null ? this.dueDate.hashCode() : 0)) * 31;
        result = (result + (this.id != null ? this.id.hashCode() : 0)) * 31;
        result = (result + (this.approved ? 1 : 0)) * 31;
        // Packs disbursed as 1 or 0 and then netDisbursement, with a multiplication by 31 after
        // each field, in the same field order as equals.
        result = ((result + (this.disbursed ? 1 : 0)) * 31 + this.netDisbursement) * 31;
        // Finishes with status (0 if null), term and totalPayment, so all eleven fields compared
        // in equals feed the hash.
        return ((result + (this.status != null ? this.status.hashCode() : 0)) * 31 + this.term) * 31 + this.totalPayment;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DataLoan(amount=");
        sb.append(this.amount);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", dueDate=");
        sb.append(this.dueDate);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", isApproved=");
        sb.append(this.approved);
        sb.append(", isDisbursed=");
        sb.append(this.disbursed);
        sb.append(", netDisbursement=");
        sb.append(this.netDisbursement);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", term=");
        sb.append(this.term);
        sb.append(", totalPayment=");
        sb.append(this.totalPayment);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Write order: amount, four strings, the two flags as 1 or 0, netDisbursement, status,
        // term, totalPayment. LoanCreator must read in exactly this sequence.
        parcel.writeInt(this.amount);
        parcel.writeString(this.date);
        parcel.writeString(this.description);
        parcel.writeString(this.dueDate);
        parcel.writeString(this.id);
        // Booleans are stored as ints because they are written with writeInt; the creator reads
        // any nonzero value as true.
        parcel.writeInt(this.approved ? 1 : 0);
        parcel.writeInt(this.disbursed ? 1 : 0);
        parcel.writeInt(this.netDisbursement);
        parcel.writeString(this.status);
        parcel.writeInt(this.term);
        parcel.writeInt(this.totalPayment);
    }

    public static final class LoanCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The arguments are evaluated from left to right, so the reads mirror writeToParcel:
            // one int, four strings, two flag ints, one int, one string, two ints. Any change to
            // one side must be matched on the other.
            return new DataLoan(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcel uses this for DataLoan arrays; the new array's slots are null.
            return new DataLoan[size];
        }
    }
}
