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
import client.facecar.com.screens.dialogs.BookingInfoBSD;
import client.facecar.com.screens.fragments.ExpressHomeFragment;
import client.facecar.com.screens.fragments.ExpressLocalServicesFragment;
import client.facecar.com.screens.fragments.ExpressProvinceServicesFragments;
import client.facecar.com.screens.fragments.ExpressReceiveInfoFragment;
import client.facecar.com.screens.fragments.ExpressSenderInfoFragment;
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
 * The application-level component. It keeps one Provider per subcomponent Factory in non-final
 * fields. Each field must be assigned before any map that reads it is built, because ImmutableMap
 * rejects a null value with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Fields are named after the subcomponent, not after the module method that contributes it. This
   * one comes from ContributeSearchPlaceActivity, yet the map keys it by AddressActivity. Search
   * by the activity or fragment class when changing a binding.
   */
  private Provider<MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.Factory>
      addressActivitySubcomponentFactoryProvider;

  private
      Provider<MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.Factory>
          addressBookmarkFragmentSubcomponentFactoryProvider;

  private
      Provider<MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent
              .Factory>
          addressEditFavoriteFragmentSubcomponentFactoryProvider;

  private
      Provider<MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent
              .Factory>
          addressFavoriteFragmentSubcomponentFactoryProvider;

  private
      Provider<MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.Factory>
          addressMapsFragmentSubcomponentFactoryProvider;

  /**
   * Contributed by ContributeBlackListActivity, but the map keys this factory by BlockActivity.
   */
  private Provider<ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.Factory>
      blockActivitySubcomponentFactoryProvider;

  private
      Provider<ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent
              .Factory>
          bookingOrderActivitySubcomponentFactoryProvider;

  private
      Provider<TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent
              .Factory>
          cancelRequestFragmentSubcomponentFactoryProvider;

  private
      Provider<ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.Factory>
          cardManagerActivitySubcomponentFactoryProvider;

  private
      Provider<ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.Factory>
          checkInActivitySubcomponentFactoryProvider;

  private
      Provider<TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent
              .Factory>
          driverNearbyActivitySubcomponentFactoryProvider;

  private
      Provider<TaxiOperationModule_ContributeDriverNearbyFilterFragment
              .DriverNearbyFilterFragmentSubcomponent
              .Factory>
          driverNearbyFilterFragmentSubcomponentFactoryProvider;

  private
      Provider<TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent
              .Factory>
          driverNearbyFragmentSubcomponentFactoryProvider;

  private
      Provider<TaxiOperationModule_ContributeDriverNearbySearchFragment
              .DriverNearbySearchFragmentSubcomponent
              .Factory>
          driverNearbySearchFragmentSubcomponentFactoryProvider;

  private
      Provider<ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.Factory>
          driverPickActivitySubcomponentFactoryProvider;

  private
      Provider<TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent
              .Factory>
          driverQueueActivitySubcomponentFactoryProvider;

  private
      Provider<TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent
              .Factory>
          driverQueueFragmentSubcomponentFactoryProvider;

  private
      Provider<TaxiOperationModule_ContributeDriverQueueSearchFragment
              .DriverQueueSearchFragmentSubcomponent
              .Factory>
          driverQueueSearchFragmentSubcomponentFactoryProvider;

  private
      Provider<ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.Factory>
          expressActivitySubcomponentFactoryProvider;

  private
      Provider<MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.Factory>
          extraServicesBSDSubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.Factory>
      favoritesActivitySubcomponentFactoryProvider;

  private
      Provider<SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent.Factory>
          imagePickerActivitySubcomponentFactoryProvider;

  private
      Provider<SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent.Factory>
          imagesActivitySubcomponentFactoryProvider;

  /**
   * Contributed by ContributeHomeActivity, and keyed in the map by MainActivity.
   */
  private
      Provider<ActivityModule_ContributeHomeActivity.MainActivitySubcomponent.Factory>
          mainActivitySubcomponentFactoryProvider;

  private
      Provider<ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent.Factory>
          manifestActivitySubcomponentFactoryProvider;

  private
      Provider<ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent
              .Factory>
          notificationActivitySubcomponentFactoryProvider;

  private
      Provider<TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent
              .Factory>
          operationGuyFragmentSubcomponentFactoryProvider;

  /**
   * Contributed by ContributeTopUpActivity, and keyed in the map by PromotionActivity.
   */
  private
      Provider<ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent.Factory>
          promotionActivitySubcomponentFactoryProvider;

  /**
   * A non-static inner class, so it can read the enclosing component's providers through
   * DaggerAppComponent.this. Its map repeats those parent entries and adds six more, so a single
   * table covers both.
   */
  private final class ExpressActivitySubcomponentImpl
      implements ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent {

    /**
     * Maps each concrete class to the Provider of the AndroidInjector.Factory for that class.
     * Lookup is by exact class, so a subclass of a listed type finds no entry unless it is listed
     * itself. A new map is built on every call. The providers are stored without being invoked, so
     * no factory is created until a caller calls get() on one.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint of 72 equals the number of put calls: 66 entries read from the enclosing
      // component plus the last 6. The hint only presizes the builder, so a wrong count does not
      // fail, but keep it in step when entries are added or removed.
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(72)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              OperationMainActivity.class,
              (Provider) DaggerAppComponent.this.operationMainActivitySubcomponentFactoryProvider)
          .put(
              DriverPickActivity.class,
              (Provider) DaggerAppComponent.this.driverPickActivitySubcomponentFactoryProvider)
          .put(
              BookingOrderActivity.class,
              (Provider) DaggerAppComponent.this.bookingOrderActivitySubcomponentFactoryProvider)
          .put(
              CheckInActivity.class,
              (Provider) DaggerAppComponent.this.checkInActivitySubcomponentFactoryProvider)
          .put(
              SplashActivity.class,
              (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(
              BlockActivity.class,
              (Provider) DaggerAppComponent.this.blockActivitySubcomponentFactoryProvider)
          .put(
              PromotionActivity.class,
              (Provider) DaggerAppComponent.this.promotionActivitySubcomponentFactoryProvider)
          .put(
              NotificationActivity.class,
              (Provider) DaggerAppComponent.this.notificationActivitySubcomponentFactoryProvider)
          .put(
              ScanActivity.class,
              (Provider) DaggerAppComponent.this.scanActivitySubcomponentFactoryProvider)
          .put(
              ScoreActivity.class,
              (Provider) DaggerAppComponent.this.scoreActivitySubcomponentFactoryProvider)
          .put(
              RatingActivity.class,
              (Provider) DaggerAppComponent.this.ratingActivitySubcomponentFactoryProvider)
          .put(
              CardManagerActivity.class,
              (Provider) DaggerAppComponent.this.cardManagerActivitySubcomponentFactoryProvider)
          .put(
              ExpressActivity.class,
              (Provider) DaggerAppComponent.this.expressActivitySubcomponentFactoryProvider)
          .put(
              ManifestActivity.class,
              (Provider) DaggerAppComponent.this.manifestActivitySubcomponentFactoryProvider)
          .put(
              TicketActivity.class,
              (Provider) DaggerAppComponent.this.ticketActivitySubcomponentFactoryProvider)
          .put(
              TicketEcoFragment.class,
              (Provider) DaggerAppComponent.this.ticketEcoFragmentSubcomponentFactoryProvider)
          .put(
              TicketCalendarFragment.class,
              (Provider) DaggerAppComponent.this.ticketCalendarFragmentSubcomponentFactoryProvider)
          .put(
              TicketPointsFragment.class,
              (Provider) DaggerAppComponent.this.ticketPointsFragmentSubcomponentFactoryProvider)
          .put(
              TicketPassengerFragment.class,
              (Provider) DaggerAppComponent.this.ticketPassengerFragmentSubcomponentFactoryProvider)
          .put(
              TicketRoutePricesFragment.class,
              (Provider) DaggerAppComponent.this.ticketRoutePricesFragmentSubcomponentFactoryProvider)
          .put(
              TicketRouteStopFragment.class,
              (Provider) DaggerAppComponent.this.ticketRouteStopFragmentSubcomponentFactoryProvider)
          .put(
              TicketSchedulesFragment.class,
              (Provider) DaggerAppComponent.this.ticketSchedulesFragmentSubcomponentFactoryProvider)
          .put(
              TicketSeatsFragment.class,
              (Provider) DaggerAppComponent.this.ticketSeatsFragmentSubcomponentFactoryProvider)
          .put(
              TicketChangeFragment.class,
              (Provider) DaggerAppComponent.this.ticketChangeFragmentSubcomponentFactoryProvider)
          .put(
              TicketHistoriesFragment.class,
              (Provider) DaggerAppComponent.this.ticketHistoriesFragmentSubcomponentFactoryProvider)
          .put(
              TicketsFragment.class,
              (Provider) DaggerAppComponent.this.ticketsFragmentSubcomponentFactoryProvider)
          .put(
              TicketBookingDetailFragment.class,
              (Provider) DaggerAppComponent.this.ticketBookingDetailFragmentSubcomponentFactoryProvider)
          .put(
              TicketPaymentFragment.class,
              (Provider) DaggerAppComponent.this.ticketPaymentFragmentSubcomponentFactoryProvider)
          .put(
              TicketPaymentSuccessFragment.class,
              (Provider) DaggerAppComponent.this.ticketPaymentSuccessFragmentSubcomponentFactoryProvider)
          .put(
              TicketPaymentFailedFragment.class,
              (Provider) DaggerAppComponent.this.ticketPaymentFailedFragmentSubcomponentFactoryProvider)
          .put(
              TicketCancelFragment.class,
              (Provider) DaggerAppComponent.this.ticketCancelFragmentSubcomponentFactoryProvider)
          .put(
              TicketSelectPaymentFragment.class,
              (Provider) DaggerAppComponent.this.ticketSelectPaymentFragmentSubcomponentFactoryProvider)
          .put(
              AddressBookmarkFragment.class,
              (Provider) DaggerAppComponent.this.addressBookmarkFragmentSubcomponentFactoryProvider)
          .put(
              AddressMapsFragment.class,
              (Provider) DaggerAppComponent.this.addressMapsFragmentSubcomponentFactoryProvider)
          .put(
              AddressFavoriteFragment.class,
              (Provider) DaggerAppComponent.this.addressFavoriteFragmentSubcomponentFactoryProvider)
          .put(
              AddressEditFavoriteFragment.class,
              (Provider) DaggerAppComponent.this.addressEditFavoriteFragmentSubcomponentFactoryProvider)
          .put(
              ExtraServicesBSD.class,
              (Provider) DaggerAppComponent.this.extraServicesBSDSubcomponentFactoryProvider)
          .put(
              RechargeMainFragment.class,
              (Provider) DaggerAppComponent.this.rechargeMainFragmentSubcomponentFactoryProvider)
          .put(
              RechargeConfirmFragment.class,
              (Provider) DaggerAppComponent.this.rechargeConfirmFragmentSubcomponentFactoryProvider)
          .put(
              RechargeVerifyFragment.class,
              (Provider) DaggerAppComponent.this.rechargeVerifyFragmentSubcomponentFactoryProvider)
          .put(
              vn.solbetor.androidx.mobile.screens.activities.WebViewActivity.class,
              (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider)
          .put(
              FavoritesActivity.class,
              (Provider) DaggerAppComponent.this.favoritesActivitySubcomponentFactoryProvider)
          .put(
              AddressActivity.class,
              (Provider) DaggerAppComponent.this.addressActivitySubcomponentFactoryProvider)
          .put(
              RechargeActivity.class,
              (Provider) DaggerAppComponent.this.rechargeActivitySubcomponentFactoryProvider)
          .put(
              DriverQueueActivity.class,
              (Provider) DaggerAppComponent.this.driverQueueActivitySubcomponentFactoryProvider)
          .put(
              DriverNearbyActivity.class,
              (Provider) DaggerAppComponent.this.driverNearbyActivitySubcomponentFactoryProvider)
          .put(
              OperationHomeFragment.class,
              (Provider) DaggerAppComponent.this.operationHomeFragmentSubcomponentFactoryProvider)
          .put(
              OperationHistoryFragment.class,
              (Provider) DaggerAppComponent.this.operationHistoryFragmentSubcomponentFactoryProvider)
          .put(
              OperationGuyFragment.class,
              (Provider) DaggerAppComponent.this.operationGuyFragmentSubcomponentFactoryProvider)
          .put(
              OperationProfileFragment.class,
              (Provider) DaggerAppComponent.this.operationProfileFragmentSubcomponentFactoryProvider)
          .put(
              DriverQueueFragment.class,
              (Provider) DaggerAppComponent.this.driverQueueFragmentSubcomponentFactoryProvider)
          .put(
              CancelRequestFragment.class,
              (Provider) DaggerAppComponent.this.cancelRequestFragmentSubcomponentFactoryProvider)
          .put(
              DriverNearbyFragment.class,
              (Provider) DaggerAppComponent.this.driverNearbyFragmentSubcomponentFactoryProvider)
          .put(
              DriverNearbySearchFragment.class,
              (Provider) DaggerAppComponent.this.driverNearbySearchFragmentSubcomponentFactoryProvider)
          .put(
              DriverQueueSearchFragment.class,
              (Provider) DaggerAppComponent.this.driverQueueSearchFragmentSubcomponentFactoryProvider)
          .put(
              DriverNearbyFilterFragment.class,
              (Provider) DaggerAppComponent.this.driverNearbyFilterFragmentSubcomponentFactoryProvider)
          .put(
              RemoveQueueReasonFragment.class,
              (Provider) DaggerAppComponent.this.removeQueueReasonFragmentSubcomponentFactoryProvider)
          .put(
              ImagesActivity.class,
              (Provider) DaggerAppComponent.this.imagesActivitySubcomponentFactoryProvider)
          .put(
              ImagePickerActivity.class,
              (Provider) DaggerAppComponent.this.imagePickerActivitySubcomponentFactoryProvider)
          .put(
              WebViewActivity.class,
              (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider2)
          .put(
              SupportActivity.class,
              (Provider) DaggerAppComponent.this.supportActivitySubcomponentFactoryProvider)
          .put(
              SupportTopicsFragment.class,
              (Provider) DaggerAppComponent.this.supportTopicsFragmentSubcomponentFactoryProvider)
          .put(
              SupportCreatorFragment.class,
              (Provider) DaggerAppComponent.this.supportCreatorFragmentSubcomponentFactoryProvider)
          .put(
              SupportsFragment.class,
              (Provider) DaggerAppComponent.this.supportsFragmentSubcomponentFactoryProvider)
          .put(
              SupportFragment.class,
              (Provider) DaggerAppComponent.this.supportFragmentSubcomponentFactoryProvider)
          .put(ExpressHomeFragment.class, (Provider) expressHomeFragmentSubcomponentFactoryProvider)
          .put(ExpressSenderInfoFragment.class, (Provider) expressSenderInfoFragmentSubcomponentFactoryProvider)
          .put(ExpressReceiveInfoFragment.class, (Provider) expressReceiveInfoFragmentSubcomponentFactoryProvider)
          .put(ExpressLocalServicesFragment.class, (Provider) expressLocalServicesFragmentSubcomponentFactoryProvider)
          .put(BookingInfoBSD.class, (Provider) bookingInfoBSDSubcomponentFactoryProvider)
          .put(ExpressProvinceServicesFragments.class, (Provider) expressProvinceServicesFragmentsSubcomponentFactoryProvider)
          .build();
    }
  }
}
