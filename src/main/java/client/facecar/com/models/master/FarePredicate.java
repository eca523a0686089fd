/*
 * Holds one fare predicate: ranges of date, distance, time, position and fare, ids of a modifier,
 * service, trip type and manifest, and a priority and an active flag. It parcels nineteen values
 * in declaration order, and the constructor must read them back in exactly that sequence and type.
 */
package client.facecar.com.models.master;

import android.os.Parcel;
import android.os.Parcelable;

public class FarePredicate implements Parcelable{
    public boolean active;
    /**
     * Dates are longs but times are doubles, so endDate and endTime use different Parcel calls;
     * each field's read and write calls must have the same type.
     */
    public long endDate;
    public double endDistance;
    public double endLat;
    public double endLon;
    public double endTime;
    public long fareMax;
    public long fareMin;
    public long id;
    public long modifierId;
    public long priority;
    public long service;
    public long startDate;
    public double startDistance;
    public double startLat;
    public double startLon;
    public double startTime;
    public long tripType;
    public int manifestId;

    public FarePredicate() {
    }

    protected FarePredicate(Parcel in) {
        // From the active byte onward, each read mirrors the write at the same position in
        // writeToParcel; longs and doubles both take eight bytes, so a swapped pair would decode
        // silently into wrong values.
        active = in.readByte() != 0;
        endDate = in.readLong();
        endDistance = in.readDouble();
        endLat = in.readDouble();
        endLon = in.readDouble();
        endTime = in.readDouble();
        fareMax = in.readLong();
        fareMin = in.readLong();
        id = in.readLong();
        modifierId = in.readLong();
        priority = in.readLong();
        service = in.readLong();
        startDate = in.readLong();
        startDistance = in.readDouble();
        startLat = in.readDouble();
        startLon = in.readDouble();
        startTime = in.readDouble();
        tripType = in.readLong();
        // manifestId is the only int and comes last, after the eight-byte tripType.
        manifestId = in.readInt();
    }

    public static final Creator<FarePredicate> CREATOR = new Creator<FarePredicate>() {
        @Override
        public FarePredicate createFromParcel(Parcel in) {
            return new FarePredicate(in);
        }

        @Override
        public FarePredicate[] newArray(int size) {
            return new FarePredicate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeLong(endDate);
        dest.writeDouble(endDistance);
        dest.writeDouble(endLat);
        dest.writeDouble(endLon);
        dest.writeDouble(endTime);
        dest.writeLong(fareMax);
        dest.writeLong(fareMin);
        dest.writeLong(id);
        dest.writeLong(modifierId);
        dest.writeLong(priority);
        dest.writeLong(service);
        dest.writeLong(startDate);
        dest.writeDouble(startDistance);
        dest.writeDouble(startLat);
        dest.writeDouble(startLon);
        dest.writeDouble(startTime);
        dest.writeLong(tripType);
        dest.writeInt(manifestId);
    }
}
