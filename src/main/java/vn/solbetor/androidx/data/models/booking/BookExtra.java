/*
 * Holds extra booking data: driver cash and coin, a satisfied flag, two polyline strings and a
 * client credit amount. It copies these through an Android Parcel and exports them as a
 * String-keyed map.
 */
package vn.solbetor.androidx.data.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class BookExtra implements Parcelable {
  public long driverCash;

  public long driverCoin;

  public boolean satisfied;

  public String polylineIntrip;

  public String polylineReceive;

  public double clientCreditAmount;

  public BookExtra() {
  }

  /**
   * The read order must match writeToParcel field for field; the polyline strings may come back
   * null if they were written as null.
   */
  protected BookExtra(Parcel in) {
    driverCash = in.readLong();
    driverCoin = in.readLong();
    // A boolean is sent as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads back
    // as true.
    satisfied = in.readByte() != 0;
    polylineIntrip = in.readString();
    polylineReceive = in.readString();
    clientCreditAmount = in.readDouble();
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

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(driverCash);
    dest.writeLong(driverCoin);
    dest.writeByte((byte) (satisfied ? 1 : 0));
    dest.writeString(polylineIntrip);
    dest.writeString(polylineReceive);
    dest.writeDouble(clientCreditAmount);
  }

  /**
   * The keys match the field names exactly. Null polylines are kept as null values, which HashMap
   * allows. Any exception is logged and the method returns null rather than a partial map.
   */
  public Map<String, Object> getHashMap() {
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("driverCash", driverCash);
      map.put("driverCoin", driverCoin);
      map.put("polylineIntrip", polylineIntrip);
      map.put("clientCreditAmount", clientCreditAmount);
      map.put("polylineReceive", polylineReceive);
      map.put("satisfied", satisfied);

      return map;
    } catch (Exception e){
      Timber.e(e);
      return null;
    }
  }
}
