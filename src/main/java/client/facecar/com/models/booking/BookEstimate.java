/*
 * Holds four long estimates, a duration and distance for reaching the pickup and another pair for
 * the trip itself, and moves them through an Android Parcel.
 */
package client.facecar.com.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

public class BookEstimate implements Parcelable {
    public long receiveDuration;
    public long receiveDistance;
    public long intripDuration;
    public long intripDistance;

    /**
     * Reads receiveDuration, receiveDistance, intripDuration and intripDistance in that order. All
     * four are longs, so a mismatch with writeToParcel would not fail; it would silently swap
     * values.
     */
    protected BookEstimate(Parcel in) {
        receiveDuration = in.readLong();
        receiveDistance = in.readLong();
        intripDuration = in.readLong();
        intripDistance = in.readLong();
    }

    public BookEstimate(){

    }


    public static final Creator<BookEstimate> CREATOR = new Creator<BookEstimate>() {
        @Override
        public BookEstimate createFromParcel(Parcel in) {
            return new BookEstimate(in);
        }

        @Override
        public BookEstimate[] newArray(int size) {
            return new BookEstimate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(receiveDuration);
        dest.writeLong(receiveDistance);
        dest.writeLong(intripDuration);
        dest.writeLong(intripDistance);
    }
}
