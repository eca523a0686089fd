/*
 * Keeps booking-screen state in one shared object: the search filter, the signed-in client, a
 * short-lived cache of driver search results, and the driver-request limits read from saved app
 * config. Driver lookups enter through getListDriverOnline, which tries getListDriverCache first
 * and otherwise calls getListDriver; fresh results go to the callback and, unless the filter is
 * favorite-only, are stored back through saveCacheService. onViewResume resolves the device's zone
 * and passes it through ZoneObserver to updateUserDataToBackend, which pushes zone and app version
 * to the backend and Firebase. That push only runs once onClientChange has delivered a non-null
 * client into mClient. checkingValidAuth signs the user out when no phone provider is linked.
 */
package client.facecar.com.ui.booking;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import client.facecar.com.R;
import client.facecar.com.VATOApp;
import client.facecar.com.models.Filter;
import client.facecar.com.services.NavigationService;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.apis.API;
import client.facecar.com.services.apis.OKHttpService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.utils.Utils;

import com.facebook.login.LoginManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.DriverSearch;
import vn.solbetor.androidx.shared.data.GoogleService;
import vn.solbetor.androidx.shared.data.model.config.AppConfig;
import vn.solbetor.androidx.shared.data.model.config.RequestDriverConfig;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.libs.location.LocationUtils;
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils;
import vn.solbetor.androidx.shared.utils.PrefsUtils;

public final class HomeVM {
    /**
     * Created on the first getInstance call; later calls return this object whatever context they
     * pass.
     */
    private static HomeVM instance;
    private Context mContext;
    /**
     * Package-private so ZoneObserver can pass it to updateUserDataToBackend; null until
     * onClientChange delivers a client.
     */
    Client mClient;
    /**
     * Created lazily by getFilter and dropped by clearFilter, so a cleared filter comes back as a
     * fresh default Filter.
     */
    private Filter mFilter;
    /**
     * Maps keys of the form "lat-lon-timestamp-service" to the List<DriverSearch> found there;
     * saveCacheService adds entries only when the filter is not favorite-only.
     */
    private Map<String, Object> mListServiceCache = new HashMap<>();
    /**
     * Supplies the freshness window and radius for cache hits; getAppConfigure replaces it with
     * the saved config's value, and if that value is null every cache lookup returns null.
     */
    private RequestDriverConfig requestDriverMap = new RequestDriverConfig();
    /**
     * Pairs each database reference with the listener attached to it, so removeDriversRealtime can
     * detach them.
     */
    private HashMap<DatabaseReference, ValueEventListener> mListDriverRealtimeListener = new HashMap<>();
    /**
     * Fallback cache window, used when the config's duration is 0; it is compared with a
     * difference of TimeUtils.getTimeStamp values.
     */
    private static final int defaultDuration = 60;
    /**
     * Fallback cache radius in metres, used when the config's distance is 0; it is compared with
     * Location.distanceTo.
     */
    private static final int defaultDistance = 1000;
    public int defaultService;

    /**
     * Asks FirebaseService for the key server and loads the request-driver limits before any
     * lookup, so the cache check has its limits from the first call.
     */
    public HomeVM(Context context) {
        mContext = context;
        getKeyServer();
        getAppConfigure();
    }

    public static HomeVM getInstance(Context context) {
        if (instance == null) {
            instance = new HomeVM(context);
        }
        return instance;
    }

    private void getKeyServer() {
        FirebaseService.shareInstance().getKeyServer(mContext);
    }

    public void setDefaultService(int service){
        // Writes through the shared instance, so getDefaultService on the singleton sees the
        // value.
        instance.defaultService = service;
    }

    /**
     * @param latLng : Điểm xuất phát để tìm kiếm lái xế
     * @param service  : Van or Car or Taxi or Bike
     * @param callback : Trả về danh sách tài xế tìm được gần điểm xuất phát
     */
    private void getListDriver(LatLng latLng, int service, VivuDataCallback<DriverSearch> callback) {
        try {
            // The request body takes its radius, favorite flag and page size from the current
            // filter and always asks for page 0.
            Filter filter = getFilter();
            OKHttpService requestDriver = new OKHttpService();
            JSONObject postData = new JSONObject();
            postData.put("lon", latLng.longitude);
            postData.put("lat", latLng.latitude);
            postData.put("distance", filter.distance);
            postData.put("isFavorite", filter.isFavorite);
            postData.put("service", service);
            postData.put("page", 0);
            postData.put("size", filter.pageSize);

            // If the response is not JSON or has no "data" array, the error is logged and passed
            // to onGotDataFailed.
            requestDriver.post(API.apis.searchCus, postData.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        JSONArray drivers = json.getJSONArray("data");
                        List<DriverSearch> listData = new ArrayList<>();
                        // Each driver is parsed on its own, so a malformed entry is logged and
                        // skipped instead of discarding the whole list.
                        for (int i = 0; i < drivers.length(); i++) {
                            try {
                                DriverSearch driverSearch = new Gson().fromJson(drivers.getJSONObject(i).toString(), DriverSearch.class);
                                if (driverSearch != null) {
                                    listData.add(driverSearch);
                                }
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                        // The callback fires before caching, so the caller gets the list even if
                        // saving it fails.
                        callback.onGotListData(listData);

                        if (!getFilter().isFavorite) {
                            // The key is "lat-lon-timestamp-service". getListDriverCache splits it
                            // on each "-" that follows a digit and reads the four fields in that order.
                            String cacheKey = String.format("%s-%s-%s-%s", latLng.latitude, latLng.longitude, TimeUtils.getTimeStamp(), service);
                            HomeVM.getInstance(mContext).saveCacheService(cacheKey, listData);
                        }
                    } catch (JSONException e) {
                        Timber.e(e);
                        callback.onGotDataFailed(e);
                    }
                }

                @Override
                public void onFailure(String message) {
                    // Only a message equal to the Firebase network-error string becomes a failure,
                    // with the network message. Any other failure, including a null message,
                    // yields onGotListData(null), so callbacks must accept a null list.
                    if (!Utils.stringIsNullOrEmpty(message) && message.equals(mContext.getString(R.string.error_network_firebase))) {
                        callback.onGotDataFailed(new Exception(mContext.getString(R.string.login_vefity_failed_network)));
                    } else {
                        callback.onGotListData(null);
                    }
                }
            });
        } catch (Exception e) {
            // Errors while building the request, such as JSONException from putting a NaN
            // coordinate, are only logged and the callback is never called.
            Timber.e(e);
        }
    }

    private void updateZone() {
        // A null location skips the zone lookup. The zone is fetched on the io scheduler and
        // delivered on the main thread to ZoneObserver, which feeds updateUserDataToBackend.
        LocationUtils.self().getLatestLocation(location -> {
            if(location != null){
                GoogleService.getZoneByLocation(location.getLatitude(), location.getLongitude())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ZoneObserver(HomeVM.this));
            }
            return null;
        });
    }

    /**
     * Every resume re-resolves the zone, so a changed zone or app version is synced on the next
     * visit.
     */
    public void onViewResume() {
        updateZone();
    }

    public void getListDriverForBooking(double distance, LatLng start, LatLng end, int service, VivuDataCallback<DriverSearch> callback) {
        try {
            Filter filter = getFilter();
            OKHttpService requestDriver = new OKHttpService();
            // The destination is added only when both end coordinates are non-zero, so an end of
            // (10.7, 0) searches by origin only. The fare parameter carries the distance argument
            // while the radius comes from the filter, and size is fixed at 10 rather than the
            // filter's page size.
            String urlForDriver = end.latitude != 0 && end.longitude != 0 ? String.format("%s?distance=%s&fare=%s&isFavorite=%s&origin=%s&destination=%s&page=0&service=%s&size=10", API.apis.searchDriverForBookingV2, filter.distance, distance, filter.isFavorite, String.format("%s,%s", start.latitude, start.longitude), String.format("%s,%s", end.latitude, end.longitude), service)
                    : String.format("%s?distance=%s&fare=%s&isFavorite=%s&origin=%s&page=0&service=%s&size=10", API.apis.searchDriverForBookingV2, filter.distance, distance, filter.isFavorite, String.format("%s,%s", start.latitude, start.longitude), service);
            requestDriver.get(urlForDriver, new OKHttpService.HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        JSONArray drivers = json.getJSONArray("data");
                        List<DriverSearch> listData = new ArrayList<>();
                        for (int i = 0; i < drivers.length(); i++) {
                            try {
                                DriverSearch driverSearch = new Gson().fromJson(drivers.getJSONObject(i).toString(), DriverSearch.class);
                                if (driverSearch != null) {
                                    listData.add(driverSearch);
                                }
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                        callback.onGotListData(listData);

                        // Caching under the start point lets a later getListDriverOnline near that
                        // point reuse these booking results within the time window.
                        if (!getFilter().isFavorite) {
                            String cacheKey = String.format("%s-%s-%s-%s", start.latitude, start.longitude, TimeUtils.getTimeStamp(), service);
                            HomeVM.getInstance(mContext).saveCacheService(cacheKey, listData);
                        }
                    } catch (JSONException e) {
                        Timber.e(e);
                        callback.onGotDataFailed(e);
                    }
                }

                @Override
                public void onFailure(String message) {
                    // Same failure mapping as getListDriver: only the network-error message
                    // becomes onGotDataFailed; anything else delivers a null list.
                    if (!Utils.stringIsNullOrEmpty(message) && message.equals(mContext.getString(R.string.error_network_firebase))) {
                        callback.onGotDataFailed(new Exception(mContext.getString(R.string.login_vefity_failed_network)));
                    } else {
                        callback.onGotListData(null);
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Trả về danh sách tài xế, nếu có rồi thì lấy từ cache, không thì gọi API
     *
     * @param latLng   : Điểm xuất phát để tìm tài xế
     * @param service  : Loại phương tiện. VD: Taxi, Bike,...
     * @param callback : Trả về danh sách tài xế tìm được
     */
    public void getListDriverOnline(boolean reload, LatLng latLng, int service, VivuDataCallback<DriverSearch> callback) {
        /**
         * Nếu data trả về loại phương tiện thì mới load màn hình đặt chuyến
         */
        if (service == 0)
            return;

        long currentTime = TimeUtils.getTimeStamp();
        /**
         * Lay danh sach driver trong vong bk truoc
         */
        if (!getFilter().isFavorite && !reload) {
            // The cache is consulted only when the filter is not favorite-only and the caller did
            // not ask to reload.
            List<DriverSearch> listDrivers = getListDriverCache(latLng, currentTime, service);
            // An empty cached list counts as a miss, so a stored empty result still triggers a new
            // request.
            if (listDrivers == null || listDrivers.size() == 0) {
                getListDriver(latLng, service, callback);
            } else {
                callback.onGotListData(listDrivers);
            }
        } else {
            // Favorite-only searches and reloads always go to the network.
            getListDriver(latLng, service, callback);
        }
    }

    /**
     * Syncs when the client has no zone yet, has a different zone, or the app version differs from
     * the last one saved. For example, client zone 5 and resolved zone 7 trigger a sync; zone 7
     * with an unchanged version does not. The version is saved afterwards, so the same zone and
     * version do not sync again. A null client does nothing.
     */
    final void updateUserDataToBackend(Client client, int zoneId) {
        try {
            String appVersion = PrefsUtils.Companion.self().getAppVersionName();
            String lastAppVersion = UserDataService.shareInstance().getLastAppVersion(mContext);
            if (client != null) {
                if (client.zoneId == 0 || client.zoneId != zoneId
                        || !appVersion.equals(lastAppVersion)) {
                    apiUpdateUserData(zoneId);
                    FirebaseService.shareInstance().updateZoneId(zoneId);
                    FirebaseService.shareInstance().updateTopic(zoneId);
                    UserDataService.shareInstance().saveLastAppVersion(mContext, appVersion);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public Client getClient() {
        return mClient;
    }

    private void apiUpdateUserData(int zoneId) {
        try {
            // Setting mClient's zone first means the next comparison in updateUserDataToBackend
            // sees the new zone, even when the post below is skipped.
            mClient.zoneId = zoneId;
            OKHttpService requestDriver = new OKHttpService();

            String phone = "";
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

            if(user != null) {
                phone = user.getPhoneNumber();
            }

            // Turns the international prefix into a leading zero, for example "+84xxxxxxxxx"
            // becomes "0xxxxxxxxx"; replace acts on every occurrence of "+84".
            if (phone.contains("+84")) {
                phone = phone.replace("+84", "0");
            }
            // With no signed-in user the phone stays empty, so nothing is posted.
            if (Utils.stringIsNullOrEmpty(phone)) {
                return;
            }

            JSONObject postData = new JSONObject();
            postData.put("phoneNumber", phone);
            postData.put("firebaseId", user.getUid());
            postData.put("zoneId", zoneId);

            PackageInfo pInfo;
            try {
                pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                // The version gets an ".A" suffix, for example "2.3.1" becomes "2.3.1.A"; if
                // package info cannot be read, the body is sent without appVersion.
                postData.put("appVersion", String.format("%s.A", pInfo.versionName));
                FirebaseService.shareInstance().updateCurrentVersion(pInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                Timber.e(e);
            }

            // Both outcomes of the update call are ignored.
            requestDriver.post(API.apis.updateAccount, postData.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onSuccess(String response) {
                }

                @Override
                public void onFailure(String message) {
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void onClientChange(VivuDataCallback<Client> callback) {
        try {
            // Registers a Firebase listener, so this runs on every user-data change and replaces
            // mClient each time.
            FirebaseService.shareInstance().userDataChanged(new VivuDataCallback<Client>() {
                @Override
                public void onGotData(Client client) {
                    super.onGotData(client);
                    mClient = client;
                    if (mClient != null) {
                        // Only a client with a Firebase id is stored locally and, when it has no
                        // created value, gets one written.
                        if (!Utils.stringIsNullOrEmpty(mClient.user.getFirebaseId())) {
                            UserDataService.shareInstance().putUser(mClient);

                            /**
                             * Cập nhật created nếu chưa tồn tại
                             */
                            if (mClient.created == 0) {
                                FirebaseService.shareInstance().updateCreated();
                            }
                        }
                    }
                    // The caller is notified on every change, including when the client is null.
                    callback.onGotData(mClient);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Lay danh sach driver hoac nhan hang trong vong bk truoc
     *
     * @param key
     * @param currentTime
     * @param service
     * @return
     */
    public List<DriverSearch> getListDriverCache(LatLng key, long currentTime, int service) {
        try {
            if (mListServiceCache != null && mListServiceCache.size() != 0) {
                Iterator it = mListServiceCache.keySet().iterator();

                // The loop ends at the first entry whose service matches. That entry is returned
                // if it is fresh and near, otherwise removed with null returned, so any other
                // entries for the same service are not examined in this call.
                while (it.hasNext()) {
                    String _key = String.valueOf(it.next());

                    // Splitting only on a hyphen that follows a digit keeps minus signs in
                    // coordinates: "10.5--20.3-500-2" yields "10.5", "-20.3", "500", "2". A key
                    // without four parts throws, and the exception is logged, returning null.
                    String[] values = _key.split("(?<=\\d)-");

                    int _service = Integer.parseInt(values[3]);
                    if (_service != service) continue;

                    long cacheTime = Long.parseLong(values[2]);
                    double keyLat = Double.valueOf(values[0]);
                    double keyLon = Double.valueOf(values[1]);
                    Location location1 = new Location(LocationManager.GPS_PROVIDER);
                    location1.setLatitude(keyLat);
                    location1.setLongitude(keyLon);

                    Location location2 = new Location(LocationManager.GPS_PROVIDER);
                    location2.setLatitude(key.latitude);
                    location2.setLongitude(key.longitude);

                    if(requestDriverMap == null) return null;
                    // A zero duration or distance in the config falls back to the defaults of 60
                    // and 1000.
                    long requestDuration = requestDriverMap.duration != 0 ? requestDriverMap.duration : defaultDuration;
                    long requestDistance = requestDriverMap.distance != 0 ? requestDriverMap.distance : defaultDistance;
                    long deltaTime = Math.abs(currentTime - cacheTime);

                    // Example: cached at 500, now 530, window 60 gives a difference of 30, under
                    // 60; at 200 m from the cached point within a 1000 m radius, the cached list
                    // is returned.
                    if ((deltaTime < requestDuration) && (location1.distanceTo(location2) < requestDistance)) {
                        return (List<DriverSearch>) mListServiceCache.get(_key);
                    } else {
                        // A stale or distant entry is removed, so the caller fetches again and
                        // saves a fresh key.
                        mListServiceCache.remove(_key);
                        return null;
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return null;
    }

    /**
     * luu danh sach driver hoac nhan hang
     *  @param key
     * @param listServices
     */
    public void saveCacheService(String key, List<DriverSearch>  listServices) {
        try {
            // Checks the singleton's filter, so favorite-only results are never cached.
            if (HomeVM.getInstance(mContext).getFilter().isFavorite) return;

            mListServiceCache.put(key, listServices);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void getAppConfigure() {
        // A null saved config keeps the current limits; calling this again picks up newly saved
        // config.
        AppConfig config = PrefsUtils.self().getAppConfig();
        if (config != null) {
            requestDriverMap = config.request_driver_config;
        }
    }


    /**
     * A missing user also counts as having no phone provider, so the sign-out flow runs for it.
     */
    public void checkingValidAuth() {
        try {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            boolean phone = false;

            /**
             * CHECK SDT VA FB
             */
            if (user != null) {
                for (UserInfo userInfo : user.getProviderData()) {
                    if (userInfo.getProviderId().equals("phone")) {
                        phone = true;
                        break;
                    }
                }
            }
            if (!phone) {
                try {
                    // Signs out of the app, Facebook and Firebase, clears the stored last payment,
                    // then opens the login screen; a failure in any step is logged and skips the
                    // later steps.
                    VATOApp.logout();
                    LoginManager.getInstance().logOut();
                    FirebaseAuth.getInstance().signOut();
                    UserDataService.shareInstance().clearLastPayment(mContext);
                    NavigationService.shareInstance().loadLoginView(mContext);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    public void clearFilter() {
        mFilter = null;
    }

    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new Filter();
        }

        return mFilter;
    }

    public void removeDriversRealtime() {
        if (mListDriverRealtimeListener != null && mListDriverRealtimeListener.size() != 0) {
            try {
                // keySet and values of a HashMap iterate in the same order, so index i picks a
                // matching reference and listener. A failed removal is logged and the loop goes
                // on; the map is cleared afterwards.
                for (int i = 0; i < mListDriverRealtimeListener.size(); i++) {
                    try {
                        DatabaseReference key = (DatabaseReference) mListDriverRealtimeListener.keySet().toArray()[i];
                        ValueEventListener valueEventListener = (ValueEventListener) mListDriverRealtimeListener.values().toArray()[i];

                        key.removeEventListener(valueEventListener);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }

                mListDriverRealtimeListener.clear();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    public int getDefaultService(){
        // Reads the value that setDefaultService wrote to the singleton.
        return instance.defaultService;
    }
}
