/*
 * Keeps the client's ride booking in sync with a Firestore "Trip" document and mirrors it in the
 * Realtime Database. sendingBooking first checks the driver's current trip. If that trip is gone
 * or no longer available, sendFirestore writes a new Trip document, records its id under
 * ClientCurrentTrip, starts a snapshot listener and writes a TripNotify document. The snapshot
 * listener refreshes the shared mBooking and passes it to the registered callbacks. It detaches
 * itself once the last command is terminal. The status predicates read the last command of
 * mBooking, and status updates are merged into the same document.
 */
package client.facecar.com.services.booking;

import android.content.Context;
import android.location.Location;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import client.facecar.com.VATOApp;
import client.facecar.com.models.booking.BookCommand;
import client.facecar.com.models.booking.BookEstimate;
import client.facecar.com.models.booking.BookExtra;
import client.facecar.com.models.booking.BookNotify;
import client.facecar.com.models.booking.BookTracking;
import client.facecar.com.models.booking.Booking;
import client.facecar.com.models.booking.CancelReason;
import client.facecar.com.services.LocationService;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.ui.requestbooking.OnStatusWriteListener;
import client.facecar.com.utils.Utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.Source;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import vn.solbetor.androidx.data.api.module.CommonNetworkModule;
import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.DriverSearch;
import vn.solbetor.androidx.data.models.booking.SuggestService;
import vn.solbetor.androidx.data.models.booking.TripHistory;
import vn.solbetor.androidx.data.models.booking.TripHistoryResponse;
import vn.solbetor.androidx.mobile.utils.BookingUtils;
import vn.solbetor.androidx.shared.args.BookingStatus;
import vn.solbetor.androidx.shared.data.GoogleService;
import vn.solbetor.androidx.shared.data.api.BaseResponse;
import vn.solbetor.androidx.shared.data.model.config.AppConfig;
import vn.solbetor.androidx.shared.data.model.location.ShortLocation;
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils;
import vn.solbetor.androidx.shared.utils.PrefsUtils;

/**
 * One instance is shared through shareInstance. The Firestore snapshot listener writes mBooking
 * and reads the callback fields, which the listener* and set* methods assign and
 * removeBookingChangeListener clears.
 */
public class BookingService {
    /**
     * Field of a Trip document that holds the command map. Its entries are keyed "C-<status>" by
     * sendFirestore, and getNewListCommand reads only their values.
     */
    public static final String kBookStatus = "command";
    /**
     * Top-level Trip fields that the matching getNew... method reads back through Gson. The
     * tracking key is only written here, never read.
     */
    private static final String kBookInfo = "info";
    private static final String kBookExtra = "extra";
    private static final String kBookEstimate = "estimate";
    private static final String kBookTracking = "tracking";
    private static BookingService instance;
    /**
     * The booking being tracked. sendFirestore replaces it, listenerBookingStatusChange(BookInfo)
     * creates it when absent, and that listener updates it in place. The isCurrentBooking... and
     * hasDriver... methods dereference it directly, so it must be set before they are called.
     */
    public Booking mBooking;
    private FirebaseFirestore db;
    /**
     * Registration of the Trip snapshot listener. Each call to
     * listenerBookingStatusChange(BookInfo) overwrites it, so only the latest listener can be
     * removed.
     */
    private ListenerRegistration bookingDataChangeListener;
    private Context mContext;
    private VivuDataCallback<List<BookCommand>> statusListener;
    /**
     * Notified only for BookStatusClientTimeout writes in newProcessUpdateStatus, so it must be
     * set through listenerBookingStatusValue before such a write.
     */
    private OnStatusWriteListener onStatusWriteListener;
    private VivuDataCallback<BookInfo> bookInfoListener;
    /**
     * Registration of the TripNotify query listener. It is set only after the notify document is
     * written.
     */
    private ListenerRegistration tripNotifyRemoveListener;
    /**
     * Receives true when the TripNotify document is removed. removeTripNotifyListener clears it,
     * so it must be set again for each trip.
     */
    private VivuDataCallback<Boolean> mBookNotifyListener;

    public BookingService(Context context) {
        db = FirebaseFirestore.getInstance();
        mContext = context;
    }

    /**
     * Lazily creates the instance on the first call. Later calls return that same object, and the
     * context they pass is ignored.
     */
    public static BookingService shareInstance(Context context) {
        if (instance == null) {
            instance = new BookingService(context);
        }
        return instance;
    }

    private boolean isClientCancelInBook(int status) {
        return BookingUtils.StatusValidator.isClientCanceledInBook(status);
    }

    private boolean isClientCancelInBook(Booking booking) {
        // The booking-level checks share this pattern: a null booking or a booking with no last
        // command yields false, and otherwise the last command's status decides.
        BookCommand lastBookCommand = getLastBookCommand(booking);
        return lastBookCommand != null && isClientCancelInBook(lastBookCommand.status);
    }

    private boolean isClientCancelInTrip(int status) {
        return BookingUtils.StatusValidator.isClientCanceledInTrip(status);
    }

    private boolean isClientCancelInTrip(Booking booking) {
        BookCommand lastBookCommand = getLastBookCommand(booking);
        return lastBookCommand != null && isClientCancelInTrip(lastBookCommand.status);
    }

    private boolean isClientCanceled(int status) {
        // A status counts as a client cancellation in either phase, before pickup or during the
        // trip.
        return isClientCancelInBook(status) || isClientCancelInTrip(status);
    }

    private boolean isClientCanceled(Booking booking) {
        return isClientCancelInBook(booking) || isClientCancelInTrip(booking);
    }

    public boolean isClientCanceled() {
        return isClientCanceled(mBooking);
    }

    public boolean isDriverCanceled() {
        return isDriverCanceled(mBooking);
    }

    private boolean isDriverCanceled(int status) {
        return BookingUtils.StatusValidator.isDriverCanceled(status);
    }

    private boolean isDriverCanceled(Booking booking) {
        BookCommand lastBookCommand = getLastBookCommand(booking);

        return lastBookCommand != null && isDriverCanceled(lastBookCommand.status);
    }

    private boolean isAdminCanceled(int status) {
        return BookingUtils.StatusValidator.isAdminCanceled(status);
    }

    private boolean isAdminCanceled(Booking booking) {
        BookCommand lastBookCommand = getLastBookCommand(booking);

        return lastBookCommand != null && isAdminCanceled(lastBookCommand.status);
    }

    public boolean isFinishedTrip() {
        return isFinishedTrip(mBooking);
    }

    /**
     * Check if a booking is finished
     */
    private boolean isFinishedTrip(int status) {
        // A status is terminal when any one of the four checks accepts it. This is also the
        // predicate used to scan whole command histories below.
        return isDriverCanceled(status) ||
                isClientCanceled(status) ||
                isTripCompleted(status) ||
                isAdminCanceled(status);
    }

    private boolean isFinishedTrip(Booking booking) {
        // Unlike isInTrip and isTripStarted, only the last command is tested here, not the full
        // history.
        return (isDriverCanceled(booking) ||
                isClientCanceled(booking) ||
                isTripCompleted(booking) ||
                isAdminCanceled(booking));
    }

    public boolean isInTrip() {
        return isInTrip(mBooking);
    }

    /**
     * Check if a booking is in trip
     */
    private boolean isInTrip(Booking booking) {
        BookCommand lastBookCommand = getLastBookCommand(booking);

        if (lastBookCommand == null) return false;

        // The booking's own in-trip test must pass, and hasCommandWithStatusThat must find no
        // status that isFinishedTrip accepts. So a history that contains a completed or cancelled
        // command returns false even if booking.isInTrip() is true.
        return booking.isInTrip() && !booking.hasCommandWithStatusThat(BookingService.this::isFinishedTrip);
    }

    public boolean isTripStarted() {
        // mBooking must be non-null. isTripStarted(mBooking) returns false for null, and the
        // second operand is then called on it.
        return isTripStarted(mBooking) || mBooking.isStartedByDriver();
    }

    private boolean isTripStarted(Booking booking) {
        BookCommand lastBookCommand = getLastBookCommand(booking);

        if (lastBookCommand == null) return false;

        int commandStatus = lastBookCommand.status;

        // Only a last command of PackageReceived or Started counts as started. Any other last
        // status returns false before the history is scanned.
        if (commandStatus == BookingStatus.BookStatusPackageReceived || commandStatus == BookingStatus.BookStatusStarted) {
            return !booking.hasCommandWithStatusThat(BookingService.this::isFinishedTrip);
        }

        return false;
    }

    public boolean isTripCompleted() {
        return isTripCompleted(mBooking);
    }

    public boolean isTripCompleted(Booking booking) {
        BookCommand lastBookCommand = getLastBookCommand(booking);

        return lastBookCommand != null && isTripCompleted(lastBookCommand.status);
    }

    private boolean isTripCompleted(int status) {
        // DeliveryFailed counts as completed, so isFinishedTrip also treats a failed delivery as
        // the end of the booking.
        return status == BookingStatus.BookStatusCompleted || status == BookingStatus.BookStatusDeliveryFailed;
    }

    public boolean hasDriverJustAcceptedCurrentBooking() {
        // This and the following current-booking checks delegate straight to mBooking, with no
        // null guard.
        return mBooking.hasDriverJustAccepted();
    }

    public boolean isDriverFulfilledCurrentBooking() {
        return mBooking.isDriverFulfilledTrip();
    }

    public boolean isCurrentBookingStartedByDriver() {
        return mBooking.isStartedByDriver();
    }

    public boolean isCurrentBookingCancelledByDriver() {
        return mBooking.isCancelledByDriver();
    }

    public boolean isCurrentBookingCancelledByCustomer() {
        // Includes the driver-not-reply case, unlike isCurrentBookingCancelledManuallyByCustomer,
        // which covers only a manual cancel.
        return mBooking.isDriverNotReply() || mBooking.isCancelledManuallyByCustomer();
    }

    public boolean isCurrentBookingCancelledManuallyByCustomer() {
        return mBooking.isCancelledManuallyByCustomer();
    }

    public boolean isCurrentBookingCancelledByAdmin() {
        return mBooking.isCancelledByAdmin();
    }

    public boolean isDriverNotReplyCurrentBooking() {
        return mBooking.isDriverNotReply();
    }

    public void removeBookingChangeListener() {
        // Detaches the Trip snapshot listener if one was registered. The field itself keeps the
        // old registration.
        if (bookingDataChangeListener != null) {
            bookingDataChangeListener.remove();
        }

        // The callbacks are cleared so that a listener registered later cannot forward to
        // callbacks of a previous screen.
        statusListener = null;
        bookInfoListener = null;
        // Also stops the TripNotify listener and drops mBookNotifyListener.
        removeTripNotifyListener();
    }

    public void removeBookingStatusValue() {
    }

    public void listenerBookingInfoChange(VivuDataCallback<BookInfo> vivuDataCallback, BookInfo bookInfo) {
        // The callback is stored before the listener is attached, so the first snapshot already
        // reaches it.
        this.bookInfoListener = vivuDataCallback;
        listenerBookingStatusChange(bookInfo);
    }

    public void listenerBookingStatusChange(VivuDataCallback<List<BookCommand>> bookCommandVivuDataCallback) {
        // Only stores the callback. Updates arrive only once listenerBookingStatusChange(BookInfo)
        // or a successful sendFirestore attaches the snapshot listener.
        this.statusListener = bookCommandVivuDataCallback;
    }

    public void listenerBookingStatusValue(OnStatusWriteListener onStatusWriteListener) {
        this.onStatusWriteListener = onStatusWriteListener;
    }

    private BookCommand getLastBookCommand(Booking booking) {
        // A null booking yields null, which every caller above treats as "no status".
        if (booking == null) return null;

        return booking.getLastBookCommand();
    }

    public BookCommand getLastBookCommand() {
        return getLastBookCommand(mBooking);
    }

    public void sendingBooking(BookInfo info, DriverSearch driver, VivuDataCallback<Boolean> vivuDataCallback) {
        checkingForSendBook(info, driver, vivuDataCallback);
    }

    /**
     * An empty or null current trip for the driver leads straight to creating a new trip.
     * Otherwise the driver's trip document is read first. If that document is missing, or its trip
     * is no longer available, a new trip is also created. A failed read of it reports false.
     */
    private void checkingForSendBook(BookInfo info, DriverSearch driver, VivuDataCallback<Boolean> vivuDataCallback) {
        try {
            // getDriverCurrentTrip delivers null when the driver has no trip, when the read is
            // cancelled or when it throws. Null and empty strings take the same branch here.
            getDriverCurrentTrip(info.getDriverFirebaseId(), new VivuDataCallback<String>() {
                @Override
                public void onGotData(String data) {
                    super.onGotData(data);

                    try {
                        // With no current trip for the driver, the booking is created at once.
                        if (Utils.stringIsNullOrEmpty(data)) {
                            sendFirestore(info, driver, vivuDataCallback);
                        } else {
                            db.collection("Trip")
                                    .document(data)
                                    .get()
                                    .addOnCompleteListener(task -> {
                                        // A failed read of the driver's trip reports false and
                                        // creates nothing.
                                        if (!task.isSuccessful()) {
                                            if (vivuDataCallback != null) {
                                                vivuDataCallback.onGotData(false);
                                            }
                                            return;
                                        }

                                        DocumentSnapshot document = task.getResult();
                                        if (document != null && document.exists()) {

                                            Booking booking = new Booking();
                                            // Only info and commands are parsed, because
                                            // bookIsAvailable needs nothing else.
                                            booking.info = getNewBookInfo(document);
                                            booking.setCommands(getNewListCommand(document));

                                            // Check the current booking of the driver is canceled or not
                                            if (bookIsAvailable(booking)) {
                                                // The driver still holds an available trip, so the
                                                // request is refused with false and nothing is
                                                // written.
                                                if (vivuDataCallback != null) {
                                                    vivuDataCallback.onGotData(false);
                                                }
                                            } else {
                                                sendFirestore(info, driver, vivuDataCallback);
                                            }

                                        } else {
                                            sendFirestore(info, driver, vivuDataCallback);
                                        }
                                    });
                        }
                    } catch (Exception e) {
                        // An exception thrown inside the callback is only logged, and
                        // vivuDataCallback is then never called.
                        Timber.e(e);
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * A trip counts as available when it has info, contains none of the listed terminal or
     * driver-unavailable statuses, and its last command is either absent or recent.
     */
    private Boolean bookIsAvailable(Booking booking) {
        if (booking == null || booking.info == null) return false;

        // The whole history is scanned, not only the last command. For example, a trip with
        // ClientCreateBook followed by DriverMissing is unavailable even if a later command
        // exists.
        boolean bookingIsInValid = booking.hasCommandWithStatusThat(integer ->
                integer == BookingStatus.BookStatusDriverCancelInBook
                        || integer == BookingStatus.BookStatusDriverCancelIntrip
                        || integer == BookingStatus.BookStatusDriverDontEnoughMoney
                        || integer == BookingStatus.BookStatusDriverMissing
                        || integer == BookingStatus.BookStatusClientTimeout
                        || integer == BookingStatus.BookStatusDriverBusyInAnotherTrip
                        || integer == BookingStatus.BookStatusClientCancelInBook
                        || integer == BookingStatus.BookStatusClientCancelIntrip
                        || integer == BookingStatus.BookStatusCompleted);

        if (bookingIsInValid) {
            return false;
        }

        BookCommand lastBookCommand = getLastBookCommand(booking);

        // A trip with info but no commands is treated as still available.
        if (lastBookCommand == null) {
            return true;
        }

        // 5000 * 6 = 30000 is the allowed gap between now and the last command's time. For
        // example, with now 100000 and time 75000 the gap is 25000, so the result is true; with
        // time 60000 the gap is 40000, so the result is false.
        if (TimeUtils.getTimeStamp() - lastBookCommand.time <= 5000 * 6) {
            return true;
        }

        return false;
    }

    private void getCurrentTrip(VivuDataCallback<String> vivuDataCallback) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance()
                .getReference();
        // Single read of ClientCurrentTrip/<user id> in the Realtime Database. saveCurrentTrip
        // writes this node and clearCurrentTrip empties it.
        databaseReference.child("ClientCurrentTrip").child(GoogleService.fireBaseUserId()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing node, a null value and an empty string all map to "". Callers
                // therefore only test for null-or-empty, and no failure callback is ever sent.
                if (!dataSnapshot.exists() || dataSnapshot.getValue() == null) {
                    if (vivuDataCallback != null) {
                        vivuDataCallback.onGotData("");
                    }
                    return;
                }

                String data = dataSnapshot.getValue(String.class);

                if (Utils.stringIsNullOrEmpty(data)) {
                    if (vivuDataCallback != null) {
                        vivuDataCallback.onGotData("");
                    }
                    return;
                }

                if (vivuDataCallback != null) {
                    vivuDataCallback.onGotData(data);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled read is reported as "" too, so it looks the same as "no current
                // trip".
                if (vivuDataCallback != null) {
                    vivuDataCallback.onGotData("");
                }
            }
        });

    }

    /**
     * Without a current trip, the callback receives Pair(null, null). Otherwise the trip history
     * is fetched first, then the Firestore booking. A history or booking read failure is
     * forwarded, and the booking may still be null.
     */
    public void getCurrentBookings(VivuDataCallback<Pair<Booking, TripHistory>> bookingCallback) {
        getCurrentTrip(new VivuDataCallback<String>() {
            @Override
            public void onGotData(String data) {
                super.onGotData(data);
                if (!Utils.stringIsNullOrEmpty(data)) {
                    // The same trip id is used for the REST history lookup and for the Firestore
                    // document. The calls are chained, so the booking is read only after the
                    // history succeeds.
                    getTripDetail(data, new VivuDataCallback<TripHistory>() {
                        @Override
                        public void onGotData(TripHistory trip) {
                            super.onGotData(trip);
                            getBookingDetail(data, new VivuDataCallback<Booking>() {
                                @Override
                                public void onGotData(Booking booking) {
                                    super.onGotData(booking);
                                    if (bookingCallback != null) {
                                        // booking is null when the Trip document does not exist.
                                        // The pair then carries only the history.
                                        bookingCallback.onGotData(Pair.create(booking, trip));
                                    }
                                }

                                @Override
                                public void onGotDataFailed(Exception ex) {
                                    super.onGotDataFailed(ex);
                                    if (bookingCallback != null) {
                                        bookingCallback.onGotDataFailed(ex);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onGotDataFailed(Exception ex) {
                            super.onGotDataFailed(ex);
                            if (bookingCallback != null) {
                                bookingCallback.onGotDataFailed(ex);
                            }
                        }
                    });
                } else {
                    if (bookingCallback != null) {
                        // An empty trip id gives Pair(null, null) through onGotData, not a
                        // failure.
                        bookingCallback.onGotData(Pair.create(null, null));
                    }
                }
            }
        });
    }

    public void getTripDetail(String tripId, VivuDataCallback<TripHistory> tripHistoryVivuDataCallback) {
        // The request runs on the IO scheduler, and its result is delivered on the Android main
        // thread. The returned disposable is not kept, so the request cannot be cancelled from
        // here.
        CommonNetworkModule.Companion.getInstance()
                .getTripService()
                .getTrip(tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<BaseResponse<TripHistoryResponse>>() {
                    @Override
                    public void onError(Throwable exception) {
                        if (tripHistoryVivuDataCallback != null) {
                            tripHistoryVivuDataCallback.onGotDataFailed(new Exception(exception));
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<TripHistoryResponse> baseResponse) {
                        // A response without data is turned into a failure whose message is
                        // "NullPointerException", not into a null trip.
                        if (baseResponse.getData() != null) {
                            if (tripHistoryVivuDataCallback != null) {
                                tripHistoryVivuDataCallback.onGotData(baseResponse.getData().getTrip());
                            }
                        } else {
                            if (tripHistoryVivuDataCallback != null) {
                                tripHistoryVivuDataCallback.onGotDataFailed(new Exception("NullPointerException"));
                            }
                        }
                    }
                });
    }

    public void updateBookStatus(int status) {
        // The command is written before the tracking entry. mBooking and its info must be
        // non-null, because trackingBookInfo reads the trip id without a check.
        newProcessUpdateStatus(status, mBooking.info);
        trackingBookInfo(status, mBooking.info);
    }

    public void updateEndReason(int idReason, @NonNull String value, OnCompleteListener<Void> listener) {
        try {
            final Map<String, Object> map = new HashMap<>();
            // The reason is stored inside the info map of the Trip document.
            map.put("end_reason_id", idReason);
            map.put("end_reason_value", value);

            final Map<String, Object> finalMap = new HashMap<>();
            finalMap.put("info", map);

            // SetOptions.merge merges nested maps field by field, so only the two end_reason
            // fields of info change. Exceptions, such as a missing mBooking, are logged, and the
            // listener is then not called.
            db.collection("Trip")
                    .document(mBooking.info.getTripId())
                    .set(finalMap, SetOptions.merge())
                    .addOnCompleteListener(listener);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void newProcessUpdateStatus(int status, BookInfo bookInfo) {
        // Nothing is written when there is no info or no trip id.
        if (bookInfo != null && !Utils.stringIsNullOrEmpty(bookInfo.getTripId())) {
            Task<Void> ref;

            Map<String, Object> map = Utils.generateHashMapCommand(status);
            // The server-adjusted time is added to the command map built by
            // Utils.generateHashMapCommand.
            map.put("time", FirebaseService.shareInstance().getTimeServerNow());

            ref = db.collection("Trip").document(bookInfo.getTripId())
                    .set(map, SetOptions.merge())
                    .addOnCompleteListener(task -> {
                        // Only a ClientTimeout write is reported back, with the task's success
                        // flag.
                        if (status == BookingStatus.BookStatusClientTimeout) {
                            onStatusWriteListener.onSuccess(status, task.isSuccessful());
                        }
                    });

            ref.addOnFailureListener(e -> {
                if (status == BookingStatus.BookStatusClientTimeout) {
                    onStatusWriteListener.onSuccess(status, false);
                }
            });
        }
    }

    private void trackingBookInfo(int status, BookInfo bookInfo) {
        BookTracking bookTracking = new BookTracking();

        // The device location is optional. Without it the tracking entry has no c_location.
        Location location = LocationService.shareInstance(mContext).currentLocation;

        if (location != null) {
            bookTracking.c_location = new ShortLocation(location.getLatitude(), location.getLongitude(), "", false);
        }

        // A device-local formatted time goes beside c_timestamp, which holds the server-adjusted
        // time.
        bookTracking.c_localTime = Utils.timeStampToString(TimeUtils.getTimeStamp(), "yyyyMMdd HH:mm:ss");

        Map<String, Object> value = bookTracking.getHashMap();
        value.put("c_timestamp", FirebaseService.shareInstance().getTimeServerNow());
        value.put("command", status);

        Map<String, Object> tmpMap = new HashMap<>();
        Map<String, Object> map = new HashMap<>();

        // Entries are stored under tracking.<status>, so writing the same status twice overwrites
        // the earlier entry. The merge keeps the entries of other statuses.
        tmpMap.put(String.valueOf(status), value);
        map.put("tracking", tmpMap);

        // Fire and forget: no listener observes the result of this write.
        db.collection("Trip").document(bookInfo.getTripId())
                .set(map, SetOptions.merge());
    }

    /**
     * Source.SERVER skips the local cache, so the result reflects the server and is not served
     * from cache. A failed read is reported through onGotDataFailed.
     */
    public void getBookingDetail(String tripCode, VivuDataCallback<Booking> _callback) {
        try {
            // Source.SERVER makes this read fail when the server is unreachable, where a default
            // read could fall back to cache.
            db.collection("Trip").document(tripCode).get(Source.SERVER).addOnCompleteListener((@NonNull Task<DocumentSnapshot> task) -> {
                if (!task.isSuccessful()) {
                    if (_callback != null) {
                        _callback.onGotDataFailed(task.getException());
                    }

                    return;
                }

                @Nullable DocumentSnapshot result = task.getResult();

                // A missing document is reported as success with null, not as a failure.
                if (result == null || !result.exists()) {
                    if (_callback != null) {
                        _callback.onGotData(null);
                    }

                    return;
                }

                // All four sections are parsed, and each can be null when its field is absent from
                // the document.
                Booking booking = new Booking();
                booking.info = getNewBookInfo(result);
                booking.estimate = getNewBookEstimate(result);
                booking.extra = getNewBookExtra(result);
                booking.setCommands(getNewListCommand(result));

                if (_callback != null) {
                    _callback.onGotData(booking);
                }
            });
        } catch (Exception ex) {
            Timber.e(ex);

            if (_callback != null) {
                // A synchronous exception also reports null through onGotData, not
                // onGotDataFailed.
                _callback.onGotData(null);
            }
        }
    }

    public void listenerBookingStatusChange(BookInfo bookInfo) {
        DocumentReference newBookRef = db.collection("Trip").document(bookInfo.getTripId());

        // mBooking is created only when absent. An existing booking is updated, not replaced.
        if (mBooking == null) {
            mBooking = new Booking();
        }

        bookingDataChangeListener = newBookRef.addSnapshotListener((@Nullable DocumentSnapshot snapshot, @Nullable FirebaseFirestoreException e) -> {
            // On a listener error the snapshot is null, so the event is dropped and the error
            // itself is not forwarded.
            if (snapshot == null || snapshot.getData() == null) return;

            BookInfo newBookInfo = getNewBookInfo(snapshot);
            // The info is replaced only when the new value differs from the one already held.
            if (newBookInfo != null && !newBookInfo.equals(mBooking.info)) {
                mBooking.info = newBookInfo;
            }

            BookEstimate newBookEstimate = getNewBookEstimate(snapshot);
            // The estimate is replaced only when present, so a snapshot without it keeps the
            // previous estimate.
            if (newBookEstimate != null) {
                mBooking.estimate = newBookEstimate;
            }

            // Commands are sorted because getNewListCommand returns HashMap values in no set
            // order. The sorted list replaces the previous one in full.
            List<BookCommand> commands = Booking.sortListCommand(getNewListCommand(snapshot));
            mBooking.setCommands(commands);

            // A local ClientTimeout write that the server has not yet confirmed shows up as a
            // snapshot with pending writes. Callbacks wait for the server-confirmed snapshot
            // instead.
            if (getLastBookCommand() != null && getLastBookCommand().status == BookingStatus.BookStatusClientTimeout && snapshot.getMetadata().hasPendingWrites()) {
                return;
            }

            // Once the trip has at least two commands, the TripNotify removal signal is no longer
            // watched.
            if (mBooking.hasAtLeastTwoCommands()) {
                removeTripNotifyListener();
            }

            if (statusListener != null) {
                // The same sorted list that was stored in mBooking is passed on.
                statusListener.onGotData(commands);
            }

            if (bookInfoListener != null) {
                bookInfoListener.onGotData(mBooking.info);
            }

            // Finishing is judged on the last command only. On a terminal status the listener and
            // callbacks are dropped, and the locally saved last trip is cleared.
            boolean finished = isFinishedTrip(mBooking);

            if (finished) {
                removeBookingChangeListener();
                UserDataService.shareInstance().removeLastTrip(mContext);
            }
        });
    }

    private BookInfo getNewBookInfo(DocumentSnapshot document) {
        Gson gson = new Gson();
        // Firestore values are converted to JSON and back into the model. A missing field gives
        // get() null, Gson writes "null", and fromJson then returns null.
        String jsonInfo = gson.toJson(document.get(kBookInfo));

        return gson.fromJson(jsonInfo, BookInfo.class);
    }

    private BookEstimate getNewBookEstimate(DocumentSnapshot document) {
        Gson gson = new Gson();
        String jsonInfo = gson.toJson(document.get(kBookEstimate));

        return gson.fromJson(jsonInfo, BookEstimate.class);
    }

    private BookExtra getNewBookExtra(DocumentSnapshot document) {
        Gson gson = new Gson();
        String jsonInfo = gson.toJson(document.get(kBookExtra));

        return gson.fromJson(jsonInfo, BookExtra.class);
    }

    private List<BookCommand> getNewListCommand(DocumentSnapshot document) {
        Gson gson = new Gson();
        String jsonStatus = gson.toJson(document.get(kBookStatus));

        try {
            // The command field is a map keyed "C-<status>", and only its values are kept.
            Map<String, BookCommand> map = gson.fromJson(jsonStatus, new TypeToken<HashMap<String, BookCommand>>() {
            }.getType());
            return new ArrayList<>(map.values());
        } catch (Exception e) {
            // A missing command field leaves map null, and the exception this causes returns an
            // empty list instead.
            e.printStackTrace();

            return new ArrayList<>();
        }

    }

    private void sendFirestore(BookInfo info, DriverSearch driver, VivuDataCallback<Boolean> vivuDataCallback) {
        // A new trip id is generated for every booking. The trip code is derived from it.
        info.setTripId(Utils.generateTripId());
        // The CRC32 of the id is written in base 34 and upper-cased. For example, a CRC of 1000 is
        // 29 * 34 + 14, giving digits t and e, so the code is "TE".
        info.setTripCode(Long.toString(Utils.crc32(info.getTripId()), 34).toUpperCase());

        // mBooking holds the same info object the caller passed, so the setters above show through
        // both references.
        mBooking = new Booking();
        mBooking.info = info;

        info.setTripId(info.getTripId());

        // One server timestamp is shared by the info, command and tracking entries of this
        // booking.
        long timeServerNow = FirebaseService.shareInstance().getTimeServerNow();

        BookExtra extra = new BookExtra();
        extra.driverCash = (long) driver.getCash();
        extra.driverCoin = (long) driver.getCoin();
        extra.satisfied = driver.getSatisfied();
        // The trip polyline is taken from the shared BookingViewModel at send time.
        extra.polylineIntrip = BookingViewModel.getInstance(mContext).mPolyline;
        mBooking.extra = extra;

        Map<String, Object> map = new HashMap<>();

        Map<String, Object> hashInfo = mBooking.info.getHashMap();

        if (hashInfo != null) {
            hashInfo.put("timestamp", timeServerNow);
            hashInfo.put("tripCode", info.getTripCode());
        }

        map.put(kBookInfo, hashInfo);

        long minCreditWalletBalance;
        AppConfig config = PrefsUtils.self().getAppConfig();
        // The minimum wallet balance falls back to 30_000 when there is no config, no booking
        // section, or a configured value of 0.
        if (config == null || config.booking_configure == null || config.booking_configure.min_credit_wallet_balance == 0) {
            minCreditWalletBalance = 30_000;
        } else {
            minCreditWalletBalance = config.booking_configure.min_credit_wallet_balance;
        }

        // The client credit goes into extra only for trip type 20 with payment 1 and a balance at
        // or above the minimum. For example, a balance of 25000 against the 30000 default is left
        // out.
        if (info.getTripType() == 20L && info.getPayment() == 1 && VATOApp.clientCreditAmount >= minCreditWalletBalance) {
            extra.clientCreditAmount = VATOApp.clientCreditAmount;
        }
        // extra is turned into a map only after the credit check, so the credit amount it may have
        // set is included.
        map.put(kBookExtra, mBooking.extra.getHashMap());

        BookCommand bookStatus = new BookCommand();
        bookStatus.status = BookingStatus.BookStatusClientCreateBook;

        Map<String, Object> sValue = bookStatus.getHashMap();
        sValue.put("time", timeServerNow);

        Map<String, Object> cCMap = new HashMap<>();
        // The first command is stored under "C-<status>", and last_command points to that same
        // key.
        cCMap.put(String.format("C-%s", bookStatus.status), sValue);

        map.put(kBookStatus, cCMap);
        map.put("last_command", String.format("C-%s", bookStatus.status));

        BookTracking bookTracking = new BookTracking();
        bookStatus.status = BookingStatus.BookStatusClientCreateBook;

        Map<String, Object> tracking = bookTracking.getHashMap();
        sValue.put("time", timeServerNow);

        Map<String, Object> cTracking = new HashMap<>();
        // The tracking entry is keyed by the bare status, without the "C-" prefix that commands
        // use.
        cTracking.put(String.valueOf(BookingStatus.BookStatusClientCreateBook), tracking);

        map.put(kBookTracking, cTracking);

        // set without merge replaces any existing document with this trip id.
        db.collection("Trip")
                .document(info.getTripId())
                .set(map)
                .addOnSuccessListener(aVoid -> {
                    // The trip id is recorded as current before the caller hears true. The
                    // snapshot listener and the notify document follow after that.
                    saveCurrentTrip(info.getTripId());

                    if (vivuDataCallback != null) {
                        vivuDataCallback.onGotData(true);
                    }
                    listenerBookingStatusChange(info);

                    sendTripNotifyFirestore(info);
                })
                .addOnFailureListener(e -> {
                    if (vivuDataCallback != null) {
                        vivuDataCallback.onGotData(false);
                    }
                });
    }

    /**
     * Stores the trip id under ClientCurrentTrip/<user id>, which getCurrentTrip reads back.
     */
    private void saveCurrentTrip(String tripId) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance()
                .getReference();
        databaseReference.child("ClientCurrentTrip").child(GoogleService.fireBaseUserId()).setValue(tripId);
    }

    public void clearCurrentTrip() {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance()
                .getReference();
        // An empty string is the "no current trip" value that getCurrentTrip maps to "".
        databaseReference.child("ClientCurrentTrip").child(GoogleService.fireBaseUserId()).setValue("");
    }

    private void sendTripNotifyFirestore(BookInfo info) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

        try {
            String tripId = info.getTripId();

            BookNotify notification = new BookNotify();
            notification.driverId = info.getDriverFirebaseId();
            notification.requestId = info.getClientFirebaseId();
            notification.tripId = tripId;

            // The map carries the driver, requester and trip ids. The timestamp and tripId are
            // then added to it.
            Map<String, Object> map = notification.getHashMap();
            map.put("timestamp", FirebaseService.shareInstance().getTimeServerNow());
            map.put("tripId", tripId);

            firestore.collection("TripNotify").document(tripId)
                    .set(map)
                    .addOnSuccessListener(aVoid -> tripNotifyRemoveListener = firestore.collection("TripNotify")
                            .whereEqualTo("tripId", tripId)
                            .addSnapshotListener((value, error) -> {
                                // Listener errors are ignored without notifying anyone.
                                if (error != null) return;
                                if (value != null) {
                                    for (DocumentChange dc : value.getDocumentChanges()) {
                                        // Only the removal of a matching document signals true,
                                        // and only if a callback was set through
                                        // setBookNotifyRemove.
                                        if (dc.getType() == DocumentChange.Type.REMOVED && mBookNotifyListener != null) {
                                            mBookNotifyListener.onGotData(true);
                                        }
                                    }
                                }
                            }));
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    private void removeTripNotifyListener() {
        if (tripNotifyRemoveListener != null) {
            tripNotifyRemoveListener.remove();
        }
        // The callback is cleared together with the listener, so a later trip needs
        // setBookNotifyRemove again.
        mBookNotifyListener = null;
    }

    private void getDriverCurrentTrip(String dbId, VivuDataCallback<String> callback) {
        // Without a callback the read is skipped entirely.
        if (callback == null) return;

        try {
            Query query = GoogleService.fireBaseDatabase().child(dbId);
            // keepSynced keeps this path's local cache in sync with the server, so the
            // single-value read is served fresh data.
            query.keepSynced(true);
            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NotNull DataSnapshot snapshot) {
                    // Any stored value is turned into a string. A missing value gives null, which
                    // checkingForSendBook treats as no current trip.
                    Object tripId = snapshot.getValue();
                    if (tripId == null) {
                        callback.onGotData(null);
                    } else {
                        callback.onGotData(tripId.toString());
                    }
                }

                @Override
                public void onCancelled(@NotNull DatabaseError error) {
                    callback.onGotData(null);
                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
            callback.onGotData(null);
        }
    }

    public void setBookNotifyRemove(VivuDataCallback<Boolean> callback) {
        this.mBookNotifyListener = callback;
    }

    public void saveCurrentRating(BookInfo info) {
        // The stored rating is read first. The write happens only when none exists or it belongs
        // to a different trip.
        getClientRating(new VivuDataCallback<BookInfo>() {
            @Override
            public void onGotData(BookInfo data) {
                super.onGotData(data);

                if (data == null || !data.getTripId().equals(info.getTripId())) {
                    DatabaseReference databaseReference = FirebaseDatabase.getInstance()
                            .getReference();
                    // The full BookInfo is stored under Client/<user id>/CurrentRating, and its
                    // trip id is also saved locally.
                    databaseReference.child("Client").child(GoogleService.fireBaseUserId()).child("CurrentRating").setValue(info);
                    UserDataService.shareInstance().saveCurrentRating(mContext, info.getTripId());
                }
            }
        });
    }

    public void clearCurrentRating() {
        // The local rating record is cleared only when a current booking with info exists. The
        // remote node is cleared in any case.
        if (mBooking != null && mBooking.info != null) {
            UserDataService.shareInstance().clearCurrentRating(mContext, mBooking.info.getTripId());
        }

        DatabaseReference databaseReference = FirebaseDatabase.getInstance()
                .getReference();
        databaseReference.child("Client").child(GoogleService.fireBaseUserId())
                .child("CurrentRating").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Nothing is removed when the node is absent.
                if (!dataSnapshot.exists() || dataSnapshot.getValue() == null) return;

                DatabaseReference itemRef = dataSnapshot.getRef();
                itemRef.removeValue();
            }

            // A cancelled read is ignored, so the remote rating stays in place.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    public void getClientRating(VivuDataCallback<BookInfo> callback) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance()
                .getReference();
        databaseReference.child("Client").child(GoogleService.fireBaseUserId())
                .child("CurrentRating").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (!dataSnapshot.exists() || dataSnapshot.getValue() == null) {
                    if (callback != null) {
                        callback.onGotData(null);
                    }
                    return;
                }

                // A value that cannot be mapped to BookInfo is reported as null, the same as a
                // missing node.
                BookInfo value = dataSnapshot.getValue(BookInfo.class);
                if (value != null) {
                    if (callback != null) {
                        callback.onGotData(value);
                    }
                } else {
                    if (callback != null) {
                        callback.onGotData(null);
                    }
                }
            }

            // On a cancelled read the callback is never called. saveCurrentRating then writes
            // nothing.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    public void getListReasons(VivuDataCallback<CancelReason> callback) {
        // Without a callback nothing is read.
        if (callback == null) return;

        try {
            db.collection("ConfigData").document("Client").collection("CancellationReasons").get().addOnCompleteListener(task -> {
                Exception ex;
                if (task.isSuccessful()) {
                    QuerySnapshot querySnapshot = task.getResult();

                    // Each document becomes a CancelReason, and the list is delivered through
                    // onGotListData.
                    if (querySnapshot != null && !querySnapshot.isEmpty() && !querySnapshot.getDocuments().isEmpty()) {
                        List<CancelReason> reasonList = new ArrayList<>();

                        for (QueryDocumentSnapshot document : querySnapshot) {
                            reasonList.add(document.toObject(CancelReason.class));
                        }

                        callback.onGotListData(reasonList);

                        return;
                    }

                    // An empty collection is reported as a failure with a null exception, and a
                    // failed query passes on its own exception.
                    ex = null;
                } else {
                    ex = task.getException();
                }

                callback.onGotDataFailed(ex);
            });
        } catch (Exception ex) {
            Timber.e(ex);
            // A synchronous exception is also reported as a failure with null.
            callback.onGotDataFailed(null);
        }
    }

    public void getListSuggestService(VivuDataCallback<SuggestService> callback) {
        if (callback == null) return;

        try {
            // Same flow as getListReasons, applied to the top-level SuggestServices collection.
            db.collection("SuggestServices").get().addOnCompleteListener(task -> {
                Exception ex;
                if (task.isSuccessful()) {
                    QuerySnapshot querySnapshot = task.getResult();

                    if (querySnapshot != null && !querySnapshot.isEmpty() && !querySnapshot.getDocuments().isEmpty()) {
                        List<SuggestService> reasonList = new ArrayList<>();

                        for (QueryDocumentSnapshot document : querySnapshot) {
                            reasonList.add(document.toObject(SuggestService.class));
                        }

                        callback.onGotListData(reasonList);

                        return;
                    }

                    ex = null;
                } else {
                    ex = task.getException();
                }

                // Reached for an empty collection, with null, or for a failed query, with the
                // task's exception.
                callback.onGotDataFailed(ex);
            });
        } catch (Exception ex) {
            Timber.e(ex);
            callback.onGotDataFailed(null);
        }
    }
}
