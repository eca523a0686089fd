/*
 * Static helpers for promotion codes. Gson turns JSON arrays into manifests, codes and predicates,
 * and inactive or incomplete entries are dropped. Master and user codes are merged into display
 * rows, and entries are looked up by id. The discount path reads the current modifier from
 * PromotionViewModel, computes the discount in getPromotionValue, then combines it with the fare's
 * client support according to the stack and override flags, capped at the amount to pay. Exception
 * messages are matched against substrings to pick a localized error string.
 */
package client.facecar.com.services.promotion;

import android.content.Context;

import androidx.annotation.NonNull;

import client.facecar.com.R;
import client.facecar.com.models.promotion.CodeDisplay;
import client.facecar.com.models.promotion.MasterCode;
import client.facecar.com.models.promotion.PromotionModifiers;
import client.facecar.com.models.promotion.PromotionPredicates;
import client.facecar.com.models.promotion.UserCode;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel;
import client.facecar.com.utils.Utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.common.Manifest;

public class PromotionService {

    /**
     * Tests each value as a mask, and 3 and 5 are not single bits: type 3 yields [1, 2, 3] and
     * type 5 yields [1, 4, 5], because (5 & 3) is 1, not 3.
     */
    public static List<Integer> splitPaymentType(long type) {
        List<Integer> rs = new ArrayList<>();
        Integer[] listPayments = {1, 2, 3, 4, 5};

        for (Integer item : listPayments) {
            if ((type & item) == item) {
                rs.add(item);
            }
        }

        return rs;
    }

    /**
     * Returns the single-bit services present in the mask, for example 5 gives [1, 4]; bits above
     * 128 are ignored.
     */
    public static List<Integer> splitService(long service) {
        List<Integer> rs = new ArrayList<>();
        Integer[] listServices = {1, 2, 4, 8, 16, 32, 64, 128};

        for (Integer item : listServices) {
            if ((service & item) == item) {
                rs.add(item);
            }
        }
        return rs;
    }

    /**
     * Returns null for a null or empty array, and also when any element fails to parse, for
     * example a non-object element makes getJSONObject throw; the partly built list is then
     * dropped. Otherwise it keeps only active manifests with a non-zero id.
     */
    public static List<Manifest> getListManifests(JSONArray manifests) {
        if (manifests == null || manifests.length() == 0) {
            return null;
        }

        List<Manifest> rs = new ArrayList<>();

        try {
            for (int i = 0; i < manifests.length(); i++) {
                JSONObject item = manifests.getJSONObject(i);

                if (item != null) {
                    Manifest manifest = new Gson().fromJson(item.toString(), Manifest.class);
                    if (manifest != null && manifest.getId() != 0 && manifest.getActive()) {
                        rs.add(manifest);
                    }
                }
            }
        } catch (Exception ex) {
            Timber.e(ex);
            return null;
        }
        return rs;
    }

    /**
     * Same parsing rules as getListManifests; codes that fail isUserCodeAvailable are dropped, and
     * any parse error makes the whole result null.
     */
    public static List<UserCode> getListUserCodes(JSONArray userCodes) {
        if (userCodes == null || userCodes.length() == 0) {
            return null;
        }

        List<UserCode> rs = new ArrayList<>();

        try {
            for (int i = 0; i < userCodes.length(); i++) {
                JSONObject item = userCodes.getJSONObject(i);

                if (item != null) {
                    UserCode code = new Gson().fromJson(item.toString(), UserCode.class);

                    if (code != null && isUserCodeAvailable(code)) {
                        rs.add(code);
                    }
                }
            }
        } catch (Exception ex) {
            Timber.e(ex);
            return null;
        }

        return rs;
    }

    /**
     * Same as getListUserCodes, filtered by isMasterCodeAvailable instead.
     */
    public static List<MasterCode> getListMasterCodes(JSONArray masterCodes) {
        if (masterCodes == null || masterCodes.length() == 0) {
            return null;
        }

        List<MasterCode> rs = new ArrayList<>();

        try {
            for (int i = 0; i < masterCodes.length(); i++) {
                JSONObject item = masterCodes.getJSONObject(i);

                if (item != null) {
                    MasterCode code = new Gson().fromJson(item.toString(), MasterCode.class);

                    if (code != null && isMasterCodeAvailable(code)) {
                        rs.add(code);
                    }
                }
            }
        } catch (Exception ex) {
            Timber.e(ex);
            return null;
        }

        return rs;
    }

    public static List<PromotionPredicates> getListPredicates(JSONArray predicates) {
        if (predicates == null || predicates.length() == 0) {
            return null;
        }

        List<PromotionPredicates> rs = new ArrayList<>();

        try {
            for (int i = 0; i < predicates.length(); i++) {
                JSONObject item = predicates.getJSONObject(i);

                if (item != null) {
                    PromotionPredicates predicate = new Gson().fromJson(item.toString(), PromotionPredicates.class);
                    // Keeps only active predicates with a non-zero id; a parse error on any
                    // element makes the whole result null.
                    if (predicate != null && predicate.id != 0 && predicate.active) {
                        rs.add(predicate);
                    }
                }
            }
        } catch (Exception ex) {
            Timber.e(ex);
            return null;
        }

        return rs;
    }


    /**
     * A code is usable only when it is active, not expired, and points to both a manifest and a
     * promotion predicate (non-zero ids).
     */
    private static boolean isUserCodeAvailable(UserCode code) {
        return code.active
                && !code.expired
                && code.manifestId != 0
                && code.promotionPredicateId != 0;
    }

    private static boolean isMasterCodeAvailable(MasterCode code) {
        return code.active
                && !code.expired
                && code.manifestId != 0
                && code.promotionPredicateId != 0;
    }

    /**
     * Master codes come first, then user codes; the third constructor argument is true for master
     * codes and false for user codes, and the fifth is always null.
     */
    public static List<CodeDisplay> generateListCodesToDisplay(@NonNull List<MasterCode> masterCodes, @NonNull List<UserCode> userCodes) {

        List<CodeDisplay> codeDisplays = new ArrayList<>();

        for (MasterCode code : masterCodes) {
            codeDisplays.add(new CodeDisplay(code.id, code.active, true, code.code, null, code.endDate, code.manifestId, code.promotionPredicateId));
        }

        for (UserCode code : userCodes) {
            codeDisplays.add(new CodeDisplay(code.id, code.active, false, code.code, null, code.endDate, code.manifestId, code.promotionPredicateId));
        }

        return codeDisplays;
    }

    /**
     * A null exception or a blank message gives the unknown-error string. Otherwise the general
     * promotion error is used unless a known exception name appears in the message; the checks run
     * in order and the first match wins.
     */
    public static String getMessageException(Context context, Exception ex) {
        if (ex == null || Utils.stringIsNullOrEmpty(ex.getMessage())) {
            return context.getString(R.string.error_message_unknown);
        } else {
            String rs = context.getString(R.string.s_error_promotion_general);
            BookInfo bookInfo = BookingViewModel.getInstance(context).getBookingData();
            if (ex.getMessage().contains("PaymentTypeNotAvailableException")) {
                rs = context.getString(R.string.common_err_promotion_payment);
                // Payment 0 and payment 1 each pick their own name string, and any other payment
                // value picks the card-network string.
                rs = String.format(rs, context.getString(bookInfo.getPayment() == 0 ? R.string.s_cash : bookInfo.getPayment() == 1 ? R.string.s_vato_credit : R.string.napas_visa_master));
            } else if (ex.getMessage().contains("ServiceNotAvailableException")) {
                rs = context.getString(R.string.s_format_error_promotion_service, bookInfo.getServiceName());
            } else if (ex.getMessage().contains("MasterCodeDayExceedException") || ex.getMessage().contains("TodayExceedException") || ex.getMessage().contains("UserCodeExceedTodayException")) {
                rs = context.getString(R.string.s_error_promotion_exceed_today);
            }
            return rs;
        }

    }

    /**
     * With no current modifier the booking's client support is used alone, capped at payValue. The
     * discount is computed only when the booking carries a promotion code. Example: pay 100000,
     * support 20000, discount 30000 gives 50000 when stacking or not overriding, 30000 with
     * override and no stack, and never more than 100000.
     */
    public static long getFinalPromotionValue(Context context, long payValue) {
        BookInfo info = BookingViewModel.getInstance(context).getBookingData();
        long csValue = info.getFareClientSupport();
        PromotionViewModel promotionViewModel = PromotionViewModel.getInstance(context);
        PromotionModifiers modifier = promotionViewModel.currentModifier();
        if (modifier == null) {
            return Math.min(csValue, payValue);
        }

        long discountValue = 0;
        if (!Utils.stringIsNullOrEmpty(info.getPromotionCode())) {
            discountValue = PromotionService.getPromotionValue(payValue, modifier);
        }

        long rs = 0;

        if (modifier.stack || !modifier.override) {
            rs = discountValue + csValue;
        } else {
            rs = discountValue;
        }

        return Math.min(rs, payValue);
    }

    /**
     * Same combination as getFinalPromotionValue, but the client support is passed in and the
     * discount is computed whether or not a promotion code is set.
     */
    public static long getFinalPromotionValueForService(Context context, long payValue, long cSupport) {
        PromotionViewModel promotionViewModel = PromotionViewModel.getInstance(context);
        PromotionModifiers modifier = promotionViewModel.currentModifier();
        if (modifier == null) {
            return Math.min(cSupport, payValue);
        }

        long discountValue = PromotionService.getPromotionValue(payValue, modifier);
        long rs = 0;

        if (modifier.stack || !modifier.override) {
            rs = discountValue + cSupport;
        } else {
            rs = discountValue;
        }

        return Math.min(rs, payValue);
    }

    /**
     * An id of 0 means the code has no predicate and gives null; otherwise the first active
     * predicate with that id is returned.
     */
    public static PromotionPredicates getPredicateOfCode(List<PromotionPredicates> predicates, long predicateId) {
        if (predicateId == 0) {
            return null;
        }
        for (PromotionPredicates item : predicates) {
            if (item.active && item.id == predicateId) {
                return item;
            }
        }

        return null;
    }

    /**
     * Linear scan for the first code with the id; null when none matches.
     */
    public static MasterCode getMasterCodeFromDisplay(List<MasterCode> codes, long id) {
        for (MasterCode item : codes) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    public static UserCode getUserCodeFromDisplay(List<UserCode> codes, long id) {
        for (UserCode item : codes) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }
    
    /**
     * With a positive fixedFare the discount brings the fare down to fixedFare. Example: fixedFare
     * 50000 and pay 80000 give 30000; pay 0 gives 50000; pay 40000 or exactly 50000 gives 0.
     * Otherwise discount = pay * ratio + delta, clamped to min and then max. Example: pay 100000,
     * ratio 0.2, max 15000 gives 15000. The result is floored at 0 and rounded by
     * Utils.makeRoundCash.
     */
    private static long getPromotionValue(long payValue, PromotionModifiers modifier) {
        if (modifier == null) {
            return 0;
        }

        // A nonzero fare already below the fixed fare gets no discount.
        if (payValue != 0 && modifier.fixedFare > 0 && payValue < modifier.fixedFare) {
            return 0;
        }

        long discountValue = 0;
        if (modifier != null && modifier.fixedFare > 0) {
            // Only a non-stacking override modifier takes the gap here; in the other cases the
            // checks after this block still set the discount to payValue - fixedFare when payValue
            // > fixedFare.
            if (!modifier.stack && modifier.override && payValue != 0 && payValue > modifier.fixedFare) {
                discountValue = Math.abs(payValue - modifier.fixedFare.longValue());
            } else {
                discountValue = 0;
            }
        } else {
            discountValue = (long) (payValue * modifier.ratio + modifier.delta);
            // min is applied before max, so max wins if min is greater.
            if (discountValue < modifier.min) {
                discountValue = modifier.min.longValue();
            }

            if (discountValue > modifier.max) {
                discountValue = modifier.max.longValue();
            }
        }

        // Only matters in fixed-fare mode: a missing fare gets the whole fixed fare as discount,
        // and a fare above fixedFare gets the gap whatever the stack and override flags are.
        if (payValue == 0) {
            if (discountValue <= 0 && modifier.fixedFare > 0) {
                discountValue = Math.abs(payValue - modifier.fixedFare.longValue());
            }
        } else if (payValue > modifier.fixedFare) {
            if (discountValue <= 0 && modifier.fixedFare > 0) {
                discountValue = payValue - modifier.fixedFare.longValue();
            }
        }

        discountValue = discountValue > 0 ? discountValue : 0;
        return Utils.makeRoundCash(discountValue);
    }

    /**
     * Returns the icon of the first manifest with the id, or null when none matches.
     */
    public static String getIconManifest(long manifestId, List<Manifest> listManifests) {
        for (Manifest item : listManifests) {
            if (item.getId() == manifestId) {
                return item.getIcon();
            }
        }
        return null;
    }

    /**
     * Returns the title of the first manifest with the id, or null when none matches.
     */
    public static String getTitleManifest(long manifestId, List<Manifest> listManifests) {
        for (Manifest item : listManifests) {
            if (item.getId() == manifestId) {
                return item.getTitle();
            }
        }
        return null;
    }

    /**
     * Scans the entries and compares each Integer key numerically with the long id; map.get with a
     * boxed Long would never match an Integer key.
     */
    public static Manifest getDetailManifest(Map<Integer, Manifest> listManifests, long manifestId) {
        for (Map.Entry<Integer, Manifest> item : listManifests.entrySet()) {
            if (item.getKey() == manifestId) {
                return item.getValue();
            }
        }
        return null;
    }
}
