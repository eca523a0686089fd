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
import client.facecar.com.di.modules.ActivityModule_ContributeScanActivity;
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
 * The root component. It holds one provider of a subcomponent factory for each injectable screen
 * or dialog class. These fields are not final and have no initializer, so each is null until
 * assigned.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a Provider of a Factory rather than the Factory itself, so a factory is only
   * obtained when get() is called. Module method names do not always match the target class.
   * ContributeSearchPlaceActivity yields the subcomponent for AddressActivity, so look fields up
   * by subcomponent type, not by module method name.
   */
  private Provider<MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.Factory>
      addressActivitySubcomponentFactoryProvider;
  /**
   * ContributeSearchPlaceFragment yields the subcomponent for AddressBookmarkFragment.
   */
  private Provider<MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.Factory>
      addressBookmarkFragmentSubcomponentFactoryProvider;
  private Provider<MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent.Factory>
      addressEditFavoriteFragmentSubcomponentFactoryProvider;
  private Provider<MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent.Factory>
      addressFavoriteFragmentSubcomponentFactoryProvider;
  /**
   * ContributeMapsViewFragment yields the subcomponent for AddressMapsFragment.
   */
  private Provider<MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.Factory>
      addressMapsFragmentSubcomponentFactoryProvider;
  /**
   * ContributeBlackListActivity yields the subcomponent for BlockActivity.
   */
  private Provider<ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.Factory>
      blockActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent.Factory>
      bookingOrderActivitySubcomponentFactoryProvider;
  private Provider<TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent.Factory>
      cancelRequestFragmentSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.Factory>
      cardManagerActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.Factory>
      checkInActivitySubcomponentFactoryProvider;
  private Provider<TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent.Factory>
      driverNearbyActivitySubcomponentFactoryProvider;
  private Provider<TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent.Factory>
      driverNearbyFilterFragmentSubcomponentFactoryProvider;
  private Provider<TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent.Factory>
      driverNearbyFragmentSubcomponentFactoryProvider;
  private Provider<TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent.Factory>
      driverNearbySearchFragmentSubcomponentFactoryProvider;
  /**
   * DriverPickActivity is imported from the taxi package, yet its subcomponent is declared in
   * ActivityModule, not TaxiOperationModule.
   */
  private Provider<ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.Factory>
      driverPickActivitySubcomponentFactoryProvider;
  private Provider<TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent.Factory>
      driverQueueActivitySubcomponentFactoryProvider;
  private Provider<TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent.Factory>
      driverQueueFragmentSubcomponentFactoryProvider;
  private Provider<TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent.Factory>
      driverQueueSearchFragmentSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.Factory>
      expressActivitySubcomponentFactoryProvider;
  /**
   * ContributeExtraServiceBSDialog yields the subcomponent for ExtraServicesBSD. A dialog class is
   * registered the same way as an activity or fragment.
   */
  private Provider<MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.Factory>
      extraServicesBSDSubcomponentFactoryProvider;
  /**
   * ContributeFavoriteActivity yields the subcomponent for FavoritesActivity.
   */
  private Provider<MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.Factory>
      favoritesActivitySubcomponentFactoryProvider;
  /**
   * This and the next provider come from SharedModule; the others come from ActivityModule,
   * MobileModule or TaxiOperationModule.
   */
  private Provider<SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent.Factory>
      imagePickerActivitySubcomponentFactoryProvider;
  private Provider<SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent.Factory>
      imagesActivitySubcomponentFactoryProvider;
  /**
   * ContributeHomeActivity yields the subcomponent for MainActivity, which is the first key in the
   * map below.
   */
  private Provider<ActivityModule_ContributeHomeActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;
  /**
   * ContributeManifestDetailActivity yields the subcomponent for ManifestActivity, imported from
   * the ui.notification package.
   */
  private Provider<ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent.Factory>
      manifestActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory>
      notificationActivitySubcomponentFactoryProvider;
  private Provider<TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent.Factory>
      operationGuyFragmentSubcomponentFactoryProvider;
  /**
   * ContributeTopUpActivity yields the subcomponent for PromotionActivity. RechargeActivity is a
   * separate key with its own provider in the map below.
   */
  private Provider<ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent.Factory>
      promotionActivitySubcomponentFactoryProvider;

  /**
   * This is an inner (non-static) class, so the map below reads the enclosing component's provider
   * fields directly. Every instance therefore dispatches through the same providers held by the
   * outer component.
   */
  private final class ScanActivitySubcomponentImpl
      implements ActivityModule_ContributeScanActivity.ScanActivitySubcomponent {
    // Maps each injectable activity and fragment class to its subcomponent factory provider.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The builder is presized to 77 because there are exactly 77 put calls below. The number
      // only sizes the builder, so a stale count still works, but keep it in step when entries are
      // added or removed. build() throws IllegalArgumentException if the same class is put twice.
      // It also rejects a null key or value, so every provider field read here must be set before
      // this method runs. A fresh map is built on every call; nothing is cached.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              77)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(
              OperationMainActivity.class,
              (Provider) operationMainActivitySubcomponentFactoryProvider)
          .put(DriverPickActivity.class, (Provider) driverPickActivitySubcomponentFactoryProvider)
          .put(
              BookingOrderActivity.class,
              (Provider) bookingOrderActivitySubcomponentFactoryProvider)
          .put(CheckInActivity.class, (Provider) checkInActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(BlockActivity.class, (Provider) blockActivitySubcomponentFactoryProvider)
          .put(
              PromotionActivity.class, (Provider) promotionActivitySubcomponentFactoryProvider)
          .put(
              NotificationActivity.class,
              (Provider) notificationActivitySubcomponentFactoryProvider)
          .put(ScanActivity.class, (Provider) scanActivitySubcomponentFactoryProvider)
          .put(ScoreActivity.class, (Provider) scoreActivitySubcomponentFactoryProvider)
          .put(RatingActivity.class, (Provider) ratingActivitySubcomponentFactoryProvider)
          .put(CardManagerActivity.class, (Provider) cardManagerActivitySubcomponentFactoryProvider)
          .put(ExpressActivity.class, (Provider) expressActivitySubcomponentFactoryProvider)
          .put(ManifestActivity.class, (Provider) manifestActivitySubcomponentFactoryProvider)
          .put(TicketActivity.class, (Provider) ticketActivitySubcomponentFactoryProvider)
          .put(
              TicketEcoFragment.class, (Provider) ticketEcoFragmentSubcomponentFactoryProvider)
          .put(
              TicketCalendarFragment.class,
              (Provider) ticketCalendarFragmentSubcomponentFactoryProvider)
          .put(
              TicketPointsFragment.class,
              (Provider) ticketPointsFragmentSubcomponentFactoryProvider)
          .put(
              TicketPassengerFragment.class,
              (Provider) ticketPassengerFragmentSubcomponentFactoryProvider)
          .put(
              TicketRoutePricesFragment.class,
              (Provider) ticketRoutePricesFragmentSubcomponentFactoryProvider)
          .put(
              TicketRouteStopFragment.class,
              (Provider) ticketRouteStopFragmentSubcomponentFactoryProvider)
          .put(
              TicketSchedulesFragment.class,
              (Provider) ticketSchedulesFragmentSubcomponentFactoryProvider)
          .put(
              TicketSeatsFragment.class,
              (Provider) ticketSeatsFragmentSubcomponentFactoryProvider)
          .put(
              TicketChangeFragment.class,
              (Provider) ticketChangeFragmentSubcomponentFactoryProvider)
          .put(
              TicketHistoriesFragment.class,
              (Provider) ticketHistoriesFragmentSubcomponentFactoryProvider)
          .put(TicketsFragment.class, (Provider) ticketsFragmentSubcomponentFactoryProvider)
          .put(
              TicketBookingDetailFragment.class,
              (Provider) ticketBookingDetailFragmentSubcomponentFactoryProvider)
          .put(
              TicketPaymentFragment.class,
              (Provider) ticketPaymentFragmentSubcomponentFactoryProvider)
          .put(
              TicketPaymentSuccessFragment.class,
              (Provider) ticketPaymentSuccessFragmentSubcomponentFactoryProvider)
          .put(
              TicketPaymentFailedFragment.class,
              (Provider) ticketPaymentFailedFragmentSubcomponentFactoryProvider)
          .put(
              TicketCancelFragment.class,
              (Provider) ticketCancelFragmentSubcomponentFactoryProvider)
          .put(
              TicketSelectPaymentFragment.class,
              (Provider) ticketSelectPaymentFragmentSubcomponentFactoryProvider)
          .put(
              AddressBookmarkFragment.class,
              (Provider) addressBookmarkFragmentSubcomponentFactoryProvider)
          .put(
              AddressMapsFragment.class, (Provider) addressMapsFragmentSubcomponentFactoryProvider)
          .put(
              AddressFavoriteFragment.class,
              (Provider) addressFavoriteFragmentSubcomponentFactoryProvider)
          .put(
              AddressEditFavoriteFragment.class,
              (Provider) addressEditFavoriteFragmentSubcomponentFactoryProvider)
          .put(
              ExtraServicesBSD.class, (Provider) extraServicesBSDSubcomponentFactoryProvider)
          .put(
              RechargeMainFragment.class,
              (Provider) rechargeMainFragmentSubcomponentFactoryProvider)
          .put(
              RechargeConfirmFragment.class,
              (Provider) rechargeConfirmFragmentSubcomponentFactoryProvider)
          .put(
              RechargeVerifyFragment.class,
              (Provider) rechargeVerifyFragmentSubcomponentFactoryProvider)
          .put(
              vn.solbetor.androidx.mobile.screens.activities.WebViewActivity.class,
              (Provider) webViewActivitySubcomponentFactoryProvider)
          .put(
              FavoritesActivity.class, (Provider) favoritesActivitySubcomponentFactoryProvider)
          .put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider)
          .put(RechargeActivity.class, (Provider) rechargeActivitySubcomponentFactoryProvider)
          .put(
              DriverQueueActivity.class,
              (Provider) driverQueueActivitySubcomponentFactoryProvider)
          .put(
              DriverNearbyActivity.class,
              (Provider) driverNearbyActivitySubcomponentFactoryProvider)
          .put(
              OperationHomeFragment.class,
              (Provider) operationHomeFragmentSubcomponentFactoryProvider)
          .put(
              OperationHistoryFragment.class,
              (Provider) operationHistoryFragmentSubcomponentFactoryProvider)
          .put(
              OperationGuyFragment.class,
              (Provider) operationGuyFragmentSubcomponentFactoryProvider)
          .put(
              OperationProfileFragment.class,
              (Provider) operationProfileFragmentSubcomponentFactoryProvider)
          .put(
              DriverQueueFragment.class,
              (Provider) driverQueueFragmentSubcomponentFactoryProvider)
          .put(
              CancelRequestFragment.class,
              (Provider) cancelRequestFragmentSubcomponentFactoryProvider)
          .put(
              DriverNearbyFragment.class,
              (Provider) driverNearbyFragmentSubcomponentFactoryProvider)
          .put(
              DriverNearbySearchFragment.class,
              (Provider) driverNearbySearchFragmentSubcomponentFactoryProvider)
          .put(
              DriverQueueSearchFragment.class,
              (Provider) driverQueueSearchFragmentSubcomponentFactoryProvider)
          .put(
              DriverNearbyFilterFragment.class,
              (Provider) driverNearbyFilterFragmentSubcomponentFactoryProvider)
          .put(
              RemoveQueueReasonFragment.class,
              (Provider) removeQueueReasonFragmentSubcomponentFactoryProvider)
          .put(ImagesActivity.class, (Provider) imagesActivitySubcomponentFactoryProvider)
          .put(
              ImagePickerActivity.class, (Provider) imagePickerActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider2)
          .put(
              SupportActivity.class, (Provider) supportActivitySubcomponentFactoryProvider)
          .put(
              SupportTopicsFragment.class,
              (Provider) supportTopicsFragmentSubcomponentFactoryProvider)
          .put(
              SupportCreatorFragment.class,
              (Provider) supportCreatorFragmentSubcomponentFactoryProvider)
          .put(SupportsFragment.class, (Provider) supportsFragmentSubcomponentFactoryProvider)
          .put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider)
          .put(HomeEcoFragment.class, (Provider) homeEcoFragmentSubcomponentFactoryProvider)
          .put(
              HomeEcoHistoryFragment.class,
              (Provider) homeEcoHistoryFragmentSubcomponentFactoryProvider)
          .put(
              HomeEcoVATOPayFragment.class,
              (Provider) homeEcoVATOPayFragmentSubcomponentFactoryProvider)
          .put(
              HomeEcoNotificationFragment.class,
              (Provider) homeEcoNotificationFragmentSubcomponentFactoryProvider)
          .put(
              HomeEcoProfileFragment.class,
              (Provider) homeEcoProfileFragmentSubcomponentFactoryProvider)
          .put(
              HomeEcoHistoriesFragment.class,
              (Provider) homeEcoHistoriesFragmentSubcomponentFactoryProvider)
          .put(
              ScanFragment.class,
              (Provider) scanFragmentSubcomponentFactoryProvider)
          .put(
              ScanResultFragment.class,
              (Provider) scanResultFragmentSubcomponentFactoryProvider)
          .put(
              CardManagerFragment.class,
              (Provider) cardManagerFragmentSubcomponentFactoryProvider)
          .put(
              CardDetailFragment.class,
              (Provider) cardDetailFragmentSubcomponentFactoryProvider)
          .put(
              PaymentsFragment.class,
              (Provider) paymentsFragmentSubcomponentFactoryProvider)
          .build();
    }
  }
}
