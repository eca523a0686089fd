/*
 * Records one booking status change as a status code plus a time, and moves it through an Android
 * Parcel. It can also build a key/value map for writing out. Booking keeps a list of these and
 * reads their status and time to classify and sort the booking.
 */
package client.facecar.com.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

import client.facecar.com.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class BookCommand implements Parcelable {
    public int status;
    public long time;

    public BookCommand(){
    }

    /**
     * Used when both values are already known; the no-argument constructor leaves status and time
     * at zero.
     */
    public BookCommand(int status, long time) {
        this.status = status;
        this.time = time;
    }

    public BookCommand(Parcel in) {
        status = in.readInt();
        time = in.readLong();
    }

    public static final Creator<BookCommand> CREATOR = new Creator<BookCommand>() {
        @Override
        public BookCommand createFromParcel(Parcel in) {
            return new BookCommand(in);
        }

        @Override
        public BookCommand[] newArray(int size) {
            return new BookCommand[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a map with the keys "status" and "time", and returns null if building it throws,
     * after logging through Timber.
     */
    public Map<String, Object> getHashMap() {
        try {
            Map<String, Object> m = new HashMap<>();
            m.put("status", status);
            // The stored time comes from Utils.getTimeStamp() at the moment of the call, not from
            // this object's time field.
            m.put("time", Utils.getTimeStamp());
            return m;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeLong(time);
    }
}
