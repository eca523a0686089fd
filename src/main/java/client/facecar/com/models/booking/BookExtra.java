package client.facecar.com.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Holds a booking's extra data (driver cash and coin amounts, a satisfied flag, two polyline
 * strings and a client credit amount). It moves these through an Android Parcel and can also turn
 * them into a key/value map.
 */
public class BookExtra implements Parcelable {
    public long driverCash;
    public long driverCoin;
    public boolean satisfied;
    public String polylineIntrip;
    public String polylineReceive;
    public double clientCreditAmount;

    /**
     * Reads in the same order writeToParcel writes: driverCash, driverCoin, satisfied as one byte,
     * polylineIntrip, polylineReceive, clientCreditAmount.
     */
    protected BookExtra(Parcel in) {
        driverCash = in.readLong();
        driverCoin = in.readLong();
        satisfied = in.readByte() != 0;
        polylineIntrip = in.readString();
        polylineReceive = in.readString();
        clientCreditAmount = in.readDouble();
    }

    public BookExtra(){

    }

    public static final Creator<BookExtra> CREATOR = new Creator<BookExtra>() {
        @Override
        public BookExtra createFromParcel(Parcel in) {
            return new BookExtra(in);
        }

        @Override
        public BookExtra[] newArray(int size) {
            return new BookExtra[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Puts all six fields in under their field names, and returns null if building the map throws,
     * after logging through Timber. The primitives are boxed, and the polyline strings may be
     * null.
     */
    public Map<String, Object> getHashMap() {
        try {
            Map<String, Object> m = new HashMap<>();
            m.put("driverCash", driverCash);
            m.put("driverCoin", driverCoin);
            m.put("polylineIntrip", polylineIntrip);
            m.put("clientCreditAmount", clientCreditAmount);
            m.put("polylineReceive", polylineReceive);
            m.put("satisfied", satisfied);
            return m;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(driverCash);
        dest.writeLong(driverCoin);
        dest.writeByte((byte) (satisfied ? 1 : 0));
        dest.writeString(polylineIntrip);
        dest.writeString(polylineReceive);
        dest.writeDouble(clientCreditAmount);
    }
}
