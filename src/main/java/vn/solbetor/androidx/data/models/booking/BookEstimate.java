/*
 * Holds four long estimates for a booking, a duration and a distance for both the receive leg and
 * the in-trip leg, and copies them through an Android Parcel.
 */
package vn.solbetor.androidx.data.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

public class BookEstimate implements Parcelable {

  public long receiveDuration;

  public long receiveDistance;

  public long intripDuration;

  public long intripDistance;

  public BookEstimate() {
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them: receiveDuration, receiveDistance,
   * intripDuration, intripDistance; any reordering must be made on both sides.
   */
  protected BookEstimate(Parcel in) {
    receiveDuration = in.readLong();
    receiveDistance = in.readLong();
    intripDuration = in.readLong();
    intripDistance = in.readLong();
  }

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
}
