/*
 * Holds a user's profile and identity-card details (PIN, payment type, name, birthday, card
 * number, issue date and place, card image and avatar references, email) and moves them through an
 * Android Parcel. The Parcel constructor and writeToParcel share one eleven-field sequence.
 */
package client.facecar.com.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLevel2 implements Parcelable {
    public String pin;
    public int paymentType;
    public String fullame;
    public long birthday;
    public String idCardNo;
    public long idCardIssueDate;
    public String idCardIssuePlace;
    public String idCardImgFront;
    public String idCardImgBack;
    public String avatarUrl;
    public String email;

    public UserLevel2(){

    }

    /**
     * Reads strings, ints and longs in the exact positions that writeToParcel writes them. The
     * fields alternate between types, so a single misplaced read misaligns every later field
     * rather than failing cleanly.
     */
    protected UserLevel2(Parcel in) {
        pin = in.readString();
        paymentType = in.readInt();
        fullame = in.readString();
        birthday = in.readLong();
        idCardNo = in.readString();
        idCardIssueDate = in.readLong();
        idCardIssuePlace = in.readString();
        idCardImgFront = in.readString();
        idCardImgBack = in.readString();
        avatarUrl = in.readString();
        email = in.readString();
    }

    public static final Creator<UserLevel2> CREATOR = new Creator<UserLevel2>() {
        @Override
        public UserLevel2 createFromParcel(Parcel in) {
            return new UserLevel2(in);
        }

        @Override
        public UserLevel2[] newArray(int size) {
            return new UserLevel2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pin);
        dest.writeInt(paymentType);
        dest.writeString(fullame);
        dest.writeLong(birthday);
        dest.writeString(idCardNo);
        dest.writeLong(idCardIssueDate);
        dest.writeString(idCardIssuePlace);
        dest.writeString(idCardImgFront);
        dest.writeString(idCardImgBack);
        dest.writeString(avatarUrl);
        dest.writeString(email);
    }
}
