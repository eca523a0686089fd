/*
 * Runs the passenger screen while a trip is in progress. The screen has a map with driver, pickup
 * and drop-off markers and a route polyline, a sliding info panel, a cancel view and a chat
 * fragment. onCreate reconciles the Booking restored from saved state with the shared
 * BookingService instance. initData then loads BookInfo and, when it has a trip id, starts chat
 * and the booking listeners. Booking info and status updates go to onBookingChanged, which takes
 * the started, finished or cancelled path and then redraws the markers. Driver positions from
 * FirebaseService move the driver marker. onResume subscribes again, re-checks the trip status and
 * shows any dialogs that were deferred while the activity was inactive.
 */
package client.facecar.com.ui.intrip;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.booking.BookCommand;
import client.facecar.com.models.booking.BookEstimate;
import client.facecar.com.models.booking.BookExtra;
import client.facecar.com.models.booking.Booking;
import client.facecar.com.screens.activities.CheckInActivity;
import client.facecar.com.screens.activities.OperationMainActivity;
import client.facecar.com.screens.activities.RatingActivity;
import client.facecar.com.services.LocationService;
import client.facecar.com.services.NavigationService;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.booking.BookingService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel;
import client.facecar.com.ui.chatview.ChatView;
import client.facecar.com.ui.mapview.MapViewModel;
import client.facecar.com.ui.mapview.MapsFragment;
import client.facecar.com.ui.mapview.OnMapViewCallack;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.StatusBarUtil;
import client.facecar.com.utils.Tracking;
import client.facecar.com.utils.Utils;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.PolyUtil;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.Route;
import vn.solbetor.androidx.data.models.booking.TripHistory;
import vn.solbetor.androidx.data.tracking.TrackingUtils;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.args.BookingStatus;
import vn.solbetor.androidx.shared.args.VatoService;
import vn.solbetor.androidx.shared.data.model.location.ShortLocation;
import vn.solbetor.androidx.shared.data.model.user.Driver;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardStatus;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;
import vn.solbetor.androidx.shared.utils.NetworkUtils;

public class InTripActivity extends SupperActivity {

    /**
     * Kept in sync with BookingService's booking and saved under the "Booking" key in
     * onSaveInstanceState.
     */
    private Booking mBooking;
    /**
     * The latest route delivered to mRouteCallback; addMarkerStart uses its duration for the
     * pickup label.
     */
    private Route mCurrerntRoute;
    /**
     * Created from the first driver location, moved on later updates, and used by reloadDirection
     * as the route start.
     */
    private Marker mDriverMarker;
    private MapsFragment mMapView;
    /**
     * Last known driver position; reloadDirection uses it to create the driver marker when none
     * exists yet.
     */
    private ShortLocation mDriverLocation;
    private BookingService mBookService;
    /**
     * Trip info taken from the intent, from saved state, or from the booking-info listener; most
     * methods read it directly.
     */
    private BookInfo mBookData;
    /**
     * Encoded path of driver positions, extended point by point in updatePolylineRealtime and
     * persisted through MapViewModel.
     */
    private String mPolylineRealtime;
    /**
     * When this is empty, a driver cancellation on a service other than express shows the generic
     * trip-cancel dialog instead of the retry dialog.
     */
    private String mBookFromRequest;
    /**
     * Inflated once and reused by every showFinishedMessage call.
     */
    private View finishedView;
    private boolean isRating;
    /**
     * Refreshed in onBookingChanged; while its status is completed, the panel is forced to stay
     * expanded.
     */
    private BookCommand lastCommand;
    private ChatView mChatHead;

    @Bind(R.id.view_alpha)
    RelativeLayout mViewAlpha;
    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout mSlideUpView;
    @Bind(R.id.infor_in_trip)
    InTripInfoView mInfoView;
    @Bind(R.id.reason_cancel_in_trip)
    InTripCancelView mViewCancelTrip;
    @Bind(R.id.close)
    ImageView mBtnClose;
    /**
     * Set 3 seconds after the first non-zero panel height is handled, so later height callbacks do
     * not collapse the panel again.
     */
    private boolean hasSetupSlidingView;
    /**
     * Dialog actions created while the activity was inactive; onResume runs each one once and then
     * clears it.
     */
    private Runnable runnableShowNotifyDriverCancelTrip;
    private Runnable runnableShowNotifyTripCancel;

    /**
     * Passed to mInfoView: cancelTrip shows the cancel-reason view, and closing that view hides
     * the soft keyboard.
     */
    InTripAction inTripAction = new InTripAction() {
        @Override
        public void cancelTrip() {
            mViewCancelTrip.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCloseViewCancel() {
            KeyboardUtils.hideKeyboardIfNeed(InTripActivity.this);
        }
    };

    /**
     * Receives routes from LocationService. After the trip has started, it records the in-trip
     * distance and duration, updates the arrival label and unregisters itself. Before that, while
     * in trip, it records the pickup estimate and the minutes shown on the pickup marker.
     */
    private VivuDataCallback<Route> mRouteCallback = new VivuDataCallback<Route>() {
        @Override
        public void onGotData(Route result) {
            super.onGotData(result);
            mCurrerntRoute = result;
            if (mCurrerntRoute != null) {
                BookEstimate estimate = new BookEstimate();
                if (mBookService.isTripStarted()) {
                    estimate.intripDistance = (long) mCurrerntRoute.getDistance();
                    estimate.intripDuration = (long) mCurrerntRoute.getDuration();
                    updateMarkerEnd((long) mCurrerntRoute.getDuration());
                    removeRouteCallback();
                } else if (mBookService.isInTrip()) {
                    estimate.receiveDistance = (long) mCurrerntRoute.getDistance();
                    estimate.receiveDuration = (long) mCurrerntRoute.getDuration();
                    updateMarkerStart((long) mCurrerntRoute.getDuration());
                }
                // Only the first estimate is stored; later routes update the markers and polyline
                // but leave an existing estimate unchanged.
                if (mBookService.mBooking.estimate == null) {
                    mBookService.mBooking.estimate = estimate;
                }
                updatePolyline(result.getOverviewPolyline());
                mInfoView.reloadStatusTitle(result);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("intrip activity oncreate");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ?
                        R.layout.activity_maps_book_trip_info :
                        R.layout.activity_in_trip_kitkat
        );
        ButterKnife.bind(this);
        initStatusBar();
        mBookService = BookingService.shareInstance(this);
        // On a fresh create mBooking is still null here, so it is taken from saved state only
        // after recreation.
        if (mBooking == null && savedInstanceState != null) {
            if (savedInstanceState.containsKey("Booking")) {
                mBooking = savedInstanceState.getParcelable("Booking");
            }
        }
        // If the shared service already holds a booking, that one wins; otherwise the service is
        // seeded with the restored booking.
        if (mBooking != null) {
            if (BookingService.shareInstance(this).mBooking == null) {
                BookingService.shareInstance(this).mBooking = mBooking;
            } else {
                mBooking = BookingService.shareInstance(this).mBooking;
            }
        }
        // For a finished trip the restored booking is pushed into the service when needed, the
        // panel is shown fully opaque and the close button is hidden.
        if (BookingService.shareInstance(this).isFinishedTrip()) {
            if (BookingService.shareInstance(this).mBooking == null &&
                    savedInstanceState != null) {
                if (savedInstanceState.containsKey("Booking")) {
                    BookingService.shareInstance(this).mBooking = savedInstanceState.getParcelable("Booking");
                }
            }
            mInfoView.reloadStatusTitle(null);
            mInfoView.reloadButtonActions();
            mViewAlpha.setAlpha(1);
            mBtnClose.setVisibility(View.GONE);
        } else {
            // Only a fresh start marks the trip as in-trip and adopts the service's booking; a
            // recreated activity keeps what was restored above.
            if (savedInstanceState == null) {
                BookingViewModel.getInstance(this).setTripStatus(BookingViewModel.BookStatus.kBookStatusInTrip);
                mBooking = BookingService.shareInstance(this).mBooking;
            }
        }
        mInfoView.setInTripAction(inTripAction);
        // From here routes flow into mRouteCallback; onDestroy and removeRouteCallback unregister
        // it.
        LocationService.shareInstance(this).setMyRouteCallback(this.mRouteCallback);
        // initData has to run before initMessageViewListener and listenerKeyBoard, because
        // initData is where mChatHead is assigned.
        initData(savedInstanceState);
        initMapView();
        initDetailView();
        initMessageViewListener();
        listenerKeyBoard();
        setupSlideUpView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three removals share one try block, so an exception in an earlier one skips the
        // removals after it.
        try {
            Timber.d("### in trip destroy");
            LocationService.shareInstance(this).removeMyRouteCallback(mRouteCallback);
            mBookService.removeBookingChangeListener();
            mChatHead.removeListenerChat();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back on recreation: the Booking in onCreate and the BookInfo in
        // initData.
        outState.putParcelable("Booking", mBooking);
        outState.putParcelable("BookInfo", mBookData);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the driver-location listener; onResume registers it again.
        removeDriverMove();
        if (mBookData != null) {
            // Saves the trip for a later rating only while it is in progress and no rating record
            // exists yet for its trip id.
            if (mBookService.isInTrip()) {
                //nếu chưa rating cho trip và có booking data => lưu lại thông tin trip để rating sau
                if (!UserDataService.shareInstance().existCurrentRating(this, mBookData.getTripId())) {
                    mBookService.saveCurrentRating(mBookData);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!NetworkUtils.isNetworkAvailable())
            Dialog.showAlertNetwork(this);
        try {
            // Each resume subscribes to driver moves again and re-fetches the trip detail, so
            // status changes missed while paused are picked up.
            listenerDriverMove();
            fetchTripWhenDisconnect();
            // A trip that completed while the screen was in the background goes straight to the
            // finished state.
            if (BookingService.shareInstance(this).isTripCompleted(mBooking)) {
                onTripFinished();
            }
            // Dialogs deferred by onDriverCanceled or fetchTripWhenDisconnect are shown now, at
            // most once each.
            if (runnableShowNotifyTripCancel != null) {
                Utils.runOnUiThread(runnableShowNotifyTripCancel);
                runnableShowNotifyTripCancel = null;
            }
            if (runnableShowNotifyDriverCancelTrip != null) {
                Utils.runOnUiThread(runnableShowNotifyDriverCancelTrip);
                runnableShowNotifyDriverCancelTrip = null;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it only hides the chat content and restores the transparent
        // status bar, so this key never leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (mChatHead != null) {
                    mChatHead.hideContentChat();
                    initStatusBar();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the BookInfo from intent extras, lets saved state override it, and only when the trip
     * id is non-empty starts chat and the listeners and records the current trip. Any exception is
     * logged, which leaves later setup steps (the route clear included) skipped.
     */
    private void initData(@Nullable Bundle savedInstanceState) {
        try {
            Bundle bd = getIntent().getExtras();
            if (bd != null) {
                mBookFromRequest = bd.getString(Constants.Keys.KBookFrom);
                mBookData = bd.getParcelable(Constants.Keys.kTripBookInfo);
            }
            if (savedInstanceState != null && savedInstanceState.containsKey("BookInfo")) {
                mBookData = savedInstanceState.getParcelable("BookInfo");
            }
            if (mBookData != null) {
                if (!Utils.stringIsNullOrEmpty(mBookData.getTripId())) {
                    initChat(mBookData);
                    fetchAllData();
                    UserDataService.shareInstance().saveCurrentTrip(this, mBookData);
                    if (getIntent() != null) {
                        // When opened with the kFromBookManager flag set to true, it also
                        // subscribes to status changes for this trip and fetches its detail; a
                        // status detail of 21 shows the finished message without rating.
                        if (getIntent().hasExtra(Constants.Keys.kFromBookManager)) {
                            if (getIntent().getExtras().getBoolean(Constants.Keys.kFromBookManager)) {
                                mBookService.listenerBookingStatusChange(mBookData);
                                mBookService.getTripDetail(mBookData.getTripId(), new VivuDataCallback<TripHistory>() {
                                    @Override
                                    public void onGotData(TripHistory result) {
                                        super.onGotData(result);
                                        if (result.getStatusDetail() == 21L) {
                                            showFinishedMessage(false);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
            // The temporary route in BookingViewModel is cleared whether or not a trip id was
            // present.
            BookingViewModel.getInstance(this).clearTermRoute();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @SuppressLint("InflateParams")
    private void showFinishedMessage(boolean needShowRatingView) {
        try {
            if (finishedView == null) {
                finishedView = getLayoutInflater().inflate(R.layout.dialog_finished_message, null, false);
            }
            // The click listener is replaced on each call, so the needShowRatingView of the latest
            // call decides what confirm does.
            finishedView.findViewById(vn.futa.taxioperation.R.id.btn_confirm).setOnClickListener(v -> {
                BookingViewModel.getInstance(this).setTripStatus(BookingViewModel.BookStatus.kBookStatusCompleted);
                if (needShowRatingView) {
                    showRatingBar();
                } else {
                    closeView();
                }
            });
            ViewGroup content = findViewById(android.R.id.content);
            if (content != null) {
                // A view can have only one parent, so the reused view is detached from its
                // previous parent before being added again.
                ViewGroup parent = (ViewGroup) finishedView.getParent();
                if (parent != null) {
                    parent.removeView(finishedView);
                }
                content.addView(finishedView);
            }
        } catch (Exception e) {
            Timber.e(e);
            Timber.e(e);
        }
    }

    private void initMapView() {
        mMapView = (MapsFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Once the map is ready it moves to the user's current location, if one is known, and
        // hides the my-location layer.
        mMapView.setMapCallbackListener(new OnMapViewCallack() {
            @Override
            public void onMapReady() {
                super.onMapReady();
                if (LocationService.shareInstance(InTripActivity.this).currentLocation != null)
                    mMapView.moveMapToLocation(LocationService.shareInstance(InTripActivity.this).currentLocation, false);
                mMapView.hideMyLocation();
            }
        });
    }

    private void initMessageViewListener() {
        // Only attached when initChat found the chat fragment; any unread count above zero flags
        // new messages on the info view.
        if (mChatHead != null)
            mChatHead.setOnMessageReceiver(count -> {
                mInfoView.newMessageInCome(count > 0);
            });
    }

    private void listenerDriverMove() {
        try {
            // Uses the driver's firebase id from mBookData; if mBookData is null the exception is
            // caught and logged, and no listener is set.
            FirebaseService.shareInstance().listenerDriverLocationChanged(mBookData.getDriverFirebaseId(), new VivuDataCallback<ShortLocation>() {
                @Override
                public void onGotData(ShortLocation result) {
                    super.onGotData(result);
                    if (result != null) {
                        onDriverMove(result);
                        mDriverLocation = result;
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The first location creates the driver marker and draws the route. Later ones move the marker
     * and, for trip type 20 after the trip has started, extend the driver's path.
     */
    private void onDriverMove(ShortLocation result) {
        if (result != null) {
            try {
                LatLng location = new LatLng(result.getLat(), result.getLon());
                if (mDriverMarker == null) {
                    mDriverMarker = mMapView.addDriverMarker(mBookData.getDriverFirebaseId(), location, mBookData.getServiceId());
                    checkToDrawPolyline();
                } else {
                    mMapView.updateMarker(mDriverMarker, location);
                    if (mBookData.getTripType() == 20L && mBookService.isTripStarted()) {
                        updatePolylineRealtime(location);
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Labels the pickup marker with whole minutes, truncated but at least 1 for any positive
     * duration: 150 s gives "2", 30 s gives "1", 0 gives "0". If the marker does not exist yet, it
     * is added instead with its own label.
     */
    private void updateMarkerStart(long duration) {
        if (mMapView.getMarkerStart() == null) {
            addMarkerStart();
        } else {
            String time = String.format("%s", duration > 0 ? Math.max(duration / 60, 1) : 0);
            Bitmap bm = MapViewModel.getCustomMarker(this, null, 30, time);
            mMapView.getMarkerStart()
                    .setIcon(BitmapDescriptorFactory.fromBitmap(bm));
        }
    }

    /**
     * Shows the arrival time on the drop-off marker: the seconds are turned into milliseconds,
     * added to the current timestamp and formatted as HH:mm, so 600 s at 14:05 gives "14:15". Does
     * nothing if there is no end marker.
     */
    private void updateMarkerEnd(long duration) {
        if (mMapView.getMarkerEnd() != null) {
            duration = duration * 1000;
            try {
                Bitmap bm = MapViewModel.getCustomMarker(this, null, 31,
                        Utils.getDateByFormat(duration + Utils.getTimeStamp(), "HH:mm"));
                mMapView.getMarkerEnd()
                        .setIcon(BitmapDescriptorFactory.fromBitmap(bm));
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initDetailView() {
        mSlideUpView.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                mInfoView.visibleViewInfo(newState == SlidingUpPanelLayout.PanelState.EXPANDED);
                if (lastCommand != null && lastCommand.status == BookingStatus.BookStatusCompleted) {
                    mSlideUpView.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
            }
        });
        // Applied before the touch listener so the panel gets its bottom margin on devices with a
        // navigation bar.
        refactorDetailView(mInfoView);
        mSlideUpView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (lastCommand != null && lastCommand.status == BookingStatus.BookStatusCompleted) {
                    mSlideUpView.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    return true;
                }
            }
            return false;
        });
    }

    private void reloadMarkerOnMaps() {
        // Runs at the end of every onBookingChanged. Once the trip has started, the pickup marker
        // is rebuilt with its started-state icon and the drop-off marker is added; while in trip,
        // only the pickup marker is added.
        try {
            if (mBookService.isTripStarted()) {
                mMapView.removeMarker(mMapView.getMarkerStart());
                addMarkerStart();
                addMarkerEnd();
            } else if (mBookService.isInTrip()) {
                addMarkerStart();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    //add marker vị trí start của user
    private void addMarkerStart() {
        try {
            // Icon type 1 once the trip has started, otherwise 30 with a minutes label. This label
            // rounds (90 s becomes 1.5 and then 2) rather than truncating as updateMarkerStart
            // does.
            int type = mBookService.isTripStarted() ? 1 : 30;
            String time = null;
            if (type == 30 && mCurrerntRoute != null) {
                long duration = mCurrerntRoute.getDuration() > 0 ? Math.round(Math.max(mCurrerntRoute.getDuration() / 60.0, 1.0)) : 0;
                time = String.format("%s", duration);
            }
            Bitmap bm = MapViewModel.getCustomMarker(this, null, type, time);
            // Without a bitmap nothing is added, and no polyline check runs from here.
            if (bm == null) return;
            mMapView.addMarkerStart(
                    new LatLng(mBookData.getStartLat(), mBookData.getStartLon()),
                    bm);
            if (mMapView.getMarkerStart() != null)
                mMapView.getMarkerStart().setTag(type);
            checkToDrawPolyline();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    //add marker vị trí end của user
    private void addMarkerEnd() {
        // An end latitude of 0 is treated as having no destination, so no end marker is added; the
        // polyline check still runs.
        if (mBookData.getEndLat() != 0) {
            LatLng location = new LatLng(mBookData.getEndLat(), mBookData.getEndLon());
            // After the trip starts, the label is the arrival clock time computed from the booking
            // duration in seconds; before that, the marker has no label.
            Bitmap bm = mBookService.isTripStarted() ? MapViewModel.getCustomMarker(this, null,
                    31, Utils.getDateByFormat(
                            Utils.getTimeStamp() + (mBookService.mBooking.info.getDuration() * 1000L),
                            "HH:mm")) : MapViewModel.getCustomMarker(this, null, 31, null);
            mMapView.addMarkerEnd(location, bm);
            if (mMapView.getMarkerEnd() != null)
                mMapView.getMarkerEnd().setTag(31);
        }
        checkToDrawPolyline();
    }

    private void fetchTripWhenDisconnect() {
        // Called from onResume and onNetworkAvailable to resync with the server. A null result, or
        // status detail 51 or 32, shows the finished message without rating. Detail 21 or status
        // 20 shows it with rating. Detail 45, 41 or 44 shows the driver-cancel dialog, deferred if
        // the activity is inactive. Any other result re-subscribes through fetchAllData.
        mBookService.getTripDetail(mBookData.getTripId(), new VivuDataCallback<TripHistory>() {
            @Override
            public void onGotData(TripHistory result) {
                super.onGotData(result);
                {
                    if (result != null) {
                        if (result.getStatusDetail() == 21L
                                || result.getStatus() == 20L) {
                            showFinishedMessage(true);
                            return;
                        }
                        if (result.getStatusDetail() == 45L ||
                                result.getStatusDetail() == 41L ||
                                result.getStatusDetail() == 44L) {
                            runnableShowNotifyDriverCancelTrip = () -> showNotifyDriverCancelTrip();
                            if (SupperActivity.isActive()) {
                                Utils.runOnUiThread(runnableShowNotifyDriverCancelTrip);
                                runnableShowNotifyDriverCancelTrip = null;
                            }
                            return;
                        }
                        if (result.getStatusDetail() == 51L || result.getStatusDetail() == 32L) {
                            showFinishedMessage(false);
                            return;
                        }
                    } else {
                        showFinishedMessage(false);
                        return;
                    }
                    fetchAllData();
                }
            }
        });
    }

    private void fetchAllData() {
        // Booking-info updates are handled on the UI thread. A non-null result replaces mBookData;
        // a null result re-runs the handling with the data already held.
        mBookService.listenerBookingInfoChange(new VivuDataCallback<BookInfo>() {
            @Override
            public void onGotData(BookInfo result) {
                super.onGotData(result);
                Utils.runOnUiThread(() -> {
                    try {
                        if (result != null) {
                            mBookData = result;
                            onBookingChanged();
                            mInfoView.notifyDataChanged(result);
                        } else {
                            if (mBookData != null) {
                                onBookingChanged();
                                mInfoView.notifyDataChanged(mBookData);
                            }
                        }
                        if (mBookData != null) {
                            Timber.d("listenerBookingInfoChange: " + mBookData.getTripId());
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                });
            }
        }, mBookData);
        // On each status change the temporary route is cleared and onBookingChanged runs. Once the
        // driver has fulfilled the booking, the listeners are removed and the panel is locked open
        // on the bill and the block-driver option.
        mBookService.listenerBookingStatusChange(new VivuDataCallback<List<BookCommand>>() {
            @Override
            public void onGotData(List<BookCommand> result) {
                super.onGotData(result);
                BookingViewModel.getInstance(InTripActivity.this).clearTermRoute();
                onBookingChanged();
                if (mBookService.isDriverFulfilledCurrentBooking()) {//nếu trip đã hoàn thành
                    mBookService.removeBookingChangeListener();
                    mSlideUpView.setTouchEnabled(false);
                    mInfoView.visibleViewInfo(true);
                    mSlideUpView.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    mInfoView.showBillInfo();
                    mInfoView.showBlockDriver();
                }
            }
        });
    }

    /**
     * Checks the cases in order: fulfilled, then cancelled by driver or admin, then cancelled by
     * customer, then started. An applied promotion code is cancelled before the status is
     * switched. The markers are reloaded afterwards even if a branch throws.
     */
    private void onBookingChanged() {
        try {
            lastCommand = mBookService.getLastBookCommand();
            if (mBookService.isDriverFulfilledCurrentBooking()) {//nếu trip đã hoàn thành
                onTripFinished();
            } else {
                if (mBookService.isCurrentBookingCancelledByDriver() ||
                        mBookService.isCurrentBookingCancelledByAdmin()) {
                    mBookService.removeBookingChangeListener();
                    // Without a promotion code the driver-cancel path runs at once; with one, it
                    // runs only after the promotion cancel reports back.
                    if (Utils.stringIsNullOrEmpty(mBookData.getPromotionCode())) {
                        BookingViewModel.getInstance(InTripActivity.this).setTripStatus(BookingViewModel.BookStatus.kBookStatusDriverCanceled);
                        onDriverCanceled();
                    } else {
                        if (SupperActivity.isActive())
                            showLoading();
                        PromotionViewModel.getInstance(this).cancelPromotionCode(new VivuDataCallback<Boolean>() {
                            @Override
                            public void onGotData(Boolean result) {
                                super.onGotData(result);
                                Utils.runOnUiThread(() -> {
                                    dismissLoading();
                                    BookingViewModel.getInstance(InTripActivity.this).setTripStatus(BookingViewModel.BookStatus.kBookStatusDriverCanceled);
                                    onDriverCanceled();
                                });
                            }
                        });
                    }
                } else {
                    if (mBookService.isCurrentBookingCancelledByCustomer()) {
                        // For a customer cancel, success and failure of the promotion release both
                        // lead to the same status and closeView, so the screen always closes.
                        if (!Utils.stringIsNullOrEmpty(mBookData.getPromotionCode())) {
                            showLoading();
                            PromotionViewModel.getInstance(this).cancelPromotionCode(new VivuDataCallback<Boolean>() {
                                @Override
                                public void onGotData(Boolean result) {
                                    super.onGotData(result);
                                    dismissLoading();
                                    Utils.runOnUiThread(() -> {
                                        BookingViewModel.getInstance(InTripActivity.this).setTripStatus(BookingViewModel.BookStatus.kBookStatusClientCanceled);
                                        closeView();
                                    });
                                }

                                @Override
                                public void onGotDataFailed(Exception e) {
                                    super.onGotDataFailed(e);
                                    dismissLoading();
                                    Utils.runOnUiThread(() -> {
                                        BookingViewModel.getInstance(InTripActivity.this).setTripStatus(BookingViewModel.BookStatus.kBookStatusClientCanceled);
                                        closeView();
                                    });
                                }
                            });
                        } else {
                            BookingViewModel.getInstance(InTripActivity.this).setTripStatus(BookingViewModel.BookStatus.kBookStatusClientCanceled);
                            closeView();
                        }
                    } else {
                        if (mBookService.isCurrentBookingStartedByDriver()) //nếu trip đang cho chạy trip
                            onTripStarted();
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        reloadMarkerOnMaps();
    }

    private void onTripStarted() {
        // Removes the pickup route. If the cancel view is open, it is hidden and a toast tells the
        // user the driver is coming.
        try {
            playSound();
            mMapView.removePolyline();
            Utils.runOnUiThread(() -> {
                if (SupperActivity.isActive()) {
                    if (mViewCancelTrip.isShown()) {
                        mViewCancelTrip.setVisibility(View.GONE);

                        Toast.makeText(InTripActivity.this,
                                getString(R.string.s_driver_comming),
                                Toast.LENGTH_LONG).show();
                    }
                }
            });
            BookingViewModel.getInstance(InTripActivity.this).setTripStatus(BookingViewModel.BookStatus.kBookStatusTripStarted);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Plays the success sound, expands and locks the panel (this also hides the chat content) and
     * clears every promotion state.
     */
    private void onTripFinished() {

        try {
            playSound();
            showUpDetailView();
            mSlideUpView.setTouchEnabled(false);
            BookingViewModel.getInstance(this).clearPromotionCodeApplied();
            PromotionViewModel.getInstance(this).clearInstance();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void onDriverCanceled() {

        // The cancel sound's player releases itself when playback completes.
        final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.cancel);
        mediaPlayer.setLooping(false);
        mediaPlayer.setOnCompletionListener(mp -> mp.release());
        mediaPlayer.start();

        // For express service the panel is locked open and the cancel view is hidden before the
        // driver-cancel dialog. Every path stores a runnable that runs at once when the activity
        // is active, or is left for onResume.
        if (mBookData.getServiceId() == VatoService.VatoServiceExpress) {
            mSlideUpView.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            mSlideUpView.setTouchEnabled(false);
            mViewCancelTrip.setVisibility(View.GONE);
            runnableShowNotifyDriverCancelTrip = () -> showNotifyDriverCancelTrip();
            if (SupperActivity.isActive()) {
                Utils.runOnUiThread(runnableShowNotifyDriverCancelTrip);
                runnableShowNotifyDriverCancelTrip = null;
            }
        } else {
            if (Utils.stringIsNullOrEmpty(mBookFromRequest)) {
                runnableShowNotifyTripCancel = () -> showNotifyTripCancel();
                if (SupperActivity.isActive()) {
                    Utils.runOnUiThread(runnableShowNotifyTripCancel);
                    runnableShowNotifyTripCancel = null;
                }
            } else {
                runnableShowNotifyDriverCancelTrip = () -> showNotifyDriverCancelTrip();
                if (SupperActivity.isActive()) {
                    Utils.runOnUiThread(runnableShowNotifyDriverCancelTrip);
                    runnableShowNotifyDriverCancelTrip = null;
                }
            }
        }

        // The tracking payload sends price, tip and end address as fixed placeholders when the
        // trip type is 20; the promotion code is added only when present.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_user_id", "" + mBookData.getClientUserId());
            jsonObject.put("driver_user_id", "" + mBookData.getDriverUserId());
            jsonObject.put("trip_type", mBookData.getTripType() == 20 ? "fast_book" : "fixed_book");
            jsonObject.put("trip_price", mBookData.getTripType() == 20 ? "0" : mBookData.getPrice());
            jsonObject.put("trip_tip", mBookData.getTripType() == 20 ? "0" : mBookData.getAdditionPrice());
            jsonObject.put("trip_face", mBookData.getFarePrice());
            jsonObject.put("trip_end_address", mBookData.getTripType() == 20 ? "fast_book" : mBookData.getEndAddress());
            jsonObject.put("trip_start_address", mBookData.getStartAddress());
            jsonObject.put("trip_distance", mBookData.getDistance());
            jsonObject.put("trip_id", mBookData.getTripId());
            // Mã ưu đãi được sử dụng(nếu có).
            if (!Utils.stringIsNullOrEmpty(mBookData.getPromotionCode())) {
                jsonObject.put("trip_promotion_code", mBookData.getPromotionCode());
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        Tracking.sendClickEventMixpanel("INTRIP", "in_trip_cancel_server", jsonObject);
    }

    private void showNotifyDriverCancelTrip() {
        // isShowingDialog blocks a second dialog until closeView resets the flag.
        if (isShowingDialog) return;
        String message = getString(mBookData.getServiceId() == VatoService.VatoServiceExpress ? R.string.delivery_book_new_delivery
                : R.string.trip_book_new_trip);
        String title;
        String btnText;
        Dialog.OnNewDialogConfirm listener;
        // For express service the message becomes the end reason when the last command is a failed
        // delivery or an in-trip driver cancel, and falls back to the delivery-failed title when
        // no reason is set. In both branches the left button closes the screen and the right one
        // starts a new booking.
        if (mBookData != null && mBookData.getServiceId() == VatoService.VatoServiceExpress) {
            //nếu driver trả hàng => hiển thị thông tin trả hàng
            BookCommand command = BookingService.shareInstance(this).getLastBookCommand();
            if (command != null && (command.status == BookingStatus.BookStatusDeliveryFailed || command.status == BookingStatus.BookStatusDriverCancelIntrip)) {
                message = String.format(getString(R.string.s_end_reason_value),
                        !Utils.stringIsNullOrEmpty(mBookData.getEnd_reason_value()) ? mBookData.getEnd_reason_value() :
                                getString(R.string.s_delivery_failed_title));
            } else if (!Utils.stringIsNullOrEmpty(mBookData.getEnd_reason_value())) {
                if (command != null && command.status == BookingStatus.BookStatusDriverCancelIntrip) {
                    message = String.format(getString(R.string.s_end_reason_value),
                            !Utils.stringIsNullOrEmpty(mBookData.getEnd_reason_value()) ? mBookData.getEnd_reason_value() :
                                    getString(R.string.s_delivery_failed_title));
                }
            }
            isShowingDialog = true;
            title = getString(R.string.s_delivery_failed_title);
            btnText = getString(R.string.s_trip_new_trip_button);
            listener = new Dialog.OnNewDialogConfirm() {
                @Override
                public void onLeftClicked() {
                    closeView();
                }

                @Override
                public void onRightClicked() {
                    onRetryBook();
                }
            };
        } else {
            isShowingDialog = true;
            title = getString(R.string.common_notification);
            btnText = getString(R.string.s_trip_new_trip_button);
            listener = new Dialog.OnNewDialogConfirm() {
                @Override
                public void onLeftClicked() {
                    closeView();
                }

                @Override
                public void onRightClicked() {
                    onRetryBook();
                }
            };
        }


        Dialog.showNewConfirmDialog(this, title,
                message,
                btnText, listener);
    }

    // draws the polyline saved in the booking if there is one, otherwise requests a new direction
    private void checkToDrawPolyline() {
        // Stored polylines are preferred. Once the trip has started, an in-trip polyline is drawn
        // and the arrival label refreshed. While in trip, a receive polyline is drawn and the
        // pickup label set when an estimate exists. Outside a trip nothing is drawn. Every other
        // case, including exceptions, falls back to reloadDirection.
        try {
            BookExtra extra = mBookService.mBooking.extra;
            if (extra != null) {
                if (mBookService.isTripStarted()) {
                    if (!Utils.stringIsNullOrEmpty(extra.polylineIntrip)) {
                        updatePolyline(extra.polylineIntrip);
                        updateMarkerEnd(mBookService.mBooking.info.getDuration());
                        return;
                    }
                } else if (!mBookService.isInTrip()) {
                    return;
                } else {
                    if (!Utils.stringIsNullOrEmpty(extra.polylineReceive)) {
                        updatePolyline(extra.polylineReceive);
                        if (mBookService.mBooking != null && mBookService.mBooking.estimate != null) {
                            updateMarkerStart(mBookService.mBooking.estimate.receiveDuration);
                            return;
                        }
                    }
                }
            }
            reloadDirection();
        } catch (Exception e) {
            Timber.e(e);
            reloadDirection();
        }
    }

    /**
     * Builds a route request from the driver marker (created from mDriverLocation if needed) to
     * the drop-off marker once started, or to the pickup marker while in trip. Nothing is drawn
     * when either end is missing.
     */
    private void reloadDirection() {
        LatLng startLocation = null;
        if (mDriverMarker != null) {
            startLocation = mDriverMarker.getPosition();
        } else {
            if (mDriverLocation != null) {
                try {
                    mDriverMarker = mMapView.addDriverMarker(mBookData.getDriverFirebaseId(),
                            new LatLng(mDriverLocation.getLat(), mDriverLocation.getLon()),
                            mBookData.getServiceId());
                    startLocation = mDriverMarker.getPosition();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
        LatLng endLocation = null;
        if (startLocation != null) {
            if (mBookService.isTripStarted()) {
                if (mMapView.getMarkerEnd() != null) {
                    endLocation = mMapView.getMarkerEnd().getPosition();
                }
            } else if (mBookService.isInTrip()) {
                if (mMapView.getMarkerStart() != null) {
                    endLocation = mMapView.getMarkerStart().getPosition();
                }
            }
        }
        if (endLocation != null) {
            mMapView.drawPolyline(startLocation, endLocation);
        }
    }

    private void updatePolyline(String polyline) {
        mMapView.drawPolyline(polyline);
    }

    /**
     * Prevents overlapping success sounds; it is cleared when playback completes.
     */
    private boolean isSoundPlaying;

    private void playSound() {

        if (!isSoundPlaying) {

            isSoundPlaying = true;

            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.success);
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> {
                isSoundPlaying = false;
                mp.release();
            });
        }

    }

    /**
     * Extends the stored path with the current driver point. If the path is empty it is loaded
     * from storage, then decoded, appended to, re-encoded and saved: three stored points become
     * four. The draw is scheduled 1500 ms later, so it uses the updated path.
     */
    private void updatePolylineRealtime(LatLng current) {
        runOnUiThread(() -> {
            if (Utils.stringIsNullOrEmpty(mPolylineRealtime)) {
                mPolylineRealtime = MapViewModel.getLastPolyline(InTripActivity.this);
            }
            List<LatLng> list = null;
            if (!Utils.stringIsNullOrEmpty(mPolylineRealtime)) {
                if (mPolylineRealtime.length() > 0)
                    list = PolyUtil.decode(mPolylineRealtime);
            }
            if (list == null)
                list = new ArrayList<>();
            if (current != null)
                list.add(current);
            if (list.size() > 0) {
                mPolylineRealtime = PolyUtil.encode(list);
                MapViewModel.saveLastPolyline(InTripActivity.this, mPolylineRealtime);
            }
        });
        Utils.runOnUiThread(() -> {
            mMapView.drawPolyline(mPolylineRealtime);
        }, 1500);
    }

    /**
     * Counterpart to listenerDriverMove, keyed by the same driver firebase id.
     */
    private void removeDriverMove() {
        if (mBookData != null) {
            FirebaseService.shareInstance().removeDriverLocationChangedListener(mBookData.getDriverFirebaseId());
        }
    }

    public void initStatusBar() {
        StatusBarUtil.setTransparent(this);
    }

    /**
     * Guards showNotifyDriverCancelTrip against stacking dialogs; closeView clears it.
     */
    private boolean isShowingDialog = false;

    /**
     * Marks a retry so the next screen can start a new booking, then leaves this screen.
     */
    private void onRetryBook() {
        BookingViewModel.getInstance(InTripActivity.this).setTripStatus(BookingViewModel.BookStatus.kBookStatusRetryNewOne);
        closeView();
    }

    private void showNotifyTripCancel() {
        // The tracking event is sent before the dialog, even if showing the dialog then fails.
        TrackingUtils.self().sendEventTracking(26, "INTRIP", "confirm_cancel_server", "click");
        try {

            Dialog.showNewOKDialog(this, getString(R.string.common_notification),
                    getString(R.string.m_some_error_with_booking_trip_back_to_home_for_new_trip), getString(R.string.s_back_to_home), () -> {
                        BookingViewModel.getInstance(InTripActivity.this).setTripStatus(1);
                        closeView();
                    });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Called by mRouteCallback once the trip has started, so later route updates stop changing the
     * estimate.
     */
    public void removeRouteCallback() {
        LocationService.shareInstance(this).removeMyRouteCallback(mRouteCallback);
    }

    @Override
    protected void onNetworkAvailable() {
        super.onNetworkAvailable();
        // Resyncs the trip state after connectivity returns, just as onResume does.
        fetchTripWhenDisconnect();
    }

    @OnClick(R.id.close)
    void closeTopOnClick() {
        // On a completed trip, a booking where the client and driver user ids are equal goes home
        // directly; any other opens rating. A tracking event is sent in both cases. Before
        // completion the button only collapses the panel.
        if (mBookService.isTripCompleted()) {
            if (mBookData.getClientUserId() == mBookData.getDriverUserId()) {
                onCompletedBook();
            } else {
                showRatingBar();
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("client_user_id", "" + mBookData.getClientUserId());
                jsonObject.put("driver_user_id", "" + mBookData.getDriverUserId());
                jsonObject.put("trip_type", mBookData.getTripType() == 20 ? "fast_book" : "fixed_book");
                jsonObject.put("trip_price", mBookData.getTripType() == 20 ? "0" : mBookData.getPrice());
                jsonObject.put("trip_tip", mBookData.getTripType() == 20 ? "0" : mBookData.getAdditionPrice());
                jsonObject.put("trip_face", mBookData.getFarePrice());
                jsonObject.put("trip_end_address", mBookData.getTripType() == 20 ? "fast_book" : mBookData.getEndAddress());
                jsonObject.put("trip_start_address", mBookData.getStartAddress());
                jsonObject.put("trip_distance", mBookData.getDistance());
                jsonObject.put("trip_id", mBookData.getTripId());
                // Mã ưu đãi được sử dụng (nếu có)
                if (!Utils.stringIsNullOrEmpty(mBookData.getPromotionCode())) {
                    jsonObject.put("trip_promotion_code", mBookData.getPromotionCode());
                }
            } catch (JSONException e) {
                Timber.e(e);
            }
            Tracking.sendClickEventMixpanel("TRIP_COMPLETED", "trip_completed", jsonObject);
        } else {
            hideDetailView();
        }
    }

    public void showChatHead() {
        if (mChatHead != null) {
            mInfoView.newMessageInCome(false);
            mChatHead.showContentChat();
            // The status bar turns black while chat is open; onKeyDown restores transparency.
            StatusBarUtil.setColor(InTripActivity.this, ContextCompat.getColor(this, android.R.color.black), 20);
        }
    }

    /**
     * Adds a 70 dp bottom margin when the device has a navigation bar; at density 3 that is 210
     * px.
     */
    private void refactorDetailView(View view) {
        if (Utils.hasNavBar(getResources())) {
            SlidingUpPanelLayout.LayoutParams params = (SlidingUpPanelLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, 0, 0, (int) (70 * Utils.getDensity(this)));
            view.setLayoutParams(params);
        }
    }

    private void hideDetailView() {
        mSlideUpView.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    private void showUpDetailView() {
        mSlideUpView.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        // mChatHead is set only when initData found a trip id; the exception from a null chat is
        // caught in onTripFinished.
        mChatHead.hideContentChat();
    }

    /**
     * Loads the driver, marks the trip completed, and opens rating unless this is an express trip
     * cancelled by the driver or admin. The activity finishes in either case.
     */
    public void showRatingBar() {
        FirebaseService.shareInstance().getDriver(mBookData.getDriverFirebaseId(), new VivuDataCallback<Driver>() {
            @Override
            public void onGotData(Driver result) {
                super.onGotData(result);
                BookingViewModel.getInstance(InTripActivity.this).setTripStatus(BookingViewModel.BookStatus.kBookStatusCompleted);
                if (mBookData.getServiceId() != VatoService.VatoServiceExpress || (mBookService != null &&
                        (!mBookService.isCurrentBookingCancelledByDriver() && !mBookService.isCurrentBookingCancelledByAdmin()))) {
                    MapViewModel.clearlastPolyline(InTripActivity.this);
                    RatingActivity.start(InTripActivity.this, result, mBookData);
                }
                InTripActivity.this.isRating = false;
                finish();
            }
        });
    }

    private void setupSlideUpView() {
        // On the first non-zero height, and after a 200 ms delay, the panel height becomes the
        // view height plus 24 dp and the map bottom padding the height plus 16 dp. For example,
        // 300 px at density 2 gives a 348 px panel. The map recentres 500 ms later, and the setup
        // flag is set 3 s later.
        mInfoView.setCallbackHeightOfView(new VivuDataCallback<Integer>() {
            @Override
            public void onGotData(Integer result) {
                super.onGotData(result);
                if (result == null) return;
                if (result != 0 && !hasSetupSlidingView) {
                    Utils.runOnUiThread(() -> {

                        InTripActivity.this.mSlideUpView.setPanelHeight(result + Utils.convertDpToPixel(24, InTripActivity.this));
                        mSlideUpView.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        mMapView.setPaddingGoogleMap(0, 0, 0, result + Utils.convertDpToPixel(16, InTripActivity.this));
                        mMapView.setLocationPosition(Utils.convertDpToPixel(20, InTripActivity.this),
                                0,
                                Utils.convertDpToPixel(16, InTripActivity.this),
                                result + Utils.convertDpToPixel(16, InTripActivity.this));
                        Utils.runOnUiThread(() -> mMapView.onMyLocationClicked(), 500);
                        Utils.runOnUiThread(() -> hasSetupSlidingView = true, 3000);
                    },200);
                }

            }
        });
    }

    /**
     * Path for a completed booking whose client and driver ids match: tracking, completed status,
     * cleared path, then the home screen.
     */
    public void onCompletedBook() {
        sendEventCompletedTrip();
        BookingViewModel.getInstance(this).setTripStatus(BookingViewModel.BookStatus.kBookStatusCompleted);
        MapViewModel.clearlastPolyline(this);
        NavigationService.shareInstance().loadHomeView(this);
    }

    private void sendEventCompletedTrip() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_user_id", "" + mBookData.getClientUserId());
            jsonObject.put("driver_user_id", "" + mBookData.getDriverUserId());
            jsonObject.put("trip_type", mBookData.getTripType() == 1 ? "completed_book" : "fixed_book");
            jsonObject.put("trip_price", mBookData.getPrice());
            jsonObject.put("trip_tip", mBookData.getAdditionPrice());
            jsonObject.put("trip_face", mBookData.getFarePrice());
            jsonObject.put("trip_end_address", mBookData.getEndAddress());
            jsonObject.put("trip_start_address", mBookData.getStartAddress());
            jsonObject.put("trip_distance", mBookData.getDistance());
            jsonObject.put("trip_id", mBookData.getTripId());
            // The promotion code is always put here, even when it is empty.
            jsonObject.put("trip_promotion_code", mBookData.getPromotionCode());
        } catch (JSONException e) {
            Timber.e(e);
        }
        Tracking.sendClickEventMixpanel("TRIP_COMPLETED", "trip_completed", jsonObject);
    }

    public void closeView() {
        // Resets the dialog guard and discards the saved path. If the main operation screen is not
        // running, CheckInActivity starts and this activity is not finished; otherwise the
        // activity finishes.
        isShowingDialog = false;
        MapViewModel.clearlastPolyline(this);
        try {
            if (!NavigationService.shareInstance()
                    .isRunning(OperationMainActivity.class, this)) {
                CheckInActivity.start(this, false);
                return;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        finish();
    }

    private void listenerKeyBoard() {
        KeyboardUtils.Status mKeyboard = new KeyboardUtils.Status(this);
        // When the keyboard opens, the chat message list is adjusted; mChatHead must already be
        // set by initData.
        mKeyboard.observe(this, status -> {
            if (status == KeyboardStatus.OPEN) {
                mChatHead.updateListMessageWhenKeyboardApear();
            }
        });
    }

    /**
     * Chat exists only if the layout has the chat_head fragment; every other chat call checks or
     * depends on this.
     */
    private void initChat(BookInfo bookInfo) {
        mChatHead = (ChatView) getSupportFragmentManager().findFragmentById(R.id.chat_head);
        if (mChatHead != null) {
            mChatHead.initView(bookInfo);
        }
    }

    /**
     * Callbacks the info view uses to open the cancel view and to react when it closes.
     */
    interface InTripAction {
        void cancelTrip();

        void onCloseViewCancel();
    }
}
