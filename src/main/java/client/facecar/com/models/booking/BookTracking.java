/*
 * Holds one tracking sample for a booking (a ShortLocation, a timestamp, a local-time string, a
 * duration and a distance). It moves the sample through an Android Parcel and can build a
 * key/value map of part of it.
 */
package client.facecar.com.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.Timestamp;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

import vn.solbetor.androidx.shared.data.model.location.ShortLocation;

public class BookTracking  implements Parcelable {
    public ShortLocation c_location;
    public long c_timestamp;
    public String c_localTime;
    public long c_duration;
    public long c_distance;

    public BookTracking(){
    }

    public BookTracking(Parcel in) {
        // The location is read with ShortLocation's class loader and must stay first, matching
        // writeParcelable in writeToParcel.
        c_location = in.readParcelable(ShortLocation.class.getClassLoader());
        c_timestamp = in.readLong();
        c_localTime = in.readString();
        c_duration = in.readLong();
        c_distance = in.readLong();
    }

    public static final Creator<BookTracking> CREATOR = new Creator<BookTracking>() {
        @Override
        public BookTracking createFromParcel(Parcel in) {
            return new BookTracking(in);
        }

        @Override
        public BookTracking[] newArray(int size) {
            return new BookTracking[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The map holds only the location, the local time and a fresh timestamp; c_duration and
     * c_distance are not included. It returns null if building the map throws.
     */
    public Map<String, Object> getHashMap() {
        try {
            Map<String, Object> m = new HashMap<>();
            // Stores the ShortLocation object itself, without converting it to simpler values.
            m.put("c_location", c_location);
            m.put("c_localTime", c_localTime);
            // Uses the current time in epoch milliseconds from Firebase Timestamp.now(), not the
            // c_timestamp field.
            m.put("c_timestamp", Timestamp.now().toDate().getTime());
            return m;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(c_location, flags);
        dest.writeLong(c_timestamp);
        dest.writeString(c_localTime);
        dest.writeLong(c_duration);
        dest.writeLong(c_distance);
    }
}
