/*
 * Carries a maintenance flag and its message through a Parcel. AppConfigure nests it with
 * writeParcelable and readParcelable, so a null Maintenance there comes back as null.
 */
package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

public class Maintenance implements Parcelable{
    public boolean active;
    public String message;

    public Maintenance() {
    }

    protected Maintenance(Parcel in) {
        // The flag byte comes before the message in both directions; true is written as 1, and any
        // nonzero byte reads back as true.
        active = in.readByte() != 0;
        message = in.readString();
    }

    public static final Creator<Maintenance> CREATOR = new Creator<Maintenance>() {
        @Override
        public Maintenance createFromParcel(Parcel in) {
            return new Maintenance(in);
        }

        @Override
        public Maintenance[] newArray(int size) {
            return new Maintenance[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(message);
    }
}
