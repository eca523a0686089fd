/*
 * Pairs a key string with an active flag and parcels the pair, key first and flag byte second, in
 * the same order in both directions.
 */
package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleKey implements Parcelable {
    public String key;
    public boolean active;

    public GoogleKey() {
    }

    protected GoogleKey(Parcel in) {
        // readString yields null when a null key was written, so an object parceled without a key
        // comes back without one.
        key = in.readString();
        active = in.readByte() != 0;
    }

    public static final Creator<GoogleKey> CREATOR = new Creator<GoogleKey>() {
        @Override
        public GoogleKey createFromParcel(Parcel in) {
            return new GoogleKey(in);
        }

        @Override
        public GoogleKey[] newArray(int size) {
            return new GoogleKey[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeByte((byte) (active ? 1 : 0));
    }
}
