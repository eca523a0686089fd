/*
 * Packs one zone's radius settings, five ints, into a Parcel so that AppConfigure can carry a
 * typed list of them.
 */
package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

public class BookRadius implements Parcelable {
    public int zoneId;
    public int max;
    public int min;
    public int minDistance;
    public int percent;


    public BookRadius() {
    }

    /**
     * Reads zoneId, max, min, minDistance and percent in the order writeToParcel writes them;
     * since all five are ints, a swap would not fail but would silently put values into the wrong
     * fields.
     */
    protected BookRadius(Parcel in) {
        zoneId = in.readInt();
        max = in.readInt();
        min = in.readInt();
        minDistance = in.readInt();
        percent = in.readInt();
    }

    public static final Creator<BookRadius> CREATOR = new Creator<BookRadius>() {
        @Override
        public BookRadius createFromParcel(Parcel in) {
            return new BookRadius(in);
        }

        @Override
        public BookRadius[] newArray(int size) {
            return new BookRadius[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(zoneId);
        dest.writeInt(max);
        dest.writeInt(min);
        dest.writeInt(minDistance);
        dest.writeInt(percent);
    }
}
