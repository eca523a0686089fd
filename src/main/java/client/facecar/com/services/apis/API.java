/*
 * Holds the backend endpoint URLs and the HTTP status code that the networking layer treats as
 * success. Everything is a public static field in a nested class, read as API.apis.name or
 * API.apisStatus.OK. Nothing here sends requests; the strings are handed to the HTTP service
 * classes. Most entries point at the ride service's REST host, a few at a separate wallet host,
 * and one at an external push-message endpoint. The fields are not final, so any code can reassign
 * an endpoint at runtime, and every later reader sees the new value.
 */
package client.facecar.com.services.apis;

public class API {

    public static class apisStatus {
        /**
         * Only the exact value 200 is defined, so any other 2xx code does not match it.
         */
        public static int OK = 200;
    }

    public static class apis {
        public static String getSmsCode = "https://api.rides.example/api/authenticate/request_code";
        public static String createAccount = "https://api.rides.example/api/user/create_account";
        public static String verifySmsCode = "https://api.rides.example/api/authenticate/verify_code";
        public static String checkInforUser = "https://api.rides.example/api/user/check_info";
        public static String updateAccount = "https://api.rides.example/api/user/update_account";
        public static String checkingAccount = "https://api.rides.example/api/user/check_account";
        public static String checkingPhone = "https://api.rides.example/api/user/check_phone";
        public static String getServices = "https://api.rides.example/api/products/services";
        /**
         * Contains a %s placeholder and must be filled with String.format before use; with group
         * id "7" the path becomes .../products/7/services. Passing the string unformatted requests
         * the literal %s.
         */
        public static String getServicesByGroup = "https://api.rides.example/api/products/%s/services";
        public static String getConfig = "https://api.rides.example/api/authenticate/master_config";
        public static String getConfigTopup = "https://api.rides.example/api/user/get_user_topup_info";
        public static String searchCus = "https://api.rides.example/api/user/search";
        public static String getDetailManifest = "https://api.rides.example/api/manifest/get";
        public static String getListTransaction = "https://api.rides.example/api/balance/transactions";
        public static String getBalance = "https://api.rides.example/api/balance/get";
        public static String logout = "https://api.rides.example/api/authenticate/logout";
        /**
         * Points at the external push-messaging service rather than the app backend.
         */
        public static String pushtMessage = "https://fcm.googleapis.com//fcm/send";
        public static String topUpMomo = "https://api.rides.example/api/balance/momopay/create_topup_order";
        public static String ratingDriver = "https://api.rides.example/api/user/add_rating";
        // blacklist
        public static String addBlackList = "https://api.rides.example/api/user/add_driver_to_blacklist";
        public static String removeBlackList = "https://api.rides.example/api/user/remove_driver_from_blacklist";
        public static String setPin = "https://api.rides.example/api/user/set_pin";
        public static String resetPin = "https://api.rides.example/api/user/reset_pin";
        public static String changePin = "https://api.rides.example/api/user/change_pin";
        /**
         * Despite the field name, this field holds the PIN-check path.
         */
        public static String checkTransferCash = "https://api.rides.example/api/user/check_pin";
        //  favorite
        public static String addFavorite = "https://api.rides.example/api/user/add_to_favorite";
        public static String removeFavorite = "https://api.rides.example/api/user/remove_from_favorite";
        public static String getDetailTransaction = "https://api.rides.example/api/user/get_transaction";
        public static String searchDriverForBookingV2 = "https://api.rides.example/api/user/search_driver_v2";
        public static String checkReferralCode = "https://api.rides.example/api/user/check_referral_code";
        /**
         * Ends with a slash, so the caller appends the search term or id directly to the path.
         */
        public static String searchPromotionCode = "https://api.rides.example/api/promotion/search/";
        public static String applyPromotionCode = "https://api.rides.example/api/promotion/apply_code";
        public static String cancelpromotionCode = "https://api.rides.example/api/promotion/cancel_promotion_token";
        public static String listPromotion = "https://api.rides.example/api/promotion/list_promotion";

        public static String referralInfo = "https://api.rides.example/api/referral";
        public static String requestPaymentZaloPay = "https://api.rides.example/api/balance/zalopay/create_topup_order";

        /**
         * These three fields use the separate wallet host, not the rides host used above.
         */
        public static  String changeuser = "https://apiv2.wallet.example/user/change-username";
        public static  String postReferalcode = "https://apiv2.wallet.example/promotion/applycode";
        public static  String updatePaymentId = "https://apiv2.wallet.example/user/update-cashout-chanel";

    }


}
