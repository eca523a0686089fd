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
 * Holds one subcomponent factory provider per injectable screen. The inner subcomponent reads
 * these same fields, so a screen registered here can be injected from inside
 * MainActivitySubcomponentImpl as well.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept non-static so it can read the outer component's provider fields directly. Its map
   * therefore lists every registered screen, MainActivity itself included, and not just the
   * screens opened from MainActivity.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.MainActivitySubcomponent {
    /**
     * Builds a fresh immutable map on every call and reads each provider field at that moment.
     * Keys are Class objects, and Class equality is identity, so a subclass of a listed screen is
     * a different key and finds no entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(77).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OperationMainActivity.class, (Provider) operationMainActivitySubcomponentFactoryProvider).put(DriverPickActivity.class, (Provider) driverPickActivitySubcomponentFactoryProvider).put(BookingOrderActivity.class, (Provider) bookingOrderActivitySubcomponentFactoryProvider).put(CheckInActivity.class, (Provider) checkInActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(BlockActivity.class, (Provider) blockActivitySubcomponentFactoryProvider).put(PromotionActivity.class, (Provider) promotionActivitySubcomponentFactoryProvider).put(NotificationActivity.class, (Provider) notificationActivitySubcomponentFactoryProvider).put(ScanActivity.class, (Provider) scanActivitySubcomponentFactoryProvider).put(ScoreActivity.class, (Provider) scoreActivitySubcomponentFactoryProvider).put(RatingActivity.class, (Provider) ratingActivitySubcomponentFactoryProvider).put(CardManagerActivity.class, (Provider) cardManagerActivitySubcomponentFactoryProvider).put(ExpressActivity.class, (Provider) expressActivitySubcomponentFactoryProvider).put(ManifestActivity.class, (Provider) manifestActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) ticketActivitySubcomponentFactoryProvider).put(TicketEcoFragment.class, (Provider) ticketEcoFragmentSubcomponentFactoryProvider).put(TicketCalendarFragment.class, (Provider) ticketCalendarFragmentSubcomponentFactoryProvider).put(TicketPointsFragment.class, (Provider) ticketPointsFragmentSubcomponentFactoryProvider).put(TicketPassengerFragment.class, (Provider) ticketPassengerFragmentSubcomponentFactoryProvider).put(TicketRoutePricesFragment.class, (Provider) ticketRoutePricesFragmentSubcomponentFactoryProvider).put(TicketRouteStopFragment.class, (Provider) ticketRouteStopFragmentSubcomponentFactoryProvider).put(TicketSchedulesFragment.class, (Provider) ticketSchedulesFragmentSubcomponentFactoryProvider).put(TicketSeatsFragment.class, (Provider) ticketSeatsFragmentSubcomponentFactoryProvider).put(TicketChangeFragment.class, (Provider) ticketChangeFragmentSubcomponentFactoryProvider).put(TicketHistoriesFragment.class, (Provider) ticketHistoriesFragmentSubcomponentFactoryProvider).put(TicketsFragment.class, (Provider) ticketsFragmentSubcomponentFactoryProvider).put(TicketBookingDetailFragment.class, (Provider) ticketBookingDetailFragmentSubcomponentFactoryProvider).put(TicketPaymentFragment.class, (Provider) ticketPaymentFragmentSubcomponentFactoryProvider).put(TicketPaymentSuccessFragment.class, (Provider) ticketPaymentSuccessFragmentSubcomponentFactoryProvider).put(TicketPaymentFailedFragment.class, (Provider) ticketPaymentFailedFragmentSubcomponentFactoryProvider).put(TicketCancelFragment.class, (Provider) ticketCancelFragmentSubcomponentFactoryProvider).put(TicketSelectPaymentFragment.class, (Provider) ticketSelectPaymentFragmentSubcomponentFactoryProvider).put(AddressBookmarkFragment.class, (Provider) addressBookmarkFragmentSubcomponentFactoryProvider).put(AddressMapsFragment.class, (Provider) addressMapsFragmentSubcomponentFactoryProvider).put(AddressFavoriteFragment.class, (Provider) addressFavoriteFragmentSubcomponentFactoryProvider).put(AddressEditFavoriteFragment.class, (Provider) addressEditFavoriteFragmentSubcomponentFactoryProvider).put(ExtraServicesBSD.class, (Provider) extraServicesBSDSubcomponentFactoryProvider).put(RechargeMainFragment.class, (Provider) rechargeMainFragmentSubcomponentFactoryProvider).put(RechargeConfirmFragment.class, (Provider) rechargeConfirmFragmentSubcomponentFactoryProvider).put(RechargeVerifyFragment.class, (Provider) rechargeVerifyFragmentSubcomponentFactoryProvider).put(vn.solbetor.androidx.mobile.screens.activities.WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) favoritesActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider).put(RechargeActivity.class, (Provider) rechargeActivitySubcomponentFactoryProvider).put(DriverQueueActivity.class, (Provider) driverQueueActivitySubcomponentFactoryProvider).put(DriverNearbyActivity.class, (Provider) driverNearbyActivitySubcomponentFactoryProvider).put(OperationHomeFragment.class, (Provider) operationHomeFragmentSubcomponentFactoryProvider).put(OperationHistoryFragment.class, (Provider) operationHistoryFragmentSubcomponentFactoryProvider).put(OperationGuyFragment.class, (Provider) operationGuyFragmentSubcomponentFactoryProvider).put(OperationProfileFragment.class, (Provider) operationProfileFragmentSubcomponentFactoryProvider).put(DriverQueueFragment.class, (Provider) driverQueueFragmentSubcomponentFactoryProvider).put(CancelRequestFragment.class, (Provider) cancelRequestFragmentSubcomponentFactoryProvider).put(DriverNearbyFragment.class, (Provider) driverNearbyFragmentSubcomponentFactoryProvider).put(DriverNearbySearchFragment.class, (Provider) driverNearbySearchFragmentSubcomponentFactoryProvider).put(DriverQueueSearchFragment.class, (Provider) driverQueueSearchFragmentSubcomponentFactoryProvider).put(DriverNearbyFilterFragment.class, (Provider) driverNearbyFilterFragmentSubcomponentFactoryProvider).put(RemoveQueueReasonFragment.class, (Provider) removeQueueReasonFragmentSubcomponentFactoryProvider).put(ImagesActivity.class, (Provider) imagesActivitySubcomponentFactoryProvider).put(ImagePickerActivity.class, (Provider) imagePickerActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider2).put(SupportActivity.class, (Provider) supportActivitySubcomponentFactoryProvider).put(SupportTopicsFragment.class, (Provider) supportTopicsFragmentSubcomponentFactoryProvider).put(SupportCreatorFragment.class, (Provider) supportCreatorFragmentSubcomponentFactoryProvider).put(SupportsFragment.class, (Provider) supportsFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider).put(HomeEcoFragment.class, (Provider) homeEcoFragmentSubcomponentFactoryProvider).put(HomeEcoHistoryFragment.class, (Provider) homeEcoHistoryFragmentSubcomponentFactoryProvider).put(HomeEcoVATOPayFragment.class, (Provider) homeEcoVATOPayFragmentSubcomponentFactoryProvider).put(HomeEcoNotificationFragment.class, (Provider) homeEcoNotificationFragmentSubcomponentFactoryProvider).put(HomeEcoProfileFragment.class, (Provider) homeEcoProfileFragmentSubcomponentFactoryProvider).put(HomeEcoHistoriesFragment.class, (Provider) homeEcoHistoriesFragmentSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider).put(ScanResultFragment.class, (Provider) scanResultFragmentSubcomponentFactoryProvider).put(CardManagerFragment.class, (Provider) cardManagerFragmentSubcomponentFactoryProvider).put(CardDetailFragment.class, (Provider) cardDetailFragmentSubcomponentFactoryProvider).put(PaymentsFragment.class, (Provider) paymentsFragmentSubcomponentFactoryProvider).build();
    }
  }

  /**
   * None of these provider fields is final. Each must be set before the injector map is first
   * built, or build() fails on the null value. This one backs the MainActivity.class key, although
   * its module is named after a home activity.
   */
  private Provider<ActivityModule_ContributeHomeActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Backs the ManifestActivity.class key, which comes from the ui.notification package, not
   * screens.activities.
   */
  private Provider<ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent.Factory> manifestActivitySubcomponentFactoryProvider;

  /**
   * Backs the PromotionActivity.class key, although the module is named after a top-up activity.
   */
  private Provider<ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent.Factory> promotionActivitySubcomponentFactoryProvider;

  /**
   * Backs the NotificationActivity.class key in screens.activities.
   */
  private Provider<ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory> notificationActivitySubcomponentFactoryProvider;

  /**
   * Backs DriverQueueFragment.class. The separate DriverQueueSearchFragment has its own provider.
   */
  private Provider<TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent.Factory> driverQueueFragmentSubcomponentFactoryProvider;

  /**
   * Backs the BlockActivity.class key, although the module is named after a black-list activity.
   */
  private Provider<ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.Factory> blockActivitySubcomponentFactoryProvider;

  /**
   * Backs DriverQueueActivity.class from the taxi package.
   */
  private Provider<TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent.Factory> driverQueueActivitySubcomponentFactoryProvider;

  /**
   * Backs CardManagerActivity.class only. CardManagerFragment and CardDetailFragment are keyed to
   * their own providers.
   */
  private Provider<ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.Factory> cardManagerActivitySubcomponentFactoryProvider;

  /**
   * Backs CancelRequestFragment.class from the taxi package.
   */
  private Provider<TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent.Factory> cancelRequestFragmentSubcomponentFactoryProvider;

  /**
   * Backs the AddressMapsFragment.class key, although the module is named after a maps view
   * fragment.
   */
  private Provider<MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.Factory> addressMapsFragmentSubcomponentFactoryProvider;

  /**
   * Backs BookingOrderActivity.class.
   */
  private Provider<ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent.Factory> bookingOrderActivitySubcomponentFactoryProvider;

  /**
   * Backs the AddressActivity.class key, although the module is named after a search place
   * activity.
   */
  private Provider<MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;

  /**
   * Backs OperationGuyFragment.class.
   */
  private Provider<TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent.Factory> operationGuyFragmentSubcomponentFactoryProvider;

  /**
   * Backs DriverQueueSearchFragment.class, separate from DriverQueueFragment.
   */
  private Provider<TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent.Factory> driverQueueSearchFragmentSubcomponentFactoryProvider;

  /**
   * Backs DriverNearbyActivity.class. The nearby fragment, search and filter each have their own
   * provider.
   */
  private Provider<TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent.Factory> driverNearbyActivitySubcomponentFactoryProvider;

  /**
   * Backs DriverPickActivity.class. That class is imported from the taxi package even though its
   * module lives in the app's own di.modules package.
   */
  private Provider<ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.Factory> driverPickActivitySubcomponentFactoryProvider;

  /**
   * Backs DriverNearbySearchFragment.class.
   */
  private Provider<TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent.Factory> driverNearbySearchFragmentSubcomponentFactoryProvider;

  /**
   * Backs the FavoritesActivity.class key, although the module is named in the singular.
   */
  private Provider<MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.Factory> favoritesActivitySubcomponentFactoryProvider;

  /**
   * Backs ExpressActivity.class.
   */
  private Provider<ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.Factory> expressActivitySubcomponentFactoryProvider;

  /**
   * Backs DriverNearbyFragment.class.
   */
  private Provider<TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent.Factory> driverNearbyFragmentSubcomponentFactoryProvider;

  /**
   * Backs DriverNearbyFilterFragment.class.
   */
  private Provider<TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent.Factory> driverNearbyFilterFragmentSubcomponentFactoryProvider;

  /**
   * Backs CheckInActivity.class.
   */
  private Provider<ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.Factory> checkInActivitySubcomponentFactoryProvider;

  /**
   * Backs ImagesActivity.class from the shared package.
   */
  private Provider<SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent.Factory> imagesActivitySubcomponentFactoryProvider;

  /**
   * Backs ImagePickerActivity.class from the shared image picker package.
   */
  private Provider<SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent.Factory> imagePickerActivitySubcomponentFactoryProvider;

  /**
   * Backs AddressFavoriteFragment.class. The edit screen uses a separate provider.
   */
  private Provider<MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent.Factory> addressFavoriteFragmentSubcomponentFactoryProvider;

  /**
   * Backs the AddressBookmarkFragment.class key, although the module is named after a search place
   * fragment.
   */
  private Provider<MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.Factory> addressBookmarkFragmentSubcomponentFactoryProvider;

  /**
   * Backs AddressEditFavoriteFragment.class.
   */
  private Provider<MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent.Factory> addressEditFavoriteFragmentSubcomponentFactoryProvider;

  /**
   * Backs the ExtraServicesBSD.class key, although the module names it an extra service dialog.
   */
  private Provider<MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.Factory> extraServicesBSDSubcomponentFactoryProvider;

}
