/*
 * Carries the booking limits and messages from the app configuration through a Parcel, writing and
 * reading nine values in one fixed order: a long, an int, two strings, a boolean byte, three ints
 * and a long.
 */
package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

public class BookConfigure implements Parcelable{
    public long amount_allow;
    public int distance_allow;
    public String message;
    public String message_in_peak_hours;
    public boolean out_country;
    /**
     * The defaults of 300 and 7 hold only for objects built with the no-argument constructor,
     * because unparceling assigns whatever value was written, including zero.
     */
    public int suggestion_max_distance = 300;
    public int suggestion_max_day = 7;
    public int request_booking_timeout;
    public long min_credit_wallet_balance;

    public BookConfigure() {
    }

    protected BookConfigure(Parcel in) {
        amount_allow = in.readLong();
        distance_allow = in.readInt();
        message = in.readString();
        message_in_peak_hours = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        out_country = in.readByte() != 0;
        suggestion_max_distance = in.readInt();
        suggestion_max_day = in.readInt();
        request_booking_timeout = in.readInt();
        min_credit_wallet_balance = in.readLong();
    }

    public static final Creator<BookConfigure> CREATOR = new Creator<BookConfigure>() {
        @Override
        public BookConfigure createFromParcel(Parcel in) {
            return new BookConfigure(in);
        }

        @Override
        public BookConfigure[] newArray(int size) {
            return new BookConfigure[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(amount_allow);
        dest.writeInt(distance_allow);
        dest.writeString(message);
        dest.writeString(message_in_peak_hours);
        dest.writeByte((byte) (out_country ? 1 : 0));
        dest.writeInt(suggestion_max_distance);
        dest.writeInt(suggestion_max_day);
        dest.writeInt(request_booking_timeout);
        dest.writeLong(min_credit_wallet_balance);
    }
}
