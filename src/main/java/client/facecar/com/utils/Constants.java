/*
 * Groups app-wide values under one class and several nested holders: request codes, intent and
 * bundle key strings, status and type codes, timeouts and limits. Fields marked final are
 * compile-time constants. The many plain public static fields are ordinary variables that any code
 * can reassign, and a reassignment affects every reader in the process.
 */
package client.facecar.com.utils;

import client.facecar.com.R;

public class Constants {

    /**
     * A final long that code can compare directly with wallet balances held as long values.
     */
    public static final long MIN_CREDIT_WALLET_BALANCE = 30000;

    public static String EMAIL="mail.example";
    public static String PASS="YOUR_PASSWORD";


    /**
     * Holds a string resource id, not text; it has to be resolved through a Context or Resources
     * to get the message.
     */
    public static int ERR_NOT_FOUND = R.string.err_not_found;

    /**
     * Not final, so it can be switched at runtime, and every later read sees the new value.
     */
    public static boolean DEBUG = false;

    /**
     * The value is larger than Integer.MAX_VALUE (2147483647), so it is parsed from a string into
     * a long. That parse happens once, when the class is initialized.
     */
    public static final long limitDays = Long.valueOf("2505600000");

    /**
     * Ends with "href=", so a target link is appended directly after this prefix to build the
     * app's URI.
     */
    public static final String DOMAIN_HREF_FACEBOOK_APP = "fb://facewebmodal/f?href=";
    /**
     * The Android package name of the Facebook app, usable for checking whether it is installed or
     * for targeting an intent at it.
     */
    public static final String PACKAGE_FACEBOOK_APP = "com.facebook.katana";

    /**
     * 30 * 1000 is computed as the int 30000 and widened to long; WRITE_TIMEOUT works the same way
     * and gives 15000.
     */
    public static final long SENDING_TIMEOUT = 30 * 1000;
    public static final long WRITE_TIMEOUT = 15 * 1000;

    /**
     * Same value as ZONE_ID.VN, but the two are separate mutable fields, so reassigning one does
     * not change the other.
     */
    public static int ZONE_VN = 1;

    /**
     * Request codes for activity results and permission requests, so each one must differ from the
     * others to tell replies apart. All of them are below 65536, which keeps them within the
     * 16-bit limit that androidx places on fragment requests.
     */
    public static class Requests {
        public static final int REQUEST_CAPTURE_IMAGE = 555;
        public static final int REQUEST_GOOGLE_LOGIN = 562;
        public static final int REQUEST_FACEBOOK_LOGIN = 561;
        public static final int REQUEST_UPDATE_PROFILE = 572;
        public static final int REQUEST_PROFILE_DRIVER = 573;
        public static final int REQUEST_PICK_CONTACTS = 574;
        public static final int REQUEST_EDIT_EMAIL = 575;
        public static final int REQUEST_IMAGE_FOR_AVATAR = 576;
        public static final int REQUEST_PERMISSION_CAMERA = 577;
        public static final int REQUEST_PERMISSION_WRITE = 578;
        public static final int REQUEST_TRANSFER_CASH = 579;
        public static final int REQUEST_CHOOSE_IMAGE_CAR = 580;
        public static final int REQUEST_INVITE = 581;
        public static final int REQUEST_FAV_PLACE = 582;

        public static final int REQUEST_ADD_CLIENT = 758;
        public static final int REQUEST_DETAILPROMOITION = 1995;
        public static final int REQUEST_SEARCH_PLACE = 1000;
        public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1002;

    }

    /**
     * Key strings for intents, bundles or saved state; each value equals its field name. They are
     * not final, so reassigning one would make writers and readers use different keys.
     */
    public static class Keys {

        public static String kProfileObject = "kProfileObject";
        public static String kUrl = "kUrl";
        public static String KBookFrom = "KBookFrom";
        public static String kConfirmPlace= "kConfirmPlace";

        public static String kUserCode = "kUserCode";
        public static String kNickname = "kNickname";
        public static String kPhoneNumber = "kPhoneNumber";
        public static String kCash = "kCash";
        public static String kZaloPay = "kZaloPay";
        public static String kAvatar = "kAvatar";
        public static String kGoogleAccount = "kGoogleAccount";
        public static String kPromotionCode = "kPromotionCode";
        public static String kLinksApp = "kLinksApp";
        public static String kModifier = "kModifier";
        public static String kAddDriver = "kAddDriver";
        public static String kTypeupdate = "kTypeupdate";
        public static String kSearchPlace = "kSearchPlace";

        public static String kDriverName = "kDriverName";
        public static String kDriverPhone = "kDriverPhone";
        public static String kDriverEmail = "kDriverEmail";

        public static String kDriverInfo = "kDriverInfo";
        public static String kDriverInfor = "kDriverInfor";
        public static String kDriverEdit = "kDriverEdit";
        public static String kFavoriteInfo = "kFavoriteInfo";

        public static String kPromotionPredicate = "kPromotionPredicate";
        public static String kPredicate = "kPredicate";
        public static String kPasspredicate = "kPasspredicate";
        public static String kUserLv2 = "kUserLv2";
        public static String kFromFavorite = "kFromFavorite";
        public static String kFromBookManager = "kFromBookManager";
        public static String kHomeViewFromSaveState = "kHomeViewFromSaveState";
        public static String kFromBlackList = "kFromBlackList";
        public static String ksupperToken = "ksupperToken";

        public static String kBookingModelFromSaveState = "kBookingModelFromSaveState";

        public static String kFromHome = "kFromHome";


        public static String kUserAvailable = "kUserAvailable";
        public static String kTypePlace = "kTypePlace";
        public static String kSearchPlaceStart = "kSearchPlaceStart";
        public static String kSearchPlaceEnd = "kSearchPlaceEnd";

        public static String kTripBookInfo = "kTripBookInfo";
        public static String kFromSearch = "kFromSearch";
        public static String kFromStation = "kFromStation";
        public static String kMasterCode = "kMasterCode";
        public static String kManifest = "kManifest";
        public static String kManifestDetail = "kManifestDetail";
        public static String kBehindLicense = "kBehindLicense";
        public static String kFrontLicense = "kFrontLicense";
        public static String kFavirotePlace = "kFavirotePlace";
        public static String kListGift = "kListGift";
        public static String kTransactionId = "kTransactionId";
        public static String kTransaction = "kTransaction";
        public static String kPickerPhone = "kPickerPhone";

    }

    /**
     * Final int codes, so unlike the mutable holders further down they can be used as switch case
     * labels.
     */
    public static final class ClientConfigure{
        public static final int TransferVatoPay = 10;
        public static final int ContentFareprice = 20;
        public static final int PaymentMethod = 30;
    }

    /**
     * Final, so these statuses work in switch statements; comparing with a status of 10, for
     * example, matches DriverStatusReady.
     */
    public static class DriverStatus{
        public static final int DriverStatusUnReady = 0;
        public static final int DriverStatusReady = 10;
        public static final int DriverStatusBusy = 20;
    }

    public static class LinksApp{
        public static final int AddCar = 10;
        public static final int viewRating = 20;
        public static final int viewBonus = 21;
        public static final int viewDeposit = 30;
        public static final int viewId = 40;
    }


    public static class ZONE_ID {
        public static int VN = 1;
    }

    /**
     * These push codes are not final, so they cannot be case labels; they have to be compared with
     * == or if-chains.
     */
    public static class PushType {
        public static int PushTypeDefault = 10;
        public static int PushTypeReferal = 20;
        public static int PushTypeLink = 30;
        public static int PushTypePrmotion = 40;
        public static int PushTypeBalance = 50;
        public static int PushTypeTranferMoney = 60;
        public static int PushTypeUpdateApp = 70;
        public static int PushTypeChatting = 90;
        public static int PushTypeNewBooking = 100;
    }

    /**
     * Fixed width and height for the avatar view; both fields are mutable.
     */
    public static class SIZE_VIEW_AVATAR {
        public static int height = 75;
        public static int with = 75;
    }

    public static class MenuHelperType {
        public static int typeWeb = 1;
        public static int typeCall = 2;
        public static int typeMail = 3;
        public static int typeFacebookApp = 4;
    }

    /**
     * Final codes, so they can be used in switch statements over trip status.
     */
    public static class TripStatus {
        public static final int TripStatusStarted = 10;
        public static final int TripStatusCompleted = 20;
        public static final int TripStatusClientCanceled = 30;
        public static final int TripStatusDriverCanceled = 40;
        public static final int TripStatusAdminCanceled = 50;

    }

    public static class PromotionType {
        public static int PERCENT = 1;
        public static int AMOUNT = 2;
    }

    /**
     * Not final, and unrelated groups of codes sit side by side, so a lookup must match exact
     * values rather than ranges.
     */
    public static class TRANSACTION_TYPE {
        public static int DEPOSIT = 100;
        public static int BLOCK = 200;
        public static int PAY_MONEY = 201;
        public static int PAY_RESIDUAL = 202;

        public static int COMMISION = 500;
        public static int PROMOTION = 400;
        public static int DISCOUNT = 600;
        public static int PUNISH_MONEY = 990;
        public static int ZALOPAY_TOPUP = 60000;
        public static int TRIP_FEE = 80000;
        public static int TRANSFER_CREDIT = 90003;


        public static int GET_MONEY = 210;
        public static int GET_EXTRA = 211;
        public static int CASHOUT = 4000;
        public static int CASHOUT_AGENCY = 10000;
        public static int STATION = 410;
        public static int TRANSFER_CASH = 90004;
        public static int TRANSFER = 300;
        public static int STATION_COMMISSION = 700;
    }

    /**
     * Mutable codes for referenced objects; each value is distinct from the others in this holder.
     */
    public static class REFER_TYPE {
        public static int TRIP = 100;
        public static int FUTA_BUS = 200000;
        public static int TOPUP = 40001;
        public static int WITHDRAW = 50001;
        public static int TRANSFER = 60001;
        public static int CONVERT = 70001;
        public static int REFERRAL = 80001;
    }
}
