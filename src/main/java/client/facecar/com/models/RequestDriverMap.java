/*
 * Holds an integer distance and duration, both starting at zero, and moves them through an Android
 * Parcel with distance first and duration second.
 */
package client.facecar.com.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestDriverMap implements Parcelable {

    public int distance = 0;
    public int duration = 0;
    /**
     * The read order (distance, then duration) mirrors writeToParcel; if either side changes, the
     * values swap.
     */
    protected RequestDriverMap(Parcel in) {
        distance = in.readInt();
        duration = in.readInt();
    }

    public RequestDriverMap(){

    }
    public static final Creator<RequestDriverMap> CREATOR = new Creator<RequestDriverMap>() {
        @Override
        public RequestDriverMap createFromParcel(Parcel in) {
            return new RequestDriverMap(in);
        }

        @Override
        public RequestDriverMap[] newArray(int size) {
            return new RequestDriverMap[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(distance);
        dest.writeInt(duration);
    }
}
