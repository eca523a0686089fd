/*
 * Holds one campaign entry, an id, an enabled flag and six strings, and copies it through a Parcel
 * field by field. The protected constructor and writeToParcel share one order: id, the enable
 * byte, then title, body, href, icon_ref, campaign_url and message.
 */
package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

public class Campaigns implements Parcelable{
    public int id;
    public boolean enable;
    public String title;
    public String body;
    public String href;
    public String icon_ref;
    public String campaign_url;
    public String message;

    public Campaigns() {
    }

    protected Campaigns(Parcel in) {
        id = in.readInt();
        enable = in.readByte() != 0;
        // The six strings share one type, so reordering them on only one side would not throw;
        // title could come back holding body, for example. readString returns null wherever null
        // was written.
        title = in.readString();
        body = in.readString();
        href = in.readString();
        icon_ref = in.readString();
        campaign_url = in.readString();
        message = in.readString();
    }

    public static final Creator<Campaigns> CREATOR = new Creator<Campaigns>() {
        @Override
        public Campaigns createFromParcel(Parcel in) {
            return new Campaigns(in);
        }

        @Override
        public Campaigns[] newArray(int size) {
            return new Campaigns[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(href);
        dest.writeString(icon_ref);
        dest.writeString(campaign_url);
        dest.writeString(message);
    }
}
