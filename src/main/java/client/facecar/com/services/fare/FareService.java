/*
 * Picks the fare predicates and manifests that apply to a booking, using master data read from
 * Firebase Realtime Database, and computes fares from a fare modifier. getListFareManifest gets
 * the server time, then getListFarePredicateOptional selects the best predicate for each service
 * and trip type through getFarePredicateOptional, and the selected predicates' manifest ids are
 * matched against the manifest list. Both master lists are kept in instance fields after a
 * successful read and served from there while they are non-empty, so callers that go through
 * shareInstance share one cache. applyFareModifier is static and needs no instance or loaded data.
 */
package client.facecar.com.services.fare;

import client.facecar.com.models.master.FareModifier;
import client.facecar.com.models.master.FarePredicate;
import client.facecar.com.models.promotion.PromotionModifiers;
import client.facecar.com.models.promotion.PromotionPredicates;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.utils.DateTimeUtil;
import client.facecar.com.utils.Utils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.base.AbstractDateTime;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.common.Manifest;
import vn.solbetor.androidx.shared.libs.location.LocationUtils;
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils;
import vn.solbetor.androidx.shared.utils.VehicleUtils;

public class FareService {

    /**
     * Root database reference; the two master reads go to the Masters/Manifest and
     * Masters/FarePredicateV2 children.
     */
    private DatabaseReference mRef;
    /**
     * Set lazily by shareInstance; the constructor is public, so other instances can exist, each
     * with its own caches.
     */
    public static FareService instance;
    /**
     * Cache of FarePredicateV2 entries; the list object is cleared and refilled in place, so a
     * reference handed to an earlier callback sees the new contents.
     */
    private List<FarePredicate> mListFarePredicate;
    /**
     * Cache of Manifest entries, refilled in place the same way; null values are skipped when it
     * is filled.
     */
    private List<Manifest> mListManifest;

    public FareService() {
        mRef = FirebaseDatabase.getInstance().getReference();
        mListFarePredicate = new ArrayList<>();
        mListManifest = new ArrayList<>();
    }

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static FareService shareInstance() {
        if (instance == null) {
            instance = new FareService();
        }
        return instance;
    }

    /**
     * Returns {fare to pay, driver support, client support}. With a modifier, the fare includes the
     * toll fee, and all three are passed through Utils.makeRoundCash.
     */
    public static Long[]applyFareModifier(long toPay, long tollFee, FareModifier modifier) {
        Long[] rs = new Long[3];
        // With no modifier the fare comes back unchanged: the toll fee is not added and nothing is
        // rounded.
        if (modifier == null) {
            return new Long[]{toPay, 0L, 0L};
        }

        // The addition is clamped to additionMax first and then to additionMin, so the minimum
        // wins if it is above the maximum. Example: toPay 100000, ratio 0.1, amount 5000 gives
        // 15000, and additionMax 10000 cuts it to 10000, making toPay 110000.
        if(modifier.additionRatio > 0 || modifier.additionAmount > 0) {
            double additionP = toPay * modifier.additionRatio + modifier.additionAmount;
            if (additionP > modifier.additionMax) {
                additionP = modifier.additionMax;
            }
            if (additionP < modifier.additionMin) {
                additionP = modifier.additionMin;
            }
            // The sum is truncated to int before it goes back into the long.
            toPay = (int) (toPay + additionP);
        }
        
        // The toll is added after the addition, so additionRatio never scales the toll fee.
        toPay += tollFee;

        toPay = Utils.makeRoundCash(toPay);
        rs[0] = toPay;

        // driver support
        long dSupport = 0;
        // If the rounded fare is at or below driverActiveAmount, the driver gets the gap: active
        // 50000 and fare 42000 give 8000 before clamping. Otherwise a positive driverRatio gives a
        // share of the fare, and with neither the support stays 0.
        if (toPay <= modifier.driverActiveAmount) {
            dSupport = (int) (modifier.driverActiveAmount - toPay);
            if (dSupport > modifier.driverMax) {
                dSupport = (int) modifier.driverMax;
            }
            if (dSupport < modifier.driverMin) {
                dSupport = (int) modifier.driverMin;
            }
        } else if (modifier.driverRatio > 0) {
            // Example: fare 200000 and driverRatio 0.05 give 10000, then driverMax and driverMin
            // are applied in that order, as in the branch above.
            dSupport = (int) (toPay * modifier.driverRatio);
            if (dSupport > modifier.driverMax) {
                dSupport = (int) modifier.driverMax;
            }
            if (dSupport < modifier.driverMin) {
                dSupport = (int) modifier.driverMin;
            }
        }
        dSupport = Utils.makeRoundCash(dSupport);
        rs[1] = dSupport;

        // client support
        long cSupport;
        // The toll is added back on top of the part of the fare above clientFixed, and the result
        // is floored at 0. Example: toPay 120000 including toll 20000, with clientFixed 80000,
        // gives 120000 - (80000 - 20000) = 60000.
        if (modifier.clientFixed > 0) {
            cSupport = Math.max((toPay - ((long) modifier.clientFixed - tollFee)), 0);
        } else if (modifier.clientRatio > 0 || modifier.clientDelta > 0) {
            // Here clientMin is applied before clientMax, so the maximum wins on a conflict; the
            // driver branches use the opposite order.
            cSupport = (int) (modifier.clientRatio * toPay + modifier.clientDelta);
            if (cSupport < modifier.clientMin) {
                cSupport = (int) modifier.clientMin;
            }
            if (cSupport > modifier.clientMax) {
                cSupport = (int) modifier.clientMax;
            }
        } else {
           cSupport = 0;
        }
        cSupport = Utils.makeRoundCash(cSupport);
        rs[2] = cSupport;
        return rs;
    }

    /**
     * Returns the first modifier whose id equals the predicate's promotionModifierId, but only if
     * the predicate is active. A null predicate, an inactive predicate or no match gives null. An
     * exception on one item is logged and that item is skipped, and a failure of the whole loop,
     * such as a null list, is logged and gives null.
     */
    public PromotionModifiers filterModifier(PromotionPredicates predicate, List<PromotionModifiers> listModifier) {
        if (predicate == null) {
            return null;
        }
        try {
            for (PromotionModifiers item : listModifier) {
                try {
                    if (item.id.equals(predicate.promotionModifierId) && predicate.active) {
                        return item;
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return null;
    }

    public void getListFarePredicateOptional(final BookInfo info, long startTime, final VivuDataCallback<Map<Long, FarePredicate>> callback) {
        // When the predicate cache is empty, this callback runs once the predicates have been
        // read from the database.
        getListMasterFarePredicate(new VivuDataCallback<List<FarePredicate>>() {
            @Override
            public void onGotData(List<FarePredicate> data) {
                super.onGotData(data);
                // A null list reaches no one: the callback is not called at all.
                if (data != null) {
                    Map<Long, FarePredicate> predicateMap;
                    // Service bit values checked one by one; a predicate that matches several of
                    // them is stored once, because the map is keyed by predicate id.
                    Integer[] services = {1, 2, 4, 8, 16};
                    predicateMap = new HashMap<>();
                    for (int item : services) {
                        try {
                            // Trip types 10 and 20 are looked up separately for each service;
                            // getFarePredicateOptional always rejects type 30, so it is never
                            // asked for.
                            FarePredicate prAll = getFarePredicateOptional(info, item, 10, data, startTime);
                            if (prAll != null) {
                                predicateMap.put(prAll.id, prAll);
                            }

                            FarePredicate prOneWay = getFarePredicateOptional(info, item, 20, data, startTime);
                            if (prOneWay != null) {
                                predicateMap.put(prOneWay.id, prOneWay);
                            }
                        } catch (Exception ex) {
                            // A failure for one service is logged and the loop goes on with the
                            // next one, so the map can be partial.
                            Timber.e(ex);
                        }
                    }
                    if (callback != null) {
                        callback.onGotData(predicateMap);
                    }
                }
            }
        });

    }

    /**
     * The callback gets null when no predicate matched or the manifest list is empty. It is called
     * without a null check, so it must be non-null.
     */
    public void getListFareManifest(BookInfo info, VivuDataCallback<Map<Integer, Manifest>> callback) {
        // fare predicate thì lấy ra mỗi predicate 1 cái có more priority

        // tương ứng với mỗi predicate thì lấy ra manifest
        // tạo thành map

        FirebaseService.shareInstance().getTimeServer(new VivuDataCallback<Long>() {
            @Override
            public void onGotData(Long data) {
                super.onGotData(data);
                long startTime;
                // A server time of 0 means none was available, so the device timestamp from
                // TimeUtils is used instead.
                if (data == 0) {
                    startTime = TimeUtils.getTimeStamp();
                } else {
                    startTime = data;
                }
                getListFarePredicateOptional(info, startTime, new VivuDataCallback<Map<Long, FarePredicate>>() {
                    @Override
                    public void onGotData(Map<Long, FarePredicate> data) {
                        super.onGotData(data);
                        if (data != null && data.size() > 0) {
                            getListMasterFareManifest(new VivuDataCallback<List<Manifest>>() {
                                @Override
                                public void onGotData(List<Manifest> dataManifest) {
                                    super.onGotData(dataManifest);
                                    // Stays null when the manifest list is empty, so the callback
                                    // then gets null rather than an empty map.
                                    Map<Integer, Manifest> mapManifest = null;
                                    if (dataManifest != null && dataManifest.size() > 0) {
                                        mapManifest = new HashMap<>();
                                        Collection<FarePredicate> listFarePredicateOp = data.values();
                                        for (FarePredicate farePredicate : listFarePredicateOp) {
                                            for (Manifest item : dataManifest) {
                                                // Each predicate takes the first manifest with the
                                                // same id. The map is keyed by manifest id, so
                                                // predicates with manifestId 3, 3 and 7 produce the
                                                // two entries 3 and 7, and a predicate with no
                                                // matching manifest adds nothing.
                                                if (farePredicate.manifestId == item.getId()) {
                                                    mapManifest.put(item.getId(), item);
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    callback.onGotData(mapManifest);
                                }
                            });
                        } else {
                            callback.onGotData(null);
                        }
                    }
                });
            }
        });

    }

    /**
     * Returns the cached list when it is non-empty. Otherwise it reads the node once, refills the
     * same list and calls the callback. A cancelled read never reaches the callback.
     */
    public void getListMasterFareManifest(final VivuDataCallback<List<Manifest>> callback) {
        // A read that returned no children leaves the cache empty, so the next call queries the
        // database again.
        if (mListManifest != null && mListManifest.size() > 0) {
            callback.onGotData(mListManifest);
            return;
        }

        try {
            Query query = mRef.child("Masters").child("Manifest");
            // keepSynced(true) asks the Firebase client to keep this node synced in its local
            // cache, so later single-value reads can be served from the device.
            query.keepSynced(true);
            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot != null) {
                        try {
                            // The callback is reached only after the whole snapshot has been read;
                            // an exception on any child is logged and the callback is skipped.
                            if (mListManifest != null)
                                mListManifest.clear();
                            else mListManifest = new ArrayList<>();

                            for (DataSnapshot item : dataSnapshot.getChildren()) {
                                Manifest value = item.getValue(Manifest.class);
                                if (value != null) {
                                    mListManifest.add(value);
                                }
                            }

                            if (callback != null) {
                                callback.onGotData(mListManifest);
                            }
                        } catch (Exception ex) {
                            Timber.e(ex);
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    public void getListMasterFarePredicate(final VivuDataCallback<List<FarePredicate>> callback) {
        if (mListFarePredicate != null && mListFarePredicate.size() > 0) {
            // On a cache hit the callback is called directly without the null check used after a
            // read, so it must be non-null here.
            callback.onGotData(mListFarePredicate);
            return;
        }

        try {
            Query query = mRef.child("Masters").child("FarePredicateV2");
            query.keepSynced(true);
            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot != null) {
                        try {
                            if (mListFarePredicate != null)
                                mListFarePredicate.clear();
                            else
                                mListFarePredicate = new ArrayList<>();

                            for (DataSnapshot item : dataSnapshot.getChildren()) {
                                FarePredicate value = item.getValue(FarePredicate.class);
                                // Values are added without the null check that the manifest read
                                // uses.
                                mListFarePredicate.add(value);
                            }

                            if (callback != null) {
                                callback.onGotData(mListFarePredicate);
                            }
                        } catch (Exception ex) {
                            Timber.e(ex);
                        }
                    }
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
     * Of all predicates that pass every filter, the one with the highest priority wins; on equal
     * priority the one found earliest in the list is kept. Filters: trip type (0 matches any),
     * fare range, active flag and date window, time-of-day window, service bits, and start and end
     * points within range.
     */
    public FarePredicate getFarePredicateOptional(BookInfo info, int serviceId, int tripType, List<FarePredicate> listPredicate, long startTime) {
        FarePredicate rs = null;
        // Dates are compared against this UTC-converted time, while the time-of-day check below
        // uses the raw startTime through Joda.
        long start = Utils.getTimeStampUTC(startTime);
        if (tripType == 30) {
            return null;
        }
        for (FarePredicate item : listPredicate) {
            if (item.tripType == 0 || item.tripType == tripType) {
                // A fare of 0 skips the fareMin/fareMax range check, so every predicate passes
                // that filter when the booking has no price yet.
                long fare = info.getPrice() + info.getAdditionPrice();
                if (fare == 0 || (fare <= item.fareMax && fare >= item.fareMin)) {

                    // startDate and endDate are widened to the start and end of their days, so
                    // both boundary days are included.
                    if (item.active &&
                            Utils.getStartOfDay(item.startDate) <= start &&
                            Utils.getEndOfDate(item.endDate) >= start) {

                        AbstractDateTime jodaStartTime = DateTimeUtil.jodaDateFromTimestamp(startTime);
                        // Converts the clock time to decimal hours: 07:30:36 gives 7 + 30/60 +
                        // 36/3600 = 7.51.
                        double dStartTime = jodaStartTime.getHourOfDay() * 1.0 + jodaStartTime.getMinuteOfHour() * 1.0 / 60 + jodaStartTime.getSecondOfMinute() * 1.0/3600;

                        // Both bounds are inclusive: the predicate passes when item.startTime <=
                        // dStartTime <= item.endTime.
                        if (!(item.startTime > dStartTime) && !(item.endTime < dStartTime)) {
                            // The predicate's service bitmask is split into its parts, and the
                            // requested serviceId must be one of them.
                            if (VehicleUtils.splitService((int) item.service).contains(serviceId)) {
                                // The pickup must be within startDistance of the predicate's start
                                // point and the drop-off within endDistance of its end point, both
                                // as judged by LocationUtils.assumptionThatInDistance.
                                if (LocationUtils.assumptionThatInDistance(info.getStartLat(), info.getStartLon(), item.startLat, item.startLon, (float)item.startDistance) &&
                                        LocationUtils.assumptionThatInDistance(info.getEndLat(), info.getEndLon(), item.endLat, item.endLon, (float)item.endDistance)) {
                                    if (rs == null) {
                                        rs = item;
                                    } else if (item.id != rs.id && item.priority > rs.priority) {
                                        rs = item;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return rs;
    }
}
