/*
 * Parcelable record of one balance transaction whose numeric fields are boxed, so any of them may
 * be null. Each nullable Long or Double is written as a presence byte, 0 for null and 1 otherwise,
 * followed by its value only when it is present. Strings go through writeString, which encodes
 * null on its own. The Parcel constructor reads back exactly the same sequence, so both methods
 * must list the fields in the same order and with the same types; otherwise every later field
 * shifts and reads the wrong bytes.
 */
package client.facecar.com.models.user;

import android.os.Parcel;
import android.os.Parcelable;

public class Transaction implements Parcelable {
    public Long createdBy;
    public Long updatedBy;
    public Long createdAt;
    public Long updatedAt;
    public Long id;
    public Long transactionDate;
    public Double amount;
    public Long accountFrom;
    public Long accountTo;
    public Long type;
    public Long balanceType;
    public Long status;
    public Double before;
    public Double after;
    public String description;
    public String referId;
    public Long referType;
    public String source;
    public String groupId;

    /**
     * The empty constructor leaves every field null, for code that fills the public fields
     * afterwards.
     */
    public Transaction() {
    }

    protected Transaction(Parcel in) {
        // A zero presence byte means the sender had null, so no long follows and the next byte
        // read is updatedBy's flag.
        if (in.readByte() == 0) {
            createdBy = null;
        } else {
            createdBy = in.readLong();
        }
        if (in.readByte() == 0) {
            updatedBy = null;
        } else {
            updatedBy = in.readLong();
        }
        if (in.readByte() == 0) {
            createdAt = null;
        } else {
            createdAt = in.readLong();
        }
        if (in.readByte() == 0) {
            updatedAt = null;
        } else {
            updatedAt = in.readLong();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            transactionDate = null;
        } else {
            transactionDate = in.readLong();
        }
        if (in.readByte() == 0) {
            // amount, before and after are Doubles, so they must be read with readDouble to match
            // writeDouble; reading them as long would misalign every field that follows.
            amount = null;
        } else {
            amount = in.readDouble();
        }
        if (in.readByte() == 0) {
            accountFrom = null;
        } else {
            accountFrom = in.readLong();
        }
        if (in.readByte() == 0) {
            accountTo = null;
        } else {
            accountTo = in.readLong();
        }
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readLong();
        }
        if (in.readByte() == 0) {
            balanceType = null;
        } else {
            balanceType = in.readLong();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readLong();
        }
        if (in.readByte() == 0) {
            before = null;
        } else {
            before = in.readDouble();
        }
        if (in.readByte() == 0) {
            after = null;
        } else {
            after = in.readDouble();
        }
        // description and referId have no presence byte because readString returns null for a null
        // that writeString stored.
        description = in.readString();
        referId = in.readString();
        // referType's flag sits between the referId and source strings, which mirrors its place in
        // writeToParcel.
        if (in.readByte() == 0) {
            referType = null;
        } else {
            referType = in.readLong();
        }
        source = in.readString();
        groupId = in.readString();
    }

    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: with createdBy null and updatedBy 7, the method writes byte 0, then byte 1
        // followed by the long 7. The reader sees 0 and leaves createdBy null, then reads 1 and
        // the long.
        if (createdBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createdBy);
        }
        if (updatedBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updatedBy);
        }
        if (createdAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createdAt);
        }
        if (updatedAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updatedAt);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (transactionDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(transactionDate);
        }
        // After its presence byte, amount is written with writeDouble, so the reader must call
        // readDouble at the same position.
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        if (accountFrom == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(accountFrom);
        }
        if (accountTo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(accountTo);
        }
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(type);
        }
        if (balanceType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(balanceType);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(status);
        }
        if (before == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(before);
        }
        if (after == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(after);
        }
        // Strings write no separate flag, because writeString records null itself and the
        // constructor reads these with readString in the same order.
        dest.writeString(description);
        dest.writeString(referId);
        if (referType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(referType);
        }
        dest.writeString(source);
        dest.writeString(groupId);
    }
}
