/*
 * Carries one booking command as a status code and a time, and moves it through an Android Parcel
 * or into a String-keyed map.
 */
package vn.solbetor.androidx.data.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

import vn.solbetor.androidx.shared.libs.timezone.TimeUtils;

public class BookCommand implements Parcelable {

  public int status;

  public long time;

  public BookCommand() {
  }

  public BookCommand(int status, long time) {
    this.status = status;
    this.time = time;
  }

  /**
   * Reads in the order writeToParcel writes, int status then long time; changing one side without
   * the other corrupts every read.
   */
  public BookCommand(Parcel in) {
    status = in.readInt();
    time = in.readLong();
  }

  public static final Creator<BookCommand> CREATOR = new Creator<BookCommand>() {
    @Override
    public BookCommand createFromParcel(Parcel in) {
      return new BookCommand(in);
    }

    @Override
    public BookCommand[] newArray(int size) {
      return new BookCommand[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(status);
    dest.writeLong(time);
  }

  /**
   * The time entry comes from TimeUtils.getTimeStamp(), not from the time field. Any exception is
   * logged through Timber and returns null, so callers must handle a null map.
   */
  public Map<String, Object> getHashMap() {
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("status", status);
      map.put("time", TimeUtils.getTimeStamp());
      return map;
    } catch (Exception e){
      Timber.e(e);
      return null;
    }
  }
}
