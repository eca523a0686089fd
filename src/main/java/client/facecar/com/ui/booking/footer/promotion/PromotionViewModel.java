/*
 * Holds the booking's promotion state in one shared instance: the master codes, user codes,
 * predicates and manifests loaded by getDataPromotionFirst, the results of a text search, and the
 * code currently applied to the booking. A code is applied either by hand through the public
 * applyPromotionCode, or automatically. In the automatic path, autoApplyPromotion queues the
 * loaded codes and tries them one at a time. For each code it checks the predicate against the
 * booking, asks the server to apply the code and picks a modifier, and it stops at the first
 * success or when the queue empties. A successful apply stores a PromotionCodeApplied here and
 * passes it to BookingViewModel. The checkPredicate methods compare a predicate's payment type,
 * fare range, services, active flag, date span, hours of day, start and end areas and distance
 * range with the booking, and report through a VivuDataCallback.
 */
package client.facecar.com.ui.booking.footer.promotion;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import client.facecar.com.R;
import client.facecar.com.models.CodeAutoApply;
import client.facecar.com.models.Response;
import client.facecar.com.models.promotion.MasterCode;
import client.facecar.com.models.promotion.PromotionCodeApplied;
import client.facecar.com.models.promotion.PromotionModifiers;
import client.facecar.com.models.promotion.PromotionPredicates;
import client.facecar.com.models.promotion.UserCode;
import client.facecar.com.screens.activities.ExpressActivity;
import client.facecar.com.screens.activities.PromotionActivity;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.fare.FareService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.services.promotion.PromotionService;
import client.facecar.com.ui.booking.BookingActivity;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.utils.DateTimeUtil;
import client.facecar.com.utils.Utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.joda.time.base.AbstractDateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.FareModel;
import vn.solbetor.androidx.data.models.common.Manifest;
import vn.solbetor.androidx.shared.args.VatoService;
import vn.solbetor.androidx.shared.libs.location.LocationUtils;

/**
 * Reachable only through getInstance, because the constructor is private, so all callers share one
 * instance until clearInstance drops it.
 */
public final class PromotionViewModel {

    /**
     * The shared instance, which is null before the first getInstance and again after
     * clearInstance.
     */
    private static PromotionViewModel instance;

    /**
     * Static, so it outlives clearInstance. The constructor sets it and every call of the public
     * applyPromotionCode replaces it. Its type chooses branches in filterPromotionModifier and
     * checkPredicateForTrip.
     */
    private static Context mContext;

    /**
     * Set through setApplyFromConfirm, or set to true by the public applyPromotionCode when its
     * context is a BookingActivity. clearData does not reset it.
     */
    private boolean isAppliedFromConfirm;

    /**
     * A plain flag that callers write and read through setAppliedFromManifest and
     * isAppliedFromManifest; nothing else here uses it.
     */
    private boolean isAppliedFromManifest;

    /**
     * Builds a new list from the values of mListManifest in the map's iteration order, so changing
     * the returned list leaves the map as it is.
     */
    List<Manifest> getManifests() {

        List<Manifest> manifests = new ArrayList<>();
        for (Map.Entry<Integer, Manifest> entry : mListManifest.entrySet()) {
            manifests.add(entry.getValue());
        }
        return manifests;
    }

    /**
     * Returns the live list, not a copy. getDataPromotionFirst assigns a new list to the field, so
     * a list fetched before a reload keeps the old codes.
     */
    List<MasterCode> getMasterCodes() {
        return mListMasterCodes;
    }

    List<UserCode> getUserCodes() {
        return mListUserCodes;
    }

    /**
     * Looks up a promotion code on the server and hands the first master code, user code,
     * predicate and manifest found to mListener, in a map under the keys masterCode, userCode,
     * predicate and manifest. Null or empty text sends no request and only calls isGettingData. A
     * failed request or an unsuccessful response calls no listener.
     */
    void searchPromotion(String text) {
        if (Utils.stringIsNullOrEmpty(text)) {
            if (mListener != null) {
                mListener.isGettingData();
            }
            return;
        }
        // Clears the previous master code, user code, predicate and manifest.
        clearDataSearch();
        APICall.shareInstance(mContext).searchPromotionCode(text, new APICall.APIListener() {
            @Override
            public Response onAPICallSuccess(Response response) {
                if (response != null && response.isSuccess()) {
                    try {
                        Gson gson = new Gson();
                        // Gson writes the response data back to JSON text, which is then parsed
                        // again so the fields can be read as org.json arrays.
                        JSONObject object = new JSONObject(gson.toJson(response.data));

                        JSONArray masterCodes = new JSONArray();
                        JSONArray userCodes = new JSONArray();
                        JSONArray manifests = new JSONArray();
                        JSONArray predicates = new JSONArray();

                        // optJSONArray gives null for a missing or non-array key, so each of the
                        // four arrays stays empty rather than throwing.
                        if (object.optJSONArray("masterCodes") != null) {
                            masterCodes = object.getJSONArray("masterCodes");
                        }

                        if (object.optJSONArray("userCodes") != null) {
                            userCodes = object.getJSONArray("userCodes");
                        }

                        if (object.optJSONArray("manifests") != null) {
                            manifests = object.getJSONArray("manifests");
                        }

                        if (object.optJSONArray("promotionPredicates") != null) {
                            predicates = object.getJSONArray("promotionPredicates");
                        }

                        // When the server returns neither a master code nor a user code, the
                        // listener gets null instead of a map.
                        if (masterCodes.length() == 0 && userCodes.length() == 0) {
                            if (mListener != null) {
                                mListener.onGetMapData(null);
                                return null;
                            }
                        }
                        if (masterCodes.length() != 0) {
                            // Only the first element of each parsed list is kept as the search
                            // result.
                            if (PromotionService.getListMasterCodes(masterCodes) != null && PromotionService.getListMasterCodes(masterCodes).size() != 0) {
                                mSearchMasterCode = PromotionService.getListMasterCodes(masterCodes).get(0);
                            }
                        }
                        if (userCodes.length() != 0) {
                            if (PromotionService.getListUserCodes(userCodes) != null && PromotionService.getListUserCodes(userCodes).size() != 0) {
                                mSearchUserCode = PromotionService.getListUserCodes(userCodes).get(0);
                            }
                        }
                        if (predicates.length() != 0) {
                            if (PromotionService.getListPredicates(predicates) != null && PromotionService.getListPredicates(predicates).size() != 0) {
                                mSearchPredicate = PromotionService.getListPredicates(predicates).get(0);
                            }
                        }
                        if (manifests.length() != 0) {
                            if (PromotionService.getListManifests(manifests) != null && PromotionService.getListManifests(manifests).size() != 0) {
                                mSearchManifest = PromotionService.getListManifests(manifests).get(0);
                                // A found manifest with a non-zero id is also stored in
                                // mListManifest under that id, so getDetailManifest and
                                // setDescriptionToBooking can find it later.
                                if (mSearchManifest != null && mSearchManifest.getId() != 0) {
                                    mListManifest.put(mSearchManifest.getId(), mSearchManifest);
                                }
                            }
                        }

                        // A key is added only when its result is non-null, so the listener must
                        // treat each of the four entries as optional.
                        Map<String, Object> objectMap = new HashMap<>();
                        if (mSearchMasterCode != null) {
                            objectMap.put("masterCode", mSearchMasterCode);
                        }
                        if (mSearchUserCode != null) {
                            objectMap.put("userCode", mSearchUserCode);
                        }
                        if (mSearchPredicate != null) {
                            objectMap.put("predicate", mSearchPredicate);
                        }
                        if (mSearchManifest != null) {
                            objectMap.put("manifest", mSearchManifest);
                        }
                        if (mListener != null) {
                            // The fragment redraws its lists here, so the answer goes to the main thread.
                            Utils.runOnUiThread(() -> mListener.onGetMapData(objectMap));
                        }
                    } catch (Exception e) {
                        // A parse error is only logged and the listener is not called.
                        Timber.e(e);
                    }
                }
                return response;
            }

            @Override
            public void onAPICallFailed(String message) {

            }
        });
    }

    /**
     * Handler on the main looper, which the public applyPromotionCode uses to post its failures to
     * the UI thread.
     */
    private Handler mUIHander;

    /**
     * The modifier that FareService.filterModifier chose in the latest filterPromotionModifier
     * call; currentModifier returns it.
     */
    private PromotionModifiers mPromotionModifier;

    /**
     * Predicate of the applied code, set by callers through setCurrentPredicate.
     * checkPredicateForService checks against it, and autoApplyPromotion checks it again when a
     * code is already applied.
     */
    private PromotionPredicates mCurrentPredicate;

    /**
     * First predicate of the latest search. checkPredicateForTrip, checkPredicateForTaxi and
     * checkPredicateForAutoPromotion fall back to it when a predicate id is not found in
     * mListPredicates.
     */
    private PromotionPredicates mSearchPredicate;

    /**
     * Master code in use. Callers set it, or the auto-apply path sets it after a master code
     * succeeds, looking it up by id in mListMasterCodes.
     */
    private MasterCode mCurrentMasterCode;

    /**
     * First master code of the latest search, sent to mListener under the key masterCode;
     * clearDataSearch resets it at the start of each search.
     */
    private MasterCode mSearchMasterCode;

    /**
     * User code in use. Callers set it, or the auto-apply path sets it after a user code succeeds,
     * looking it up by id in mListUserCodes.
     */
    private UserCode mCurrentUserCode;

    private UserCode mSearchUserCode;

    /**
     * First manifest of the latest search, also stored in mListManifest when its id is non-zero.
     */
    private Manifest mSearchManifest;

    /**
     * Manifest set by callers. setDescriptionToBooking uses its headline only when there is
     * neither a current user code nor a current master code.
     */
    private Manifest mCurrenManifest;

    /**
     * Taken from BookingViewModel.getInstance in the constructor. checkPredicateForService and
     * checkPredicateForTripChanged fetch it again before using it.
     */
    BookingViewModel mBookingViewModel;

    /**
     * Public copy of the last PromotionCodeApplied built by either filterPromotionModifier;
     * clearCodeApplied and clearData leave it as it is.
     */
    public PromotionCodeApplied termPromotionCodeApply;

    /**
     * The code applied to the booking. While it is non-null, autoApplyPromotion builds no new
     * queue and only checks the current predicate again.
     */
    private PromotionCodeApplied mCurrentCodeAppied;

    /**
     * Token from the latest successful apply response. It is stored before the modifiers are
     * filtered, so it is set even when no modifier is chosen afterwards.
     */
    private String mPromotionToken;

    /**
     * Receives loaded lists and search results through OnListenerGettingData.
     */
    OnListenerGettingData mListener;

    /**
     * Receives auto-apply outcomes. registerAutoPromotion sets it and clearAutoPromotionListener
     * sets it to null, which is why its uses check it for null first.
     */
    OnAutoApplyPromotion listener;

    /**
     * Master codes from the latest load; they are the master-code candidates for auto-apply and
     * what getMasterCodes returns.
     */
    List<MasterCode> mListMasterCodes = new ArrayList<>();

    /**
     * User codes from the latest load; they are the user-code candidates for auto-apply and what
     * getUserCodes returns.
     */
    List<UserCode> mListUserCodes = new ArrayList<>();

    /**
     * Manifests keyed by id, filled by the initial load and by searches; clearListData does not
     * empty this map.
     */
    Map<Integer, Manifest> mListManifest = new HashMap<>();

    /**
     * Predicates from the latest load, looked up by id in the checkPredicate methods. A later load
     * that brings no predicates keeps them.
     */
    List<PromotionPredicates> mListPredicates = new ArrayList<>();

    /**
     * True once the current auto-apply run has passed a predicate check, until that code is not applied.
     */
    boolean isApplying = false;

    /**
     * Takes the next code from codeAutoApplyLinkedList and starts checking it, and an empty queue
     * ends the run with cancelPromotion. Before each code, any code already applied to the booking
     * is cleared. The predicate check starts only when the clear reports true, the code text is
     * non-empty and the booking holds no promotion token. The same timestamp and hasFocus value
     * pass through the whole run.
     */
    final void applyNextNextCode(Activity activity, long timeStamp, boolean hasFocus) {
        if (codeAutoApplyLinkedList.size() == 0) {
            if (listener != null) {
                listener.cancelPromotion();
            }
            return;
        }
        // poll removes the head, so each queued code is tried at most once per run; a null element
        // leads straight to the next one.
        CodeAutoApply apply = codeAutoApplyLinkedList.poll();
        if (apply != null) {
            BookingViewModel.getInstance(mContext).clearPromotionCodeApplied(new VivuDataCallback<Boolean>() {
                @Override
                public void onGotData(Boolean aBoolean) {
                    super.onGotData(aBoolean);
                    if (aBoolean && !Utils.stringIsNullOrEmpty(apply.code) && Utils.stringIsNullOrEmpty(BookingViewModel.getInstance(mContext).getBookingData().getPromotionToken())) {
                        requestCheckPredicate(activity, apply, timeStamp, hasFocus);
                    }
                }
            });

        } else {
            applyNextNextCode(activity, timeStamp, hasFocus);
        }
    }

    /**
     * Codes with a null or zero predicate id are skipped and the next code is tried. Otherwise the
     * predicate is checked and, if it passes, the code is applied; a false result from applying
     * moves on to the next code.
     */
    private void requestCheckPredicate(Activity activity, CodeAutoApply apply, long timeStamp, boolean hasFocus) {
        if (apply.promotionPredicateId == null || apply.promotionPredicateId == 0) {
            applyNextNextCode(activity, timeStamp, hasFocus);
            return;
        }
        checkPredicateForAutoPromotion(mContext, apply.promotionPredicateId, timeStamp, new VivuDataCallback<PromotionPredicates>() {
            @Override
            public void onGotData(PromotionPredicates promotionPredicates) {
                super.onGotData(promotionPredicates);
                applyPromotionCode(apply, promotionPredicates, hasFocus, new VivuDataCallback<Boolean>() {
                    @Override
                    public void onGotData(Boolean aBoolean) {
                        super.onGotData(aBoolean);
                        if (!aBoolean) {
                            isApplying = false;
                            applyNextNextCode(activity, timeStamp, hasFocus);
                        }
                    }
                });
                // Set once a predicate passes in the auto chain and cleared if that code is then
                // not applied. While set, later predicate failures in onGotDataFailed are ignored
                // instead of reported or retried.
                // autoApplyPromotion resets it before building a new queue.
                isApplying = true;
            }

            @Override
            public void onGotDataFailed(Exception e) {
                super.onGotDataFailed(e);
                // While isApplying is false, the run ends with applyFailure if the queue is empty
                // and a listener is present. Otherwise the applied code is cleared and the next
                // code is tried.
                if (!isApplying) {
                    if (listener != null && codeAutoApplyLinkedList.size() == 0) {
                        listener.applyFailure(activity.getString(R.string.s_auto_apply_failure), hasFocus);
                    } else {
                        mBookingViewModel.clearPromotionCodeApplied(new VivuDataCallback<Boolean>() {
                            @Override
                            public void onGotData(Boolean aBoolean) {
                                super.onGotData(aBoolean);
                                applyNextNextCode(activity, timeStamp, hasFocus);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Asks the server to apply one queued code and, on success, filters the returned modifiers
     * against the given predicate. The callback gets false for an unsuccessful response, a JSON
     * error or a failed request, and that lets requestCheckPredicate move on to the next code.
     * Returns at once when the booking already holds both a promotion token and a promotion code.
     */
    private void applyPromotionCode(CodeAutoApply apply, PromotionPredicates promotionPredicates, boolean hasFocus, VivuDataCallback<Boolean> aBooleanVivuDataCallback) {
        if (!Utils.stringIsNullOrEmpty(BookingViewModel.getInstance(mContext).getBookingData().getPromotionToken()) && !Utils.stringIsNullOrEmpty(BookingViewModel.getInstance(mContext).getBookingData().getPromotionCode())) {
            return;
        }
        APICall.shareInstance(mContext).apiApplyPromotionCode(apply.code, new APICall.APIListener() {
            @Override
            public Response onAPICallSuccess(Response response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        try {
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(gson.toJson(response.data));
                            // org.json's getString and getJSONArray throw when a key is missing,
                            // which leads to the catch below.
                            String token = jsonObject.getString("promotionToken");
                            mPromotionToken = token;

                            JSONArray modifierArr = jsonObject.getJSONArray("promotionModifiers");
                            if (modifierArr != null && !Utils.stringIsNullOrEmpty(token) && !Utils.stringIsNullOrEmpty(apply.code) && promotionPredicates != null) {
                                filterPromotionModifier(modifierArr, token, apply, promotionPredicates, hasFocus, aBooleanVivuDataCallback);
                            }
                        } catch (JSONException e) {
                            Timber.e(e);
                            aBooleanVivuDataCallback.onGotData(false);
                            // The failure message is posted to the UI thread for the auto-apply
                            // listener.
                            Utils.runOnUiThread(() -> {
                                if (listener != null) {
                                    listener.applyFailure(mContext.getString(R.string.m_some_error), hasFocus);
                                }
                            });
                        }
                    } else {
                        aBooleanVivuDataCallback.onGotData(false);
                    }
                }
                return response;
            }

            @Override
            public void onAPICallFailed(String message) {
                if (listener != null) {
                    Utils.runOnUiThread(() -> listener.applyFailure(mContext.getString(R.string.m_some_error), hasFocus));
                }
                aBooleanVivuDataCallback.onGotData(false);
            }
        });
    }

    /**
     * Starts an auto-apply run, and trip type 20 cancels it at once. If a code is already applied,
     * no queue is built. A non-zero predicate id is checked again against server time, giving
     * cancelPromotion on a pass and applyFailure with hasFocus true on a failure, and a missing
     * predicate just cancels. Otherwise every loaded master and user code is queued and tried in
     * turn.
     */
    private void autoApplyPromotion(Activity activity, boolean hasFocus) {
        if (BookingViewModel.getInstance(mContext).getBookingData().getTripType() == 20) {
            if (listener != null) {
                listener.cancelPromotion();
            }
            return;
        }
        // The failure message comes from PromotionService.getMessageException for the exception
        // the predicate check reports.
        if (mCurrentCodeAppied != null) {
            if (mCurrentPredicate != null && mCurrentPredicate.id != null && mCurrentPredicate.id != 0) {
                FirebaseService.shareInstance().getTimeServer(new VivuDataCallback<Long>() {
                    @Override
                    public void onGotData(Long aLong) {
                        super.onGotData(aLong);
                        try {
                            checkPredicateForAutoPromotion(mContext, mCurrentPredicate.id, aLong, new VivuDataCallback<PromotionPredicates>() {
                                @Override
                                public void onGotData(PromotionPredicates promotionPredicates) {
                                    super.onGotData(promotionPredicates);
                                    if (listener != null) {
                                        listener.cancelPromotion();
                                    }
                                }

                                @Override
                                public void onGotDataFailed(Exception e) {
                                    super.onGotDataFailed(e);
                                    if (e != null && listener != null) {
                                        listener.applyFailure(PromotionService.getMessageException(mContext, e), true);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Timber.e(e);
                        }

                    }
                });
                return;
            }
            if (listener != null) {
                listener.cancelPromotion();
            }
            return;
        }
        // With no codes loaded and a listener present, the run reports failure and stops.
        if ((mListUserCodes == null || mListUserCodes.size() == 0) && (mListMasterCodes == null || mListMasterCodes.size() == 0)) {
            if (listener != null) {
                listener.applyFailure(activity.getString(R.string.s_auto_apply_failure), hasFocus);
                return;
            }
        }
        // Reset so that failed predicate checks in the new run are handled again instead of being
        // ignored.
        isApplying = false;
        // A one-element array lets the callback replace the local clock value with server time; a
        // server time of 0 keeps the value from Utils.getTimeStamp.
        long[] timeStamp = {Utils.getTimeStamp()};
        FirebaseService.shareInstance().getTimeServer(new VivuDataCallback<Long>() {
            @Override
            public void onGotData(Long aLong) {
                super.onGotData(aLong);
                if (aLong != 0) {
                    timeStamp[0] = aLong;
                }
                // Master and user codes are merged into one list of CodeAutoApply entries.
                // isMasterCode records where each came from so that a success can look the code up
                // again in the right list.
                List<CodeAutoApply> listAuto = new ArrayList<>();
                if (mListMasterCodes != null && mListMasterCodes.size() != 0) {
                    CodeAutoApply codeAutoApply;
                    for (MasterCode code : mListMasterCodes
                    ) {
                        if (code == null) {
                            continue;
                        }
                        codeAutoApply = new CodeAutoApply();
                        codeAutoApply.id = code.id;
                        codeAutoApply.code = code.code;
                        codeAutoApply.priority = code.priority;
                        codeAutoApply.promotionPredicateId = code.promotionPredicateId;
                        codeAutoApply.isMasterCode = true;
                        listAuto.add(codeAutoApply);
                    }
                }
                if (mListUserCodes != null && mListUserCodes.size() != 0) {
                    CodeAutoApply codeAutoApply;
                    for (UserCode code : mListUserCodes
                    ) {
                        if (code == null) {
                            continue;
                        }
                        codeAutoApply = new CodeAutoApply();
                        codeAutoApply.id = code.id;
                        codeAutoApply.code = code.code;
                        codeAutoApply.priority = code.priority;
                        codeAutoApply.promotionPredicateId = code.promotionPredicateId;
                        codeAutoApply.isMasterCode = false;
                        listAuto.add(codeAutoApply);
                    }
                }
                // Sorted by the natural order of CodeAutoApply, then copied into the queue after
                // clearing any entries left from an earlier run.
                Collections.sort(listAuto);
                codeAutoApplyLinkedList.clear();
                codeAutoApplyLinkedList.addAll(listAuto);
                applyNextNextCode(activity, timeStamp[0], hasFocus);
            }
        });
    }

    /**
     * Codes still to try in the current auto-apply run; the head is tried next.
     */
    LinkedList<CodeAutoApply> codeAutoApplyLinkedList = new LinkedList<>();

    /**
     * Stores the context in the static mContext and builds the main-thread handler used for
     * posting failures.
     */
    private PromotionViewModel(Context context) {
        mUIHander = new Handler(Looper.getMainLooper());
        mContext = context;
        mBookingViewModel = BookingViewModel.getInstance(context);
    }

    public boolean isAppliedFromConfirm() {
        return isAppliedFromConfirm;
    }

    public void setOnGettingPromotion(OnListenerGettingData listener) {
        mListener = listener;
    }

    public void setAppliedFromManifest(boolean appliedFromManifest) {
        isAppliedFromManifest = appliedFromManifest;
    }

    public boolean isAppliedFromManifest() {
        return isAppliedFromManifest;
    }

    /**
     * Callback for loaded data: isGettingData follows a finished load or an empty search text, and
     * onGetMapData carries a search result map or null.
     */
    public interface OnListenerGettingData {

        void isGettingData();

        void onGetMapData(Map<String, Object> objectMap);
    }

    /**
     * Auto-apply callbacks. doneGetPromotions follows the initial load, and applySuccess carries
     * the predicate that passed. applyFailure carries a message and the caller's hasFocus flag,
     * and cancelPromotion means nothing more will be applied.
     */
    public interface OnAutoApplyPromotion {
        void doneGetPromotions();

        void applySuccess(String message, PromotionPredicates predicate);

        void applyFailure(String message, boolean hasFocus);

        void cancelPromotion();
    }

    public PromotionModifiers currentModifier() {
        return mPromotionModifier;
    }

    public PromotionPredicates getCurrentPredicate() {
        return mCurrentPredicate;
    }

    public void setCurrentPredicate(PromotionPredicates predicate) {
        mCurrentPredicate = predicate;
    }

    public PromotionCodeApplied getCodeApplied() {
        return mCurrentCodeAppied;
    }

    /**
     * Only drops the local reference; BookingViewModel and termPromotionCodeApply are not touched.
     */
    public void clearCodeApplied() {
        mCurrentCodeAppied = null;
    }

    public Manifest getCurrentManifest() {
        return mCurrenManifest;
    }

    public void setCurrentManifest(Manifest manifest) {
        mCurrenManifest = manifest;
    }

    public void setCurrentMasterCode(MasterCode code) {
        mCurrentMasterCode = code;
    }

    public MasterCode getCurrentMasterCode() {
        return mCurrentMasterCode;
    }

    public void setCurrentUserCode(UserCode code) {
        mCurrentUserCode = code;
    }

    public UserCode getCurrentUserCode() {
        return mCurrentUserCode;
    }

    public void setApplyFromConfirm(boolean iscApplied) {
        isAppliedFromConfirm = iscApplied;
    }

    /**
     * A BookingActivity context sets isAppliedFromConfirm, a null context clears it, and any other
     * context leaves it unchanged.
     */
    private void setAppliedInstance(Context context) {
        if (context == null) {
            isAppliedFromConfirm = false;
        }
        if (context instanceof BookingActivity) {
            isAppliedFromConfirm = true;
        }
    }

    /**
     * Clear all data
     */
    private void clearData() {
        // Resets the applied-code state only; the search results, the lists, the manifest map and
        // the auto-apply queue stay as they are.
        mPromotionToken = null;
        mCurrentPredicate = null;
        mPromotionModifier = null;
        mCurrentMasterCode = null;
        mCurrentUserCode = null;
        mCurrentCodeAppied = null;
        mPromotionModifier = null;
        mCurrenManifest = null;
    }

    private void clearDataSearch() {
        // Empties the four search results so that a search finding fewer items sends no stale keys
        // in its map.
        mSearchPredicate = null;
        mSearchMasterCode = null;
        mSearchUserCode = null;
        mSearchManifest = null;
    }

    /**
     * Clear all of list
     */
    private void clearListData() {
        // The lists are emptied in place, so lists that the getters returned earlier become empty
        // too.
        if (mListMasterCodes.size() > 0) mListMasterCodes.clear();
        if (mListUserCodes.size() > 0) mListUserCodes.clear();
        if (mListPredicates.size() > 0) mListPredicates.clear();
    }

    /**
     * Clear instance
     */
    public void clearInstance() {
        // Clears the lists and the applied-code state, then drops the instance so the next
        // getInstance builds a new one with that call's context.
        clearListData();
        clearData();
        instance = null;
    }

    /**
     * Creates the instance on the first call; later calls return it and ignore their context
     * argument.
     */
    public static PromotionViewModel getInstance(Context context) {
        if (instance == null) {
            instance = new PromotionViewModel(context);
        }
        return instance;
    }

    /**
     * Stores the applied code and passes the same object to BookingViewModel, so both refer to one
     * PromotionCodeApplied.
     */
    private synchronized void setPromotionToBooking(PromotionCodeApplied codeApplied) {
        mCurrentCodeAppied = codeApplied;
        if (mBookingViewModel != null) {
            mBookingViewModel.setPromotionCodeApplied(mCurrentCodeAppied);
        }
    }

    public String currentPromotionToken() {
        return mPromotionToken;
    }

    public void registerAutoPromotion(OnAutoApplyPromotion listener) {
        this.listener = listener;
    }

    public void clearAutoPromotionListener() {
        listener = null;
    }

    private Runnable mAutoPromotionRunnable;

    /**
     * Posts the auto-apply run through Utils.runOnUiThread and keeps the runnable so
     * cancelAutoPromotion can remove it. A second request replaces the stored runnable, so only
     * the latest one can be removed.
     */
    public void requestAutoPromotion(Activity activity, boolean hasFocus) {
        mAutoPromotionRunnable = runnableAutoPromotionCode(activity, hasFocus);
        Utils.runOnUiThread(mAutoPromotionRunnable);
    }

    private Runnable runnableAutoPromotionCode(Activity activity, boolean hasFocus) {
        return () -> autoApplyPromotion(activity, hasFocus);
    }

    /**
     * Removes the runnable stored by requestAutoPromotion through Utils.removeRunnable.
     */
    public void cancelAutoPromotion(Activity activity) {
        Utils.removeRunnable(mAutoPromotionRunnable);
    }

    /**
     * Applies a code entered by hand and first replaces mContext with the caller's context, which
     * later decides the fixed-fare check in filterPromotionModifier. An unsuccessful response
     * fails with the server's errorCode as the exception message. JSON errors and failed requests
     * fail with AppliedErrorException posted to the main thread.
     */
    public void applyPromotionCode(Context context, final String code, PromotionPredicates predicates, VivuDataCallback<Boolean> listener) {
        mContext = context;
        setAppliedInstance(context);
        APICall.shareInstance(mContext).apiApplyPromotionCode(code, new APICall.APIListener() {
            @Override
            public Response onAPICallSuccess(Response response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        try {
                            Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(gson.toJson(response.data));
                            String token = jsonObject.getString("promotionToken");
                            mPromotionToken = token;

                            JSONArray modifierArr = jsonObject.getJSONArray("promotionModifiers");
                            // Modifiers are filtered only when the token, code, predicate and
                            // listener are all present.
                            if (modifierArr != null && !Utils.stringIsNullOrEmpty(token) && !Utils.stringIsNullOrEmpty(code) && predicates != null && listener != null) {
                                filterPromotionModifier(modifierArr, token, code, predicates, listener);
                            }
                        } catch (JSONException e) {
                            Timber.e(e);
                            mUIHander.post(() -> listener.onGotDataFailed(new Exception("AppliedErrorException")));
                        }
                    } else {
                        if (mContext != null && listener != null) {
                            listener.onGotDataFailed(new Exception(response.errorCode));
                        }
                    }

                }
                return response;
            }

            @Override
            public void onAPICallFailed(String message) {
                mUIHander.post(() -> listener.onGotDataFailed(new Exception("AppliedErrorException")));
            }
        });
    }

    /**
     * Picks the modifier for a code applied by hand. Each array element is parsed with Gson; null
     * elements, elements with id 0 and elements that fail to parse are skipped.
     * FareService.filterModifier chooses one modifier for the predicate, and the final value comes
     * from PromotionService.getFinalPromotionValue on the larger of fare price and price. For
     * example, price 90000 and fare price 100000 give 100000.
     */
    public void filterPromotionModifier(JSONArray modifiers, String token, String code, PromotionPredicates predicates, VivuDataCallback<Boolean> listener) {
        BookInfo book = BookingViewModel.getInstance(mContext).getBookingData();
        List<PromotionModifiers> listModifier = new ArrayList<>();
        if (book == null) {
            listener.onGotDataFailed(new Exception("AppliedErrorException"));
            return;
        }
        if (predicates == null) {
            return;
        }
        if (modifiers != null && modifiers.length() > 0) {
            PromotionModifiers modifier;
            for (int i = 0; i < modifiers.length(); i++) {
                try {
                    JSONObject object = modifiers.getJSONObject(i);
                    if (object == null) {
                        continue;
                    }
                    Gson gson = new Gson();
                    modifier = gson.fromJson(object.toString(), PromotionModifiers.class);
                    if (modifier == null || modifier.id == 0) {
                        continue;
                    }
                    listModifier.add(modifier);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            // No usable modifier reports a failure to the listener, as does a null result from
            // filterModifier below.
            if (listModifier.size() <= 0) {
                listener.onGotDataFailed(new Exception("AppliedErrorException"));
                return;
            }
            mPromotionModifier = FareService.shareInstance().filterModifier(predicates, listModifier);
            // When mContext is a BookingActivity, a chosen modifier with a non-zero fixedFare is
            // refused.
            if (mContext instanceof BookingActivity && mPromotionModifier != null && mPromotionModifier.fixedFare != 0) {
                listener.onGotDataFailed(new Exception("AppliedErrorException"));
            } else {
                if (mPromotionModifier != null) {
                    long finalPromotion = PromotionService.getFinalPromotionValue(mContext, Math.max(book.getFarePrice(), book.getPrice()));
                    Timber.d("PROMOTION MODIFIER DATA: " + new Gson().toJson(mPromotionModifier));
                    // The constructor arguments go in this order: final value, code, modifier id,
                    // delta, ratio, min, max, then token.
                    PromotionCodeApplied promotionCodeApplied = new PromotionCodeApplied(finalPromotion, code, mPromotionModifier.id, mPromotionModifier.delta, mPromotionModifier.ratio, mPromotionModifier.min, mPromotionModifier.max, token);
                    termPromotionCodeApply = promotionCodeApplied;
                    mCurrentCodeAppied = promotionCodeApplied;
                    // The new code is stored here and pushed to the booking before the listener
                    // hears true.
                    setPromotionToBooking(promotionCodeApplied);
                    listener.onGotData(true);
                } else {
                    listener.onGotDataFailed(new Exception("AppliedErrorException"));
                }
            }
        } else {
            listener.onGotDataFailed(new Exception("AppliedErrorException"));
        }
    }

    /**
     * Auto-apply version of the modifier choice. It parses and filters the same way but reports
     * through the boolean callback so the queue can move on, and it makes no fixed-fare check. On
     * success it also records the matching master or user code and calls applySuccess.
     */
    public void filterPromotionModifier(JSONArray modifiers, String token, CodeAutoApply apply, PromotionPredicates predicates, boolean hasFocus, VivuDataCallback<Boolean> aBooleanVivuDataCallback) {
        BookInfo book = BookingViewModel.getInstance(mContext).getBookingData();
        List<PromotionModifiers> listModifier = new ArrayList<>();
        if (book == null) {
            if (listener != null) {
                listener.applyFailure(mContext.getString(R.string.m_some_error), hasFocus);
                return;
            }
        }
        if (predicates == null) {
            return;
        }
        if (modifiers != null && modifiers.length() > 0) {
            PromotionModifiers modifier;
            for (int i = 0; i < modifiers.length(); i++) {
                try {
                    JSONObject object = modifiers.getJSONObject(i);
                    if (object == null) {
                        continue;
                    }
                    Gson gson = new Gson();
                    modifier = gson.fromJson(object.toString(), PromotionModifiers.class);
                    if (modifier == null || modifier.id == 0) {
                        continue;
                    }
                    listModifier.add(modifier);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            if (listModifier.size() <= 0) {
                aBooleanVivuDataCallback.onGotData(false);
                return;
            }
            // Cleared first, so a null from filterModifier leaves no modifier from an earlier
            // code.
            mPromotionModifier = null;
            mPromotionModifier = FareService.shareInstance().filterModifier(predicates, listModifier);
            if (mPromotionModifier != null) {
                long finalPromotion = PromotionService.getFinalPromotionValue(mContext, Math.max(book.getFarePrice(), book.getPrice()));
                Timber.d("### promotion final: " + finalPromotion);
                Timber.d("PROMOTION MODIFIER DATA: " + new Gson().toJson(mPromotionModifier));
                PromotionCodeApplied promotionCodeApplied = new PromotionCodeApplied(finalPromotion, apply.code, mPromotionModifier.id, mPromotionModifier.delta, mPromotionModifier.ratio, mPromotionModifier.min, mPromotionModifier.max, token);
                termPromotionCodeApply = promotionCodeApplied;
                mCurrentCodeAppied = promotionCodeApplied;
                setPromotionToBooking(promotionCodeApplied);
                aBooleanVivuDataCallback.onGotData(true);
                // apply.id finds the code again in the list it came from, chosen by isMasterCode.
                if (apply.isMasterCode) {
                    mCurrentMasterCode = PromotionService.getMasterCodeFromDisplay(mListMasterCodes, apply.id);
                } else {
                    mCurrentUserCode = PromotionService.getUserCodeFromDisplay(mListUserCodes, apply.id);
                }
                if (listener != null) {
                    listener.applySuccess(mContext.getString(R.string.s_apply_promotion_code_success), predicates);
                }
            } else {
                aBooleanVivuDataCallback.onGotData(false);
            }

        }
    }

    /**
     * Cancels on the server whichever token is known: the booking's token if it is non-empty,
     * otherwise the stored one. The stored token is then set to empty, while the booking's token
     * is not changed here. Exceptions are only logged.
     */
    public void cancelPromotionCode() {
        try {
            if (mBookingViewModel == null || BookingViewModel.getInstance(mContext).getBookingData() == null) {
                return;
            }
            String tokenPromotion = !Utils.stringIsNullOrEmpty(mBookingViewModel.getBookingData().getPromotionToken()) ?
                    mBookingViewModel.getBookingData().getPromotionToken() : mBookingViewModel.getPromotionTokenStorage();

            if (!Utils.stringIsNullOrEmpty(mBookingViewModel.getBookingData().getPromotionToken()) || !Utils.stringIsNullOrEmpty(mBookingViewModel.getPromotionTokenStorage())) {
                APICall.shareInstance(mContext).apiCancelPromotionCode(tokenPromotion);
                mBookingViewModel.setPromotionTokenStorage("");
            }
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    /**
     * Cancel
     *
     * @param listener
     */
    public void cancelPromotionCode(VivuDataCallback<Boolean> listener) {
        // Reports false without a request when there is no booking or it holds no token; otherwise
        // the server's answer is passed on unchanged.
        if (BookingViewModel.getInstance(mContext) == null || BookingViewModel.getInstance(mContext).getBookingData() == null) {
            listener.onGotData(false);
            return;
        }
        if (Utils.stringIsNullOrEmpty(BookingViewModel.getInstance(mContext).getBookingData().getPromotionToken())) {
            listener.onGotData(false);
            return;
        }
        // The request carries the booking's token, the same one the guard above checks.
        APICall.shareInstance(mContext).apiCancelPromotionCode(BookingViewModel.getInstance(mContext).getBookingData().getPromotionToken(), new VivuDataCallback<Boolean>() {
            @Override
            public void onGotData(Boolean aBoolean) {
                super.onGotData(aBoolean);
                listener.onGotData(aBoolean);
            }
        });
    }

    public List<PromotionPredicates> getListPredicates() {
        return mListPredicates;
    }

    /**
     * Loads the promotion lists for the latest location, using 0, 0 when no location is known. On
     * success it rebuilds the master and user code lists and merges manifests into mListManifest
     * by id. Both listeners are then told the load is done, while failed requests and parse errors
     * notify no one.
     */
    public void getDataPromotionFirst() {
        LocationUtils.self().getLatestLocation(location -> {
            double lat = 0;
            double lon = 0;
            if (location != null) {
                lat = location.getLatitude();
                lon = location.getLongitude();
            }

            APICall.shareInstance(mContext).apiGetPromotions(null, lat, lon, new APICall.APIListener() {
                @Override
                public Response onAPICallSuccess(Response response) {
                    if (response != null && response.isSuccess()) {
                        try {
                            Gson gson = new Gson();
                            JSONObject object = new JSONObject(gson.toJson(response.data));

                            JSONArray masterCodes = new JSONArray();
                            JSONArray userCodes = new JSONArray();
                            JSONArray manifests = new JSONArray();
                            JSONArray predicates = new JSONArray();

                            if (object.getJSONArray("masterCodes") != null) {
                                masterCodes = object.getJSONArray("masterCodes");
                            }

                            if (object.getJSONArray("userCodes") != null) {
                                userCodes = object.getJSONArray("userCodes");
                            }

                            if (object.getJSONArray("manifests") != null) {
                                manifests = object.getJSONArray("manifests");
                            }

                            if (object.getJSONArray("promotionPredicates") != null) {
                                predicates = object.getJSONArray("promotionPredicates");
                            }

                            if (masterCodes.length() != 0) {
                                // Master and user code lists are rebuilt from each response and
                                // become empty when the response has none.
                                mListMasterCodes = new ArrayList<>(PromotionService.getListMasterCodes(masterCodes));
                            } else {
                                mListMasterCodes = new ArrayList<>();
                            }

                            if (userCodes.length() != 0) {
                                mListUserCodes = new ArrayList<>(PromotionService.getListUserCodes(userCodes));
                            } else {
                                mListUserCodes = new ArrayList<>();
                            }

                            // Predicates are replaced only when the response has some, so an empty
                            // array keeps the earlier list.
                            if (predicates.length() != 0) {
                                mListPredicates = new ArrayList<>(PromotionService.getListPredicates(predicates));
                            }

                            List<Manifest> manifestList = PromotionService.getListManifests(manifests);
                            if (manifestList != null && manifestList.size() != 0) {
                                for (Manifest manifest : manifestList
                                ) {
                                    // Manifests are merged by id: a new one replaces the entry
                                    // with the same id and all other entries stay.
                                    mListManifest.put(manifest.getId(), manifest);
                                }
                            }
                            // Both listeners are called only after the whole response has parsed.
                            if (mListener != null) {
                                mListener.isGettingData();
                            }
                            if (listener != null) {
                                listener.doneGetPromotions();
                            }
                        } catch (Exception e) {
                            Timber.e(e);
                        }

                    }
                    return response;
                }

                @Override
                public void onAPICallFailed(String message) {

                }
            });
            return null;
        });
    }

    /**
     * detail manifest
     *
     * @param id
     * @param listener
     */
    public void getDetailManifest(long id, VivuDataCallback<Manifest> listener) {
        // Calls the listener only with a manifest found under a non-zero id; an id of 0 or an id
        // that is not found returns without calling it.
        if (id == 0) {
            return;
        }
        Manifest manifest = PromotionService.getDetailManifest(mListManifest, id);
        if (manifest != null && manifest.getId() != 0) {
            listener.onGotData(manifest);
        }
    }

    /**
     * Check predicate
     *
     * @param context
     * @param predicateId
     * @param listener
     */
    public void checkPredicateForTrip(Context context, long predicateId, long timeStamp, VivuDataCallback<PromotionPredicates> listener) {
        // For taxi services the check moves to checkPredicateForTaxi with the fare pair from
        // BookingViewModel. For other services the checks below run in order, any failure ends the
        // method with a named exception, and passing all of them returns the predicate.
        if (predicateId == 0) {
            listener.onGotDataFailed(new Exception("PredicateNotFoundExeption"));
            return;
        }
        // timeAT, the UTC form of timeStamp, is used for the date span, while the hour-of-day
        // check passes the raw timeStamp to DateTimeUtil.jodaDateFromTimestamp.
        long timeAT = Utils.getTimeStampUTC(timeStamp);

        BookInfo book = BookingViewModel.getInstance(mContext).getBookingData();
        PromotionPredicates predicate = PromotionService.getPredicateOfCode(mListPredicates, predicateId);
        if (book.getServiceId() == VatoService.VatoServiceTaxi || book.getServiceId() == VatoService.VatoServiceTaxi7) {
            // In the taxi path a predicate not found by id is passed as null, and
            // checkPredicateForTaxi then falls back to mSearchPredicate.
            PromotionPredicates finalPredicate = predicate;
            BookingViewModel.getInstance(mContext).getPriceForTaxiService(book.getServiceId(), new VivuDataCallback<Pair<FareModel, FareModel>>() {
                @Override
                public void onGotData(Pair<FareModel, FareModel> fareModelPair) {
                    super.onGotData(fareModelPair);
                    if (fareModelPair == null || fareModelPair.first == null || fareModelPair.second == null) {
                        return;
                    }
                    checkPredicateForTaxi(mContext, finalPredicate, fareModelPair.first, fareModelPair.second, timeStamp, listener);
                }
            });
            return;
        }
        //for userCode
        if (predicate == null) {
            predicate = mSearchPredicate;
        }
        if (predicate == null) {
            // if prediate null pass exception
            listener.onGotDataFailed(new Exception("PredicateNotFoundExeption"));
            return;
        }
        // Payment, price and service are checked only when the caller's context is a
        // BookingActivity.
        if (context instanceof BookingActivity) {
            //payment
            if (predicate.paymentType != 0) {
                // The booking's payment plus one must be among the values that splitPaymentType
                // returns, so a payment of 0 needs 1 in that list. A paymentType of 0 skips this
                // check.
                List<Integer> arrayList = PromotionService.splitPaymentType(predicate.paymentType);
                if (!arrayList.contains((book.getPayment() + 1))) {
                    listener.onGotDataFailed(new Exception("PaymentTypeNotAvailableException"));
                    return;
                }
            }
            //price
            long price = book.getTripType() == 20 ? book.getPrice() : Math.max(book.getPrice(), book.getFarePrice());
            if (price != 0 && (price > predicate.fareMax || price < predicate.fareMin)) {
                listener.onGotDataFailed(new Exception("PriceNotAvailableException"));
                return;
            }
            //service
            List<Integer> arrayList = PromotionService.splitService(predicate.service);
            // A service id of 0 is checked as 1.
            int serviceId = book.getServiceId() != 0 ? book.getServiceId() : 1;
            if (!arrayList.contains(serviceId)) {
                listener.onGotDataFailed(new Exception("ServiceNotAvailableException"));
                return;
            }
        }
        //state
        if (!predicate.active) {
            listener.onGotDataFailed(new Exception("PredicateUnActiveFoundExeption"));
            return;
        }
        //time
        long timeStart = Utils.getStartOfDay(predicate.startDate);
        // The span runs from the start of the start date's day to the end of the end date's day,
        // so a predicate whose two dates fall on the same day covers that whole day.
        long timeEnd = Utils.getEndOfDate(predicate.endDate);
        if (timeStart > timeAT || timeEnd < timeAT) {
            listener.onGotDataFailed(new Exception("PredicateExpiredException"));
            return;
        }
        //hour of day
        AbstractDateTime jodaDate = DateTimeUtil.jodaDateFromTimestamp(timeStamp);
        double hourOfDay = jodaDate.getHourOfDay();
        double minuteOfDay = jodaDate.getMinuteOfHour();
        double secondOfDay = jodaDate.getSecondOfMinute();
        // Time of day in decimal hours: 14:30:36 gives 14 + 30/60 + 36/3600 = 14.51, which must
        // lie between startTime and endTime, both ends included.
        double currentTime = hourOfDay * 1 + minuteOfDay * 1 / 60 + secondOfDay * 1 / 3600;
        if (predicate.startTime > currentTime || predicate.endTime < currentTime) {
            listener.onGotDataFailed(new Exception("OutOfTimeDayException"));
            return;
        }
        Context appContext = mContext;
        // Start and end areas are checked when mContext is a BookingActivity or ExpressActivity,
        // or when the caller's context is not a PromotionActivity.
        if (appContext instanceof BookingActivity || appContext instanceof ExpressActivity || !(context instanceof PromotionActivity)) {
            boolean tripStart = LocationUtils.assumptionThatInDistance(book.getStartLat(), book.getStartLon(), predicate.startLat, predicate.startLon, predicate.startDistance.floatValue());
            if (!tripStart) {
                listener.onGotDataFailed(new Exception("TripStartNotAvailableException"));
                return;
            }
            boolean tripEnd = LocationUtils.assumptionThatInDistance(book.getEndLat(), book.getEndLon(), predicate.endLat, predicate.endLon, predicate.endDistance.floatValue());
            if (!tripEnd) {
                listener.onGotDataFailed(new Exception("TripEndNotAvailableException"));
                return;
            }

        }
        //distances
        if (predicate.distanceMax < book.getDistance() || book.getDistance() < predicate.distanceMin) {
            listener.onGotDataFailed(new Exception("DistanceNotAvailableException"));
            return;
        }
        listener.onGotData(predicate);
    }

    /**
     * Checks the current predicate against a price and service id given by the caller rather than
     * the booking's own. Unlike checkPredicateForTrip it has no taxi path, and every check runs
     * whatever the context.
     */
    public void checkPredicateForService(long price, long timeStamp, int serviceId, VivuDataCallback<PromotionPredicates> listener) {
        PromotionPredicates getCurrentPredicate = getCurrentPredicate();

        if (getCurrentPredicate == null) {
            listener.onGotDataFailed(new Exception("PredicateNotFoundExeption"));
            return;
        }
        long timeAT = Utils.getTimeStampUTC(timeStamp);

        mBookingViewModel = BookingViewModel.getInstance(mContext);
        BookInfo book = mBookingViewModel.getBookingData();
        if (getCurrentPredicate.paymentType != 0) {
            List<Integer> arrayList = PromotionService.splitPaymentType(getCurrentPredicate.paymentType);
            if (!arrayList.contains((book.getPayment() + 1))) {
                listener.onGotDataFailed(new Exception("PaymentTypeNotAvailableException"));
                return;
            }
        }

        // Only trip type 10 checks the price, and it adds the booking's addition price first:
        // 80000 plus 20000 is compared as 100000, and a total of 0 passes.
        if (book.getTripType() == 10) {
            long finalPrice = price + book.getAdditionPrice();

            if (finalPrice != 0 && (finalPrice > getCurrentPredicate.fareMax || finalPrice < getCurrentPredicate.fareMin)) {
                listener.onGotDataFailed(new Exception("PriceNotAvailableException"));
                return;
            }
        }

        if (!getCurrentPredicate.active) {
            listener.onGotDataFailed(new Exception("PredicateUnActiveFoundExeption"));
            return;
        }
        //time
        long timeStart = Utils.getStartOfDay(getCurrentPredicate.startDate);
        long timeEnd = Utils.getEndOfDate(getCurrentPredicate.endDate);
        if (timeStart > timeAT || timeEnd < timeAT) {
            listener.onGotDataFailed(new Exception("PredicateExpiredException"));
            return;
        }
        //hour of day
        AbstractDateTime jodaDate = DateTimeUtil.jodaDateFromTimestamp(timeStamp);
        double hourOfDay = jodaDate.getHourOfDay();
        double minuteOfDay = jodaDate.getMinuteOfHour();
        double secondOfDay = jodaDate.getSecondOfMinute();
        double currentTime = hourOfDay * 1 + minuteOfDay * 1 / 60 + secondOfDay * 1 / 3600;
        if (getCurrentPredicate.startTime > currentTime || getCurrentPredicate.endTime < currentTime) {
            listener.onGotDataFailed(new Exception("OutOfTimeDayException"));
            return;
        }

        // The serviceId argument is checked rather than the booking's service, and 0 counts as 1.
        if (!PromotionService.splitService(getCurrentPredicate.service).contains(serviceId != 0 ? serviceId : 1)) {
            listener.onGotDataFailed(new Exception("ServiceNotAvailableException"));
            return;
        }

        boolean tripStart = LocationUtils.assumptionThatInDistance(book.getStartLat(), book.getStartLon(), getCurrentPredicate.startLat, getCurrentPredicate.startLon, getCurrentPredicate.startDistance.floatValue());
        if (!tripStart) {
            listener.onGotDataFailed(new Exception("TripStartNotAvailableException"));
            return;
        }
        boolean tripEnd = LocationUtils.assumptionThatInDistance(book.getEndLat(), book.getEndLon(), getCurrentPredicate.endLat, getCurrentPredicate.endLon, getCurrentPredicate.endDistance.floatValue());
        if (!tripEnd) {
            listener.onGotDataFailed(new Exception("TripEndNotAvailableException"));
            return;
        }
        //distances

        if (getCurrentPredicate.distanceMax < book.getDistance() || book.getDistance() < getCurrentPredicate.distanceMin) {
            listener.onGotDataFailed(new Exception("DistanceNotAvailableException"));
            return;
        }

        // all checks passed: reported as a failure without an exception
        listener.onGotDataFailed(null);
    }

    /**
     * Checks a given predicate against the booking after the trip changed. The price checks and
     * the end-area check run only for trip type 10, and the other checks run in every context,
     * unlike in checkPredicateForTrip.
     */
    public void checkPredicateForTripChanged(PromotionPredicates predicates, long timeStamp, VivuDataCallback<PromotionPredicates> listener) {
        if (predicates == null) {
            listener.onGotDataFailed(new Exception("PredicateNotFoundExeption"));
            return;
        }
        long timeAT = Utils.getTimeStampUTC(timeStamp);

        mBookingViewModel = BookingViewModel.getInstance(mContext);
        BookInfo book = mBookingViewModel.getBookingData();

        //payment
        if (predicates.paymentType != 0) {
            List<Integer> arrayList = PromotionService.splitPaymentType(predicates.paymentType);
            if (!arrayList.contains((book.getPayment() + 1))) {
                listener.onGotDataFailed(new Exception("PaymentTypeNotAvailableException"));
                return;
            }
        }
        //price
        if (book.getTripType() == 10) {
            long price = Math.max(book.getPrice(), book.getFarePrice());
            if (price != 0 && (price > predicates.fareMax || price < predicates.fareMin)) {
                listener.onGotDataFailed(new Exception("PriceNotAvailableException"));
                return;
            }
        }
        //state
        if (!predicates.active) {
            listener.onGotDataFailed(new Exception("PredicateUnActiveFoundExeption"));
            return;
        }
        // A price of zero skips this check as well; otherwise an out-of-range price is reported
        // as PredicateExpiredException.
        if (book.getTripType() == 10 && Math.max(book.getPrice(), book.getFarePrice()) != 0 && (predicates.fareMin > Math.max(book.getPrice(), book.getFarePrice()) || Math.max(book.getPrice(), book.getFarePrice()) > predicates.fareMax)) {
            listener.onGotDataFailed(new Exception("PredicateExpiredException"));
            return;
        }
        //time
        long timeStart = Utils.getStartOfDay(predicates.startDate);
        long timeEnd = Utils.getEndOfDate(predicates.endDate);
        if (timeStart > timeAT || timeEnd < timeAT) {
            listener.onGotDataFailed(new Exception("PredicateExpiredException"));
            return;
        }
        //hour of day
        AbstractDateTime jodaDate = DateTimeUtil.jodaDateFromTimestamp(timeStamp);
        double hourOfDay = jodaDate.getHourOfDay();
        double minuteOfDay = jodaDate.getMinuteOfHour();
        double secondOfDay = jodaDate.getSecondOfMinute();
        double currentTime = hourOfDay * 1 + minuteOfDay * 1 / 60 + secondOfDay * 1 / 3600;
        if (predicates.startTime > currentTime || predicates.endTime < currentTime) {
            listener.onGotDataFailed(new Exception("OutOfTimeDayException"));
            return;
        }
        int serviceId = book.getServiceId();
        if (!PromotionService.splitService(predicates.service).contains(serviceId != 0 ? serviceId : 1)) {
            listener.onGotDataFailed(new Exception("ServiceNotAvailableException"));
            return;
        }

        boolean tripStart = LocationUtils.assumptionThatInDistance(book.getStartLat(), book.getStartLon(), predicates.startLat, predicates.startLon, predicates.startDistance.floatValue());
        if (!tripStart) {
            listener.onGotDataFailed(new Exception("TripStartNotAvailableException"));
            return;
        }
        boolean tripEnd;
        // Other trip types skip the end-area check.
        if (book.getTripType() == 10) {
            tripEnd = LocationUtils.assumptionThatInDistance(book.getEndLat(), book.getEndLon(), predicates.endLat, predicates.endLon, predicates.endDistance.floatValue());
            if (!tripEnd) {
                listener.onGotDataFailed(new Exception("TripEndNotAvailableException"));
                return;
            }
        }
        //distances
        if (predicates.distanceMax < book.getDistance() || book.getDistance() < predicates.distanceMin) {
            listener.onGotDataFailed(new Exception("DistanceNotAvailableException"));
            return;
        }

        // all checks passed: reported as a failure without an exception
        listener.onGotDataFailed(null);
    }

    /**
     * Checks a predicate for taxi services with two fares instead of the booking price: newFare's
     * total must reach fareMin and oldFare's total must not exceed fareMax. For example, fareMin
     * 50000 and fareMax 200000 accept a new total of 60000 with an old total of 180000. A null
     * predicate falls back to mSearchPredicate.
     */
    public void checkPredicateForTaxi(Context context, final PromotionPredicates pPredicate, FareModel oldFare, FareModel newFare, long timeStamp, VivuDataCallback<PromotionPredicates> listener) {

        long timeAT = Utils.getTimeStampUTC(timeStamp);

        BookInfo book = BookingViewModel.getInstance(context).getBookingData();

        PromotionPredicates predicate = pPredicate;
        //for userCode
        if (predicate == null) {
            predicate = mSearchPredicate;
        }
        if (predicate == null) {
            // if prediate null pass exception
            listener.onGotDataFailed(new Exception("PredicateNotFoundException"));
            return;
        }

        //payment
        if (predicate.paymentType != 0) {
            List<Integer> arrayList = PromotionService.splitPaymentType(predicate.paymentType);
            if (!arrayList.contains((book.getPayment() + 1))) {
                listener.onGotDataFailed(new Exception("PaymentTypeNotAvailableException"));
                return;
            }
        }
        //price
        if ((newFare.getTotal_fare() < predicate.fareMin)) {
            listener.onGotDataFailed(new Exception("PriceNotAvailableException"));
            return;
        }

        if ((oldFare.getTotal_fare() > predicate.fareMax)) {
            listener.onGotDataFailed(new Exception("PriceNotAvailableException"));
            return;
        }

        //service
        List<Integer> arrayList = PromotionService.splitService(predicate.service);
        int serviceId = book.getServiceId() != 0 ? book.getServiceId() : 1;
        if (!arrayList.contains(serviceId)) {
            listener.onGotDataFailed(new Exception("ServiceNotAvailableException"));
            return;
        }
        //state
        if (!predicate.active) {
            listener.onGotDataFailed(new Exception("PredicateUnActiveFoundExeption"));
            return;
        }
        //time
        long timeStart = Utils.getStartOfDay(predicate.startDate);
        long timeEnd = Utils.getEndOfDate(predicate.endDate);
        if (timeStart > timeAT || timeEnd < timeAT) {
            listener.onGotDataFailed(new Exception("PredicateExpiredException"));
            return;
        }
        //hour of day
        AbstractDateTime jodaDate = DateTimeUtil.jodaDateFromTimestamp(timeStamp);
        double hourOfDay = jodaDate.getHourOfDay();
        double minuteOfDay = jodaDate.getMinuteOfHour();
        double secondOfDay = jodaDate.getSecondOfMinute();
        double currentTime = hourOfDay * 1 + minuteOfDay * 1 / 60 + secondOfDay * 1 / 3600;
        if (predicate.startTime > currentTime || predicate.endTime < currentTime) {
            listener.onGotDataFailed(new Exception("OutOfTimeDayException"));
            return;
        }

        boolean tripStart = LocationUtils.assumptionThatInDistance(book.getStartLat(), book.getStartLon(), predicate.startLat, predicate.startLon, predicate.startDistance.floatValue());
        if (!tripStart) {
            listener.onGotDataFailed(new Exception("TripStartNotAvailableException"));
            return;
        }
        boolean tripEnd = LocationUtils.assumptionThatInDistance(book.getEndLat(), book.getEndLon(), predicate.endLat, predicate.endLon, predicate.endDistance.floatValue());
        if (!tripEnd) {
            listener.onGotDataFailed(new Exception("TripEndNotAvailableException"));
            return;
        }
        //distances
        if (predicate.distanceMax < book.getDistance() || book.getDistance() < predicate.distanceMin) {
            listener.onGotDataFailed(new Exception("DistanceNotAvailableException"));
            return;
        }
        listener.onGotData(predicate);
    }

    /**
     * Predicate check used by auto-apply. It looks the predicate up by id in mListPredicates,
     * falls back to mSearchPredicate, and runs every check whatever the caller's context. Taxi
     * services move to checkPredicateForTaxi as in checkPredicateForTrip.
     */
    public void checkPredicateForAutoPromotion(Context context, long id, long timeStamp, VivuDataCallback<PromotionPredicates> listener) {
        if (id == 0) {
            listener.onGotDataFailed(new Exception("PredicateNotFoundExeption"));
            return;
        }
        long timeAT = Utils.getTimeStampUTC(timeStamp);
        BookInfo book = BookingViewModel.getInstance(context).getBookingData();
        PromotionPredicates predicate = PromotionService.getPredicateOfCode(mListPredicates, id);
        if (book.getServiceId() == VatoService.VatoServiceTaxi || book.getServiceId() == VatoService.VatoServiceTaxi7) {
            PromotionPredicates finalPredicate = predicate;
            BookingViewModel.getInstance(mContext).getPriceForTaxiService(book.getServiceId(), new VivuDataCallback<Pair<FareModel, FareModel>>() {
                @Override
                public void onGotData(Pair<FareModel, FareModel> fareModelPair) {
                    super.onGotData(fareModelPair);
                    if (fareModelPair == null || fareModelPair.first == null || fareModelPair.second == null) {
                        return;
                    }
                    checkPredicateForTaxi(mContext, finalPredicate, fareModelPair.first, fareModelPair.second, timeStamp, listener);
                }
            });
            return;
        }
        //for userCode
        if (predicate == null) {
            predicate = mSearchPredicate;
        }
        if (predicate == null) {
            // if prediate null pass exception
            listener.onGotDataFailed(new Exception("PredicateNotFoundExeption"));
            return;
        }
        //payment
        if (predicate.paymentType != 0) {
            List<Integer> arrayList = PromotionService.splitPaymentType(predicate.paymentType);
            if (!arrayList.contains((book.getPayment() + 1))) {
                listener.onGotDataFailed(new Exception("PaymentTypeNotAvailableException"));
                return;
            }
        }
        //price
        long price = Math.max(book.getFarePrice(), book.getPrice());
        if (price != 0 && (price > predicate.fareMax || price < predicate.fareMin)) {
            listener.onGotDataFailed(new Exception("PriceNotAvailableException"));
            return;
        }

        //service
        List<Integer> arrayList = PromotionService.splitService(predicate.service);
        int serviceId = book.getServiceId() != 0 ? book.getServiceId() : 1;
        if (!arrayList.contains(serviceId)) {
            listener.onGotDataFailed(new Exception("ServiceNotAvailableException"));
            return;
        }
        //state
        if (!predicate.active) {
            listener.onGotDataFailed(new Exception("PredicateUnActiveFoundExeption"));
            return;
        }
        //time
        long timeStart = Utils.getStartOfDay(predicate.startDate);
        long timeEnd = Utils.getEndOfDate(predicate.endDate);
        if (timeStart > timeAT || timeEnd < timeAT) {
            listener.onGotDataFailed(new Exception("PredicateExpiredException"));
            return;
        }
        //hour of day
        AbstractDateTime jodaDate = DateTimeUtil.jodaDateFromTimestamp(timeStamp);
        double hourOfDay = jodaDate.getHourOfDay();
        double minuteOfDay = jodaDate.getMinuteOfHour();
        double secondOfDay = jodaDate.getSecondOfMinute();
        double currentTime = hourOfDay * 1 + minuteOfDay * 1 / 60 + secondOfDay * 1 / 3600;
        if (predicate.startTime > currentTime || predicate.endTime < currentTime) {
            listener.onGotDataFailed(new Exception("OutOfTimeDayException"));
            return;
        }
        boolean tripStart = LocationUtils.assumptionThatInDistance(book.getStartLat(), book.getStartLon(), predicate.startLat, predicate.startLon, predicate.startDistance.floatValue());
        if (!tripStart) {
            listener.onGotDataFailed(new Exception("TripStartNotAvailableException"));
            return;
        }
        boolean tripEnd = LocationUtils.assumptionThatInDistance(book.getEndLat(), book.getEndLon(), predicate.endLat, predicate.endLon, predicate.endDistance.floatValue());
        if (!tripEnd) {
            listener.onGotDataFailed(new Exception("TripEndNotAvailableException"));
            return;
        }
        //distances
        if (predicate.distanceMax < book.getDistance() || book.getDistance() < predicate.distanceMin) {
            listener.onGotDataFailed(new Exception("DistanceNotAvailableException"));
            return;
        }
        listener.onGotData(predicate);
    }

    /**
     * Sets the booking's promotion description from a manifest headline. A current user code comes
     * before a master code, and each supplies a manifest id looked up through getDetailManifest.
     * With no code but a current manifest, that manifest's headline is set directly and the lookup
     * with id 0 does nothing.
     */
    public void setDescriptionToBooking() {
        long manifest = 0;
        if (mCurrentUserCode != null) {
            manifest = mCurrentUserCode.manifestId;
        } else if (mCurrentMasterCode != null) {
            manifest = mCurrentMasterCode.manifestId;
        } else if (mCurrenManifest != null) {
            mBookingViewModel.setDescriptionPromotion(mCurrenManifest.getHeadline());
        }
        getDetailManifest(manifest, new VivuDataCallback<Manifest>() {
            @Override
            public void onGotData(Manifest manifest) {
                super.onGotData(manifest);
                if (manifest == null) {
                    return;
                }
                mBookingViewModel.setDescriptionPromotion(manifest.getHeadline());
            }
        });
    }

    /**
     * Calculator value of promotion.
     *
     * @param bookInfo
     */

    public void setFinalPromotionValueToSendBooking(BookInfo bookInfo) {
        // Only bookings with trip type 10 and a non-zero promotion value or client support are
        // adjusted; null does nothing.
        if (bookInfo == null || (bookInfo != null && bookInfo.getTripType() == 10)) {
            if (bookInfo != null && (bookInfo.getPromotionValue() != 0 || bookInfo.getFareClientSupport() != 0)) {
                long priceMax = Math.max(bookInfo.getPrice(), bookInfo.getFarePrice());
                // Client support is capped at the larger of price and fare price. When a token
                // exists, promotion plus support may not pass that maximum. With a maximum of
                // 120000, support 30000 and promotion 100000, the promotion drops to 90000, and
                // support 120000 drops it to 0.
                bookInfo.setFareClientSupport(Math.min(priceMax, bookInfo.getFareClientSupport()));
                if (bookInfo.getPromotionValue() > 0 && !Utils.stringIsNullOrEmpty(bookInfo.getPromotionToken())) {
                    if (bookInfo.getFareClientSupport() + bookInfo.getPromotionValue() >= priceMax) {
                        bookInfo.setPromotionValue(Math.max(priceMax - bookInfo.getFareClientSupport(), 0));
                    }
                }
            }
        }
    }
}
