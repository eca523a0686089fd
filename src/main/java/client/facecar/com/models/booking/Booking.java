/*
 * Holds one booking's command history, tracking samples, extra data, estimate and info, and
 * answers questions about the booking's state by scanning the status codes of its commands. Every
 * read and write of the command list runs under a single private lock, so callers on different
 * threads see a consistent list; the other fields are not guarded. Most predicates go through
 * hasCommandWithStatusThat, and isEnded combines the status sets of the cancel, no-reply and
 * fulfilled checks. sortListCommand and compare order command lists by status rank and then by
 * time.
 */
package client.facecar.com.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

import client.facecar.com.utils.Condition;

import java.util.Collections;
import java.util.List;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.shared.args.BookingStatus;

public class Booking implements Parcelable {
    /**
     * Stays null until setCommands stores a list. Each reader treats null as having no commands.
     */
    private List<BookCommand> commands = null;
    private final Object lock = new Object();
    public List<BookTracking> tracking;
    public BookExtra extra;
    public BookEstimate estimate;
    public BookInfo info;

    public Booking(){


    }

    /**
     * Rank 0 in compare; the statuses it accepts come from BookingStatus constants.
     */
    private static Condition<Integer> isInProgress = integer -> integer == BookingStatus.BookStatusClientCreateBook ||
            integer == BookingStatus.BookStatusDriverAccepted
            || integer == BookingStatus.BookStatusPackageReceived
            || integer == BookingStatus.BookStatusClientAgreed || integer == BookingStatus.BookStatusStarted;
    private static Condition<Integer> isComplete = integer -> integer == BookingStatus.BookStatusCompleted;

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

    /**
     * Returns null when commands is null or empty, because the resulting exception is caught.
     */
    public BookCommand getLastBookCommand() {
        synchronized (lock) {
            try {
                return commands.get(commands.size() - 1);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public boolean hasAtLeastTwoCommands() {
        synchronized (lock) {
            return commands != null && commands.size() >= 2;
        }
    }

    public boolean hasClientJustCreated() {
        synchronized (lock) {
            if (commands == null)
                return false;

            return commands.size() == 1
                    && commands.get(0).status == BookingStatus.BookStatusClientCreateBook;
        }
    }

    /**
     * Adds to the list that setCommands stored, so a non-null, modifiable list must be set first.
     */
    public void addCommand(BookCommand item) {
        synchronized (lock) {
            commands.add(item);
        }
    }

    /**
     * The first call always stores the list. After that, a list of the same size as the current
     * one is ignored, even if its contents differ, so only a change in count replaces the stored
     * list.
     */
    public void setCommands(List<BookCommand> list) {
        synchronized (lock) {
            if (commands != null
                    && commands.size() == list.size()) {
                return;
            }
            commands = list;
        }
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    public static List<BookCommand> sortListCommand(List<BookCommand> list) {
        Collections.sort(list, (a, b) -> Booking.compare(a, b));
        return list;
    }

    // In-progress commands first, then completed, then the rest; ties ordered by time.
    private static int compare(BookCommand a, BookCommand b) {

        // For example, an in-progress command (rank 0) sorts before a completed one (rank 1),
        // which sorts before any other status (rank 2). Commands of equal rank sort by ascending
        // time.
        int status1 = isInProgress.check(a.status) ? 0
                : (isComplete.check(a.status) ? 1 : 2);
        int status2 = isInProgress.check(b.status) ? 0
                : (isComplete.check(b.status) ? 1 : 2);

        if (status1 != status2) {
            return status1 - status2;
        } else {
            return Long.compare(a.time, b.time);
        }
    }

    public boolean hasDriverJustAccepted() {
        synchronized (lock) {
            if (commands == null)
                return false;

            // True only with exactly two commands whose statuses are 12 and 11, in either order.
            if (commands.size() != 2)
                return false;

            int s1 = commands.get(0).status;
            int s2 = commands.get(1).status;

            return (s1 == 12 && s2 == 11)
                    || (s2 == 12 && s1 == 11);
        }
    }

    /**
     * Holds the lock for the whole scan, including each call to condition.check, and returns at
     * the first match.
     */
    public boolean hasCommandWithStatusThat(Condition<Integer> condition) {
        synchronized (lock) {
            if (commands == null)
                return false;

            for (BookCommand command : commands) {
                if (condition.check(command.status) == true)
                    return true;
            }

            return false;
        }
    }

    private boolean isEnded() {
        // Accepts the union of the codes checked by isCancelledByDriver, isDriverNotReply,
        // isCancelledManuallyByCustomer, isCancelledByAdmin and isDriverFulfilledTrip.
        return hasCommandWithStatusThat(i -> i == 41
                || i == 42
                || i == 43
                || i == 44
                || i == 45
                || i == 46
                || i == 31
                || i == 32
                || i == 33
                || i == 51
                || i == 21
                || i == 22);
    }

    /**
     * Requires a status of 14 or 15 and none of the codes in isEnded; returns false when commands
     * is null.
     */
    public boolean isStartedByDriver() {
        return !isEnded() && hasStartedStatus();
    }

    private boolean hasStartedStatus() {
        return hasCommandWithStatusThat(i -> i == 15
                || i == 14);
    }

    public boolean isDriverFulfilledTrip() {
        return hasCommandWithStatusThat(i -> i == 21
                || i == 22);
    }

    public boolean isDriverNotReply() {
        return hasCommandWithStatusThat(integer -> integer == 31);
    }

    public boolean isCancelledByDriver() {
        return hasCommandWithStatusThat(i -> i == 41
                || i == 42
                || i == 43
                || i == 44
                || i == 45
                || i == 46
        );
    }

    public boolean isCancelledManuallyByCustomer() {
        return hasCommandWithStatusThat(i -> i == 32
                || i == 33);
    }

    public boolean isCancelledByAdmin() {
        return hasCommandWithStatusThat(i -> i == 51);
    }

    public boolean isInTrip() {
        // Both checks are false when commands is null, so this returns true in that case. It also
        // returns true when there are several commands and none of them is in the isEnded set.
        return !isEnded() && !hasClientJustCreated();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
