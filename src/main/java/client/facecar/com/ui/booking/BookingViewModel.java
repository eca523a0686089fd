/*
 * Keeps one shared booking draft (a BookInfo) together with the fare options, extra services and
 * suggested services that belong to it. The constructor starts loading the signed-in client into
 * the draft and fetching the suggestion list. A route for the user's own location, or a direct
 * call to getListOfPrices, fetches fares from the trip service; the response's route sets distance
 * and duration, and its fares fill mListPrice keyed by service id. setBookService then stores
 * either the min/max fares or a fixed extra charge, notifies the change listeners and finally the
 * completion listener. Most setters do nothing while the draft is null, and network results are
 * delivered on the Android main thread.
 */
package client.facecar.com.ui.booking;

import android.content.Context;
import android.location.Location;
import android.util.Pair;

import androidx.annotation.Nullable;

import client.facecar.com.models.master.FareModifier;
import client.facecar.com.models.promotion.PromotionCodeApplied;
import client.facecar.com.services.LocationService;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.booking.BookingService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.services.promotion.PromotionService;
import client.facecar.com.utils.Utils;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import vn.solbetor.androidx.data.api.module.CommonNetworkModule;
import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.BookingReceipt;
import vn.solbetor.androidx.data.models.booking.BookingSource;
import vn.solbetor.androidx.data.models.booking.DriverBooking;
import vn.solbetor.androidx.data.models.booking.DriverSearch;
import vn.solbetor.androidx.data.models.booking.FareModel;
import vn.solbetor.androidx.data.models.booking.FareReceiptResponse;
import vn.solbetor.androidx.data.models.booking.Route;
import vn.solbetor.androidx.data.models.booking.SuggestService;
import vn.solbetor.androidx.data.models.booking.TaxiBranch;
import vn.solbetor.androidx.data.models.common.ExtraService;
import vn.solbetor.androidx.data.models.common.ExtraServices;
import vn.solbetor.androidx.data.models.common.FareSetting;
import vn.solbetor.androidx.data.models.common.Service;
import vn.solbetor.androidx.data.models.location.Place;
import vn.solbetor.androidx.data.repository.MapsRepositoryImpl;
import vn.solbetor.androidx.mobile.utils.BookingUtils;
import vn.solbetor.androidx.shared.args.UserType;
import vn.solbetor.androidx.shared.args.VatoService;
import vn.solbetor.androidx.shared.data.api.BaseResponse;
import vn.solbetor.androidx.shared.data.model.config.AppConfig;
import vn.solbetor.androidx.shared.data.model.config.BookingConfig;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.data.model.user.User;
import vn.solbetor.androidx.shared.domain.internal.EmptySingleObserver;
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils;
import vn.solbetor.androidx.shared.utils.PrefsUtils;
import vn.solbetor.androidx.shared.utils.VehicleUtils;
import vn.solbetor.androidx.taxi.data.model.OperatorInfo;
import vn.solbetor.androidx.taxi.utils.OperatorUtil;

/**
 * Process-wide singleton obtained through getInstance; the Context given on the first call is kept
 * for the life of the instance, and contexts passed on later calls are ignored until clearInstance
 * runs.
 */
public class BookingViewModel {


    /**
     * Obtained once in the constructor; both route callbacks are registered on it and removed from
     * it.
     */
    private LocationService mLocationService;
    private static BookingViewModel instance;
    /**
     * Only forwards to the base callback; it is held in a field so setBookRouteListener and
     * removeBookRouteListener register and remove the same object.
     */
    private VivuDataCallback<Route> mRouteCallback = new VivuDataCallback<Route>() {

        @Override
        public void onGotData(Route data) {
            super.onGotData(data);
        }
    };
    /**
     * Every callback here receives the current draft from setBookDataChanged; adding, removing and
     * notifying all hold the instance lock, so the list is not changed mid-notification from
     * another thread.
     */
    private final List<VivuDataCallback<BookInfo>> mBookDataChangedListener = new ArrayList<>();
    /**
     * The single booking draft; null until getBookingData creates it and again after clearInstance
     * or setBookData(null), and most setters below return early while it is null.
     */
    private BookInfo mBookingData;
    /**
     * One fare per service id, read for the fixed extra charges of non-taxi services and emptied
     * together with mListPrice by clearListPrice.
     */
    private HashMap<Integer, FareModel> mListVatoPrice = new HashMap<>();
    /**
     * Fare options per service id parsed from the fares response, one option per taxi brand as
     * matched by getTaxi_brand_id; getPriceForTaxiService sorts these lists in place.
     */
    private HashMap<Integer, List<FareModel>> mListPrice = new HashMap<>();
    /**
     * Filled once by getSuggestServices and replaced as a whole only when a non-empty list
     * arrives.
     */
    private List<SuggestService> mListSuggestService = new ArrayList<>();
    /**
     * Encoded overview polyline of the most recent route, written by both mMyRouteCallback and
     * saveTermRoute.
     */
    public String mPolyline;
    /**
     * Single listener slot: it receives false when a new route starts a fare reload, then that
     * reload's result, and true after prices have been stored.
     */
    private VivuDataCallback<Boolean> mCompleteListener;
    private VivuDataCallback<Integer> mTripStatusListener;

    private Context mContext;
    /**
     * Route saved from the last successful fares response; null after clearTermRoute or
     * clearInstance.
     */
    @Nullable
    private Route route;

    /**
     * Only cleared and set to null in clearInstance.
     */
    private Map<Integer, FareModifier> mListModifier;
    private String startPlaceMarkerId;
    private String endPlaceMarkerId;

    /**
     * Result of getBookAllow; bookConfigure is null whenever no booking configuration could be
     * read.
     */
    public interface OnGotBookAllow {
        void onGotAllow(boolean allow, BookingConfig bookConfigure);
    }

    /**
     * Both calls start asynchronous loads; the client data fills the draft whenever it arrives, so
     * the draft may still be empty right after getInstance returns.
     */
    private BookingViewModel(Context context) {
        mContext = context;
        mLocationService = LocationService.shareInstance(context);

        initBookingData();

        getSuggestServices();
    }


    /**
     * Falls back to 0 when no client or no user object is stored; the value becomes the owner of a
     * new draft and the seed of the request id in createBookData.
     */
    private Long getCurrentUserId() {
        Long id = 0L;

        Client user = UserDataService.shareInstance().getUser();

        if (user != null && user.user != null) {
            id = user.user.getId();
        }

        return id;
    }

    /**
     * Scratch reference reassigned per service while parsing fares; each service id gets its own
     * new list, so map entries never share a list.
     */
    private ArrayList<FareModel> pricesTaxi;

    /**
     * On a route for the user's own location, stores the polyline, distance and duration, then
     * reloads all fares and forwards their result to the completion listener; a null route is
     * ignored.
     */
    private VivuDataCallback<Route> mMyRouteCallback = new VivuDataCallback<Route>() {

        @Override
        public void onGotData(Route route) {
            super.onGotData(route);
            if (route == null) {
                return;
            }

            // Tells the listener that fares are being reloaded before the cached prices are
            // cleared by getListOfPrices.
            if (mCompleteListener != null) mCompleteListener.onGotData(false);

            mPolyline = route.getOverviewPolyline();

            // The draft must hold the new route's distance and duration before getListOfPrices
            // builds its fare request from the draft.
            setBookDistance((long) route.getDistance());
            setBookDuration((long) route.getDuration());

            getListOfPrices(new VivuDataCallback<Boolean>() {
                @Override
                public void onGotData(Boolean complete) {
                    super.onGotData(complete);
                    if (mCompleteListener != null) mCompleteListener.onGotData(complete);
                }
            });
        }
    };


    /**
     * Extra services for the current start and end, replaced by each getExtraServices response and
     * by setExpressExtraService.
     */
    private ExtraServices mExtraServices = new ExtraServices();

    private void getExtraServices(String start, String end) {
        // Fires the fare-setting request without waiting; getListOfPrices starts its fares request
        // right after this one, and either may finish first.
        CommonNetworkModule.Companion.getInstance().getTripService().getFareSetting(start, end).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<BaseResponse<FareSetting>>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<FareSetting> fareSettingBaseResponse) {
                        // A response without data keeps the previous list; otherwise the list is
                        // rebuilt from the non-null items flagged as taxi or delivery.
                        if (fareSettingBaseResponse.getData() != null) {
                            ArrayList<ExtraService> listExtraService = fareSettingBaseResponse.getData().getExtraServices();
                            if (mExtraServices.size() != 0) {
                                mExtraServices.clear();
                            }
                            for (ExtraService item : listExtraService) {
                                if (item != null && item.isTaxiOrDelivery()) {
                                    mExtraServices.add(item);
                                }
                            }

                        }
                    }
                });


    }

    // instance

    /**
     * Methods get instance of this class
     *
     * @return instance of this class
     */
    public static BookingViewModel getInstance(Context context) {
        // Both blocks take the same reentrant class lock; the null check and the creation run
        // under it, so concurrent first calls end up sharing one instance.
        synchronized (BookingViewModel.class) {
            synchronized (BookingViewModel.class) {
                if (instance == null) {
                    instance = new BookingViewModel(context);
                }
            }

            return instance;
        }
    }

    /**
     * Methods clear instance of this class
     */
    public void clearInstance() {
        // The next getInstance builds a fresh object and starts a new client load; this object's
        // route callbacks are detached from the location service so it stops reacting to route
        // updates.
        instance = null;

        mBookingData = null;
        if (mListModifier != null) {
            mListModifier.clear();
            mListModifier = null;
        }

        clearTermRoute();

        removeBookRouteListener();
    }


    // booking data

    /**
     * Loads the current client and fills the booking data with its contact and payment info
     */
    private void initBookingData() {
        // The callback may run long after construction; getBookingData is called before the null
        // check so a draft exists even when no client is returned.
        FirebaseService.shareInstance().getClient(new VivuDataCallback<Client>() {
            @Override
            public void onGotData(Client client) {
                super.onGotData(client);

                getBookingData();

                if (client == null) return;

                User user = client.user;
                if (user != null) {
                    setBookContactPhone(user.getPhone());
                    mBookingData.setClientFirebaseId(client.user.getFirebaseId());
                    mBookingData.setClientUserId(client.user.getId());
                }

                // The payment method is applied even when the client has no user object.
                setBookPaymentType(client.paymentMethod);
            }
        });
    }

    /**
     * get req receipt request
     *
     * @return {@link BookInfo}
     */
    public synchronized BookInfo getBookingData() {
        // Creates the draft lazily under the instance lock, owned by the current user id (0 when
        // nobody is signed in).
        if (mBookingData == null) {
            mBookingData = new BookInfo();
            mBookingData.setClientUserId(getCurrentUserId());
        }

        return mBookingData;
    }

    /**
     * Methods create booking data with maker request id
     */
    public void createBookData() {
        // Stamps the draft with the current time, a request id derived from the current user id
        // and a coordinator booking source; it does nothing before the draft exists.
        if (mBookingData == null) return;
        mBookingData.setTimestamp(TimeUtils.getTimeStamp());
        mBookingData.makeRequestId(getCurrentUserId());
        mBookingData.setFromSource(new BookingSource(UserType.COORDINATOR.getKeyName(), true));
    }

    /**
     * get book current
     *
     * @return booking data
     */
    public synchronized BookInfo getRealBookInfo() {
        // Unlike getBookingData this never creates a draft, so it returns null before loading or
        // after clearInstance.
        return mBookingData;
    }

    /**
     * Methods restore lasted booking data
     *
     * @param bookInfo info book
     */
    public void restoreBookData(BookInfo bookInfo) {
        // Stores the given object itself as the draft, so later setters change the caller's
        // instance too.
        mBookingData = bookInfo;
    }

    public synchronized void setPromotionCodeApplied(PromotionCodeApplied promotionCodeApplied) {
        // Copies every promotion field into the draft, then caps the value at the larger of fare
        // price and price; for example a value of 50000 with fare price 30000 and price 35000
        // stores 35000.
        if (mBookingData == null || promotionCodeApplied == null) {
            return;
        }

        mBookingData.setPromotionCode(promotionCodeApplied.promotionCode);
        mBookingData.setPromotionModifierId(promotionCodeApplied.promotionModifierId);
        mBookingData.setPromotionDelta(promotionCodeApplied.promotionDelta);
        mBookingData.setPromotionRatio(promotionCodeApplied.promotionRatio);
        mBookingData.setPromotionMin(promotionCodeApplied.promotionMin);
        mBookingData.setPromotionMax(promotionCodeApplied.promotionMax);
        mBookingData.setPromotionToken(promotionCodeApplied.promotionToken);
        long tmpPromotionValue = promotionCodeApplied.promotionValue;
        long maxAmount = Math.max(mBookingData.getFarePrice(), mBookingData.getPrice());
        mBookingData.setPromotionValue(Math.min(tmpPromotionValue, maxAmount));

        // Trip type 20, one of the two no-destination types in isNoDestination, gets no promotion
        // value at all.
        if (instance.mBookingData.getTripType() == 20) {
            instance.mBookingData.setPromotionValue(0);
        }
    }

    public boolean isBookEditable() {
        // Returns false when no draft exists; otherwise it reads the editable flag of the draft's
        // booking source.
        return mBookingData != null && mBookingData.getFromSource().getEditable();
    }

    public void clearBookingData() {
        // Removes the applied promotion and empties the note; it expects the draft to exist.
        mBookingData.clearPromotionCodeApplied();
        mBookingData.setNote("");
    }

    /**
     * Clear source from book
     */
    public void clearBookingSource() {
        if (mBookingData == null) return;

        // Replaces the source with a default-constructed BookingSource rather than null.
        mBookingData.setFromSource(new BookingSource());
    }

    public synchronized void clearPromotionCodeApplied() {
        if (mBookingData == null) return;

        mBookingData.clearPromotionCodeApplied();
    }

    /**
     * Methods clear promotion data
     */
    synchronized public void clearPromotionCodeApplied(VivuDataCallback<Boolean> callback) {
        // The callback runs synchronously on the caller's thread: false when there is no draft,
        // true after the promotion is cleared.
        if (mBookingData == null) {
            callback.onGotData(false);
            return;
        }

        mBookingData.clearPromotionCodeApplied();

        callback.onGotData(true);
    }

    /**
     * @param promotionValue Promotion value
     */
    public void setPromotionValue(long promotionValue) {
        if (mBookingData == null) return;

        mBookingData.setPromotionValue(promotionValue);
    }

    /**
     * Resets the promotion value of every cached fare option of the current service; any
     * exception, such as from a missing draft, is only logged.
     */
    public void clearPromotionValueTaxi() {
        try {
            List<FareModel> fareModels = mListPrice.get(mBookingData.getServiceId());

            if (fareModels == null || fareModels.size() == 0) return;

            for (FareModel item : fareModels) {
                if (item != null) {
                    item.setPromotionValue(0);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Methods set promotion value for taxi list
     */
    public void promotionValueTaxi(VivuDataCallback<Boolean> callback) {
        try {
            // Gives each fare option of the current service a promotion value computed from the
            // larger of its origin and total fares plus its client support fare; when no options
            // exist the callback gets false once.
            List<FareModel> fareModels = mListPrice.get(mBookingData.getServiceId());

            if (fareModels == null || fareModels.size() == 0) {
                callback.onGotData(false);
                return;
            }

            for (FareModel item : fareModels) {
                if (item != null) {
                    long fareClientSupport = item.getClient_support_fare();
                    long orderFare = item.getOrigin_fare();
                    long totalFare = item.getTotal_fare();
                    long maxAmount = Math.max(orderFare, totalFare);

                    item.setPromotionValue(PromotionService.getFinalPromotionValueForService(mContext, maxAmount, fareClientSupport));
                    // This runs inside the loop, so the callback receives true once per non-null
                    // fare option rather than once overall, and an exception stops the loop
                    // without any callback.
                    callback.onGotData(true);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    /**
     * @param descriptionPromotion Promotion description
     */
    public void setDescriptionPromotion(String descriptionPromotion) {

        // Null or empty descriptions are ignored, and the draft is only updated when the text
        // differs from the stored one.
        if (mBookingData == null || Utils.stringIsNullOrEmpty(descriptionPromotion)) return;


        if (Utils.stringIsNullOrEmpty(mBookingData.getPromotionDescription()) ||
                !mBookingData.getPromotionDescription().equals(descriptionPromotion)) {
            mBookingData.setPromotionDescription(descriptionPromotion);
        }
        // Logs the whole draft serialized with Gson after every accepted call.
        Timber.d("---- promotion Appied: " + new Gson().toJson(mBookingData));
    }

    public void setOnSetBookDataComplete(VivuDataCallback<Boolean> callback) {
        // Replaces any previous listener; only one completion listener is kept.
        mCompleteListener = callback;
    }

    public void removeBookDataCompleteListener() {
        try {
            mCompleteListener = null;
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public synchronized void setBookingDataChangedListener(VivuDataCallback<BookInfo> callback) {
        // Duplicates are allowed, so a callback added twice is notified twice, and remove drops
        // only one occurrence.
        mBookDataChangedListener.add(callback);
    }

    public synchronized void removeBookDataListener(VivuDataCallback<BookInfo> callback) {
        try {
            mBookDataChangedListener.remove(callback);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void initStart(Location location) {
        // Reverse geocodes the location on an IO thread and sets the resulting place as the start
        // on the main thread; a null location throws here and is only logged.
        try {
            new MapsRepositoryImpl().geoCoder(location.getLatitude(), location.getLongitude())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EmptySingleObserver<Place>() {

                        @Override
                        public void onError(Throwable e) {
                            Timber.e("onLocationChanged: " + e.toString());
                        }

                        @Override
                        public void onSuccess(Place place) {
                            setBookStart(place);
                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void setBookStart(Place place) {
        try {
            // Does nothing without a draft or a place; besides coordinates and names it takes the
            // zone id and the start marker id from the place.
            if (mBookingData == null) return;

            if (place != null) {
                mBookingData.setStartLat(place.getLatitude());
                mBookingData.setStartLon(place.getLongitude());

                mBookingData.setStartName(place.getName());
                mBookingData.setStartAddress(place.getAddress());

                mBookingData.setZoneId(place.getZoneId());

                setStartPlaceMarkerId(place.getMarkerId());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Held separately from the draft's own promotion token; this class only stores and returns it.
     */
    private String promotionTokenStorage;

    public void setPromotionTokenStorage(String promotionTokenStorage) {
        this.promotionTokenStorage = promotionTokenStorage;
    }

    public String getPromotionTokenStorage() {
        return promotionTokenStorage;
    }

    public String getRealPromotionToken() {
        // Returns an empty string when there is no draft.
        return mBookingData == null ? "" : mBookingData.getPromotionToken();
    }

    public Place getBookStart() {
        if (mBookingData == null) return null;

        return mBookingData.getStartPlace();
    }

    public void setBookEnd(Place endPlace) {
        // Does nothing without a draft or a place; stores coordinates, name, address and the end
        // marker id.
        if (mBookingData == null || endPlace == null) return;

        mBookingData.setEndLat(endPlace.getLatitude());
        mBookingData.setEndLon(endPlace.getLongitude());

        mBookingData.setEndName(endPlace.getName());
        mBookingData.setEndAddress(endPlace.getAddress());

        setEndPlaceMarkerId(endPlace.getMarkerId());
    }

    public void setBookEndFavoriteId(long pickupPlace) {
        if (mBookingData == null) return;

        // Stores the given id as the draft's end favorite place id.
        mBookingData.setEndFavoritePlaceId(pickupPlace);
    }

    public void clearBookEnd() {
        // Resets the destination to empty strings and zeros instead of null, including the
        // favorite id and marker id.
        if (mBookingData == null) return;

        mBookingData.setEndName("");
        mBookingData.setEndAddress("");
        mBookingData.setEndFavoritePlaceId(0);
        mBookingData.setEndLat(0);
        mBookingData.setEndLon(0);

        setEndPlaceMarkerId("");
    }

    public void setBookService(Service service) {
        // The addition price is reset only when the service id actually changes, then prices are
        // recomputed and listeners notified through setBookPriceInfo.
        if (mBookingData == null) return;

        boolean isServiceChanged = mBookingData.getServiceId() != service.getServiceId();
        mBookingData.setServiceId(service.getServiceId());
        mBookingData.setServiceName(service.getDisplayName());

        if (isServiceChanged) mBookingData.setAdditionPrice(0);

        setBookPriceInfo();
    }

    public void setBookService(int service) {
        // Same as the Service overload but keeps the current service name.
        if (mBookingData == null) return;

        boolean isServiceChanged = mBookingData.getServiceId() != service;
        mBookingData.setServiceId(service);
        if (isServiceChanged) mBookingData.setAdditionPrice(0);

        setBookPriceInfo();
    }

    private void setEndPlaceMarkerId(String endMarkerId) {
        this.endPlaceMarkerId = endMarkerId;
    }

    private void setStartPlaceMarkerId(String startMarkerId) {
        this.startPlaceMarkerId = startMarkerId;
    }

    public String getEndPlaceMarkerId() {
        return endPlaceMarkerId;
    }

    public String getStartPlaceMarkerId() {
        return startPlaceMarkerId;
    }


    public void clearBookPrice() {
        if (mBookingData == null) return;

        mBookingData.setPrice(0L);
    }

    private void setBookPriceInfo() {
        // No-destination trips get the fixed extra charge as addition price; other trips get a
        // fare range from the cached options, and both paths notify the change listeners.
        if (mBookingData == null) return;

        int serviceId = mBookingData.getServiceId();

        if (isNoDestination()) {
            mBookingData.setAdditionPrice(getUnChangeableExtraServiceValue(mBookingData));
            setBookDataChanged();
        } else {
            // The pair holds the last and first elements of the sorted list and is passed to
            // updateFares as min and max in that order.
            Pair<FareModel, FareModel> range = getPriceForTaxiService(serviceId);
            setBookDataChanged();
            updateFares(range.first, range.second);
        }

        // Reached for both branches, so the completion listener hears true after every price
        // recalculation.
        if (mCompleteListener != null) mCompleteListener.onGotData(true);
    }

    private long getUnChangeableExtraServiceValue(BookInfo book) {
        // Sums the extra services that cannot be changed and apply to the booking: FLAT adds its
        // amount, PERCENT adds amount times the larger of price and fare price divided by 1000;
        // for example FLAT 5000 plus PERCENT 50 on a price of 120000 gives 5000 + 6000 = 11000.
        double totalValue = 0;

        // With no extra services loaded it returns 0 before the cache is touched.
        if (mExtraServices == null || mExtraServices.size() == 0) return 0L;

        List<ExtraService> unChangeableServices = new ArrayList<>();

        // Taxi bookings use the loaded extra services filtered by service id; other services use
        // the additional services on their entry in mListVatoPrice.
        if (isTripTaxi(book.getServiceId())) {
            for (ExtraService item : mExtraServices) {
                List<Integer> serviceIds = VehicleUtils.splitService(item.getService());
                if (item.getChangeable() || !serviceIds.contains(book.getServiceId())) continue;
                unChangeableServices.add(item);
                // Items with no type are still cached below but add nothing to the total.
                if (item.getType() == null) continue;
                if (item.getType().equals("FLAT")) {
                    totalValue += item.getAmount();
                } else if (item.getType().equals("PERCENT")) {
                    totalValue += ((item.getAmount() * Math.max(book.getPrice(), book.getFarePrice()) / 1000d));
                }
            }
        } else {
            FareModel priceModel = mListVatoPrice.get(book.getServiceId());
            if (priceModel != null && priceModel.getAdditional_services() != null) {
                totalValue = 0;
                for (ExtraService item : priceModel.getAdditional_services()) {
                    if (item.getChangeable()) continue;
                    unChangeableServices.add(item);
                    if (item.getType() == null) continue;
                    if (item.getType().equals("FLAT")) {
                        totalValue += item.getAmount();
                    } else if (item.getType().equals("PERCENT")) {
                        totalValue += ((item.getAmount() * Math.max(book.getPrice(), book.getFarePrice()) / 1000d));
                    }
                }
            }
        }

        // The collected list is cached even when it is empty.
        BookingUtils.putExtraServicesToCache(unChangeableServices);

        // Làm tròn lên hàng nghìn
        double remainder = totalValue % 1000d;

        // For example 12300 leaves a remainder of 300 and becomes 12 * 1000 + 1000 = 13000, while
        // 13000 has no remainder and is kept as it is.
        return (long) (remainder == 0
                ? totalValue
                : Math.floor(totalValue / 1000d) * 1000d + 1000d);
    }

    private boolean isTripTaxi(int serviceId) {
        // Only the two taxi service ids count as taxi trips.
        return serviceId == VatoService.VatoServiceTaxi || serviceId == VatoService.VatoServiceTaxi7;
    }

    public void setBookType(int tripType) {
        // Trip types 20 and 30 make isNoDestination true, which changes how setBookPriceInfo
        // prices the trip.
        if (mBookingData == null) return;
        mBookingData.setTripType(tripType);
    }

    public void setBookingSource(BookingSource bookingSource) {
        // Stores the given source as is, which decides what isBookEditable reports.
        if (mBookingData == null) return;

        mBookingData.setFromSource(bookingSource);
    }

    public void setTripStatusListener(VivuDataCallback<Integer> callback) {
        mTripStatusListener = callback;
    }

    /**
     * The in-trip status detaches both route callbacks so later routes stop triggering fare
     * reloads; the status listener is told of every status either way.
     */
    public void setTripStatus(int status) {
        if (status == BookStatus.kBookStatusInTrip) removeBookRouteListener();
        if (mTripStatusListener != null) mTripStatusListener.onGotData(status);
    }

    /**
     * Methods get price of service
     *
     * @param serviceId id of service
     * @param callback  receives the pair of fares of the service
     */
    public void getPriceForTaxiService(int serviceId, VivuDataCallback<Pair<FareModel, FareModel>> callback) {
        // Sorts the cached list of the service in place; with no fares cached at all the callback
        // gets two blank fares, but when other services are cached and this one is not, the
        // callback is never called.
        Pair<FareModel, FareModel> range;

        if (mListPrice == null || mListPrice.size() == 0) {
            range = Pair.create(new FareModel(), new FareModel());
        } else {
            List<FareModel> taxis = mListPrice.get(serviceId);
            if (taxis == null || taxis.size() == 0) return;

            Collections.sort(taxis);
            range = Pair.create(taxis.get(taxis.size() - 1), taxis.get(0));
        }

        callback.onGotData(range);
    }

    /**
     * Methods get min max price
     *
     * @param serviceId id of selected service
     * @return pair of fares of the service
     */
    public Pair<FareModel, FareModel> getPriceForTaxiService(int serviceId) {
        // Same selection as the callback version, except a missing or empty list for the service
        // also yields two blank fares instead of no answer.
        Pair<FareModel, FareModel> range;

        if (mListPrice == null || mListPrice.size() == 0) {
            range = Pair.create(new FareModel(), new FareModel());
        } else {
            List<FareModel> taxis = mListPrice.get(serviceId);
            if (taxis == null || taxis.size() == 0) return range = Pair.create(new FareModel(), new FareModel());
            Collections.sort(taxis);
            range = Pair.create(taxis.get(taxis.size() - 1), taxis.get(0));
        }

        return range;
    }

    synchronized public void getFareModelTaxi(final BookInfo bookInfo, final int taxiBrandId, final VivuDataCallback<FareModel> callback) {
        // With the service cached, the callback gets the option whose brand id matches, or null;
        // otherwise all fares are reloaded first, and any exception yields null.
        try {
            if (mListPrice == null || mListPrice.size() == 0 || !mListPrice.containsKey(bookInfo.getServiceId())) {

                getListOfPrices(new VivuDataCallback<Boolean>() {

                    @Override
                    public void onGotData(Boolean isShowSupported) {
                        super.onGotData(isShowSupported);

                        // After a failed reload the map is still empty and, like when no brand id
                        // matches, the callback is not called at all.
                        if (mListPrice.size() != 0) {

                            List<FareModel> fareModels = mListPrice.get(bookInfo.getServiceId());
                            if (fareModels == null || fareModels.size() == 0) {
                                callback.onGotData(null);
                                return;
                            }

                            for (FareModel item : fareModels) {
                                if (item != null) {
                                    if (item.getTaxi_brand_id() == taxiBrandId) {
                                        callback.onGotData(item);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                });
            } else {
                List<FareModel> fareModels = mListPrice.get(bookInfo.getServiceId());
                if (fareModels == null || fareModels.size() == 0) {
                    callback.onGotData(null);
                } else {
                    FareModel fareModel = null;
                    for (FareModel item : fareModels) {
                        if (item != null) {
                            if (item.getTaxi_brand_id() == taxiBrandId) {
                                fareModel = item;
                                break;
                            }
                        }
                    }

                    callback.onGotData(fareModel);
                }
            }
        } catch (Exception e) {
            callback.onGotData(null);
            Timber.e(e);
        }
    }

    public void getListOfPrices(@Nullable VivuDataCallback<Boolean> callback) {
        // Without a draft it returns before calling the callback; a network error only logs, so
        // the callback is called only when a response arrives.
        if (mBookingData == null) return;
        // Cached fares are cleared before the request, so readers see empty maps until the
        // response is parsed.
        clearListPrice();

        if (mBookingData != null)
            getExtraServices(mBookingData.getStartLocationValueInString(), mBookingData.getEndLocationValueInString());


        BookingReceipt receipt = mBookingData.toReceipt();

        CommonNetworkModule.Companion.getInstance().getTripService().getFares(receipt).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<BaseResponse<FareReceiptResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<FareReceiptResponse> result) {
                        // A response whose fare map is empty counts as a failure and leaves the
                        // cache empty.
                        if (result != null && result.getData() != null && result.getData().getService_fares().getData().isEmpty() == false) {
                            // Saving the response's route updates the draft's distance and
                            // duration along with the polyline.
                            saveTermRoute(result.getData().getDirection_info());

                            OperatorInfo operatorInfo = OperatorUtil.fetchOperatorInfo();
                            if (operatorInfo != null) {
                                TaxiBranch organization = operatorInfo.organization;
                                if (organization != null) {
                                    organization.getId();
                                }
                            }
                            for (Map.Entry<String, List<FareModel>> pair : result.getData().getService_fares().getData().entrySet()) {
                                String vehicleServiceId = pair.getKey();
                                List<FareModel> prices = pair.getValue();

                                if (prices.isEmpty()) continue;

                                // Parse kind of service
                                int type = 0;
                                try {
                                    // Map keys are service ids as text; a key that is not a number
                                    // throws here, is logged, and that service is skipped.
                                    type = Integer.parseInt(vehicleServiceId);

                                    // A fresh list per service, with null options dropped, becomes
                                    // the map value.
                                    pricesTaxi = new ArrayList<>();
                                    for (FareModel item : prices) {
                                        if (item != null) {
                                            pricesTaxi.add(item);
                                        }
                                    }

                                    mListPrice.put(type, pricesTaxi);
                                } catch (Exception e) {
                                    Timber.e(e);
                                }

                            }
                            if (callback != null)
                                callback.onGotData(true);
                        } else {
                            if (callback != null)
                                callback.onGotData(false);
                        }
                    }
                });
    }

    /**
     * Methods get price for taxi
     *
     * @param bookType id of service
     */
    public void getPriceForTaxiOperator(int bookType, VivuDataCallback<FareModel> callback) {
        // Returns the first option in the list as currently ordered, which depends on whether
        // getPriceForTaxiService sorted it; blank fare when nothing is cached, no callback when
        // only this service is missing.
        if (mListPrice == null || mListPrice.size() == 0) {
            callback.onGotData(new FareModel());
        } else {
            List<FareModel> taxis = mListPrice.get(bookType);
            if (taxis == null || taxis.size() == 0) return;

            callback.onGotData(taxis.get(0));
        }
    }

    public void setBookPrices(FareModel price) {
        // Price takes the origin fare, and fare price becomes the origin fare plus any positive
        // gap to the total fare; for example origin 100000 with total 120000 gives 120000, and
        // with total 90000 gives 100000.
        if (mBookingData == null || price == null) return;

        mBookingData.setFareClientSupport(price.getClient_support_fare());
        mBookingData.setPrice(price.getOrigin_fare());
        long promotionValue = price.getTotal_fare() - price.getOrigin_fare();
        mBookingData.setFarePrice(price.getOrigin_fare() + Math.max(promotionValue, 0));


        mBookingData.setFareDriverSupport(price.getDriver_support_fare());

        // Listeners are told before the completion listener, matching setBookPriceInfo.
        setBookDataChanged();

        if (mCompleteListener != null) mCompleteListener.onGotData(true);
    }

    public void updateFares(FareModel min, FareModel max) {
        // Min and max both take the total fare of the given options.
        if (mBookingData == null) return;

        mBookingData.setFareMin(min.getTotal_fare());
        mBookingData.setFareMax(max.getTotal_fare());
    }

    public void setFarePrice(long price) {
        // Overwrites the fare price that setBookPrices derived.
        if (mBookingData == null) return;

        mBookingData.setFarePrice(price);
    }

    public void setBookPaymentType(int payment) {
        // Integer payment code stored as given; initBookingData sets it from the client's payment
        // method.
        if (mBookingData == null) return;

        mBookingData.setPayment(payment);
    }

    public void setBookCardId(String cardId) {
        if (mBookingData == null) return;

        mBookingData.setCardId(cardId);
    }

    private void setBookContactPhone(String contactPhone) {
        if (mBookingData != null) mBookingData.setContactPhone(contactPhone);
    }

    public void setBookNote(String note) {
        if (mBookingData != null) mBookingData.setNote(note);
    }

    public void setBookDistance(long distance) {
        if (mBookingData == null) return;

        mBookingData.setDistance(distance);
    }

    public void setBookDuration(long duration) {
        if (mBookingData == null) return;

        mBookingData.setDuration(duration);
    }

    /**
     * Checks whether the distance of the booking is inside the configured limit
     *
     * @param bookInfo info book
     * @param callback receives the result and the booking configuration
     */
    public void getBookAllow(BookInfo bookInfo, OnGotBookAllow callback) {
        // The configured allowance is multiplied by 1000 before comparing it to the draft's
        // distance; with an allowance of 50, a distance of 50000 is allowed and 50001 is not.
        try {
            AppConfig appConfig = PrefsUtils.self().getAppConfig();
            if (appConfig == null || appConfig.booking_configure == null) {
                // A missing configuration and any exception both allow the booking, with a null
                // configuration.
                callback.onGotAllow(true, null);
                return;
            }

            if (appConfig.booking_configure.distance_allow * 1000L < bookInfo.getDistance()) {
                callback.onGotAllow(false, appConfig.booking_configure);
            } else {
                callback.onGotAllow(true, appConfig.booking_configure);
            }
        } catch (Exception e) {
            Timber.e(e);
            callback.onGotAllow(true, null);
        }
    }

    public ExtraServices getExtraServicesById(int id) {
        // Builds a new collection each call with the extra services whose service list contains
        // the id; empty when none are loaded.
        ExtraServices extraServices = new ExtraServices();

        try {
            if (mExtraServices == null || mExtraServices.size() == 0) return extraServices;

            for (ExtraService item : mExtraServices) {
                if (VehicleUtils.splitService(item.getService()).contains(id)) {
                    extraServices.add(item);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return extraServices;
    }

    public void clearListPrice() {
        // Empties both fare caches in place rather than replacing the maps.
        if (mListPrice != null && mListPrice.size() != 0) {
            mListPrice.clear();
        }
        if (mListVatoPrice != null && mListVatoPrice.size() != 0) {
            mListVatoPrice.clear();
        }
    }

    public void clearRoute() {
        // Only distance and duration are reset; the saved route and polyline are kept.
        setBookDistance(0);
        setBookDuration(0);
    }

    public void clearTermRoute() {
        this.route = null;
    }

    public void clearModifier() {
        // Resets the modifier id and the fare price and both support fares to zero; price and
        // addition price are left alone.
        if (mBookingData == null) return;

        mBookingData.setModifierId(0);
        mBookingData.setFarePrice(0);

        mBookingData.setFareClientSupport(0);
        mBookingData.setFareDriverSupport(0);
    }

    public void setAdditionPrice(long additionPrice) {
        if (mBookingData == null) return;

        mBookingData.setAdditionPrice(additionPrice);
    }

    public void setBookData(BookInfo bookingData) {
        // Same as restoreBookData: the given object becomes the draft without copying.
        mBookingData = bookingData;
    }


    // ---- setter && getter method

    synchronized public void setBookDataChanged() {
        // Calls listeners in the order they were added with the current draft, which may be null;
        // an exception from any listener stops the remaining ones and is only logged.
        try {
            if (mBookDataChangedListener.size() > 0) {

                for (VivuDataCallback<BookInfo> callback : mBookDataChangedListener) {
                    if (callback != null) callback.onGotData(mBookingData);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public boolean isNoDestination() {
        // Trip types 20 and 30 have no destination; the draft must exist.
        return mBookingData.getTripType() == 20 || mBookingData.getTripType() == 30;
    }

    public boolean isTripTaxi() {
        return mBookingData != null
                && (mBookingData.getServiceId() == VatoService.VatoServiceTaxi
                || mBookingData.getServiceId() == VatoService.VatoServiceTaxi7);
    }

    public SuggestService getServiceSuggest(int serviceId) {
        // Returns a blank SuggestService rather than null when no suggestion matches.
        for (SuggestService suggestService : mListSuggestService) {
            if (suggestService.getId() == serviceId) {
                return suggestService;
            }
        }

        return new SuggestService();
    }

    public void getServiceSuggest(int serviceId, VivuDataCallback<SuggestService> callback) {
        // The callback is called once per matching entry and not at all when none matches.
        for (SuggestService suggestService : mListSuggestService) {
            if (suggestService.getId() == serviceId) {
                callback.onGotData(suggestService);
            }
        }
    }

    public void setExpressExtraService(List<ExtraService> services) {
        // Replaces the extra services outright; a later getExtraServices response replaces them
        // again.
        if (mExtraServices == null) {
            mExtraServices = new ExtraServices();
        } else {
            mExtraServices.clear();
        }

        mExtraServices.addAll(services);
    }

    /**
     * Methods get list suggest service
     */
    private void getSuggestServices() {
        // Skips the request once suggestions are loaded; an empty response keeps the existing
        // list.
        if (mListSuggestService.size() != 0) return;

        BookingService.shareInstance(mContext).getListSuggestService(new VivuDataCallback<SuggestService>() {
            @Override
            public void onGotListData(List<SuggestService> items) {
                super.onGotListData(items);

                if (items.size() != 0) {
                    mListSuggestService = new ArrayList<>(items);
                }
            }
        });
    }

    public void setBookDriver(DriverSearch driverSearch) {
        // Stores the driver's user id and firebase id from the search result.
        if (mBookingData == null) return;
        mBookingData.setDriverUserId(driverSearch.getId());
        mBookingData.setDriverFirebaseId(driverSearch.getFirebaseId());
    }

    /**
     * Methods get driver booking
     *
     * @param bookingId id of booking of driver
     * @param callback  {@link DriverBooking}
     */
    public void getDriverBooking(long bookingId, VivuDataCallback<DriverBooking> callback) {
        // The id is sent as text; errors are wrapped and reported through onGotDataFailed, while a
        // null response calls nothing.
        CommonNetworkModule.Companion.getInstance().getTripService().getDriverBooking(bookingId + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<BaseResponse<DriverBooking>>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);

                        if (callback != null) callback.onGotDataFailed(new Exception(e));
                    }

                    @Override
                    public void onSuccess(BaseResponse<DriverBooking> result) {
                        if (result != null) {
                            if (callback != null) callback.onGotData(result.getData());
                        }
                    }
                });
    }


    public void setBookRouteListener() {
        // Registers both route callbacks; removeBookRouteListener, clearInstance and the in-trip
        // status undo this, so every call should be paired with one of them.
        mLocationService.setRouteCallback(mRouteCallback);
        /**
         * add listener for get route my location
         */
        mLocationService.setMyRouteCallback(mMyRouteCallback);
    }

    /**
     * Methods save route with its distance and duration for price calculations
     *
     * @param route See detail at {@link Route}
     */
    public void saveTermRoute(Route route) {
        // The route must not be null; the polyline, distance and duration are all taken from it.
        this.route = route;

        mPolyline = this.route.getOverviewPolyline();

        setBookDistance((long) this.route.getDistance());
        setBookDuration((long) this.route.getDuration());
    }

    /**
     * Methods get term direction of client for route
     *
     * @return {@link Route}
     */
    @Nullable
    public Route getTermRoute() {
        // Null until a fares response is saved and after clearTermRoute.
        return route;
    }

    /**
     * Remove listener calculator price
     */
    public void removeBookRouteListener() {
        // Removes the same callback objects that setBookRouteListener registered.
        mLocationService.removeRouteCallback(mRouteCallback);
        mLocationService.removeMyRouteCallback(mMyRouteCallback);
    }

    /**
     * get service id of current booking
     *
     * @return value of service id
     */
    int getBookServiceId() {
        // Returns -1 when there is no draft.
        if (mBookingData != null) return mBookingData.getServiceId();

        return -1;
    }

    /**
     * Methods clear listeners of booking data changes
     */
    public synchronized void removeBookingDataChangedListener() {
        // Drops every booking change listener at once.
        mBookDataChangedListener.clear();
    }

    public int getVehicleType() {
        // Maps car and taxi ids to 1, their seven-seat variants to 2, moto, moto plus, express and
        // food to 1024, and anything else to -1; the draft must exist.
        int serviceId = mBookingData.getServiceId();
        if (serviceId == VatoService.VatoServiceCar || serviceId == VatoService.VatoServiceTaxi) {
            return 1;
        } else if (serviceId == VatoService.VatoServiceCar7 || serviceId == VatoService.VatoServiceTaxi7) {
            return 2;
        } else if (serviceId == VatoService.VatoServiceMoto || serviceId == VatoService.VatoServiceMotoPlus || serviceId == VatoService.VatoServiceExpress || serviceId == VatoService.VatoServiceFood) {
            return 1024;
        }

        return -1;
    }

    /**
     * Integer status codes passed to setTripStatus; within this class only kBookStatusInTrip
     * triggers any behaviour.
     */
    public static class BookStatus {

        public static final int kBookStatusCompleted = 1;
        public static final int kBookStatusRetryNewOne = 2;
        public static final int kBookStatusBookFailed = 3;
        public static final int kBookStatusInTrip = 4;
        public static final int kBookStatusTripStarted = 5;

        public static final int kBookStatusPlaceChanged = 6;
        public static final int BookStatusClientNewTrip = 7;
        public static final int kBookStatusClientCanceled = 8;
        public static final int kBookStatusDriverCanceled = 9;
        public static final int kBookStatusClientCancelInBook = 10;
    }

}
