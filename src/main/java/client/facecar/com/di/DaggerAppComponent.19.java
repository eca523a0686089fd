package client.facecar.com.di;
import client.facecar.com.di.modules.ActivityModule_ContributeBlackListActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeBookingOrderActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeCardManagerActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeCheckInActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeDriverPickActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeExpressActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeHomeActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeManifestDetailActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeNotificationActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeOperationMainActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeTopUpActivity;
import client.facecar.com.screens.activities.BlockActivity;
import client.facecar.com.screens.activities.BookingOrderActivity;
import client.facecar.com.screens.activities.CardManagerActivity;
import client.facecar.com.screens.activities.CheckInActivity;
import client.facecar.com.screens.activities.ExpressActivity;
import client.facecar.com.screens.activities.MainActivity;
import client.facecar.com.screens.activities.NotificationActivity;
import client.facecar.com.screens.activities.OperationMainActivity;
import client.facecar.com.screens.activities.PromotionActivity;
import client.facecar.com.screens.activities.RatingActivity;
import client.facecar.com.screens.activities.ScoreActivity;
import client.facecar.com.screens.activities.SplashActivity;
import client.facecar.com.screens.fragments.CardDetailFragment;
import client.facecar.com.screens.fragments.CardManagerFragment;
import client.facecar.com.screens.fragments.HomeEcoFragment;
import client.facecar.com.screens.fragments.HomeEcoHistoriesFragment;
import client.facecar.com.screens.fragments.HomeEcoHistoryFragment;
import client.facecar.com.screens.fragments.HomeEcoNotificationFragment;
import client.facecar.com.screens.fragments.HomeEcoProfileFragment;
import client.facecar.com.screens.fragments.HomeEcoVATOPayFragment;
import client.facecar.com.ui.booking.footer.PaymentsFragment;
import client.facecar.com.ui.notification.ManifestActivity;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;
import vn.solbetor.androidx.mobile.MobileModule_ContributeAddressFavoriteFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeEditFavoriteFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeExtraServiceBSDialog;
import vn.solbetor.androidx.mobile.MobileModule_ContributeFavoriteActivity;
import vn.solbetor.androidx.mobile.MobileModule_ContributeMapsViewFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeSearchPlaceActivity;
import vn.solbetor.androidx.mobile.MobileModule_ContributeSearchPlaceFragment;
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity;
import vn.solbetor.androidx.mobile.screens.activities.FavoritesActivity;
import vn.solbetor.androidx.mobile.screens.activities.RechargeActivity;
import vn.solbetor.androidx.mobile.screens.dialogs.ExtraServicesBSD;
import vn.solbetor.androidx.mobile.screens.fragments.AddressBookmarkFragment;
import vn.solbetor.androidx.mobile.screens.fragments.AddressEditFavoriteFragment;
import vn.solbetor.androidx.mobile.screens.fragments.AddressFavoriteFragment;
import vn.solbetor.androidx.mobile.screens.fragments.AddressMapsFragment;
import vn.solbetor.androidx.mobile.screens.fragments.RechargeConfirmFragment;
import vn.solbetor.androidx.mobile.screens.fragments.RechargeMainFragment;
import vn.solbetor.androidx.mobile.screens.fragments.RechargeVerifyFragment;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeImagePickerActivity;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeImagesActivity;
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity;
import vn.solbetor.androidx.shared.screens.activities.ImagesActivity;
import vn.solbetor.androidx.shared.screens.activities.WebViewActivity;
import vn.solbetor.androidx.support.screens.activities.SupportActivity;
import vn.solbetor.androidx.support.screens.fragments.SupportCreatorFragment;
import vn.solbetor.androidx.support.screens.fragments.SupportFragment;
import vn.solbetor.androidx.support.screens.fragments.SupportTopicsFragment;
import vn.solbetor.androidx.support.screens.fragments.SupportsFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeCancelRequestFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverNearbyActivity;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverNearbyFilterFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverNearbyFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverNearbySearchFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverQueueActivity;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverQueueFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverQueueSearchFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeOperationGuyFragment;
import vn.solbetor.androidx.taxi.screens.activities.DriverNearbyActivity;
import vn.solbetor.androidx.taxi.screens.activities.DriverPickActivity;
import vn.solbetor.androidx.taxi.screens.activities.DriverQueueActivity;
import vn.solbetor.androidx.taxi.screens.fragments.CancelRequestFragment;
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbyFilterFragment;
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbyFragment;
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbySearchFragment;
import vn.solbetor.androidx.taxi.screens.fragments.DriverQueueFragment;
import vn.solbetor.androidx.taxi.screens.fragments.DriverQueueSearchFragment;
import vn.solbetor.androidx.taxi.screens.fragments.OperationGuyFragment;
import vn.solbetor.androidx.taxi.screens.fragments.OperationHistoryFragment;
import vn.solbetor.androidx.taxi.screens.fragments.OperationHomeFragment;
import vn.solbetor.androidx.taxi.screens.fragments.OperationProfileFragment;
import vn.solbetor.androidx.taxi.screens.fragments.RemoveQueueReasonFragment;
import vn.solbetor.androidx.ticket.screens.activities.ScanActivity;
import vn.solbetor.androidx.ticket.screens.activities.TicketActivity;
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment;
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketBookingDetailFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketCalendarFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketCancelFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketChangeFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketEcoFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketHistoriesFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPassengerFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFailedFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentSuccessFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPointsFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketRoutePricesFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketRouteStopFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSchedulesFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSeatsFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSelectPaymentFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketsFragment;

/**
 * Holds one Provider of a subcomponent factory for each screen, dialog or fragment that can be
 * injected. Each field is non-final and holds null until assigned, and the map built below throws
 * on a null value, so every field it reads must be set before that map is requested.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The search-place activity entry yields AddressActivity's factory, keyed by
     * AddressActivity.class. The search-place fragment entry below serves AddressBookmarkFragment.
     */
    private Provider<MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;

    private Provider<MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.Factory> addressBookmarkFragmentSubcomponentFactoryProvider;

    private Provider<MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent.Factory> addressEditFavoriteFragmentSubcomponentFactoryProvider;

    private Provider<MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent.Factory> addressFavoriteFragmentSubcomponentFactoryProvider;

    /**
     * Serves AddressMapsFragment and is keyed by that class.
     */
    private Provider<MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.Factory> addressMapsFragmentSubcomponentFactoryProvider;

    /**
     * The module method name and the screen differ here. This factory serves BlockActivity and is
     * stored under BlockActivity.class, so the nested subcomponent type, not the module method
     * name, decides which class it injects.
     */
    private Provider<ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.Factory> blockActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent.Factory> bookingOrderActivitySubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent.Factory> cancelRequestFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.Factory> cardManagerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.Factory> checkInActivitySubcomponentFactoryProvider;

    /**
     * The taxi operation activities and their fragments each get a separate factory here. A
     * fragment key is looked up on its own, not through the activity that hosts it.
     */
    private Provider<TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent.Factory> driverNearbyActivitySubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent.Factory> driverNearbyFilterFragmentSubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent.Factory> driverNearbyFragmentSubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent.Factory> driverNearbySearchFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.Factory> driverPickActivitySubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent.Factory> driverQueueActivitySubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent.Factory> driverQueueFragmentSubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent.Factory> driverQueueSearchFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.Factory> expressActivitySubcomponentFactoryProvider;

    /**
     * Serves the ExtraServicesBSD dialog, so the map holds dialogs as well as activities and
     * fragments.
     */
    private Provider<MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.Factory> extraServicesBSDSubcomponentFactoryProvider;

    private Provider<MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.Factory> favoritesActivitySubcomponentFactoryProvider;

    private Provider<SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent.Factory> imagePickerActivitySubcomponentFactoryProvider;

    private Provider<SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent.Factory> imagesActivitySubcomponentFactoryProvider;

    /**
     * Same pattern: the home-activity module entry supplies MainActivity's subcomponent and is
     * keyed by MainActivity.class.
     */
    private Provider<ActivityModule_ContributeHomeActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    /**
     * Keyed by the ManifestActivity from client.facecar.com.ui.notification, not by a class in the
     * screens.activities package.
     */
    private Provider<ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent.Factory> manifestActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory> notificationActivitySubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent.Factory> operationGuyFragmentSubcomponentFactoryProvider;

    /**
     * The top-up module entry builds the PromotionActivity subcomponent and is stored under
     * PromotionActivity.class.
     */
    private Provider<ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent.Factory> promotionActivitySubcomponentFactoryProvider;

    /**
     * Not static, so every instance belongs to one DaggerAppComponent and reads that instance's
     * provider fields through DaggerAppComponent.this. It cannot be created without an outer
     * instance. Its map also lists OperationMainActivity itself, paired with the outer
     * operationMainActivitySubcomponentFactoryProvider.
     */
    private final class OperationMainActivitySubcomponentImpl implements ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent {
        // Maps each injectable class to the factory of its subcomponent.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Guava's builder rejects duplicate keys and null keys or values, so build() throws if
            // a class is put twice or if any provider field read here is still null. The two
            // WebViewActivity entries are distinct keys. The simple name resolves to the imported
            // vn.solbetor.androidx.shared class, so the vn.solbetor.androidx.mobile one must stay fully
            // qualified, and each has its own provider (the second one's name ends in 2). The
            // expected size of 77 equals the number of put calls. It only presizes the builder, so
            // a wrong value costs a resize, not an error. Lookups match the exact Class, so a
            // subclass of a listed screen gets no entry of its own. The first 66 values are read
            // from the outer component through DaggerAppComponent.this. The last 11, from
            // HomeEcoFragment through PaymentsFragment, use plain names, which Java resolves to a
            // field of this inner class first and only then to one of the outer class. A new map
            // is built on every call, and iteration follows insertion order.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(77).put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(OperationMainActivity.class, DaggerAppComponent.this.operationMainActivitySubcomponentFactoryProvider).put(DriverPickActivity.class, DaggerAppComponent.this.driverPickActivitySubcomponentFactoryProvider).put(BookingOrderActivity.class, DaggerAppComponent.this.bookingOrderActivitySubcomponentFactoryProvider).put(CheckInActivity.class, DaggerAppComponent.this.checkInActivitySubcomponentFactoryProvider).put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(BlockActivity.class, DaggerAppComponent.this.blockActivitySubcomponentFactoryProvider).put(PromotionActivity.class, DaggerAppComponent.this.promotionActivitySubcomponentFactoryProvider).put(NotificationActivity.class, DaggerAppComponent.this.notificationActivitySubcomponentFactoryProvider).put(ScanActivity.class, DaggerAppComponent.this.scanActivitySubcomponentFactoryProvider).put(ScoreActivity.class, DaggerAppComponent.this.scoreActivitySubcomponentFactoryProvider).put(RatingActivity.class, DaggerAppComponent.this.ratingActivitySubcomponentFactoryProvider).put(CardManagerActivity.class, DaggerAppComponent.this.cardManagerActivitySubcomponentFactoryProvider).put(ExpressActivity.class, DaggerAppComponent.this.expressActivitySubcomponentFactoryProvider).put(ManifestActivity.class, DaggerAppComponent.this.manifestActivitySubcomponentFactoryProvider).put(TicketActivity.class, DaggerAppComponent.this.ticketActivitySubcomponentFactoryProvider).put(TicketEcoFragment.class, DaggerAppComponent.this.ticketEcoFragmentSubcomponentFactoryProvider).put(TicketCalendarFragment.class, DaggerAppComponent.this.ticketCalendarFragmentSubcomponentFactoryProvider).put(TicketPointsFragment.class, DaggerAppComponent.this.ticketPointsFragmentSubcomponentFactoryProvider).put(TicketPassengerFragment.class, DaggerAppComponent.this.ticketPassengerFragmentSubcomponentFactoryProvider).put(TicketRoutePricesFragment.class, DaggerAppComponent.this.ticketRoutePricesFragmentSubcomponentFactoryProvider).put(TicketRouteStopFragment.class, DaggerAppComponent.this.ticketRouteStopFragmentSubcomponentFactoryProvider).put(TicketSchedulesFragment.class, DaggerAppComponent.this.ticketSchedulesFragmentSubcomponentFactoryProvider).put(TicketSeatsFragment.class, DaggerAppComponent.this.ticketSeatsFragmentSubcomponentFactoryProvider).put(TicketChangeFragment.class, DaggerAppComponent.this.ticketChangeFragmentSubcomponentFactoryProvider).put(TicketHistoriesFragment.class, DaggerAppComponent.this.ticketHistoriesFragmentSubcomponentFactoryProvider).put(TicketsFragment.class, DaggerAppComponent.this.ticketsFragmentSubcomponentFactoryProvider).put(TicketBookingDetailFragment.class, DaggerAppComponent.this.ticketBookingDetailFragmentSubcomponentFactoryProvider).put(TicketPaymentFragment.class, DaggerAppComponent.this.ticketPaymentFragmentSubcomponentFactoryProvider).put(TicketPaymentSuccessFragment.class, DaggerAppComponent.this.ticketPaymentSuccessFragmentSubcomponentFactoryProvider).put(TicketPaymentFailedFragment.class, DaggerAppComponent.this.ticketPaymentFailedFragmentSubcomponentFactoryProvider).put(TicketCancelFragment.class, DaggerAppComponent.this.ticketCancelFragmentSubcomponentFactoryProvider).put(TicketSelectPaymentFragment.class, DaggerAppComponent.this.ticketSelectPaymentFragmentSubcomponentFactoryProvider).put(AddressBookmarkFragment.class, DaggerAppComponent.this.addressBookmarkFragmentSubcomponentFactoryProvider).put(AddressMapsFragment.class, DaggerAppComponent.this.addressMapsFragmentSubcomponentFactoryProvider).put(AddressFavoriteFragment.class, DaggerAppComponent.this.addressFavoriteFragmentSubcomponentFactoryProvider).put(AddressEditFavoriteFragment.class, DaggerAppComponent.this.addressEditFavoriteFragmentSubcomponentFactoryProvider).put(ExtraServicesBSD.class, DaggerAppComponent.this.extraServicesBSDSubcomponentFactoryProvider).put(RechargeMainFragment.class, DaggerAppComponent.this.rechargeMainFragmentSubcomponentFactoryProvider).put(RechargeConfirmFragment.class, DaggerAppComponent.this.rechargeConfirmFragmentSubcomponentFactoryProvider).put(RechargeVerifyFragment.class, DaggerAppComponent.this.rechargeVerifyFragmentSubcomponentFactoryProvider).put(vn.solbetor.androidx.mobile.screens.activities.WebViewActivity.class, DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, DaggerAppComponent.this.favoritesActivitySubcomponentFactoryProvider).put(AddressActivity.class, DaggerAppComponent.this.addressActivitySubcomponentFactoryProvider).put(RechargeActivity.class, DaggerAppComponent.this.rechargeActivitySubcomponentFactoryProvider).put(DriverQueueActivity.class, DaggerAppComponent.this.driverQueueActivitySubcomponentFactoryProvider).put(DriverNearbyActivity.class, DaggerAppComponent.this.driverNearbyActivitySubcomponentFactoryProvider).put(OperationHomeFragment.class, DaggerAppComponent.this.operationHomeFragmentSubcomponentFactoryProvider).put(OperationHistoryFragment.class, DaggerAppComponent.this.operationHistoryFragmentSubcomponentFactoryProvider).put(OperationGuyFragment.class, DaggerAppComponent.this.operationGuyFragmentSubcomponentFactoryProvider).put(OperationProfileFragment.class, DaggerAppComponent.this.operationProfileFragmentSubcomponentFactoryProvider).put(DriverQueueFragment.class, DaggerAppComponent.this.driverQueueFragmentSubcomponentFactoryProvider).put(CancelRequestFragment.class, DaggerAppComponent.this.cancelRequestFragmentSubcomponentFactoryProvider).put(DriverNearbyFragment.class, DaggerAppComponent.this.driverNearbyFragmentSubcomponentFactoryProvider).put(DriverNearbySearchFragment.class, DaggerAppComponent.this.driverNearbySearchFragmentSubcomponentFactoryProvider).put(DriverQueueSearchFragment.class, DaggerAppComponent.this.driverQueueSearchFragmentSubcomponentFactoryProvider).put(DriverNearbyFilterFragment.class, DaggerAppComponent.this.driverNearbyFilterFragmentSubcomponentFactoryProvider).put(RemoveQueueReasonFragment.class, DaggerAppComponent.this.removeQueueReasonFragmentSubcomponentFactoryProvider).put(ImagesActivity.class, DaggerAppComponent.this.imagesActivitySubcomponentFactoryProvider).put(ImagePickerActivity.class, DaggerAppComponent.this.imagePickerActivitySubcomponentFactoryProvider).put(WebViewActivity.class, DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider2).put(SupportActivity.class, DaggerAppComponent.this.supportActivitySubcomponentFactoryProvider).put(SupportTopicsFragment.class, DaggerAppComponent.this.supportTopicsFragmentSubcomponentFactoryProvider).put(SupportCreatorFragment.class, DaggerAppComponent.this.supportCreatorFragmentSubcomponentFactoryProvider).put(SupportsFragment.class, DaggerAppComponent.this.supportsFragmentSubcomponentFactoryProvider).put(SupportFragment.class, DaggerAppComponent.this.supportFragmentSubcomponentFactoryProvider).put(HomeEcoFragment.class, homeEcoFragmentSubcomponentFactoryProvider).put(HomeEcoHistoryFragment.class, homeEcoHistoryFragmentSubcomponentFactoryProvider).put(HomeEcoVATOPayFragment.class, homeEcoVATOPayFragmentSubcomponentFactoryProvider).put(HomeEcoNotificationFragment.class, homeEcoNotificationFragmentSubcomponentFactoryProvider).put(HomeEcoProfileFragment.class, homeEcoProfileFragmentSubcomponentFactoryProvider).put(HomeEcoHistoriesFragment.class, homeEcoHistoriesFragmentSubcomponentFactoryProvider).put(ScanFragment.class, scanFragmentSubcomponentFactoryProvider).put(ScanResultFragment.class, scanResultFragmentSubcomponentFactoryProvider).put(CardManagerFragment.class, cardManagerFragmentSubcomponentFactoryProvider).put(CardDetailFragment.class, cardDetailFragmentSubcomponentFactoryProvider).put(PaymentsFragment.class, paymentsFragmentSubcomponentFactoryProvider).build();
        }
    }
}
