/*
 * Wraps the app's Firebase Realtime Database, Auth and Messaging calls for the signed-in client.
 * It reads and writes the User, Client, favorites, chat, driver-online and master-config nodes
 * under the current user's id. Reads use one-shot or persistent listeners and deliver results
 * through VivuDataCallback, mostly with null for missing, unmappable or cancelled data. Profile
 * field writes are built as Completables and subscribed with errors only logged. Callers reach the
 * single instance through shareInstance, which also starts the asynchronous server-time sync that
 * getTimeServerNow relies on.
 */
package client.facecar.com.services.firebase;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import client.facecar.com.models.Message;
import client.facecar.com.models.master.Campaigns;
import client.facecar.com.models.user.Favorite;
import client.facecar.com.models.user.KeepAlive;
import client.facecar.com.services.UserDataService;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.JsonUtils;
import client.facecar.com.utils.Utils;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.shared.data.GoogleService;
import vn.solbetor.androidx.shared.data.model.location.ShortLocation;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.data.model.user.DeviceInfo;
import vn.solbetor.androidx.shared.data.model.user.Driver;
import vn.solbetor.androidx.shared.data.model.user.User;
import vn.solbetor.androidx.shared.domain.internal.EmptyCompletableObserver;
import vn.solbetor.androidx.shared.domain.internal.EmptySingleObserver;
import vn.solbetor.androidx.shared.libs.firebase.RxFireBase;
import vn.solbetor.androidx.shared.libs.firebase.RxFireBaseDatabase;
import vn.solbetor.androidx.shared.utils.PrefsUtils;

/**
 * Listener registrations and the clock offset live in instance fields, so callers should go
 * through shareInstance; a separately constructed instance would have its own fields and would
 * never run the time sync.
 */
public class FirebaseService {
    /**
     * Root node names joined into database paths; KEEP_ALIVE names the same node that
     * getDriverLocationRealtime and the driver-location listener spell out as the literal
     * "DriverOnline".
     */
    public static class Tables {
        public static final String TRIP_BOOKS_NOTIFY = "TripNotify";
        public static final String TRIP_BOOKS = "Trip";
        public static final String APPCONFIG = "AppConfigure";
        public static final String CLIENT_CURRENT_TRIP = "ClientCurrentTrip";
        public static final String CLIENT_CURRENT_RATING = "CurrentRating";
        public static final String KEEP_ALIVE = "DriverOnline";
        public static final String CAMPAIGNS = "Campaigns";
        public static final String FAVORITES = "FavoriteV2";
        public static final String CHATS = "Chats";

    }

    /**
     * Last push_key value seen by the getKeyServer listener: an empty string when the node is
     * absent or registering threw, and null before any callback has run.
     */
    private String keyServer;

    /**
     * Persistent listeners kept so that getKeyServer and getCampaigns can detach the previous
     * registration before adding a new one, leaving at most one of each attached.
     */
    private ValueEventListener mKeyServerListener;
    private ValueEventListener mCampaignsListener;

    /**
     * Receives only the success flag of a credential link; linkWithCredential logs the exception
     * and does not pass it on.
     */
    public interface LinkAccountListener {
        void onComplete(boolean isSuccess);
    }

    /**
     * Child listener on DriverOnline/<group>/<firebaseId>; removeDriverLocationChangedListener
     * detaches it and clears this field.
     */
    private ChildEventListener mDriverLocationChangedListener;
    private static FirebaseService instance;
    /**
     * Base that is added to elapsedRealtime to get server time. It starts as device wall clock
     * minus elapsed time, so getTimeServerNow equals the device clock until syncServerTimeOffset
     * replaces the base with a server-corrected one. After that, changes to the device clock no
     * longer move the result, because only the monotonic clock is read.
     */
    private long clockSkewWRTELapsed = (System.currentTimeMillis() - SystemClock.elapsedRealtime());

    /**
     * Serialises the snapshot's raw Map value with Gson and reads it back as Client. If Gson
     * throws, the snapshot is rebuilt by parseDataFirebaseToJSon and parsed by JsonUtils. For a
     * missing node the value is null: Gson writes "null" and reads back null, so getClient checks
     * getValue first and userDataChanged checks the result.
     */
    @NonNull
    private Client parseDataClient(DataSnapshot dataSnapshot) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(dataSnapshot.getValue());
            return gson.fromJson(json, Client.class);
        } catch (Exception ex) {
            return JsonUtils.parseJsonToObject(Client.class,
                    parseDataFirebaseToJSon(dataSnapshot).toString());
        }
    }

    /**
     * Returns null only for a null snapshot. Otherwise it maps with Firebase's class mapper and
     * falls back to the JSON rebuild when mapping throws, in the same way as parseDataClient.
     */
    @Nullable
    private Favorite parseDataDriveFavorite(DataSnapshot dataSnapshot) {
        if (dataSnapshot == null) {
            return null;
        }
        try {
            return dataSnapshot.getValue(Favorite.class);
        } catch (Exception ex) {
            return JsonUtils.parseJsonToObject(
                    Favorite.class,
                    parseDataFirebaseToJSon(dataSnapshot).toString()
            );
        }
    }

    /**
     * Rebuilds a snapshot tree as nested JSONObjects: a child with children recurses, and a leaf
     * is put under its own key. Array-like nodes come out as objects keyed "0", "1" and so on. A
     * snapshot without children gives an empty object.
     */
    private JSONObject parseDataFirebaseToJSon(DataSnapshot dataSnapshot) {
        JSONObject json = new JSONObject();
        if (dataSnapshot.hasChildren()) {
            Iterable<DataSnapshot> children = dataSnapshot.getChildren();
            for (DataSnapshot child : children) {
                try {
                    if (child.hasChildren()) {
                        json.put(child.getKey(), parseDataFirebaseToJSon(child));
                    } else {
                        String value = child.getValue().toString();
                        // Leaves that pass the null-or-empty, URLUtil and WEB_URL checks are
                        // stored as their toString text. All other leaves keep Firebase's raw
                        // type, such as Long, Double or Boolean.
                        if (!Utils.stringIsNullOrEmpty(value) && URLUtil.isValidUrl(value) && Patterns.WEB_URL.matcher(value).matches()) {
                            json.put(child.getKey(), value);
                        } else {
                            json.put(child.getKey(), child.getValue());
                        }
                    }
                } catch (JSONException e) {
                    Timber.e(e);
                }
            }
        }
        return json;
    }

    /**
     * This writes the avatar as "avatarUrl" under User/<uid>; updatePhotoOnClientCompletable
     * writes it as "photo" under Client/<uid>.
     */
    private Completable updateAvatarOnUserCompletable(String avatarUrl) {
        // The uid is taken when this method runs, not when the Completable is subscribed, so a
        // user must already be signed in at build time.
        DatabaseReference refs = GoogleService.fireBaseDatabase()
                .child("User")
                .child(GoogleService.fireBaseUserId());
        Map<String, Object> data = new HashMap<>();
        data.put("avatarUrl", avatarUrl);
        return RxFireBaseDatabase.update(refs, data);
    }

    private Completable updateCreatedOnClientCompletable() {
        DatabaseReference refs = GoogleService.fireBaseDatabase()
                .child("Client")
                .child(GoogleService.fireBaseUserId());
        // keepSynced keeps Client/<uid> cached and refreshed locally, which lets later
        // single-value reads of the same path in getClient and updateTopic answer from fresh data.
        refs.keepSynced(true);
        Map<String, Object> data = new HashMap<>();
        // ServerValue.TIMESTAMP is a placeholder that the server replaces with its own epoch
        // milliseconds, so created does not depend on the device clock.
        data.put("created", ServerValue.TIMESTAMP);

        return RxFireBaseDatabase.update(refs, data);
    }

    private Completable updateCurrentVersionOnClientCompletable(String version) {
        DatabaseReference refs = GoogleService.fireBaseDatabase()
                .child("Client")
                .child(GoogleService.fireBaseUserId());
        Map<String, Object> data = new HashMap<>();
        data.put("version", version);

        return RxFireBaseDatabase.update(refs, data);
    }

    /**
     * Nickname is stored on the User node, whereas version, payment method, photo and zone go
     * under Client.
     */
    private Completable updateNickNameCompletable(String nickName) {
        DatabaseReference refs = GoogleService.fireBaseDatabase()
                .child("User")
                .child(GoogleService.fireBaseUserId());

        Map<String, Object> data = new HashMap<>();
        data.put("nickname", nickName);

        return RxFireBaseDatabase.update(refs, data);
    }

    /**
     * Merges only paymentMethod into Client/<uid>, leaving the other Client fields as they are.
     */
    private Completable updatePaymentMethodCompletable(int paymentMethod) {
        DatabaseReference refs = GoogleService.fireBaseDatabase()
                .child("Client")
                .child(GoogleService.fireBaseUserId());

        Map<String, Object> data = new HashMap<>();
        data.put("paymentMethod", paymentMethod);

        return RxFireBaseDatabase.update(refs, data);
    }

    private Completable updatePhotoOnClientCompletable(String url) {
        DatabaseReference refs = GoogleService.fireBaseDatabase()
                .child("Client")
                .child(GoogleService.fireBaseUserId());

        Map<String, Object> data = new HashMap<>();
        data.put("photo", url);

        return RxFireBaseDatabase.update(refs, data);
    }

    /**
     * Writes zoneId alone; the messaging topic tied to the zone is kept separately, by
     * updateTopic.
     */
    private Completable updateZoneIdCompletable(int zoneId) {
        DatabaseReference refs = GoogleService.fireBaseDatabase()
                .child("Client")
                .child(GoogleService.fireBaseUserId());

        Map<String, Object> data = new HashMap<>();
        data.put("zoneId", zoneId);

        return RxFireBaseDatabase.update(refs, data);
    }

    /**
     * Lazily creates the shared instance and starts the server-time sync once, at creation; until
     * that result arrives, getTimeServerNow reports device time.
     */
    public static FirebaseService shareInstance() {
        if (instance == null) {
            instance = new FirebaseService();
            instance.syncServerTimeOffset();
        }
        return instance;
    }

    /**
     * Fetches the server clock offset asynchronously and folds it into clockSkewWRTELapsed.
     * Example: offset 2000, currentTimeMillis 1,000,000 and elapsedRealtime 400,000 give 602,000.
     * When elapsedRealtime later reads 410,000, getTimeServerNow returns 1,012,000, which is
     * device time plus 2000. If the Single fails, onSuccess never runs and the initial
     * device-clock base stays.
     */
    private void syncServerTimeOffset() {
        RxFireBase.getFireBaseServerTimeOffset()
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySingleObserver<Double>() {
                    @Override
                    public void onSuccess(@NonNull Double aDouble) {
                        super.onSuccess(aDouble);
                        // Reading currentTimeMillis and elapsedRealtime together turns the server
                        // offset into a base for elapsedRealtime, so later reads need only the
                        // monotonic clock.
                        double offsetRaw = aDouble + System.currentTimeMillis() - SystemClock.elapsedRealtime();
                        clockSkewWRTELapsed = (long) (offsetRaw);
                    }
                });
    }

    /**
     * Fire-and-forget merge of deviceInfo into Client/<uid>. The device id is stored exactly as
     * PrefsUtils returns it, while the callback overload upper-cases it. An exception while
     * building the path or data is logged and nothing is written.
     */
    public void addDeviceInfo() {
        try {
            DatabaseReference refs = GoogleService.fireBaseDatabase()
                    .child("Client")
                    .child(GoogleService.fireBaseUserId());
            Map<String, Object> updated = new HashMap<>();
            updated.put("deviceInfo",
                    new DeviceInfo(
                            PrefsUtils.Companion.self().getDeviceId(),
                            Build.MANUFACTURER.toUpperCase(),
                            Build.MODEL.toUpperCase(),
                            Build.VERSION.RELEASE
                    )
            );
            refs.updateChildren(updated);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Writes deviceInfo and the current FCM token in one updateChildren call, so both land
     * together or not at all, and reports task.isSuccessful(). If building the write throws, the
     * exception is only logged and the callback is never called.
     */
    public void addDeviceInfo(@NonNull VivuDataCallback<Boolean> callback) {
        try {
            DatabaseReference refs = GoogleService.fireBaseDatabase()
                    .child("Client")
                    .child(GoogleService.fireBaseUserId());
            Map<String, Object> updated = new HashMap<>();
            updated.put("deviceInfo",
                    new DeviceInfo(
                            PrefsUtils.Companion.self().getDeviceId().toUpperCase(),
                            Build.MANUFACTURER.toUpperCase(),
                            Build.MODEL.toUpperCase(),
                            Build.VERSION.RELEASE
                    )
            );
            // cap nhap device token
            updated.put("deviceToken", GoogleService.fcmToken());
            refs.updateChildren(updated).addOnCompleteListener(task -> callback.onGotData(task.isSuccessful()));
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Reads FavoriteV2/<uid>/<useFirebaseId> once. A stored entry reports its isFavorite flag, so
     * a blacklisted entry gives false, and no entry goes to onGotDataFailed. A cancelled read or a
     * thrown exception also reports false, so callers cannot tell those cases from a stored
     * non-favorite.
     */
    public void checkExistFavorite(String useFirebaseId, VivuDataCallback<Boolean> callback) {
        try {
            Query refs = GoogleService.fireBaseDatabase()
                    .child(Tables.FAVORITES)
                    .child(GoogleService.fireBaseUserId())
                    .child(useFirebaseId);
            refs.keepSynced(true);
            refs.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                        Favorite favorite = parseDataDriveFavorite(dataSnapshot);
                        callback.onGotData(favorite.isFavorite);
                    } else {
                        callback.onGotDataFailed(new Exception("NullPointerException"));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    callback.onGotData(false);
                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
            callback.onGotData(false);
        }
    }

    /**
     * Loads all chat messages of a trip once.
     */
    public void getAllMessage(String tripCode, VivuDataCallback<Message> callback) {
        try {

            Query firebaseQuery = GoogleService.fireBaseDatabase()
                    .child(Tables.CHATS)
                    .child(tripCode);
            // keepSynced(false) stops Firebase from keeping this chat path cached while no
            // listener is attached; listenerMessageInTrip sets it back to true for the same path.
            firebaseQuery.keepSynced(false);
            firebaseQuery.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // A trip with no messages reports null rather than an empty list.
                    if (dataSnapshot.getValue() == null) {
                        callback.onGotListData(null);
                        return;
                    }
                    ArrayList<Message> messages = new ArrayList<>();
                    // Children arrive in key order, and sendMessage uses push keys, which sort by
                    // creation time, so the list runs oldest first.
                    for (DataSnapshot shot : dataSnapshot.getChildren()) {
                        Message msg = shot.getValue(Message.class);
                        if (msg != null) {
                            messages.add(msg);
                        }
                    }
                    callback.onGotListData(messages);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    callback.onGotDataFailed(databaseError.toException());
                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * This listener is persistent, so the callback fires on every change to
     * Masters/Campaigns/Invite until a later call replaces it. A missing or unmappable node
     * reports null.
     */
    public void getCampaigns(@NonNull VivuDataCallback<Campaigns> callback) {
        try {
            Query firebaseQuery = GoogleService.fireBaseDatabase()
                    .child("Masters")
                    .child(Tables.CAMPAIGNS)
                    .child("Invite");
            firebaseQuery.keepSynced(true);
            // Removal works on a freshly built Query because Firebase matches listeners by
            // location, not by Query instance.
            if (mCampaignsListener != null) {
                firebaseQuery.removeEventListener(mCampaignsListener);
            }
            mCampaignsListener = firebaseQuery.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // A node that exists but maps to null falls through to the null report below,
                    // the same as a missing node.
                    if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                        Campaigns invite = dataSnapshot.getValue(Campaigns.class);
                        if (invite != null) {
                            callback.onGotData(invite);
                            return;
                        }
                    }
                    callback.onGotData(null);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    callback.onGotDataFailed(databaseError.toException());
                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Two reads in sequence. First, getUser must return a User with firebaseId and phone; then
     * Client/<uid> is read once and joined with that User. Null is reported when no one is signed
     * in, when either node is missing or unusable, and on cancellation or error. A complete client
     * goes to the callback first and is then cached through UserDataService.putUser.
     */
    public void getClient(@NonNull VivuDataCallback<Client> callback) {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) {
            callback.onGotData(null);
            return;
        }
        String key = GoogleService.fireBaseUserId();
        getUser(key, new VivuDataCallback<User>() {
            @Override
            public void onGotData(User dataUser) {
                super.onGotData(dataUser);
                if (dataUser == null) {
                    callback.onGotData(null);
                    return;
                }
                try {
                    Query clientQuery = GoogleService.fireBaseDatabase()
                            .child("Client")
                            .child(key);
                    clientQuery.keepSynced(true);
                    clientQuery.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            if (dataSnapshot.getValue() == null) {
                                callback.onGotData(null);
                                return;
                            } else {
                                Client client = parseDataClient(dataSnapshot);

                                if (client != null) {
                                    client.user = dataUser;
                                }
                                if (client != null &&
                                        !Utils.stringIsNullOrEmpty(client.user.getFirebaseId()) &&
                                        !Utils.stringIsNullOrEmpty(client.user.getPhone())) {
                                    callback.onGotData(client);
                                    UserDataService.shareInstance().putUser(client);
                                } else {
                                    callback.onGotData(null);
                                }
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            callback.onGotData(null);
                        }
                    });
                } catch (Exception ex) {
                    callback.onGotData(null);
                }
            }
        });
    }

    /**
     * Follows the same User-then-node pattern as getClient for Driver/<key>, but takes any key,
     * has no sign-in check and does no caching. The Driver node is mapped by a Gson round-trip,
     * and a mapping exception is logged and reported as null.
     */
    public void getDriver(String key, VivuDataCallback<Driver> callback) {
        getUser(key, new VivuDataCallback<User>() {
            @Override
            public void onGotData(User dataUser) {
                super.onGotData(dataUser);
                if (dataUser == null) {
                    callback.onGotData(null);
                } else {
                    Query driverQuery = GoogleService.fireBaseDatabase()
                            .child("Driver")
                            .child(key);
                    driverQuery.keepSynced(true);
                    driverQuery.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            if (dataSnapshot.getValue() == null) {
                                callback.onGotData(null);
                                return;
                            }
                            try {
                                Gson gson = new Gson();
                                String json = gson.toJson(dataSnapshot.getValue());
                                Driver client = gson.fromJson(json, Driver.class);
                                if (client != null) {
                                    client.user = dataUser;
                                }
                                callback.onGotData(client);
                            } catch (Exception ex) {
                                callback.onGotData(null);
                                Timber.e(ex);
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            callback.onGotData(null);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reads the driver's DriverOnline record once, with the group path segment taken from
     * UserDataService.getUserGroup. Missing data and exceptions while building the query both
     * report null.
     */
    public void getDriverKeepAlive(String firebaseId, VivuDataCallback<KeepAlive> callback) {
        try {
            Query driverQuery = GoogleService.fireBaseDatabase()
                    .child(Tables.KEEP_ALIVE)
                    .child(UserDataService.shareInstance().getUserGroup(firebaseId))
                    .child(firebaseId);

            driverQuery.keepSynced(true);
            driverQuery.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() != null) {
                        KeepAlive keepAlive = dataSnapshot.getValue(KeepAlive.class);
                        callback.onGotData(keepAlive);
                    } else {
                        callback.onGotData(null);
                    }
                }
            });
        } catch (Exception ex) {
            callback.onGotData(null);
        }
    }

    /**
     * A single read of the location child under DriverOnline/<group>/<firebaseId>, with the group
     * from GoogleService.getUserGroup; for continuous updates, listenerDriverLocationChanged is
     * the one that stays attached. The callback fires only when a location exists.
     */
    public void getDriverLocationRealtime(String firebaseId, VivuDataCallback<ShortLocation> callback) {
        try {
            Query driverQuery = GoogleService.fireBaseDatabase()
                    .child("DriverOnline")
                    .child(GoogleService.getUserGroup(firebaseId))
                    .child(firebaseId)
                    .child("location");
            driverQuery.keepSynced(true);

            driverQuery.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                        callback.onGotData(dataSnapshot.getValue(ShortLocation.class));
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Builds an email credential with the password constant from Constants; a null or empty email
     * gives null so the caller can skip linking.
     */
    public AuthCredential getEmailPassCredential(String email) {
        if (Utils.stringIsNullOrEmpty(email)) {
            return null;
        }
        return EmailAuthProvider.getCredential(email, Constants.PASS);
    }

    /**
     * @return Facebook - AuthCredential
     */
    public AuthCredential getFacebookCredential() {
        // Precondition: a Facebook login must be current, because the credential is built directly
        // from AccessToken.getCurrentAccessToken().
        return FacebookAuthProvider.getCredential(AccessToken.getCurrentAccessToken().getToken());
    }

    /**
     * Reads one entry once; a missing entry or a cancelled read reports null. Unlike
     * checkExistFavorite it returns the whole Favorite, blacklisted or not, and does not turn on
     * keepSynced.
     */
    public void getFavoriteInfo(String userFirebaseId, VivuDataCallback<Favorite> callback) {
        try {
            Query firebaseQuery = GoogleService.fireBaseDatabase()
                    .child(Tables.FAVORITES)
                    .child(GoogleService.fireBaseUserId())
                    .child(userFirebaseId);
            firebaseQuery.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() == null) {
                        callback.onGotData(null);
                    } else {
                        Favorite driveFavorite = parseDataDriveFavorite(dataSnapshot);
                        callback.onGotData(driveFavorite);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    callback.onGotData(null);
                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * @return Google - AuthCredential
     */
    @Nullable
    public AuthCredential getGoogleCredential(GoogleSignInAccount signInAccount) {
        // Only the account's ID token is used; the access-token argument is passed as null.
        if (signInAccount == null) {
            return null;
        }
        return GoogleAuthProvider.getCredential(signInAccount.getIdToken(), null);
    }

    /**
     * Registers a persistent listener on Masters/AppConfigure/push_key. Each value is stored in
     * keyServer and saved through UserDataService. An absent node sets keyServer to an empty
     * string without touching the saved copy.
     */
    public String getKeyServer(Context context) {
        try {
            Query firebaseQuery = GoogleService.fireBaseDatabase()
                    .child("Masters")
                    .child(Tables.APPCONFIG)
                    .child("push_key");
            firebaseQuery.keepSynced(true);
            if (mKeyServerListener != null) {
                firebaseQuery.removeEventListener(mKeyServerListener);
            }
            mKeyServerListener = firebaseQuery.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                        // toString turns whatever type is stored, text or number, into the key
                        // string.
                        keyServer = dataSnapshot.getValue().toString();
                        UserDataService.shareInstance().saveKeyServerToLocal(context, keyServer);
                    } else {
                        keyServer = "";
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
            keyServer = "";
        }
        // keyServer is assigned only inside the listener callback, which runs after this method
        // returns. So the result is whatever an earlier callback or failure stored, and null
        // before any. Each call replaces the persistent listener registered by the previous call.
        return keyServer;
    }

    /**
     * Reads all of the user's FavoriteV2 entries once and keeps those with isFavorite false; this
     * is the same store that getListFavorites filters the other way. A missing node reports null,
     * and an existing node without such entries reports an empty list. A cancelled read or a
     * thrown exception goes to onGotDataFailed.
     */
    public void getListBlackList(VivuDataCallback<Favorite> callback) {
        try {
            Query firebaseQuery = GoogleService.fireBaseDatabase()
                    .child(Tables.FAVORITES)
                    .child(GoogleService.fireBaseUserId());
            firebaseQuery.keepSynced(true);
            firebaseQuery.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    List<Favorite> favorites = null;
                    if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                        favorites = new ArrayList<>();
                        Iterable<DataSnapshot> children = dataSnapshot.getChildren();
                        for (DataSnapshot dataSnap : children) {
                            Favorite driveFavorite = parseDataDriveFavorite(dataSnap);
                            if (driveFavorite != null) {
                                if (!driveFavorite.isFavorite) {
                                    favorites.add(driveFavorite);
                                }
                            }
                        }
                    }
                    callback.onGotListData(favorites);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    callback.onGotDataFailed(databaseError.toException());
                }
            });
        } catch (Exception ex) {
            if (callback != null) {
                callback.onGotDataFailed(ex);
            }
        }
    }

    /**
     * Keeps only entries with isFavorite true. Unlike getListBlackList, a missing node reports an
     * empty list, because an empty snapshot has no children.
     */
    public void getListFavorites(VivuDataCallback<Favorite> callback) {
        try {
            Query firebaseQuery = GoogleService.fireBaseDatabase()
                    .child(Tables.FAVORITES)
                    .child(GoogleService.fireBaseUserId());

            firebaseQuery.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    List<Favorite> favorites = new ArrayList<>();
                    Iterable<DataSnapshot> children = dataSnapshot.getChildren();
                    for (DataSnapshot dataSnap : children) {
                        Favorite driveFavorite = parseDataDriveFavorite(dataSnap);
                        if (driveFavorite != null) {
                            if (driveFavorite.isFavorite) {
                                favorites.add(driveFavorite);
                            }
                        }
                    }
                    callback.onGotListData(favorites);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Calls back synchronously with getTimeServerNow; no database read happens.
     */
    public void getTimeServer(VivuDataCallback<Long> callback) {
        Long timeNow = getTimeServerNow();
        callback.onGotData(timeNow);
    }

    /**
     * Estimated server time in epoch milliseconds, computed from the stored base and the monotonic
     * clock; syncServerTimeOffset has a worked example.
     */
    public long getTimeServerNow() {
        return clockSkewWRTELapsed + SystemClock.elapsedRealtime();
    }

    /**
     * Reads User/<key> once and accepts it only if it maps and has a non-empty firebaseId and
     * phone. Every other outcome reports null, including mapping errors, cancellation and
     * exceptions while building the query. getClient, getDriver and userDataChanged all build on
     * this check.
     */
    public void getUser(String key, VivuDataCallback<User> callback) {
        try {
            Query clientQuery = GoogleService.fireBaseDatabase()
                    .child("User")
                    .child(key);
            clientQuery.keepSynced(true);
            clientQuery.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    try {
                        User client = dataSnapshot.getValue(User.class);
                        if (client != null &&
                                !Utils.stringIsNullOrEmpty(client.getFirebaseId()) &&
                                !Utils.stringIsNullOrEmpty(client.getPhone())) {
                            callback.onGotData(client);
                        } else {
                            callback.onGotData(null);
                        }
                    } catch (Exception ex) {
                        Timber.e(ex);
                        callback.onGotData(null);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    callback.onGotData(null);
                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
            callback.onGotData(null);
        }
    }

    /**
     * Adds another sign-in method to the given user, which must be non-null. The outcome and any
     * exception are logged, and only the success flag reaches the listener.
     */
    public void linkWithCredential(FirebaseUser currentUser, AuthCredential authCredential, LinkAccountListener linkAccountListener) {
        currentUser.linkWithCredential(authCredential)
                .addOnCompleteListener(task -> {
                    Timber.d("[Link credential] link: " + task.isSuccessful() + " -> " + task.getException());
                    linkAccountListener.onComplete(task.isSuccessful());
                });
    }

    /**
     * Listens to all children of the driver's DriverOnline node but forwards only the one keyed
     * location. That happens when it first appears, including the initial load, which Firebase
     * delivers as onChildAdded, and on each change. To stop it, call
     * removeDriverLocationChangedListener with the same firebaseId.
     */
    public void listenerDriverLocationChanged(String firebaseId, VivuDataCallback<ShortLocation> callback) {
        try {
            mDriverLocationChangedListener = GoogleService.fireBaseDatabase()
                    .child("DriverOnline")
                    .child(GoogleService.getUserGroup(firebaseId))
                    .child(firebaseId)
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                            try {
                                // A location that fails to map is logged and that update is
                                // dropped.
                                if (dataSnapshot.getKey().equals("location"))
                                    callback.onGotData(dataSnapshot.getValue(ShortLocation.class));
                            } catch (Exception ex) {
                                Timber.e(ex);
                            }
                        }

                        @Override
                        public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                            try {
                                if (dataSnapshot.getKey().equals("location"))
                                    callback.onGotData(dataSnapshot.getValue(ShortLocation.class));
                            } catch (Exception ex) {
                                Timber.e(ex);
                            }
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {

                        }

                        @Override
                        public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Attaches the caller's listener to the trip chat and keeps the path synced. The caller owns
     * the listener and detaches it by passing it, with the same tripCode, to
     * removeListenerMessageInTrip.
     */
    public void listenerMessageInTrip(String tripCode, ChildEventListener childEventListener) {
        try {
            Query firebaseQuery = GoogleService.fireBaseDatabase()
                    .child(Tables.CHATS)
                    .child(tripCode);
            firebaseQuery.keepSynced(true);
            firebaseQuery.addChildEventListener(childEventListener);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Deletes the same FavoriteV2 entry as removeFavorite; this one reports through a Task
     * listener, removeFavorite through a CompletionListener.
     */
    public void removeBlackList(String userFirebaseId, OnCompleteListener<Void> onCompleteListener) {
        try {
            GoogleService.fireBaseDatabase()
                    .child(Tables.FAVORITES)
                    .child(GoogleService.fireBaseUserId())
                    .child(userFirebaseId)
                    .removeValue()
                    .addOnCompleteListener(onCompleteListener);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Firebase removes a listener only from the location it was added on, so firebaseId and its
     * group must match the ones used in listenerDriverLocationChanged. With a different id nothing
     * is detached, yet the field is still cleared.
     */
    public void removeDriverLocationChangedListener(String firebaseId) {
        try {
            if (mDriverLocationChangedListener != null) {
                GoogleService.fireBaseDatabase()
                        .child("DriverOnline")
                        .child(GoogleService.getUserGroup(firebaseId))
                        .child(firebaseId)
                        .removeEventListener(mDriverLocationChangedListener);
                mDriverLocationChangedListener = null;
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * completionListener receives a DatabaseError, which is null when the delete succeeded.
     */
    public void removeFavorite(String userFirebaseId, DatabaseReference.CompletionListener completionListener) {
        try {
            GoogleService.fireBaseDatabase()
                    .child(Tables.FAVORITES)
                    .child(GoogleService.fireBaseUserId())
                    .child(userFirebaseId)
                    .removeValue(completionListener);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Detaches the listener only; keepSynced on the path stays as listenerMessageInTrip left it.
     */
    public void removeListenerMessageInTrip(String tripCode, ChildEventListener childEventListener) {
        try {
            GoogleService.fireBaseDatabase()
                    .child(Tables.CHATS)
                    .child(tripCode)
                    .removeEventListener(childEventListener);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * setValue replaces the whole entry keyed by favorite.userFirebaseId, so the same call adds a
     * favorite or a blacklist entry depending on favorite.isFavorite. There is no try block here,
     * so exceptions reach the caller.
     */
    public void requestAddToFavorie(Favorite favorite, OnCompleteListener<Void> onCompleteListener) {
        GoogleService.fireBaseDatabase()
                .child(Tables.FAVORITES)
                .child(GoogleService.fireBaseUserId())
                .child(favorite.userFirebaseId)
                .setValue(favorite)
                .addOnCompleteListener(onCompleteListener);
    }

    /**
     * push() creates a unique, time-ordered key on the device without a round trip, so key order
     * follows send order. The server fills in time. Only id, message, receiver and sender are
     * copied from msg, and the write's result is not observed.
     */
    public void sendMessage(String tripCode, Message msg) {
        try {
            DatabaseReference refs = GoogleService.fireBaseDatabase()
                    .child(Tables.CHATS)
                    .child(tripCode);
            String key = refs.push().getKey();
            Map<String, Object> data = new HashMap<>();
            data.put("id", msg.id);
            data.put("message", msg.message);
            data.put("receiver", msg.receiver);
            data.put("sender", msg.sender);
            data.put("time", ServerValue.TIMESTAMP);
            refs.child(key).updateChildren(data);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Makes three writes: User avatarUrl then Client photo, chained with andThen so that a failure
     * of the first ends the chain, plus the Auth profile photo. onCompleteListener follows only
     * the profile update; the database writes just log errors. With no signed-in user the profile
     * step throws, the exception is logged, and the listener is never called.
     */
    public void updateAvatar(String avatarUrl, OnCompleteListener<Void> onCompleteListener) {
        Completable requestOne = updateAvatarOnUserCompletable(avatarUrl);
        Completable requestTwo = updatePhotoOnClientCompletable(avatarUrl);
        requestOne
                .andThen(requestTwo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyCompletableObserver() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }
                });

        try {
            UserProfileChangeRequest request = new UserProfileChangeRequest.Builder()
                    .setPhotoUri(Uri.parse(avatarUrl))
                    .build();
            FirebaseAuth.getInstance().getCurrentUser()
                    .updateProfile(request)
                    .addOnCompleteListener(onCompleteListener);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Sets Client/<uid>/created to server time. Like the other update methods below, it subscribes
     * on the io scheduler, observes on the main thread and only logs errors, so the caller gets no
     * result.
     */
    public void updateCreated() {
        Completable requestOne = updateCreatedOnClientCompletable();
        requestOne
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyCompletableObserver() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    public void updateCurrentVersion(String version) {
        Completable requestOne = updateCurrentVersionOnClientCompletable(version);
        requestOne
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyCompletableObserver() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * The nickname goes to User/<uid>, the node that getUser reads back.
     */
    public void updateNickname(String nickName) {
        Completable requestOne = updateNickNameCompletable(nickName);
        requestOne
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyCompletableObserver() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    public void updatePaymentMethod(int paymentMethod) {
        Completable requestOne = updatePaymentMethodCompletable(paymentMethod);
        requestOne
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyCompletableObserver() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * Writes only Client/<uid>/photo; updateAvatar additionally writes User avatarUrl and the Auth
     * profile.
     */
    public void updatePhotoOnClient(String avatarUrl) {
        Completable requestOne = updatePhotoOnClientCompletable(avatarUrl);
        requestOne
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyCompletableObserver() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * The topic has the form "client.city~<zoneId>", so zoneId 12 gives "client.city~12". The old
     * topic is read from the Client record by getClient, asynchronously. The new topic is written
     * to the record after that read completes.
     */
    public void updateTopic(long zoneId) {
        try {
            getClient(new VivuDataCallback<Client>() {
                @Override
                public void onGotData(Client dataResponse) {
                    super.onGotData(dataResponse);
                    // When there is no Client or no stored topic, the unsubscribe is skipped; the
                    // new topic is still subscribed and written.
                    if (dataResponse != null && !Utils.stringIsNullOrEmpty(dataResponse.topic)) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(dataResponse.topic);
                    }
                    FirebaseMessaging.getInstance().subscribeToTopic(String.format("client.city~%d", zoneId));
                    try {
                        DatabaseReference refs = GoogleService.fireBaseDatabase()
                                .child("Client")
                                .child(GoogleService.fireBaseUserId());
                        refs.keepSynced(true);
                        Map<String, Object> data = new HashMap<>();
                        data.put("topic", String.format("client.city~%d", zoneId));
                        refs.updateChildren(data);
                    } catch (Exception ex) {
                        Timber.e(ex);
                    }
                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Makes two independent writes. updateChildren with the uid as the key replaces the whole
     * User/<uid> node with client.user. The Client write merges getHashMap plus active into
     * Client/<uid> and leaves other fields alone. onCompleteListener, if given, follows only the
     * Client write, and a failure building one write does not stop the other.
     */
    public void updateUserData(@NonNull Client client, OnCompleteListener<Void> onCompleteListener) {
        try {
            DatabaseReference refs = GoogleService.fireBaseDatabase()
                    .child("User");
            Map<String, Object> user = new HashMap<>();
            user.put(GoogleService.fireBaseUserId(), client.user);
            refs.updateChildren(user);
        } catch (Exception ex) {
            Timber.e(ex);
        }

        try {
            DatabaseReference refs = GoogleService.fireBaseDatabase()
                    .child("Client")
                    .child(GoogleService.fireBaseUserId());
            Map<String, Object> clientData = client.getHashMap();

            // active is set explicitly, overriding any active entry that getHashMap produced.
            clientData.put("active", client.active);
            Task<Void> voidTask = refs.updateChildren(clientData);
            if (onCompleteListener != null) {
                voidTask.addOnCompleteListener(onCompleteListener);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    public void updateZoneId(int zoneId) {
        Completable requestOne = updateZoneIdCompletable(zoneId);
        requestOne
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyCompletableObserver() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * Like getClient, but keeps a persistent listener on Client/<uid>, so the callback fires again
     * on every change, each time joined with the User read once at the start. There is no sign-in
     * check, and on each change only firebaseId is rechecked.
     */
    public void userDataChanged(@NonNull VivuDataCallback<Client> callback) {
        String key = GoogleService.fireBaseUserId();
        getUser(key, new VivuDataCallback<User>() {
            @Override
            public void onGotData(User dataUser) {
                super.onGotData(dataUser);
                if (dataUser == null) {
                    callback.onGotData(null);
                    return;
                }
                try {
                    Query clientQuery = GoogleService.fireBaseDatabase()
                            .child("Client")
                            .child(key);
                    clientQuery.keepSynced(true);
                    clientQuery.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            // For a deleted node the snapshot value is null: Gson turns it into
                            // "null" and back into null, so the callback receives null.
                            Client client = parseDataClient(dataSnapshot);
                            if (client != null) {
                                client.user = dataUser;
                            }
                            if (client == null || client.user == null ||
                                    Utils.stringIsNullOrEmpty(client.user.getFirebaseId())) {
                                callback.onGotData(null);
                            } else {
                                callback.onGotData(client);
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                            callback.onGotData(null);
                        }
                    });
                } catch (Exception ex) {
                    callback.onGotData(null);
                }
            }
        });
    }
}
