package client.facecar.com.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientConfigure implements Parcelable {
    public boolean active;
    public String name;
    public int type;
    public ClientConfigure(){
    }

    /**
     * Reads in the order active, type, name, which differs from the field declaration order;
     * writeToParcel uses the same sequence, and both must change together. The boolean is stored
     * as one byte, so any nonzero byte reads back as true.
     */
    protected ClientConfigure(Parcel in) {
        active = in.readByte() != 0;
        type = in.readInt();
        name = in.readString();
    }

    public static final Creator<ClientConfigure> CREATOR = new Creator<ClientConfigure>() {
        @Override
        public ClientConfigure createFromParcel(Parcel in) {
            return new ClientConfigure(in);
        }

        @Override
        public ClientConfigure[] newArray(int size) {
            return new ClientConfigure[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeInt(type);
        dest.writeString(name);
    }
}
