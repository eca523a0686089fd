/*
 * Firebase-mapped record of one favorited user that can also be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the seven fields in the
 * same order and with the same types, because a Parcel carries no field names and is read back
 * strictly in sequence.
 */
package client.facecar.com.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Tells the Firebase mapper to ignore stored properties that have no matching field in this class.
 */
@IgnoreExtraProperties
public class Favorite implements Parcelable {
    public String reporterFirebaseid;
    public boolean isFavorite;
    public long userId;
    public String userFirebaseId;
    public String userAvatar;
    public String userName;
    public String userPhone;

    /**
     * Firebase's class mapper needs a public no-argument constructor so it can create the object
     * and then fill the public fields.
     */
    public Favorite() {
    }

    protected Favorite(Parcel in) {
        reporterFirebaseid = in.readString();
        // The boolean travels as one byte, so any nonzero byte reads back as true.
        isFavorite = in.readByte() != 0;
        userId = in.readLong();
        userFirebaseId = in.readString();
        userAvatar = in.readString();
        userName = in.readString();
        userPhone = in.readString();
    }

    public Favorite(String reporterFirebaseid, boolean isFavorite, long userId, String userFirebaseId, String userAvatar, String userName, String userPhone) {
        this.reporterFirebaseid = reporterFirebaseid;
        this.isFavorite = isFavorite;
        this.userId = userId;
        this.userFirebaseId = userFirebaseId;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userPhone = userPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reporterFirebaseid);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeLong(userId);
        dest.writeString(userFirebaseId);
        dest.writeString(userAvatar);
        dest.writeString(userName);
        dest.writeString(userPhone);
    }

    /**
     * CREATOR is the hook Android uses to rebuild single Favorite objects and arrays of them from
     * a Parcel.
     */
    public static final Creator<Favorite> CREATOR = new Creator<Favorite>() {
        @Override
        public Favorite createFromParcel(Parcel in) {
            return new Favorite(in);
        }

        @Override
        public Favorite[] newArray(int size) {
            return new Favorite[size];
        }
    };
}
