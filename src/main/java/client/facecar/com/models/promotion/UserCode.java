/*
 * Carries one user promotion code between Android components as a Parcelable. The no-argument
 * constructor leaves every field at its default for callers that fill the public fields
 * themselves. writeToParcel and the Parcel constructor handle the same eight fields in the same
 * order, and CREATOR is how the platform rebuilds an instance from a parcel.
 */
package client.facecar.com.models.promotion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A promotion code given to this user (the "userCodes" array of the promotion API). Same rules as MasterCode: active, not expired, with a manifest and a predicate; higher priority first.
 */
public class UserCode implements Parcelable {
    public long id;
    public String code;
    public boolean active;
    public boolean expired;
    public long priority;
    public long endDate;
    public long manifestId;
    public long promotionPredicateId;

    public UserCode() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    protected UserCode(Parcel in) {
        id = in.readLong();
        code = in.readString();
        // Booleans travel as one byte: 1 for true, 0 for false, and any nonzero byte reads back as
        // true.
        active = in.readByte() != 0;
        expired = in.readByte() != 0;
        priority = in.readLong();
        endDate = in.readLong();
        manifestId = in.readLong();
        promotionPredicateId = in.readLong();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild a UserCode or an array of them.
     */
    public static final Creator<UserCode> CREATOR = new Creator<UserCode>() {
        @Override
        public UserCode createFromParcel(Parcel in) {
            return new UserCode(in);
        }

        @Override
        public UserCode[] newArray(int size) {
            return new UserCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the Parcel constructor.
        dest.writeLong(id);
        dest.writeString(code);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (expired ? 1 : 0));
        dest.writeLong(priority);
        dest.writeLong(endDate);
        dest.writeLong(manifestId);
        dest.writeLong(promotionPredicateId);
    }
}
