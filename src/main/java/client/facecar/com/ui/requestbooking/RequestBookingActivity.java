/*
 * Drives one booking request through a queue of candidate drivers, offering the trip to each in
 * turn until one accepts or the queue runs out. onCreate either picks up a booking already sent,
 * passed in the intent extras, or builds the queue from one of three sources: the intent's taxi
 * driver, a per-request cache in shared preferences, or a HomeVM search. sendNextBook polls the
 * next driver, saves the remaining queue, may reprice the trip, then sends it through
 * BookingService. Status callbacks and two Handler timers decide whether to move on, finish or
 * show a dialog. Dialogs raised while the screen is paused are parked in pendingAction and run in
 * onResume.
 */
package client.facecar.com.ui.requestbooking;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import client.facecar.com.R;
import client.facecar.com.models.Filter;
import client.facecar.com.models.booking.BookCommand;
import client.facecar.com.screens.activities.OperationMainActivity;
import client.facecar.com.services.BusProvider;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.booking.BookingService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.base.BaseActivity;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.ui.booking.HomeVM;
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel;
import client.facecar.com.ui.mapview.MapsFragment;
import client.facecar.com.ui.mapview.OnMapViewCallack;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.StatusBarUtil;
import client.facecar.com.utils.Tracking;
import client.facecar.com.utils.Utils;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.Timestamp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.DriverBooking;
import vn.solbetor.androidx.data.models.booking.DriverSearch;
import vn.solbetor.androidx.data.models.booking.FareModel;
import vn.solbetor.androidx.data.models.booking.Vehicle;
import vn.solbetor.androidx.data.tracking.TrackingUtils;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.mobile.utils.BookingUtils;
import vn.solbetor.androidx.shared.data.GoogleService;
import vn.solbetor.androidx.shared.data.api.BaseResponse;
import vn.solbetor.androidx.shared.data.model.config.AppConfig;
import vn.solbetor.androidx.shared.data.model.location.ShortLocation;
import vn.solbetor.androidx.shared.data.model.user.Driver;
import vn.solbetor.androidx.shared.utils.PrefsUtils;
import vn.solbetor.androidx.taxi.data.OperationNetworkModule;
import vn.solbetor.androidx.taxi.data.model.AvailableDriver;
import vn.solbetor.androidx.taxi.data.model.CreateOrder;
import vn.solbetor.androidx.taxi.data.model.OperatorInfo;
import vn.solbetor.androidx.taxi.data.model.StationAddress;

public class RequestBookingActivity extends BaseActivity {

    /**
     * Intent extra key for the request id; the remaining driver queue is cached under this id, so
     * a relaunch with the same id resumes the same queue.
     */
    public static final String REQUEST_BOOKING_ID = "REQUEST_BOOKING_ID";
    /**
     * Intent extra key for an AvailableDriver parcel, read only when the trip is a taxi trip.
     */
    public static final String REQUEST_DRIVER_DATA = "REQUEST_DRIVER_DATA";
    /**
     * Milliseconds to wait for a driver's answer before mSendingChecker fires. It is static and
     * non-final, so onCreate's override from app config stays in effect for later instances too;
     * for example, client_request_timeout 45 becomes 45000.
     */
    public static long SENDING_TIMEOUT = 30 * 1000L;

    private static final String REQUEST_BOOKING_PREFS_NAME = "RequestBooking";
    private static final String REQUEST_BOOKING_DATA = "REQUEST_BOOKING_DATA";
    /**
     * Used both as the page size of the driver search and as the cache bound:
     * updateRequestBookingData clears the whole map once it holds more than 10 entries, that is at
     * 11.
     */
    private static final int REQUEST_BOOKING_DATA_LIMIT = 10;

    /**
     * Drivers still to be offered the trip; send polls from its head. Mutations lock on the list
     * itself. The same list object is stored as the value in requestBookingData, so saving the map
     * serializes whatever is left in the queue at that moment.
     */
    private final LinkedList<DriverSearch> mListDriver = new LinkedList<>();
    /**
     * Both handlers use the no-argument constructor, so they post to the looper of the thread that
     * constructs the activity.
     */
    private Handler mHandlerSendingTimeout = new Handler();
    private Handler mHandlerWriteTimeout = new Handler();
    private String requestBookingId;
    BookingViewModel mBookViewModel;

    /**
     * Runs 15 seconds after mSendingChecker wrote status 31 unless the status value listener
     * removed it first. It stops listening for booking changes and shows a failure dialog whose
     * button finishes the activity.
     */
    public Runnable mRunnableWriteTimeout = () -> {
        stopWriteTimeoutCallback();
        BookingService.shareInstance(this).removeBookingChangeListener();
        Dialog.showNewOKDialog(this, getResources().getString(R.string.common_notification),
                getResources().getString(R.string.s_request_booking_status_faild),
                getResources().getString(R.string.s_back),
                this::finishedTrip);
    };
    /**
     * Callbacks check this flag to decide whether a dialog can be shown now or must wait for
     * onResume. Only one pending action is kept, so a later one replaces an earlier one that has
     * not yet run.
     */
    private volatile boolean isResumed = false;
    private volatile Runnable pendingAction;
    private Gson gson = new Gson();
    /**
     * Maps each request id to its remaining driver queue; loaded from the RequestBooking
     * preferences as JSON in initTripToFindDriver and written back on every update.
     */
    private RequestBookingData requestBookingData;
    /**
     * Holds the order-creation subscriptions made by markSentDriver; onDestroy clears it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Posted SENDING_TIMEOUT after a booking is sent to a driver. It writes booking status 31 and
     * arms the 15 second write timeout; the outcome of that write is handled by the status value
     * listener set up in listenerTripBookCallback.
     */
    public Runnable mSendingChecker = () -> {
        BookingService.shareInstance(this).updateBookStatus(31);
        startWriteTimeoutCallback();
    };
    /**
     * The booking being sent. It starts as clone() of the view model's booking data and can be
     * replaced by intent extras in onCreate or by repriced view model data in sendingBooking. It
     * receives each candidate driver's ids before sending.
     */
    BookInfo mBookData;

    @Bind(R.id.request_info)
    RequestInfoView mRequestInfo;

    private MapsFragment mapFragment;

    private void checkCurrentTripBeforeFindDrivers() {
        // Client ids and versions are stamped on mBookData before the queue is built and the first
        // driver is offered.
        setBookInfo();
        initTripToFindDriver();
    }

    private void findDriverForBooking() {
        // Taxi trips go only to the single driver passed in the intent; without that extra the
        // method returns without sending anything or showing a dialog.
        if (mBookViewModel.isTripTaxi()) {
            if (getIntent().getExtras() == null || !getIntent().hasExtra(REQUEST_DRIVER_DATA))
                return;

            AvailableDriver availableDriver = getIntent().getExtras().getParcelable(REQUEST_DRIVER_DATA);
            // A missing driver or an empty firebase id counts as no driver found.
            if (availableDriver == null || availableDriver.getDriverFirebaseId() == null || availableDriver.getDriverFirebaseId().isEmpty()) {
                notifyCannotFindDriver();
            } else {
                DriverSearch driverSearch = new DriverSearch();
                driverSearch.setAvatarUrl(availableDriver.getDriverAvatarUrl());
                driverSearch.setFirebaseId(availableDriver.getDriverFirebaseId());
                driverSearch.setFullName(availableDriver.getDriverName());
                driverSearch.setSatisfied(true);
                driverSearch.setId(availableDriver.getUserId());

                ShortLocation locationFavorite = new ShortLocation();
                locationFavorite.setLat(availableDriver.getLocation().getLat());
                locationFavorite.setLon(availableDriver.getLocation().getLon());

                // The queue then holds just this one driver, so if it declines, the next poll is
                // empty and the not-found dialog follows.
                mListDriver.add(driverSearch);

                startSending();
            }
        } else {
            List<DriverSearch> list;
            // Reading under the activity lock matches updateRequestBookingData, which is
            // synchronized on the activity.
            synchronized (this) {
                list = requestBookingData.get(requestBookingId);
            }

            // Any cached entry, even an empty one, means a search already ran for this request id,
            // so drivers already tried are not offered again. An empty cached list goes straight
            // to the not-found dialog.
            if (list != null) {
                synchronized (mListDriver) {
                    mListDriver.clear();
                }
                if (list.isEmpty()) {
                    notifyCannotFindDriver();
                } else {
                    synchronized (mListDriver) {
                        mListDriver.addAll(list);
                    }
                    startSending();
                }
            } else {
                Filter filter = HomeVM.getInstance(this).getFilter();
                filter.pageSize = REQUEST_BOOKING_DATA_LIMIT;
                filter.distance = getRequestRadius();
                // Search uses the higher of fare price and price; for example, fare price 42000
                // and price 45000 give 45000, and if both are 0 or less, 30000 is used.
                double price = Math.max(mBookData.getFarePrice(), mBookData.getPrice());
                if (price <= 0) {
                    price = 30000;
                }
                HomeVM.getInstance(this).getListDriverForBooking(price,
                        new LatLng(mBookData.getStartLat(), mBookData.getStartLon()),
                        new LatLng(mBookData.getEndLat(), mBookData.getEndLon()),
                        mBookData.getServiceId(), new VivuDataCallback<DriverSearch>() {
                            @Override
                            public void onGotDataFailed(Exception e) {
                                super.onGotDataFailed(e);
                                TrackingUtils.self().sendEventTracking(28, "INTRIP", "server_confirm_cancel", "click");
                                Tracking.sendClickEventMixpanel("INTRIP", "server_confirm_cancel", null);
                                // On search failure the error message is shown with a button that
                                // cancels the booking; the dialog waits for onResume if the screen
                                // is paused.
                                Runnable dialogAction = () -> Dialog.showNewOKDialog(RequestBookingActivity.this, getString(R.string.common_notification),
                                        e.getMessage(),
                                        getString(R.string.s_back_to_confirm), RequestBookingActivity.this::onCancelBook);
                                if (isResumed) {
                                    dialogAction.run();
                                } else {
                                    pendingAction = dialogAction;
                                }
                            }

                            @Override
                            public void onGotListData(List<DriverSearch> dataList) {
                                super.onGotListData(dataList);
                                synchronized (mListDriver) {
                                    mListDriver.clear();
                                }
                                // The result is saved by updateRequestBookingData below in both
                                // branches, so an empty result is cached too and a relaunch with
                                // the same id skips the search.
                                if (dataList == null || dataList.size() <= 0) {
                                    notifyCannotFindDriver();
                                } else {
                                    synchronized (mListDriver) {
                                        mListDriver.addAll(dataList);
                                    }
                                    startSending();
                                }
                                updateRequestBookingData();
                            }
                        });
            }
        }
    }

    private void finishedTrip() {
        finish();
    }

    /**
     * Fixed distance of 2 passed to the driver search filter.
     */
    private float getRequestRadius() {
        return 2f;
    }

    private void initMaps() {
        mapFragment = (MapsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_find);
        if (mapFragment != null) {
            mapFragment.setMapCallbackListener(new OnMapViewCallack() {
                @Override
                public void onMapReady() {
                    super.onMapReady();
                    // Map setup touches views, so it is posted to the UI thread; the map is fixed
                    // on the pickup point with interaction and the location button turned off.
                    RequestBookingActivity.this.runOnUiThread(() -> {
                        mapFragment.hideMyLocation();
                        mapFragment.showButtonLocation(false);
                        mapFragment.allowMapInteraction(false);
                        mapFragment.moveMapToLocation(new LatLng(mBookData.getStartLat(),
                                mBookData.getStartLon()), true);
                    });
                }
            });
        }
    }

    private void initTripToFindDriver() {
        // Unparseable cached JSON falls back to an empty map instead of failing the screen.
        String json = getSharedPreferences(REQUEST_BOOKING_PREFS_NAME, MODE_PRIVATE).getString(REQUEST_BOOKING_DATA, null);
        if (json != null) {
            try {
                requestBookingData = gson.fromJson(json, RequestBookingData.class);
            } catch (Exception ex) {
                requestBookingData = new RequestBookingData();
            }
        } else {
            requestBookingData = new RequestBookingData();
        }
        // The request id selects which cached queue is reused and is the key under which updates
        // are stored.
        requestBookingId = getIntent().getStringExtra(REQUEST_BOOKING_ID);
        findDriverForBooking();
    }

    private void listenerTripBookCallback() {
        try {
            final BookingService bookingService = BookingService.shareInstance(this);
            // Reacts to booking command changes; every decision below defers to BookingService's
            // view of the current booking.
            bookingService.listenerBookingStatusChange(new VivuDataCallback<List<BookCommand>>() {
                @Override
                public void onGotData(List<BookCommand> data) {
                    super.onGotData(data);
                    // On acceptance, status 13 is written, the success sound plays and the main
                    // operation screen opens. The answer timer is stopped and the emptied queue is
                    // saved, so no other driver is offered this request.
                    if (bookingService.hasDriverJustAcceptedCurrentBooking()) {
                        bookingService.updateBookStatus(13);
                        notifyAcceptTripBook();
                        mHandlerSendingTimeout.removeCallbacks(mSendingChecker);
                        synchronized (mListDriver) {
                            mListDriver.clear();
                        }
                        updateRequestBookingData();
                    } else {
                        // A cancellation by the driver or by an admin moves on to the next driver,
                        // and a cancellation by the customer ends the request. Any other change
                        // moves on only when the driver has not replied.
                        if (bookingService.isCurrentBookingCancelledByDriver() || bookingService.isCurrentBookingCancelledByAdmin()) {
                            mHandlerSendingTimeout.removeCallbacks(mSendingChecker);
                            removeTripBookListener();
                        } else {
                            if (bookingService.isCurrentBookingCancelledManuallyByCustomer()) {
                                onCancelBook();
                                mHandlerSendingTimeout.removeCallbacks(mSendingChecker);
                                removeTripBookListener();
                                return;
                            } else if (!bookingService.isDriverNotReplyCurrentBooking()) {
                                // Changes that match none of the handled cases leave the answer
                                // timer and the listener in place.
                                return;
                            }
                            removeTripBookListener();
                            mHandlerSendingTimeout.removeCallbacks(mSendingChecker);
                        }
                        sendNextBook();
                    }
                }
            });
            // Result of writing a status value. A successful write, such as status 31 from
            // mSendingChecker, stops the write timeout and offers the next driver. A failed write
            // of 31 stops both timers and shows a dialog that returns to the main screen.
            bookingService.listenerBookingStatusValue((value, isSuccess) -> {
                if (isSuccess) {
                    mHandlerWriteTimeout.removeCallbacks(mRunnableWriteTimeout);
                    removeTripBookListener();
                    sendNextBook();
                } else if (value == 31) {
                    mHandlerSendingTimeout.removeCallbacks(mSendingChecker);
                    mHandlerWriteTimeout.removeCallbacks(mRunnableWriteTimeout);
                    BookingService.shareInstance(this).removeBookingChangeListener();
                    Dialog.showNewOKDialog(this, getResources().getString(R.string.common_notification),
                            getResources().getString(R.string.s_request_booking_status_faild),
                            getResources().getString(R.string.s_back),
                            this::returnHomeMain);

                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    private void markSentDriver() {
        // Order price is the higher of price and fare price, minus the promotion, plus additions;
        // for example, price 50000, fare price 48000, promotion 10000 and addition 5000 give
        // 45000.
        long price = Math.max(mBookData.getPrice(), mBookData.getFarePrice()) - mBookData.getPromotionValue()
                + mBookData.getAdditionPrice();

        // Operator id, pickup station and organization all come from operator info cached under
        // the key TAXI_OPS_INFO.
        OperatorInfo operatorInfo = PrefsUtils.self().getFromCache("TAXI_OPS_INFO", OperatorInfo.class);


        StationAddress startAddress = new StationAddress(mBookData.getStartLat(), mBookData.getStartLon(),
                mBookData.getStartAddress());
        StationAddress stopAddress = new StationAddress(mBookData.getEndLat(), mBookData.getEndLon(),
                mBookData.getEndAddress());

        final CreateOrder model = new CreateOrder(startAddress, stopAddress, mBookData.getDistance(),
                "NEW", price,
                true,
                mBookData.getTripId(), mBookData.getTripCode(), operatorInfo.pickup_station.getId(), mBookData.getDriverUserId(), mBookData.getDriverFirebaseId(), operatorInfo.id);

        // The order is created on the io scheduler and observed on the main thread. The response
        // is ignored and errors are only logged, so a failed order does not stop the booking flow.
        disposable.add(OperationNetworkModule.Companion.getInstance().getOperationService((int) operatorInfo.organization.getId()).createOrder(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<Object> response) -> {
                }, Timber::e)
        );
    }

    private void notifyAcceptTripBook() {
        try {
            // The player releases itself when playback completes; any failure here, including
            // opening the main screen, is only logged.
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.success);
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
            OperationMainActivity.start(this);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void notifyCannotFindDriver() {
        try {
            // The dialog button cancels the booking; it is posted to the UI thread when the screen
            // is resumed and parked otherwise.
            Runnable dialogAction = () -> Dialog.showNewOKDialog(RequestBookingActivity.this, getString(R.string.s_operation_driver_reject_trip_title),
                    getString(R.string.s_operation_driver_reject_trip_description),
                    getString(R.string.s_request_booking_back_home), RequestBookingActivity.this::onCancelBook);
            if (isResumed) {
                runOnUiThread(dialogAction);
            } else {
                this.pendingAction = dialogAction;
            }

            JSONObject body = new JSONObject();
            body.put("trip_id", mBookData.getServiceId());
            if (!Utils.stringIsNullOrEmpty(mBookData.getPromotionCode())) {
                body.put("trip_promotion_code", mBookData.getPromotionCode());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void onCancelBook() {
        try {
            JSONObject body = new JSONObject();
            body.put("trip_id", mBookData.getServiceId());
            if (!Utils.stringIsNullOrEmpty(mBookData.getPromotionCode())) {
                body.put("trip_promotion_code", mBookData.getPromotionCode());
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        // The queue is emptied and trip status 3 is set on the shared view model before the
        // activity finishes.
        synchronized (mListDriver) {
            mListDriver.clear();
        }

        BookingViewModel.getInstance(this).setTripStatus(3);
        finishedTrip();
    }

    /**
     * reload data for viewer
     */
    final void reloadInfoView(final DriverSearch inform) {
        // save booking driver
        mBookViewModel.setBookDriver(inform);
        // The candidate's ids are copied into mBookData so the sent booking names this driver.
        mBookData.setDriverUserId(inform.getId());
        mBookData.setDriverFirebaseId(inform.getFirebaseId());

        // A favorite location with a zero latitude or longitude is treated as absent and stored as
        // null.
        mBookData.setFavorite((inform.getFavorite() == null || (inform.getFavorite().getLat()) == 0
                || inform.getFavorite().getLon() == 0) ? null : inform.getFavorite());
        mBookData.setPriority(inform.getPriority() == 0 ? 0 : inform.getPriority());

        reloadView(inform);

        // If the booking is reported removed, a dialog says booking is not allowed, and its button
        // cancels the booking.
        BookingService.shareInstance(this).setBookNotifyRemove(new VivuDataCallback<Boolean>() {
            @Override
            public void onGotData(Boolean returnData) {
                super.onGotData(returnData);
                try {
                    Runnable dialogAction = () -> {
                        Dialog.showNewOKDialog(RequestBookingActivity.this, getString(R.string.common_notification),
                                getString(R.string.s_notifi_not_allow_book_content),
                                getString(R.string.s_back_to_confirm),
                                RequestBookingActivity.this::onCancelBook);
                    };
                    if (isResumed) {
                        dialogAction.run();
                    } else {
                        pendingAction = dialogAction;
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });

        FirebaseService.shareInstance().getDriver(inform.getFirebaseId(), new VivuDataCallback<Driver>() {
            @Override
            public void onGotData(Driver returnData) {
                super.onGotData(returnData);
                try {
                    if (returnData != null) {
                        if (returnData.deviceInfo.getModel().contains("iPhone") ||
                                returnData.deviceInfo.getModel().contains("iPad")) {
                            mBookData.setDriverVersion(String.format("%sI", returnData.currentVersion));
                        } else {
                            mBookData.setDriverVersion(String.format("%sA", returnData.currentVersion));
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }

                // A successful send arms the answer timer, starts the status listeners, records
                // the order and saves the current trip. A failed send offers the next driver at
                // once.
                BookingService.shareInstance(RequestBookingActivity.this).sendingBooking(mBookData, inform, new VivuDataCallback<Boolean>() {
                    @Override
                    public void onGotData(Boolean returnData) {
                        super.onGotData(returnData);
                        if (returnData) {
                            Timber.d("### book info: " + new Gson().toJson(mBookData));
                            mHandlerSendingTimeout.postDelayed(mSendingChecker, SENDING_TIMEOUT);
                            listenerTripBookCallback();
                            markSentDriver();
                            UserDataService.shareInstance().saveCurrentTrip(mBookData, mBookData.getServiceId(), RequestBookingActivity.this);
                        } else {
                            sendNextBook();
                        }
                    }
                });
            }
        });
    }

    private void reloadView(final DriverSearch inform) {
        // Shows the booking for this driver in the info view, with onCancelBook as its cancel
        // action.
        mRequestInfo.setInfo(mBookData.toTaxiAssign(inform.getId(), 0, 0), this::onCancelBook);
    }

    private void removeTripBookListener() {
        BookingService.shareInstance(this).removeBookingChangeListener();
    }

    private void returnHomeMain() {
        OperationMainActivity.start(this);
    }

    private void send() {
        DriverSearch driverSearch;
        synchronized (mListDriver) {
            // Polled under the queue lock; a null result means every candidate has been tried.
            driverSearch = mListDriver.poll();
        }
        if (driverSearch == null) {
            notifyCannotFindDriver();
            return;
        }

        // Saving after the poll drops this driver from the cached queue, so a restart with the
        // same request id skips drivers already offered.
        updateRequestBookingData();
        sendingBooking(driverSearch);
    }

    private void sendNextBook() {
        // The previous driver's change listener is detached first, so its callbacks do not react
        // while the next driver is being offered.
        removeTripBookListener();
        send();
    }

    /**
     * A trip with no destination is sent as is. Otherwise the fare is recomputed from the driver's
     * taxi brand, and mBookData is replaced by the view model's repriced data before sending. If
     * the driver booking cannot be loaded, or it, its vehicle or the fare is null, the next driver
     * is tried.
     */
    private void sendingBooking(final DriverSearch inform) {
        if (mBookViewModel.isNoDestination()) {
            reloadInfoView(inform);
        } else {
            BookingViewModel.getInstance(this)
                    .getDriverBooking(inform.getId(), new VivuDataCallback<DriverBooking>() {
                        @Override
                        public void onGotData(DriverBooking returnData) {
                            super.onGotData(returnData);
                            if (returnData != null && returnData.getVehicle() != null) {
                                Vehicle vehicle = returnData.getVehicle();
                                BookingViewModel.getInstance(RequestBookingActivity.this).getFareModelTaxi(mBookData, vehicle.getTaxiBrand(), new VivuDataCallback<FareModel>() {
                                    @Override
                                    public void onGotData(FareModel returnData) {
                                        super.onGotData(returnData);
                                        if (returnData != null) {
                                            mBookViewModel.setBookPrices(returnData);
                                            mBookViewModel.setPromotionValue(returnData.getPromotionValue());
                                            // setBookInfo then stamps client ids and versions on
                                            // the replacement object before it is sent.
                                            mBookData = mBookViewModel.getBookingData();
                                            setBookInfo();
                                            reloadInfoView(inform);
                                        } else {
                                            sendNextBook();
                                        }
                                    }
                                });
                            } else {
                                sendNextBook();
                            }
                        }

                        @Override
                        public void onGotDataFailed(Exception e) {
                            super.onGotDataFailed(e);
                            sendNextBook();
                        }
                    });
        }
    }

    final void setBookInfo() {
        // If the user lookup fails, the stack trace is printed and the fields set before it stay
        // in place.
        mBookData.setAdditionalServices(BookingUtils.getIdsOfExtraServicesFromCache());
        mBookData.setClientVersion(String.format("%sA", PrefsUtils.self().getAppVersionName()));
        try {
            mBookData.setClientFirebaseId(GoogleService.fireBaseUserId());
            mBookData.setClientUserId(UserDataService.shareInstance().getUser().user.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startSending() {
        // The final promotion value is written into mBookData once, before the first driver is
        // offered.
        PromotionViewModel.getInstance(this).setFinalPromotionValueToSendBooking(mBookData);
        sendNextBook();
    }

    private void startWriteTimeoutCallback() {
        // Fixed 15 second window for the status 31 write to report back before the failure dialog
        // appears.
        mHandlerWriteTimeout.postDelayed(mRunnableWriteTimeout, 15 * 1000L);
    }

    private void stopWriteTimeoutCallback() {
        mHandlerWriteTimeout.removeCallbacks(mRunnableWriteTimeout);
    }

    /**
     * Synchronized on the activity, the same lock findDriverForBooking uses to read. With 11
     * entries the map is cleared before the current id is added back.
     */
    private synchronized void updateRequestBookingData() {
        if (requestBookingData == null) {
            requestBookingData = new RequestBookingData();
        }
        if (requestBookingData.size() > REQUEST_BOOKING_DATA_LIMIT) {
            requestBookingData.clear();
        }
        requestBookingData.put(requestBookingId, mListDriver);
        String json;
        // The map holds the live queue, so serialization runs under the queue lock to avoid a
        // concurrent poll or clear; apply writes the preferences asynchronously.
        synchronized (mListDriver) {
            json = gson.toJson(requestBookingData);
        }
        getSharedPreferences(REQUEST_BOOKING_PREFS_NAME, MODE_PRIVATE).edit()
                .putString(REQUEST_BOOKING_DATA, json)
                .apply();
    }

    private void writeCancel() {
        BookingService.shareInstance(this).removeBookingChangeListener();
        mHandlerSendingTimeout.removeCallbacks(mSendingChecker);
        // The listener and the answer timer are removed before status 32 is written, so neither
        // reacts after this cancel.
        BookingService.shareInstance(this).updateBookStatus(32);
        finishedTrip();
    }

    public void clientCancelBooking() {
        try {
            // With no current booking in BookingService there is nothing to cancel remotely, and
            // the activity just finishes.
            if (BookingService.shareInstance(this).mBooking == null) //booking is null
            {
                finishedTrip();
                return;
            }

            // Remove promotion code service request
            if (!Utils.stringIsNullOrEmpty(mBookData.getPromotionCode()))
                PromotionViewModel.getInstance(this).cancelPromotionCode(new VivuDataCallback<Boolean>() {
                });
            writeCancel();
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            // The answer timer is removed even when cancelling throws.
            mHandlerSendingTimeout.removeCallbacks(mSendingChecker);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_booking);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusbarColor(this, Color.TRANSPARENT);
        BusProvider.getInstance().register(this);
        Timber.d("#time stamp now: " + Timestamp.now().toDate().getTime());
        final AppConfig appConfig = PrefsUtils.self().getAppConfig();
        if (appConfig != null) {
            try {
                if (appConfig.booking_configure != null && appConfig.booking_configure.client_request_timeout > 0) {
                    // Config value is in seconds, for example 20 becomes 20000; zero or negative
                    // leaves the current timeout unchanged.
                    SENDING_TIMEOUT = appConfig.booking_configure.client_request_timeout * 1000L;
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        initMaps();

        mBookViewModel = BookingViewModel.getInstance(this);
        mBookViewModel.createBookData();
        mBookData = mBookViewModel.getBookingData().clone();

        // Without intent booking info a new request is built and drivers are searched. With it,
        // the booking was already sent, so only the answer timer and the status listeners are
        // started.
        if (getIntent().getExtras() == null || !getIntent().hasExtra(Constants.Keys.kTripBookInfo)) {
            checkCurrentTripBeforeFindDrivers();
        } else {
            mBookData = getIntent().getExtras().getParcelable(Constants.Keys.kTripBookInfo);
            // A null booking parcel ends the screen immediately.
            if (mBookData == null) {
                finishedTrip();
                return;
            } else {
                mHandlerSendingTimeout.postDelayed(mSendingChecker, SENDING_TIMEOUT);
                listenerTripBookCallback();
            }

            FirebaseService.shareInstance().getDriver(mBookData.getDriverFirebaseId(), new VivuDataCallback<Driver>() {
                @Override
                public void onGotData(Driver returnData) {
                    super.onGotData(returnData);
                    if (returnData == null) return;
                    DriverSearch driverSearch = new DriverSearch();
                    driverSearch.setFullName(returnData.user.getFullName());
                    driverSearch.setAvatarUrl(returnData.user.getAvatarUrl());
                }
            });

            setBookInfo();
        }

    }

    /**
     * Removes the status value and booking change listeners and both timers, and disposes pending order requests
     * so their callbacks no longer reach this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BookingService.shareInstance(this).removeBookingStatusValue();
        mHandlerSendingTimeout.removeCallbacks(mSendingChecker);
        stopWriteTimeoutCallback();
        removeTripBookListener();
        disposable.clear();
        try {
            // Errors while dismissing the dialog or the loading view are logged, so teardown still
            // completes.
            Dialog.dismissCurrentDialog();
            dismissLoading();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back key is ignored on this screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onPause() {
        // Cleared before super, so callbacks arriving during the pause park their dialogs instead
        // of showing them.
        this.isResumed = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.isResumed = true;
        // Runs the single parked dialog once the screen is visible again, then forgets it.
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The named subclass gives Gson a concrete type whose generic arguments it can read, which
     * fromJson in initTripToFindDriver needs.
     */
    private static class RequestBookingData extends LinkedHashMap<String, List<DriverSearch>> {

    }
}
