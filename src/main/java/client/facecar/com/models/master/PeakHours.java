/*
 * Holds one peak-hours window as two long bounds, start and end, and parcels it so that
 * AppConfigure can carry a typed list of windows.
 */
package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

public class PeakHours implements Parcelable{
    public long start;
    public long end;

    public PeakHours() {
    }

    protected PeakHours(Parcel in) {
        // start must be read before end, as written; both are longs, so a swap would reverse the
        // window without any error.
        start = in.readLong();
        end = in.readLong();
    }

    public static final Creator<PeakHours> CREATOR = new Creator<PeakHours>() {
        @Override
        public PeakHours createFromParcel(Parcel in) {
            return new PeakHours(in);
        }

        @Override
        public PeakHours[] newArray(int size) {
            return new PeakHours[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start);
        dest.writeLong(end);
    }
}
