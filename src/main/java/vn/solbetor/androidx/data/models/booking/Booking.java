/*
 * Builds a booking from a Firestore DocumentSnapshot by turning each nested section into JSON with
 * Gson and parsing it back as BookInfo, BookExtra or BookEstimate. It also keeps a list of
 * BookCommand entries guarded by a private lock. addCommand appends to that list later, and
 * hasDriverJustAccepted inspects it.
 */
package vn.solbetor.androidx.data.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Booking implements Parcelable {

  public BookInfo info;

  public BookExtra extra;

  public BookEstimate estimate;

  /**
   * Monitor for commands: addCommand and hasDriverJustAccepted both hold it, so a read never sees
   * the list in the middle of an append.
   */
  private final Object lock = new Object();

  private List<BookCommand> commands = new ArrayList<>();

  public Booking() {
  }

  public Booking(DocumentSnapshot document) {
    Gson gson = new Gson();

    // info is parsed even when absent: get returns null, Gson writes it as "null", and fromJson
    // gives null, so info ends up null instead of throwing.
    info = gson.fromJson(gson.toJson(document.get("info")), BookInfo.class);

    if (document.contains("extra")){
      extra = gson.fromJson(gson.toJson(document.get("extra")), BookExtra.class);
    }

    if (document.contains("estimate")){
      estimate = gson.fromJson(gson.toJson(document.get("estimate")), BookEstimate.class);
    }

    // With no command field the list is empty rather than null, so addCommand can append right
    // away.
    commands = document.contains("command") ? parseCommands(document) : new ArrayList<>();
  }

  private List<BookCommand> parseCommands(DocumentSnapshot document) {
    try {
      Gson gson = new Gson();
      // The command field is a map; only its values are kept, in HashMap iteration order, which
      // does not follow key order. Any failure, including a null map that makes values() throw,
      // yields an empty list.
      Map<String, BookCommand> map = gson.fromJson(gson.toJson(document.get("command")), new TypeToken<HashMap<String, BookCommand>>(){}.getType());
      return new ArrayList<>(map.values());
    } catch (Exception e){
      return new ArrayList<>();
    }
  }

  private Booking(Parcel in) {
  }

  public static final Creator<Booking> CREATOR = new Creator<Booking>() {
    @Override
    public Booking createFromParcel(Parcel in) {
      return new Booking(in);
    }

    @Override
    public Booking[] newArray(int size) {
      return new Booking[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  public synchronized void addCommand(BookCommand command) {
    synchronized (lock){
      commands.add(command);
    }
  }

  /**
   * True only with exactly two commands whose statuses are 11 and 12. Either order is accepted
   * because parseCommands keeps no key order. For example [11, 12] is true, while [12, 12] or any
   * three commands is false.
   */
  public boolean hasDriverJustAccepted() {

    synchronized (lock){
      if(commands == null){
        return false;
      }

      if(commands.size() != 2){
        return false;
      }

      int status0 = commands.get(0).status;
      int status1 = commands.get(1).status;

      // Exactly the statuses 12 and 11, in either order
      return (status0 == 12 && status1 == 11)
              || (status1 == 12 && status0 == 11);
    }
  }
}
