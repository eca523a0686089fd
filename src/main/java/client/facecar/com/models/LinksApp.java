/*
 * Describes a linked app entry (name, url, icon, type, access flags, a min/max range and a list of
 * long options) and moves it through an Android Parcel. The two Parcel methods must keep one
 * shared field sequence.
 */
package client.facecar.com.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LinksApp implements Parcelable {

    public boolean active;

    public boolean auth;

    public String iconURL;

    public String name;

    public int type;

    public String url;

    public long max;

    public long min;
    /**
     * Travels as an untyped list. writeList writes it, and readArrayList rebuilds it using the
     * Long class loader, so its elements must be values that Parcel can write, such as Long.
     */
    public ArrayList<Long> options;



    public LinksApp(){

    }

    /**
     * Reads active, auth, iconURL, name, type, url, max, min, then options, exactly as writeToParcel writes
     * them. The two booleans travel as single bytes.
     */
    protected LinksApp(Parcel in) {
        active = in.readByte() != 0;
        auth = in.readByte() != 0;
        iconURL = in.readString();
        name = in.readString();
        type = in.readInt();
        url = in.readString();
        max = in.readLong();
        min = in.readLong();
        options = in.readArrayList(Long.class.getClassLoader());
    }

    public static final Creator<LinksApp> CREATOR = new Creator<LinksApp>() {
        @Override
        public LinksApp createFromParcel(Parcel in) {
            return new LinksApp(in);
        }

        @Override
        public LinksApp[] newArray(int size) {
            return new LinksApp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (auth ? 1 : 0));
        dest.writeString(iconURL);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeLong(max);
        dest.writeLong(min);
        // Must remain the last write, because the Parcel constructor reads options last.
        dest.writeList(options);
    }
}
