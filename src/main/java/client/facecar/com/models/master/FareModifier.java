/*
 * Holds the amounts, bounds and ratios of one fare modifier, split into addition, client and
 * driver groups, and parcels them for passing between Android components. Fifteen values go
 * through the Parcel in declaration order, mixing one byte with longs and doubles. The constructor
 * and writeToParcel must keep that order, matching type for type.
 */
package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

public class FareModifier implements Parcelable{
    public boolean active;
    public long additionAmount;
    public long additionMax;
    public long additionMin;
    public double additionRatio;
    public long clientDelta;
    public long clientMax;
    public long clientMin;

    public double clientRatio;
    public long driverActiveAmount;
    public long driverMax;
    public long driverMin;
    public double driverRatio;
    public long id;
    public double clientFixed;

    public FareModifier() {
    }

    protected FareModifier(Parcel in) {
        active = in.readByte() != 0;
        additionAmount = in.readLong();
        additionMax = in.readLong();
        additionMin = in.readLong();
        // Ratios use readDouble while amounts use readLong; both take eight bytes, so a type
        // mix-up here would not shift the stream but would reinterpret the bits as the wrong type.
        additionRatio = in.readDouble();
        clientDelta = in.readLong();
        clientMax = in.readLong();
        clientMin = in.readLong();
        clientRatio = in.readDouble();
        driverActiveAmount = in.readLong();
        driverMax = in.readLong();
        driverMin = in.readLong();
        driverRatio = in.readDouble();
        // id sits near the end, after driverRatio, rather than first, and writeToParcel uses the
        // same slot.
        id = in.readLong();
        clientFixed = in.readDouble();
    }

    public static final Creator<FareModifier> CREATOR = new Creator<FareModifier>() {
        @Override
        public FareModifier createFromParcel(Parcel in) {
            return new FareModifier(in);
        }

        @Override
        public FareModifier[] newArray(int size) {
            return new FareModifier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeLong(additionAmount);
        dest.writeLong(additionMax);
        dest.writeLong(additionMin);
        dest.writeDouble(additionRatio);
        dest.writeLong(clientDelta);
        dest.writeLong(clientMax);
        dest.writeLong(clientMin);
        dest.writeDouble(clientRatio);
        dest.writeLong(driverActiveAmount);
        dest.writeLong(driverMax);
        dest.writeLong(driverMin);
        dest.writeDouble(driverRatio);
        dest.writeLong(id);
        dest.writeDouble(clientFixed);
    }
}
