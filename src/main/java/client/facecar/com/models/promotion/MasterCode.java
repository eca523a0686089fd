package client.facecar.com.models.promotion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A promotion code open to every user (the "masterCodes" array of the promotion API). It is offered while active and not expired, and needs a manifest (its text) and a predicate (its rules); a higher priority is tried first by the auto promotion.
 */
public class MasterCode implements Parcelable {
    public long id;
    public String code;
    public boolean active;
    public boolean expired;
    public long priority;
    public long endDate;
    public long manifestId;
    public long promotionPredicateId;

    public MasterCode() {
    }

    protected MasterCode(Parcel in) {
        id = in.readLong();
        code = in.readString();
        active = in.readByte() != 0;
        expired = in.readByte() != 0;
        priority = in.readLong();
        endDate = in.readLong();
        manifestId = in.readLong();
        promotionPredicateId = in.readLong();
    }

    public static final Creator<MasterCode> CREATOR = new Creator<MasterCode>() {
        @Override
        public MasterCode createFromParcel(Parcel in) {
            return new MasterCode(in);
        }

        @Override
        public MasterCode[] newArray(int size) {
            return new MasterCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
