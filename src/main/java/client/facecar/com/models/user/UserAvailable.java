/*
 * Parcelable record of a user's Firebase id, name and avatar. Each field goes through writeValue
 * and readValue, which store a type tag ahead of the value, so nulls round-trip without separate
 * presence flags.
 */
package client.facecar.com.models.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAvailable implements Parcelable {
    public String firebaseId;
    public String fullName;
    public String avatar;

    public UserAvailable() {
    }

    protected UserAvailable(Parcel in) {
        // readValue returns Object, hence the cast. The fields must be read in the same order
        // writeToParcel wrote them.
        firebaseId = (String) in.readValue(String.class.getClassLoader());
        fullName = (String) in.readValue(String.class.getClassLoader());
        avatar = (String) in.readValue(String.class.getClassLoader());
    }

    public UserAvailable(String firebaseId, String fullName, String avatar) {
        this.firebaseId = firebaseId;
        this.fullName = fullName;
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag for a String or for null before the value, and readValue
        // depends on that tag.
        dest.writeValue(firebaseId);
        dest.writeValue(fullName);
        dest.writeValue(avatar);
    }

    public static final Creator<UserAvailable> CREATOR = new Creator<UserAvailable>() {
        @Override
        public UserAvailable createFromParcel(Parcel in) {
            return new UserAvailable(in);
        }

        @Override
        public UserAvailable[] newArray(int size) {
            return new UserAvailable[size];
        }
    };
}
