package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Unknown Firebase properties are ignored. The Parcel carries id, the choose byte, name and
 * description in that order, and the constructor must read exactly what writeToParcel writes.
 */
@IgnoreExtraProperties
public class VivuService implements Parcelable{
    public int id;
    public boolean choose;
    public String description;
    public String name;

    public VivuService() {
    }

    protected VivuService(Parcel in) {
        id = in.readInt();
        choose = in.readByte() != 0;
        name = in.readString();
        description = in.readString();
    }

    public static final Creator<VivuService> CREATOR = new Creator<VivuService>() {
        @Override
        public VivuService createFromParcel(Parcel in) {
            return new VivuService(in);
        }

        @Override
        public VivuService[] newArray(int size) {
            return new VivuService[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (choose ? 1 : 0));
        dest.writeString(name);
        dest.writeString(description);
    }
}
