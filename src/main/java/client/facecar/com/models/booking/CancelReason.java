/*
 * Holds one cancellation reason and moves it between Android components as a Parcel. The protected
 * constructor reads id, description, justifiable and type in exactly the order writeToParcel
 * writes them, so a new field must be written and read at the same position in both.
 */
package client.facecar.com.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

public class CancelReason implements Parcelable {
    public int id;
    public String description;
    public boolean justifiable;
    public int type;

    public CancelReason() {
    }

    protected CancelReason(Parcel in) {
        id = in.readInt();
        description = in.readString();
        justifiable = in.readByte() != 0;
        type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Returns description unchanged, so a reason with no description yields null here.
        return description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(description);
        dest.writeByte((byte) (justifiable ? 1 : 0));
        dest.writeInt(type);
    }

    public static final Creator<CancelReason> CREATOR = new Creator<CancelReason>() {
        @Override
        public CancelReason createFromParcel(Parcel in) {
            return new CancelReason(in);
        }

        @Override
        public CancelReason[] newArray(int size) {
            return new CancelReason[size];
        }
    };
}
