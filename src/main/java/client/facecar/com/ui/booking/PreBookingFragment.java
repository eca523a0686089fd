/*
 * Drives the pre-booking home screen: it tracks the pickup place from map movement, geocoding and
 * picker results, lists favorite and recent destinations, and opens BookingActivity for a routed
 * trip, a quick book or a reality trip. onViewCreated gets the shared HomeVM and BookingViewModel
 * and loads favorites. onResume re-fetches BookingViewModel, installs the map callback and a
 * booking-data listener that loads online drivers, and reloads recent places; onPause removes
 * them. mCurrentPlace is the shared pickup state: onPlaceChanged and onActivityResult write it,
 * and getDirection callers and quickBook read it as the trip origin.
 */
package client.facecar.com.ui.booking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.Bind;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.services.LocationService;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.base.BaseFragment;
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel;
import client.facecar.com.ui.mapview.MapsFragment;
import client.facecar.com.ui.mapview.OnMapViewCallack;
import client.facecar.com.ui.warningview.WarningCallback;
import client.facecar.com.ui.warningview.WarningView;
import client.facecar.com.utils.LogoutSignal;
import client.facecar.com.utils.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import vn.solbetor.androidx.data.api.module.CommonNetworkModule;
import vn.solbetor.androidx.data.api.module.MapsNetworkModule;
import vn.solbetor.androidx.data.google.PlacesGoogleService;
import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.DriverSearch;
import vn.solbetor.androidx.data.models.booking.Route;
import vn.solbetor.androidx.data.models.location.FavoritePlace;
import vn.solbetor.androidx.data.models.location.FavoritePlaces;
import vn.solbetor.androidx.data.models.location.Place;
import vn.solbetor.androidx.data.repository.MapsRepositoryImpl;
import vn.solbetor.androidx.mobile.args.PickAddressState;
import vn.solbetor.androidx.mobile.args.ReceivePlaceArgs;
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity;
import vn.solbetor.androidx.mobile.screens.activities.FavoritesActivity;
import vn.solbetor.androidx.mobile.screens.adapters.BookmarkAdapter;
import vn.solbetor.androidx.mobile.screens.adapters.PlaceAdapter;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.mobile.screens.widgets.HeaderAddressView;
import vn.solbetor.androidx.mobile.utils.BookingUtils;
import vn.solbetor.androidx.mobile.utils.GoogleMapsUtils;
import vn.solbetor.androidx.shared.data.api.BaseResponse;
import vn.solbetor.androidx.shared.data.model.config.AppConfig;
import vn.solbetor.androidx.shared.data.model.config.Maintenance;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;
import vn.solbetor.androidx.shared.libs.location.LocationUtils;
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils;
import vn.solbetor.androidx.shared.screens.listeners.OnItemClickListener;
import vn.solbetor.androidx.shared.utils.NetworkUtils;
import vn.solbetor.androidx.shared.utils.PrefsUtils;

public final class PreBookingFragment extends BaseFragment implements BookingBehaviour {
    /**
     * Current pickup place. onPlaceChanged, the pickup picker result and the promotion-result
     * geocode replace it. It is passed as origin to getDirection and as start by quickBook and
     * realityTripClick, and it is removed from the recent list shown under it.
     */
    public Place mCurrentPlace = null;
    /**
     * Recent-places adapter, created once in getListOfRecentPlaces. onPlaceChanged uses it without
     * a null check, which holds because mListCurrentPlace only becomes non-empty in the same load
     * that created the adapter.
     */
    PlaceAdapter mPlaceAdapter;
    @Bind(com.facebook.R.id.progress_bar)
    ContentLoadingProgressBar progressBar;
    @Bind(R.id.ry_place_fav)
    RecyclerView rvBookMarks;
    @Bind(R.id.ryPlaceHistory)
    RecyclerView mRecyclerHistories;
    @Bind(R.id.imgEmpty)
    AppCompatImageView mViewEmpty;
    @Bind(R.id.warning_book_now)
    WarningView mWarningBookNowView;
    @Bind(R.id.sys_maintence)
    WarningView mWarningMaintenance;
    @Bind(R.id.map_header)
    HeaderAddressView mapHeader;
    @Bind(R.id.view_section_address_loader)
    ShimmerFrameLayout viewSectionAddressLoader;
    private MapsFragment mMapView;
    private HomeVM mHomeViewModel;
    private BookingViewModel mBookingViewModel;
    /**
     * Set once the one-time zoom bump in onMapIdle has run; onResume clears it so the bump can
     * happen again after each resume.
     */
    private boolean isFirstChangeZoom = false;
    /**
     * True until the first geocoded location has gone through the best-place lookup in
     * onLocationChanged. While true, map idles not caused by the user also trigger geocoding.
     */
    private boolean mIsFirstOpen = true;
    /**
     * Booking start position used for the last driver fetch; the booking-data listener compares
     * new start points against it to decide whether to fetch again.
     */
    private LatLng mLastLatLng;
    /**
     * mIsBookClicked and mIsSearchClicked record which action was waiting for a start location, so
     * mWaitingBookStartCallback can replay it once one arrives.
     */
    private boolean mIsBookClicked;
    /**
     * Timestamp of the last accepted destination-search click, used as a debounce window in
     * searchOnClickEnd; 0 means no window applies.
     */
    private long lastTimeClick;
    private boolean mIsSearchClicked;
    /**
     * Guards quickBook against opening BookingActivity twice; it is set on the first quick book
     * and cleared only in onResume.
     */
    private boolean hasQuickBook;
    private BookmarkAdapter bookmarkAdapter;
    /**
     * Registered by bookClicked and searchOnClickEnd when the booking start latitude is still 0.0.
     * It ignores updates until a non-zero start latitude arrives, then hides loading, unregisters
     * itself and replays the pending action. The search replay resets lastTimeClick so the
     * debounce in searchOnClickEnd does not drop it.
     */
    private VivuDataCallback<BookInfo> mWaitingBookStartCallback = new VivuDataCallback<BookInfo>() {
        @Override
        public void onGotData(BookInfo bookInfo) {
            super.onGotData(bookInfo);
            if (bookInfo.getStartLat() != 0.0) {
                dismissLoading();
                mBookingViewModel.removeBookDataListener(mWaitingBookStartCallback);
                if (mIsBookClicked) {
                    mIsBookClicked = false;
                    bookClicked();
                } else if (mIsSearchClicked) {
                    mIsSearchClicked = false;
                    lastTimeClick = 0;
                    searchOnClickEnd();
                }
            }
        }
    };
    /**
     * Whether drivers were fetched since the last resume; onPause clears it so the first usable
     * booking update after a resume always fetches.
     */
    private boolean hasGettedDriver;

    /**
     * Quick-book entry: waits for a start location if none is known, otherwise shows the one-touch
     * warning or books directly.
     */
    private void bookClicked() {
        if (!NetworkUtils.isNetworkAvailable()) {
            mActivity.showOffline();
            return;
        }
        try {
            // A start latitude of 0.0 is treated as no start yet; the click is parked and replayed
            // by mWaitingBookStartCallback.
            if (mBookingViewModel.getBookingData().getStartLat() == 0.0) {
                hideKeyboardAndShowLoading();
                mIsBookClicked = true;
                mBookingViewModel.setBookingDataChangedListener(mWaitingBookStartCallback);
                return;
            }
            // The warning appears while the stored one-touch count is below 3. Because
            // showWarningOneTouch increments the count each time, the first three calls reaching
            // here show the warning and later ones book directly.
            if (UserDataService.shareInstance().getCountBookOneTouch(mActivity) < 3) {
                showWarningOneTouch();
            } else {
                quickBook();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    /**
     * Shows the maintenance banner from the cached AppConfig, but only when a network is available
     * and the config holds a maintenance entry.
     */
    private void getAppConfigure() {
        if (NetworkUtils.isNetworkAvailable()) {
            AppConfig appConfig = PrefsUtils.self().getAppConfig();
            if (appConfig != null) {
                Maintenance maintenance = appConfig.maintenance;
                if (maintenance != null) {
                    showSystemMaintenance(maintenance);
                }
            }
        }
    }

    /**
     * Loads online drivers around the booking start and redraws their markers, recording that
     * start as mLastLatLng for the distance check in the onResume listener. The service id is
     * HomeVM's default service when it is non-zero, else the booking's service id; the same choice
     * filters the markers.
     */
    private void getListDriverOnline() {
        try {
            BookInfo bookInfo = mBookingViewModel.getBookingData();
            mLastLatLng = new LatLng(bookInfo.getStartLat(), bookInfo.getStartLon());
            LatLng returnLatLng = new LatLng(bookInfo.getStartLat(), bookInfo.getStartLon());
            mHomeViewModel.getListDriverOnline(false, returnLatLng, mHomeViewModel.getDefaultService() != 0 ? mHomeViewModel.getDefaultService() : bookInfo.getServiceId(), new VivuDataCallback<DriverSearch>() {
                @Override
                public void onGotListData(final List<DriverSearch> list) {
                    super.onGotListData(list);
                    // The callback stops if the fragment has lost its activity by the time it
                    // arrives. Marker changes are posted to the UI thread and replace all earlier
                    // driver markers.
                    if (!hasActivity()) return;
                    mActivity.runOnUiThread(() -> {
                        if (mMapView != null) {
                            mMapView.removeAllDriverMarker();
                            mMapView.addDriverMarkerOnline(list, mHomeViewModel.getDefaultService() != 0 ? mHomeViewModel.getDefaultService() : bookInfo.getServiceId());
                        }
                    });
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    /**
     * Forwards each non-null client change from HomeVM to LogoutSignal, with false as the second
     * Data argument.
     */
    private void initHomeViewModel() {
        mHomeViewModel.onClientChange(new VivuDataCallback<Client>() {
            @Override
            public void onGotData(Client client) {
                super.onGotData(client);
                if (client != null) {
                    LogoutSignal.getInstance().postValue(new LogoutSignal.Data(client, false));
                }
            }
        });
    }


    /**
     * Sets the current place as booking start with book type 20, clears any applied promotion code
     * and promotion predicate, and opens BookingActivity without a transition animation. Does
     * nothing when no current place is known or a quick book already ran since the last resume.
     */
    private void quickBook() {
        if (hasQuickBook) return;
        if (mCurrentPlace != null) {
            hasQuickBook = true;
            mBookingViewModel.setBookStart(mCurrentPlace);
            mBookingViewModel.setBookType(20);
            mBookingViewModel.clearPromotionCodeApplied();
            PromotionViewModel.getInstance(mActivity).setCurrentPredicate(null);
            Intent intent = new Intent(mActivity, BookingActivity.class);
            // The request id is the current epoch milliseconds as a decimal string, so each quick
            // book gets a new value.
            intent.putExtra("REQUEST_BOOKING_ID", Long.valueOf(System.currentTimeMillis()).toString());
            startActivity(intent);
            mActivity.overridePendingTransition(0, 0);
        }

    }

    /**
     * An active maintenance entry with a null or empty message returns early and leaves the
     * banner's visibility as it was; an inactive or null entry hides the banner.
     */
    private void showSystemMaintenance(Maintenance maintenance) {
        if (mWarningMaintenance != null) {
            if (maintenance != null && maintenance.active) {
                if (Utils.stringIsNullOrEmpty(maintenance.message)) {
                    return;
                }
                mWarningMaintenance.setMessage(maintenance.message);
                mWarningMaintenance.setVisibility(View.VISIBLE);
            } else {
                mWarningMaintenance.setVisibility(View.GONE);
            }
        }
    }

    private void showWarningOneTouch() {
        // Show warning for the first one-touch bookings
        mWarningBookNowView.setVisibility(View.VISIBLE);
        mWarningBookNowView.setOnClickListener(new WarningCallback() {
            @Override
            public void onCancelClicked() {
                super.onCancelClicked();
                mWarningBookNowView.setVisibility(View.GONE);
            }

            @Override
            public void onOKClicked() {
                super.onOKClicked();
                quickBook();
                mWarningBookNowView.setVisibility(View.GONE);
            }
        });
        // The count is stored through UserDataService each time the warning is shown, not when OK
        // is pressed.
        UserDataService.shareInstance().saveCountBookOneTouch(mActivity, UserDataService.shareInstance().getCountBookOneTouch(mActivity) + 1);
    }

    /**
     * Keeps the first place at the front and orders the rest by count, highest first. It works in
     * place on the given list and returns that same list. Example: [A count 1, C count 3, B count
     * 5] becomes [A, B, C]. Null or empty input is returned unchanged.
     */
    final ArrayList<Place> sortPlaces(ArrayList<Place> source) {
        ArrayList<Place> sortPlaces = source;
        if (sortPlaces != null && sortPlaces.size() > 0) {
            Place near = sortPlaces.get(0);
            sortPlaces.remove(near);
            Collections.sort(sortPlaces, (o1, o2) -> Integer.compare(o2.getCount(), o1.getCount()));
            sortPlaces.add(0, near);
        }
        return sortPlaces;
    }

    private AppExecutors appExecutors = new AppExecutors();

    /**
     * Recent places shown in the list, minus the current place; replaced on each successful load
     * and trimmed by onPlaceChanged.
     */
    ArrayList<Place> mListCurrentPlace = new ArrayList<>();

    /**
     * Requests a route between the two places, loads prices and opens booking.
     * Shows a dialog when the trip is too short or a place is missing.
     */
    @Override
    public void getDirection(@Nullable Place orgPoint, @Nullable Place desPoint) {
        // A null place, or a pair that BookingUtils judges too close, shows the trip-too-short
        // dialog and no route request is made.
        if (orgPoint == null || desPoint == null || BookingUtils.assumptionThatInShortDistance(orgPoint, desPoint)) {
            Dialog.showNewOKDialog(requireContext(),
                    getString(R.string.title_trip_too_shot), getString(R.string.msg_trip_too_shot),
                    getString(R.string.close),
                    () -> {
                    });
            return;
        }
        Pair<String, String> stringStringPair = BookingUtils.prepareBeforeGetDirection(orgPoint, desPoint);
        // The travel mode sent with the route request is derived from the booking's current
        // service id.
        String transport = BookingUtils.fromServiceToTransport(mBookingViewModel.getBookingData().getServiceId());
        hideKeyboardAndShowLoading();
        MapsNetworkModule.Companion.getInstance().getMapsService().getDirection(stringStringPair.getFirst(),
                stringStringPair.getSecond(), transport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseResponse<Route>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Route> routeBaseResponse) {
                        // Order matters: the route is stored and both ends are set on
                        // BookingViewModel before prices are requested. BookingActivity opens with
                        // book type 10 only when the price callback delivers data. A response
                        // without data shows the unknown-error message.
                        if (routeBaseResponse.getData() != null) {
                            BookingViewModel.getInstance(mActivity).saveTermRoute(routeBaseResponse.getData());
                            mBookingViewModel.setBookStart(orgPoint);
                            mBookingViewModel.setBookEnd(desPoint);
                            mBookingViewModel.getListOfPrices(new VivuDataCallback<Boolean>() {
                                @Override
                                public void onGotData(Boolean isSuccess) {
                                    super.onGotData(isSuccess);
                                    mBookingViewModel.setBookType(10);
                                    startActivity(new Intent(requireContext(), BookingActivity.class));
                                    dismissLoading();
                                }
                            });
                        } else {
                            dismissLoading();
                            showError(getString(R.string.common_error_unknown));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        handleError(e);
                    }
                });
    }

    @Override
    public void getListOfDriversOnline(@NotNull LatLng latLng) {
        // The latLng argument is not read; the position comes from the booking start inside
        // getListDriverOnline.
        getListDriverOnline();
    }

    /**
     * Shows a placeholder bookmark, then loads the favorite places from the user service.
     */
    @SuppressLint("AutoDispose")
    @Override
    public void getListOfFavoritePlaces() {
        try {
            // The adapter, snap helper and touch listener are set up once per view. onDestroyView
            // nulls the adapter, so a recreated view sets them up again.
            if (bookmarkAdapter == null) {
                bookmarkAdapter = new BookmarkAdapter(appExecutors);
                rvBookMarks.setAdapter(bookmarkAdapter);
                // LinearSnapHelper.attachToRecyclerView throws IllegalStateException when an
                // OnFlingListener is already present, so any existing one is cleared first.
                rvBookMarks.setOnFlingListener(null);
                SnapHelper snapHelper = new LinearSnapHelper();
                snapHelper.attachToRecyclerView(rvBookMarks);
                ArrayList<FavoritePlace> favoritePlaces = new ArrayList<>();
                // An empty FavoritePlace sits at index 0 as a placeholder until the server list
                // arrives, and each result path below keeps it first.
                favoritePlaces.add(0, new FavoritePlace());
                if (bookmarkAdapter != null) bookmarkAdapter.submitList(favoritePlaces);
            rvBookMarks.addOnItemTouchListener(new OnItemClickListener(requireContext(), (view, position, e) -> {
                // A valid favorite is routed from the current place. An invalid one opens
                // FavoritesActivity for GET_FAVORITE_PLACE_REQUEST_CODE, whose result
                // onActivityResult routes the same way as a destination.
                FavoritePlace place = bookmarkAdapter.get(position);
                if (place != null) {
                    mBookingViewModel.setBookEndFavoriteId(place.getId());
                    place.transformToDriver();
                    Place temp = place.toPlace();
                    temp.setName(temp.getAddress());
                    if (temp.isValid()) {
                        getDirection(mCurrentPlace, temp);
                    } else {
                        FavoritesActivity.startForResult(requireActivity(), true, ReceivePlaceArgs.GET_FAVORITE_PLACE_REQUEST_CODE);
                    }
                }
                return null;
            }));
            }
            HashMap<String, Object> queryMap = new HashMap<>();
            // Favorites are requested with isDriver set to false.
            queryMap.put("isDriver", Boolean.FALSE);
            CommonNetworkModule.Companion.getInstance().getUserService().getFavoritePlaces(queryMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<BaseResponse<FavoritePlaces>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(BaseResponse<FavoritePlaces> favoritePlacesBaseResponse) {
                            FavoritePlaces temps = favoritePlacesBaseResponse.getData();
                            // The list is sorted by FavoritePlace's natural order, the placeholder
                            // is prepended and at most four entries are shown. Example: six
                            // favorites become seven with the placeholder, and the adapter gets
                            // the placeholder plus the first three sorted favorites.
                            if (temps != null && temps.size() > 0) {
                                Collections.sort(temps);
                                temps.add(0, new FavoritePlace());
                                if (bookmarkAdapter != null)
                                    bookmarkAdapter.submitList(temps.subList(0, Math.min(4, temps.size())));
                            } else {
                                ArrayList<FavoritePlace> favoritePlaces = new ArrayList<>();
                                favoritePlaces.add(0, new FavoritePlace());
                                if (bookmarkAdapter != null) bookmarkAdapter.submitList(favoritePlaces);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the list falls back to the placeholder alone, and the
                            // error is only logged.
                            ArrayList<FavoritePlace> favoritePlaces = new ArrayList<>();
                            favoritePlaces.add(0, new FavoritePlace());
                            if (bookmarkAdapter != null) bookmarkAdapter.submitList(favoritePlaces);
                            Timber.e(e);
                        }
                    });

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Get list of recent places on FIRESTORE
     */
    @Override
    public void getListOfRecentPlaces() {
        // The last known location only seeds the adapter's reference point; when it is null the
        // adapter is built with 0.0, 0.0.
        LocationUtils.self().getLatestLocation(origLocation -> {
            double latOrig = 0.0, lngOrig = 0.0;
            if (origLocation != null) {
                latOrig = origLocation.getLatitude();
                lngOrig = origLocation.getLongitude();
            }
            // The adapter is built once, so later location updates do not change its reference
            // point. Tapping a recent place routes from the current place.
            if (mPlaceAdapter == null) {
                mPlaceAdapter = new PlaceAdapter(new AppExecutors(), new LatLng(latOrig, lngOrig), place -> {
                    getDirection(mCurrentPlace, place);
                    return null;
                });
            }
            if (mRecyclerHistories.getAdapter() != mPlaceAdapter) mRecyclerHistories.setAdapter(mPlaceAdapter);

            PlacesGoogleService.getRecentPlacesFireStore("destination")
                    .subscribe(new DisposableSingleObserver<List<Place>>() {
                        @Override
                        protected void onStart() {
                            // DisposableSingleObserver calls onStart on subscription, so the
                            // observer itself is registered for disposal.
                            addDisposable(this);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                            // Errors clear the list, stop the shimmer placeholder and show the
                            // empty image instead of the list.
                            if (mPlaceAdapter != null) mPlaceAdapter.submitList(null);
                            viewSectionAddressLoader.stopShimmer();
                            viewSectionAddressLoader.setVisibility(View.GONE);
                            mViewEmpty.setVisibility(View.VISIBLE);
                            mRecyclerHistories.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(List<Place> places) {
                            viewSectionAddressLoader.stopShimmer();
                            viewSectionAddressLoader.setVisibility(View.GONE);
                            if (places.isEmpty()) {
                                mViewEmpty.setVisibility(View.VISIBLE);
                                mRecyclerHistories.setVisibility(View.GONE);
                            } else {
                                // A copy of the result is kept, the current place is removed by
                                // equals, and sortPlaces keeps the remaining first place first
                                // while the rest sort by count.
                                mListCurrentPlace = new ArrayList<>(places);
                                mViewEmpty.setVisibility(View.GONE);
                                mRecyclerHistories.setVisibility(View.VISIBLE);
                                mListCurrentPlace.remove(mCurrentPlace);
                                if (mPlaceAdapter != null) {
                                    mPlaceAdapter.submitList(sortPlaces(mListCurrentPlace));
                                }
                            }
                        }
                    });
            return null;
        });
    }

    /**
     * Moves the map camera to the given location.
     */
    @Override
    public void moveMapsToLocation(double lat, double lng) {
        // Nothing happens until both the map fragment and its GoogleMap exist.
        if (mMapView != null && mMapView.mGoogleMaps != null) {
            GoogleMapsUtils.moveMapToLocation(mMapView.mGoogleMaps, lat, lng, true);
        }
    }

    @SuppressLint("AutoDispose")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a thrown exception, such as one from a null data
        // intent, is logged.
        if (resultCode == Activity.RESULT_OK) {
            try {
                Place origin;
                switch (requestCode) {
                    // Pickup result: a Place under DATA_KEY wins, otherwise a FavoritePlace under
                    // DATA_FAVORITE_KEY is converted. The result becomes the booking start, the
                    // header address and the map centre at zoom 17.
                    case ReceivePlaceArgs.kPlacePickUp:
                        if (data.getExtras() != null) {
                            mCurrentPlace = data.getExtras()
                                    .getParcelable("DATA_KEY");
                            FavoritePlace favorite = (FavoritePlace) data.getExtras().getParcelable("DATA_FAVORITE_KEY");
                            if (mCurrentPlace == null && favorite != null) {
                                mCurrentPlace = favorite.toPlace();
                            }
                            if (mCurrentPlace != null) {
                                mCurrentPlace.transformAddressToName();
                                mBookingViewModel.setBookStart(mCurrentPlace);
                                updateLocationAddressOnUI(mCurrentPlace.getAddress());
                                mMapView.moveMapToLocation(mCurrentPlace.toLatLng(), true, 17);
                            }
                        }
                        break;
                    case ReceivePlaceArgs.kPlaceDestination:
                    // Destination and favorite results share one path: the chosen place, named by
                    // its address, is routed from the current place. Nothing happens while no
                    // current place is known.
                    case ReceivePlaceArgs.GET_FAVORITE_PLACE_REQUEST_CODE:
                        if (data.getExtras() != null) {
                            origin = data.getExtras()
                                    .getParcelable("DATA_KEY");
                            FavoritePlace favorite = (FavoritePlace) data.getExtras().getParcelable("DATA_FAVORITE_KEY");
                            if (origin == null && favorite != null) {
                                origin = favorite.toPlace();
                            }
                            if (origin != null && mCurrentPlace != null) {
                                origin.setName(origin.getAddress());
                                mCurrentPlace.setName(mCurrentPlace.getAddress());
                                getDirection(mCurrentPlace, origin);
                            }
                        }
                        break;
                    case ReceivePlaceArgs.GET_PLACE_PROMOTION_REQUEST_CODE:
                        if (data.getExtras() != null) {
                            origin = data.getExtras()
                                    .getParcelable("DATA_KEY");
                            FavoritePlace favorite = (FavoritePlace) data.getExtras().getParcelable("DATA_FAVORITE_KEY");
                            if (origin == null && favorite != null) {
                                origin = favorite.toPlace();
                            }
                            // Promotion result with no current place: the last known location is
                            // geocoded first and the result becomes mCurrentPlace. Routing runs
                            // only when both it and the chosen place are non-null, and a null
                            // location drops the request.
                            if (mCurrentPlace == null) {
                                Place finalOrigin = origin;
                                LocationUtils.self().getLatestLocation(location -> {
                                    if (location == null) return null;
                                    new MapsRepositoryImpl().geoCoder(location.getLatitude(), location.getLongitude())
                                            .doOnSubscribe(disposable -> {
                                                updateLocationAddressOnUI(null);
                                                showContentLoading(true);
                                            })
                                            .doFinally(() -> showContentLoading(false))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new SingleObserver<Place>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    addDisposable(d);
                                                }

                                                @Override
                                                public void onSuccess(Place place) {
                                                    mCurrentPlace = place;
                                                    if (finalOrigin != null && place != null) {
                                                        finalOrigin.setName(finalOrigin.getAddress());
                                                        mCurrentPlace.setName(mCurrentPlace.getAddress());
                                                        getDirection(mCurrentPlace, finalOrigin);
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Timber.e("onLocationChanged [Error]: %s", e.toString());
                                                }
                                            });
                                    return null;
                                });

                            } else if (origin != null) {
                                origin.setName(origin.getAddress());
                                mCurrentPlace.setName(mCurrentPlace.getAddress());
                                getDirection(mCurrentPlace, origin);
                            }
                        }
                        break;


                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pre_booking, container, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates stop only when the fragment is destroyed, not on pause.
        LocationService.shareInstance(getContext()).stopUpdateLocation();
    }

    @Override
    public void onDestroyView() {
        // The adapter field is cleared before super, so the next view creation rebuilds the
        // bookmark list in getListOfFavoritePlaces.
        bookmarkAdapter = null;
        rvBookMarks.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (mMapView != null) {
            // The child map fragment's onDetach is forwarded explicitly before this fragment
            // detaches.
            mMapView.onDetach();
        }
        super.onDetach();
    }

    /**
     * Geocodes the given location and updates the current place.
     */
    @Override
    public void onLocationChanged(double lat, double lng) {
        // When offline, the offline screen is shown and geocoding is skipped; a detached fragment
        // is skipped too.
        if (!NetworkUtils.isNetworkAvailable()) {
            mActivity.showOffline();
            return;
        }
        if (!isAdded()) return;
        new MapsRepositoryImpl().geoCoder(lat, lng)
                .doOnSubscribe(disposable -> {
                    updateLocationAddressOnUI(null);
                    showContentLoading(true);
                })
                .doFinally(() -> showContentLoading(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Place>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Place place) {
                        if (place == null) return;
                        // Unknown-location addresses are dropped, leaving the current place
                        // unchanged.
                        if (LocationUtils.assumptionThatAddressUnKnownLocation(place.getAddress())) {
                            return;
                        }

                        // Nếu vô lần đầu thì get best place
                        if (mIsFirstOpen) {
                            // On first open, the cached place history is searched for a best place
                            // near lat, lng, and that place is preferred over the geocoded one.
                            // When the callback runs, the map moves to lat, lng and first-open
                            // mode ends.
                            BookingUtils.BestPlaceAlgorithm.getBestPlaceFromHistories(lat, lng, PlacesGoogleService.getPlacesFromCache(), bestPlace -> {
                                if (bestPlace != null) {
                                    onPlaceChanged(bestPlace);
                                } else {
                                    onPlaceChanged(place);
                                }
                                moveMapsToLocation(lat, lng);
                                mIsFirstOpen = false;
                                return null;
                            });
                        } else {
                            onPlaceChanged(place);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onLocationChanged [Error]: %s", e.toString());
                    }
                });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Asks the JVM for a garbage collection, which it treats only as a hint.
        System.gc();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the booking-data listener, map callback and realtime drivers, and clears
        // hasGettedDriver so onResume reinstalls them and fetches drivers again. Any shown Dialog
        // is dismissed.
        mBookingViewModel.removeBookingDataChangedListener();
        mMapView.removeMapViewCallback();
        mHomeViewModel.removeDriversRealtime();
        hasGettedDriver = false;
        Dialog.dismissCurrentDialog();
    }

    @Override
    public void onPlaceChanged(@Nullable final Place place) {
        // Null places, or places with an empty address, are ignored.
        if (place == null || place.getAddress().isEmpty()) return;
        mCurrentPlace = place;
        updateLocationAddressOnUI(mCurrentPlace.getAddress());
        mBookingViewModel.setBookStart(mCurrentPlace);
        // The first recent entry with the same marker id is removed so the new pickup does not
        // also appear as a destination; the list is then re-sorted and resubmitted.
        if (mListCurrentPlace != null && mListCurrentPlace.size() != 0) {
            for (int i = 0; i < mListCurrentPlace.size(); i++) {
                Place current = mListCurrentPlace.get(i);
                if (current != null && current.getMarkerId().equals(mCurrentPlace.getMarkerId())) {
                    mListCurrentPlace.remove(i);
                    break;
                }
            }
            mPlaceAdapter.submitList(sortPlaces(mListCurrentPlace));
            mPlaceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtils.hideKeyboardIfNeed(mActivity);
        // Recent places reload on every resume.
        getListOfRecentPlaces();
        mMapView.setMapCallbackListener(mapViewCallback);
        hasQuickBook = false;
        mHomeViewModel.clearFilter();
        mHomeViewModel.onViewResume();
        BookingUtils.removeExtraServicesFromCache();

        // The previous BookingViewModel is cleared and its real promotion token is stored through
        // setPromotionTokenStorage. A fresh instance is then fetched and a new listener installed.
        if (mBookingViewModel != null) {
            mBookingViewModel.clearInstance();
            mBookingViewModel.setPromotionTokenStorage(mBookingViewModel.getRealPromotionToken());
        }
        mBookingViewModel = BookingViewModel.getInstance(mActivity);
        // Ignores updates without a start latitude or service id. The first usable update after a
        // resume fetches drivers. Later ones fetch again only when
        // LocationUtils.assumptionThatInDistance reports the new start as not within 1000 of
        // mLastLatLng.
        mBookingViewModel.setBookingDataChangedListener(new VivuDataCallback<BookInfo>() {
            @Override
            public void onGotData(final BookInfo bookingInfo) {
                super.onGotData(bookingInfo);
                if (bookingInfo == null) return;
                try {
                    if (bookingInfo.getStartLat() == 0.0 || bookingInfo.getServiceId() == 0) {
                        return;
                    }
                    if (!hasGettedDriver) {
                        Timber.d("-- get driver online");
                        hasGettedDriver = true;
                        getListDriverOnline();
                    } else if (mLastLatLng != null) {
                        if (!LocationUtils.assumptionThatInDistance(mLastLatLng.latitude
                                , mLastLatLng.longitude
                                , bookingInfo.getStartLat()
                                , bookingInfo.getStartLon()
                                , 1000
                        )) {
                            getListDriverOnline();
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
        isFirstChangeZoom = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is the child fragment at R.id.map_home and is cleared if present.
        mMapView = (MapsFragment) getChildFragmentManager().findFragmentById(R.id.map_home);
        if (mMapView != null) {
            mMapView.clear();
        }
        mHomeViewModel = HomeVM.getInstance(mActivity);
        mBookingViewModel = BookingViewModel.getInstance(mActivity);
        mHomeViewModel.checkingValidAuth();
        initHomeViewModel();
        getListOfFavoritePlaces();
        mapHeader.enableStatusBarHolder(false);
        mActivity.initHomePageTransfer();
        mapHeader.setOnBackClickListener(v -> {
            if (getActivity() != null) getActivity().finish();
        });
        // The pin and the address text both open AddressActivity for a pickup result; they differ
        // only in the fourth argument, true here and false below.
        mapHeader.setOnPickMapClickListener(v -> {
            if (!NetworkUtils.isNetworkAvailable()) {
                mActivity.showOffline();
                return;
            }
            AddressActivity.startForResult(requireActivity(),
                    ReceivePlaceArgs.kPlacePickUp, PickAddressState.TRIP_PICK_UP, true, null, -1);
        });
        mapHeader.setOnPickAddressListener(v -> {
            if (!NetworkUtils.isNetworkAvailable()) {
                mActivity.showOffline();
                return;
            }
            AddressActivity.startForResult(requireActivity(),
                    ReceivePlaceArgs.kPlacePickUp, PickAddressState.TRIP_PICK_UP, false, null, -1);
        });
    }

    @OnClick(R.id.view_reality_trip)
    void realityTripClick() {
        // A reality trip uses the current pickup as booking start, with book type 30.
        requestRealityTrip(mCurrentPlace);
    }

    @Override
    public void requestRealityTrip(Place desPlace) {
        mBookingViewModel.setBookStart(desPlace);
        mBookingViewModel.setBookType(30);
        startActivity(new Intent(requireContext(), BookingActivity.class));
    }

    /**
     * Refreshes the screen from the last known location. Favorites reload unless isFromPush is
     * true; with a location, the recent list reloads and the location is geocoded as a new pickup.
     */
    public void revoke(final boolean isFromPush) {
        if (!isFromPush) {
            getListOfFavoritePlaces();
        }
        LocationUtils.self().getLatestLocation(location -> {
            if (location != null) {
                getListOfRecentPlaces();
                onLocationChanged(location.getLatitude(), location.getLongitude());
            }
            return null;
        });
    }

    @OnClick(R.id.viewPickPlace)
    void searchOnClickEnd() {
        if (!NetworkUtils.isNetworkAvailable()) {
            mActivity.showOffline();
            return;
        }
        try {
            // A click within 1000 TimeUtils.getTimeStamp units of the previous accepted one is
            // dropped. Example: last accepted at 5000, a click at 5600 sees 6000 > 5600 and
            // returns; a click at 6100 passes and becomes the new lastTimeClick.
            if ((lastTimeClick != 0) && (lastTimeClick + 1000 > TimeUtils.getTimeStamp())) {
                return;
            }
            lastTimeClick = TimeUtils.getTimeStamp();
            // Without a start location the click is parked, as in bookClicked, and replayed by
            // mWaitingBookStartCallback.
            if (mBookingViewModel.getBookingData().getStartLat() == 0.0) {
                hideKeyboardAndShowLoading();
                mIsSearchClicked = true;
                mBookingViewModel.setBookingDataChangedListener(mWaitingBookStartCallback);
                return;
            }
            // The previous destination is cleared before the destination picker opens; its result
            // arrives in onActivityResult as kPlaceDestination.
            mBookingViewModel.clearBookEnd();
            AddressActivity.startForResult(requireActivity(),
                    ReceivePlaceArgs.kPlaceDestination, PickAddressState.TRIP_DESTINATION, false, null, -1);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void showContentLoading(final boolean isShow) {
        // Both loading methods hop to the main thread through AppExecutors, so callers such as the
        // Rx doOnSubscribe and doFinally hooks can run them from any thread.
        appExecutors.mainThread().execute(() -> {
            if (isShow) {
                progressBar.show();
            } else {
                progressBar.hide();
            }
        });
    }

    @Override
    protected void showLoading(boolean isShow) {
        appExecutors.mainThread().execute(() -> {
            super.showLoading(isShow);
        });
    }

    /**
     * @param address set address on header location
     */
    @Override
    public void updateLocationAddressOnUI(@Nullable String address) {
        // A null address shows the searching text, and an unknown-location address shows the
        // unknown-location error. A detached fragment is skipped because getString needs a
        // context.
        appExecutors.mainThread().execute(() -> {
            if (!isAdded()) return;
            if (address == null) {
                mapHeader.setAddress(getString(R.string.home_searching));
                return;
            }
            if (LocationUtils.assumptionThatAddressUnKnownLocation(address)) {
                mapHeader.setAddress(getString(R.string.common_error_unknown_location));
                return;
            }
            mapHeader.setAddress(address);
        });
    }

    /**
     * Map callbacks installed in onResume and removed in onPause.
     */
    private OnMapViewCallack mapViewCallback = new OnMapViewCallack() {
        @Override
        public void onMapIdle(LatLng centerLatLng, boolean isUserMove) {
            super.onMapIdle(centerLatLng, isUserMove);
            // A user pan geocodes the new centre and refreshes drivers. Once per resume it also
            // zooms in by 3 when Utils.compare holds for the level against 17 with tolerance
            // 0.0005, so for example a level of 17 becomes 20.
            if (isUserMove) {
                if (mMapView != null) {
                    onLocationChanged(centerLatLng.latitude, centerLatLng.longitude);
                    getListOfDriversOnline(new LatLng(centerLatLng.latitude, centerLatLng.longitude));
                    if (mMapView.getZoomLevel() > 0.0F && !isFirstChangeZoom) {
                        if (mMapView.getZoomLevel() > 0.0F
                                && Utils.compare(mMapView.getZoomLevel(), 17f, 0.0005f)) {
                            mMapView.setMapZoom(true, (mMapView.getZoomLevel() + 3));
                            isFirstChangeZoom = true;
                        }
                    }
                }
                if (mBookingViewModel != null) {
                    Location orig = new Location("gps");
                    orig.setLongitude(centerLatLng.longitude);
                    orig.setLatitude(centerLatLng.latitude);
                }
            } else {
                // Camera moves not made by the user only trigger geocoding while first-open mode
                // is active.
                if (mIsFirstOpen) {
                    onLocationChanged(centerLatLng.latitude, centerLatLng.longitude);
                }
            }
        }

        @Override
        public void onMapReady() {
            super.onMapReady();
            if (mMapView != null) {
                mMapView.showMyLocation();
            }
        }

        @Override
        public boolean onMyLocationClick() {
            // show my location
            // 1. get latest location
            // 2. move maps to location
            LocationUtils.self().getLatestLocation(location -> {
                if (location == null) return null;
                if (mMapView != null) {
                    float zoomLevel = mMapView.getZoomLevel();
                    // The camera recentres on the last known location but keeps the current zoom
                    // level.
                    mMapView.moveMapToLocation(new LatLng(location.getLatitude(), location.getLongitude()), true, zoomLevel);
                }
                return null;
            });
            return true;
        }
    };
}
