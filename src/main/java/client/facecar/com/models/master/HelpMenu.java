/*
 * Describes one help menu entry by link, name and type, and parcels it so that AppConfigure can
 * hold separate typed lists of entries for clients and drivers.
 */
package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

public class HelpMenu implements Parcelable{
    public String link;
    public String name;
    public int type;

    public HelpMenu() {
    }

    protected HelpMenu(Parcel in) {
        // link is read before name to match writeToParcel; both are strings, so a swap would go
        // unnoticed and exchange their values.
        link = in.readString();
        name = in.readString();
        type = in.readInt();
    }

    public static final Creator<HelpMenu> CREATOR = new Creator<HelpMenu>() {
        @Override
        public HelpMenu createFromParcel(Parcel in) {
            return new HelpMenu(in);
        }

        @Override
        public HelpMenu[] newArray(int size) {
            return new HelpMenu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(link);
        dest.writeString(name);
        dest.writeInt(type);
    }
}
