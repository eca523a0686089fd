/*
 * Holds one booking price addition, an active flag and a long price, and parcels it so that
 * AppConfigure can carry a typed list of them.
 */
package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

public class BookingPriceAddition implements Parcelable{
    //booking_price_additional
    public boolean active;
    public long price;

    public BookingPriceAddition() {
    }

    protected BookingPriceAddition(Parcel in) {
        // The flag is read first as a byte, then the price as a long, matching writeToParcel;
        // reading the long first would misalign both values.
        active = in.readByte() != 0;
        price = in.readLong();
    }

    public static final Creator<BookingPriceAddition> CREATOR = new Creator<BookingPriceAddition>() {
        @Override
        public BookingPriceAddition createFromParcel(Parcel in) {
            return new BookingPriceAddition(in);
        }

        @Override
        public BookingPriceAddition[] newArray(int size) {
            return new BookingPriceAddition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeLong(price);
    }
}
