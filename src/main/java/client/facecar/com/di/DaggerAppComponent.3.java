package client.facecar.com.di;

import android.app.Application;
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
import client.facecar.com.di.modules.ActivityModule_ContributeRatingActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeScanActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeSplashActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeTopUpActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeTrustPpintActivity;
import client.facecar.com.di.modules.AppModule_ProvideContextFactory;
import client.facecar.com.vm.BookingOrderViewModel;
import client.facecar.com.vm.BookingOrderViewModel_Factory;
import client.facecar.com.vm.ExpressViewModel;
import client.facecar.com.vm.ExpressViewModel_Factory;
import client.facecar.com.vm.HistoryViewModel;
import client.facecar.com.vm.HistoryViewModel_Factory;
import client.facecar.com.vm.HomeViewModel_Factory;
import client.facecar.com.vm.NapasViewModel_Factory;
import client.facecar.com.vm.NotificationViewModel_Factory;
import client.facecar.com.vm.ProfileViewModel_Factory;
import client.facecar.com.vm.RatingViewModel_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import vn.solbetor.androidx.data.domain.usecase.LoadProductServicesUC_Factory;
import vn.solbetor.androidx.data.domain.usecase.LoadRCUC_Factory;
import vn.solbetor.androidx.data.domain.usecase.UpdateUserInfoUC_Factory;
import vn.solbetor.androidx.data.repository.HistoryRepository_Factory;
import vn.solbetor.androidx.data.repository.HomePageRepository_Factory;
import vn.solbetor.androidx.data.repository.ManifestRepository_Factory;
import vn.solbetor.androidx.data.repository.MapsRepositoryImpl_Factory;
import vn.solbetor.androidx.data.repository.NotificationRepository_Factory;
import vn.solbetor.androidx.data.repository.TripRepositoryImpl_Factory;
import vn.solbetor.androidx.data.repository.UserRepositoryImpl_Factory;
import vn.solbetor.androidx.mobile.MobileModule_ContributeAddressFavoriteFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeEditFavoriteFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeExtraServiceBSDialog;
import vn.solbetor.androidx.mobile.MobileModule_ContributeFavoriteActivity;
import vn.solbetor.androidx.mobile.MobileModule_ContributeMapsViewFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeRechargeActivity;
import vn.solbetor.androidx.mobile.MobileModule_ContributeRechargeConfirmFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeRechargeMainFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeRechargeVerifyFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeSearchPlaceActivity;
import vn.solbetor.androidx.mobile.MobileModule_ContributeSearchPlaceFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeWebViewActivity;
import vn.solbetor.androidx.shared.di.module.SchedulerModule_ProvideIoSchedulerFactory;
import vn.solbetor.androidx.shared.di.module.SchedulerModule_ProvideMainThreadSchedulerFactory;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeImagePickerActivity;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeImagesActivity;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeWebViewActivity;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportActivity;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportDetailFragment;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportHomeFragment;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportListFragment;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportRequestFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeCancelRequestFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverNearbyActivity;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverNearbyFilterFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverNearbyFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverNearbySearchFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverQueueActivity;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverQueueFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverQueueSearchFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeOperationGuyFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeOperationHistoryFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeOperationHomeFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeOperationProfileFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeRemoveQueueReasonFragment;
import vn.solbetor.androidx.taxi.data.respositories.OperationRepositoryImpl_Factory;
import vn.solbetor.androidx.ticket.TicketModule_ContributeFoodFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeListTicketFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketActivity;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketCalendarFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketCancelFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketChangeFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketDestinationFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketDetailInfoFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketEcoFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketHistoriesFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketPassengersFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketPaymentFailedFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketPaymentResultFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketPickupOfficeFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketPickupTimeFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketSeatFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketSelectPaymentFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketTripRouteFragment;
import vn.solbetor.androidx.ticket.data.repository.ScanRepositoryImpl_Factory;
import vn.solbetor.androidx.ticket.data.repository.TicketRepositoryImpl_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.CancelTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.CancelTicketUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.ChangeTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.ChangeTicketUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.CheckOutTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.CheckOutTicketUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetDetailOfTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetDetailOfTicketUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetFinalPriceTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetFinalPriceTicketUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetFirstIncomingTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetFirstIncomingTicketUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRoutePricesUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRoutePricesUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRouteStopsUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRouteStopsUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRoutesUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRoutesUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfSeatsUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfSeatsUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetSchedulesUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetSchedulesUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.SubmitTicketBookingUC_Factory;
import vn.solbetor.androidx.ticket.vm.ScanViewModel_Factory;
import vn.solbetor.androidx.ticket.vm.TicketViewModel_Factory;

/**
 * Dependency graph for the app. It keeps one Provider per contributed activity, fragment or dialog
 * subcomponent factory, and one per view model, use case and repository. initialize fills them in
 * an order in which every provider is assigned before anything built from it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of these fields is assigned in initialize. Any code that reads one before initialize has
   * run sees an unset field.
   */
  private Provider<MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.Factory> addressBookmarkFragmentSubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent.Factory> addressEditFavoriteFragmentSubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent.Factory> addressFavoriteFragmentSubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.Factory> addressMapsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.Factory> blockActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent.Factory> bookingOrderActivitySubcomponentFactoryProvider;

  private Provider<BookingOrderViewModel> bookingOrderViewModelProvider;

  private Provider<TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent.Factory> cancelRequestFragmentSubcomponentFactoryProvider;

  private Provider<CancelTicketUC> cancelTicketUCProvider;

  private Provider<ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.Factory> cardManagerActivitySubcomponentFactoryProvider;

  private Provider<ChangeTicketUC> changeTicketUCProvider;

  private Provider<ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.Factory> checkInActivitySubcomponentFactoryProvider;

  private Provider<CheckOutTicketUC> checkOutTicketUCProvider;

  private Provider<TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent.Factory> driverNearbyActivitySubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent.Factory> driverNearbyFilterFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent.Factory> driverNearbyFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent.Factory> driverNearbySearchFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.Factory> driverPickActivitySubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent.Factory> driverQueueActivitySubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent.Factory> driverQueueFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent.Factory> driverQueueSearchFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.Factory> expressActivitySubcomponentFactoryProvider;

  private Provider<ExpressViewModel> expressViewModelProvider;

  private Provider<MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.Factory> extraServicesBSDSubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.Factory> favoritesActivitySubcomponentFactoryProvider;

  private Provider<GetDetailOfTicketUC> getDetailOfTicketUCProvider;

  private Provider<GetFinalPriceTicketUC> getFinalPriceTicketUCProvider;

  private Provider<GetFirstIncomingTicketUC> getFirstIncomingTicketUCProvider;

  private Provider<GetListOfRoutePricesUC> getListOfRoutePricesUCProvider;

  private Provider<GetListOfRouteStopsUC> getListOfRouteStopsUCProvider;

  private Provider<GetListOfRoutesUC> getListOfRoutesUCProvider;

  private Provider<GetListOfSeatsUC> getListOfSeatsUCProvider;

  private Provider<GetSchedulesUC> getSchedulesUCProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  private void initialize(Application application) {
    // Every subcomponent provider below follows this pattern: each get() builds a new factory
    // object and keeps none. No screen subcomponent factory exists until something asks for one.
    // Adding a screen means adding its field and one block like this, in any position relative to
    // the other anonymous providers.
    mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeHomeActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeHomeActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Like every block here, this returns a new factory on each get(). Only the subcomponent type
    // it builds differs.
    operationMainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent.Factory get() {
        return new OperationMainActivitySubcomponentFactory();
      }
    };
    driverPickActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.Factory get() {
        return new DriverPickActivitySubcomponentFactory();
      }
    };
    bookingOrderActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent.Factory get() {
        return new BookingOrderActivitySubcomponentFactory();
      }
    };
    checkInActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.Factory get() {
        return new CheckInActivitySubcomponentFactory();
      }
    };
    splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    blockActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.Factory get() {
        return new BlockActivitySubcomponentFactory();
      }
    };
    promotionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent.Factory get() {
        return new PromotionActivitySubcomponentFactory();
      }
    };
    notificationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory get() {
        return new NotificationActivitySubcomponentFactory();
      }
    };
    scanActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeScanActivity.ScanActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeScanActivity.ScanActivitySubcomponent.Factory get() {
        return new ScanActivitySubcomponentFactory();
      }
    };
    scoreActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent.Factory get() {
        return new ScoreActivitySubcomponentFactory();
      }
    };
    ratingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeRatingActivity.RatingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeRatingActivity.RatingActivitySubcomponent.Factory get() {
        return new RatingActivitySubcomponentFactory();
      }
    };
    cardManagerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.Factory get() {
        return new CardManagerActivitySubcomponentFactory();
      }
    };
    expressActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.Factory get() {
        return new ExpressActivitySubcomponentFactory();
      }
    };
    manifestActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent.Factory get() {
        return new ManifestActivitySubcomponentFactory();
      }
    };
    // The ticket subcomponent factories from here to 391 follow the same pattern. None of them
    // reads the ticket use-case providers assigned further down, so their position relative to 620
    // onward does not matter.
    ticketActivitySubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketActivity.TicketActivitySubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketActivity.TicketActivitySubcomponent.Factory get() {
        return new TicketActivitySubcomponentFactory();
      }
    };
    ticketEcoFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketEcoFragment.TicketEcoFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketEcoFragment.TicketEcoFragmentSubcomponent.Factory get() {
        return new TicketEcoFragmentSubcomponentFactory();
      }
    };
    ticketCalendarFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketCalendarFragment.TicketCalendarFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketCalendarFragment.TicketCalendarFragmentSubcomponent.Factory get() {
        return new TicketCalendarFragmentSubcomponentFactory();
      }
    };
    ticketPointsFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketDestinationFragment.TicketPointsFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketDestinationFragment.TicketPointsFragmentSubcomponent.Factory get() {
        return new TicketPointsFragmentSubcomponentFactory();
      }
    };
    ticketPassengerFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketPassengersFragment.TicketPassengerFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketPassengersFragment.TicketPassengerFragmentSubcomponent.Factory get() {
        return new TicketPassengerFragmentSubcomponentFactory();
      }
    };
    ticketRoutePricesFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketTripRouteFragment.TicketRoutePricesFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketTripRouteFragment.TicketRoutePricesFragmentSubcomponent.Factory get() {
        return new TicketRoutePricesFragmentSubcomponentFactory();
      }
    };
    ticketRouteStopFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketPickupOfficeFragment.TicketRouteStopFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketPickupOfficeFragment.TicketRouteStopFragmentSubcomponent.Factory get() {
        return new TicketRouteStopFragmentSubcomponentFactory();
      }
    };
    ticketSchedulesFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketPickupTimeFragment.TicketSchedulesFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketPickupTimeFragment.TicketSchedulesFragmentSubcomponent.Factory get() {
        return new TicketSchedulesFragmentSubcomponentFactory();
      }
    };
    ticketSeatsFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketSeatFragment.TicketSeatsFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketSeatFragment.TicketSeatsFragmentSubcomponent.Factory get() {
        return new TicketSeatsFragmentSubcomponentFactory();
      }
    };
    ticketChangeFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketChangeFragment.TicketChangeFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketChangeFragment.TicketChangeFragmentSubcomponent.Factory get() {
        return new TicketChangeFragmentSubcomponentFactory();
      }
    };
    ticketHistoriesFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketHistoriesFragment.TicketHistoriesFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketHistoriesFragment.TicketHistoriesFragmentSubcomponent.Factory get() {
        return new TicketHistoriesFragmentSubcomponentFactory();
      }
    };
    ticketsFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeListTicketFragment.TicketsFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeListTicketFragment.TicketsFragmentSubcomponent.Factory get() {
        return new TicketsFragmentSubcomponentFactory();
      }
    };
    ticketBookingDetailFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeFoodFragment.TicketBookingDetailFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeFoodFragment.TicketBookingDetailFragmentSubcomponent.Factory get() {
        return new TicketBookingDetailFragmentSubcomponentFactory();
      }
    };
    ticketPaymentFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketDetailInfoFragment.TicketPaymentFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketDetailInfoFragment.TicketPaymentFragmentSubcomponent.Factory get() {
        return new TicketPaymentFragmentSubcomponentFactory();
      }
    };
    ticketPaymentSuccessFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketPaymentResultFragment.TicketPaymentSuccessFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketPaymentResultFragment.TicketPaymentSuccessFragmentSubcomponent.Factory get() {
        return new TicketPaymentSuccessFragmentSubcomponentFactory();
      }
    };
    ticketPaymentFailedFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketPaymentFailedFragment.TicketPaymentFailedFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketPaymentFailedFragment.TicketPaymentFailedFragmentSubcomponent.Factory get() {
        return new TicketPaymentFailedFragmentSubcomponentFactory();
      }
    };
    ticketCancelFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketCancelFragment.TicketCancelFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketCancelFragment.TicketCancelFragmentSubcomponent.Factory get() {
        return new TicketCancelFragmentSubcomponentFactory();
      }
    };
    ticketSelectPaymentFragmentSubcomponentFactoryProvider = new Provider<TicketModule_ContributeTicketSelectPaymentFragment.TicketSelectPaymentFragmentSubcomponent.Factory>() {
      @Override
      public TicketModule_ContributeTicketSelectPaymentFragment.TicketSelectPaymentFragmentSubcomponent.Factory get() {
        return new TicketSelectPaymentFragmentSubcomponentFactory();
      }
    };
    // The address, recharge, favorites and extra-service factories are independent of each other
    // and of any repository. Their order within this run is free.
    addressBookmarkFragmentSubcomponentFactoryProvider = new Provider<MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.Factory>() {
      @Override
      public MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.Factory get() {
        return new AddressBookmarkFragmentSubcomponentFactory();
      }
    };
    addressMapsFragmentSubcomponentFactoryProvider = new Provider<MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.Factory>() {
      @Override
      public MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.Factory get() {
        return new AddressMapsFragmentSubcomponentFactory();
      }
    };
    addressFavoriteFragmentSubcomponentFactoryProvider = new Provider<MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent.Factory>() {
      @Override
      public MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent.Factory get() {
        return new AddressFavoriteFragmentSubcomponentFactory();
      }
    };
    addressEditFavoriteFragmentSubcomponentFactoryProvider = new Provider<MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent.Factory>() {
      @Override
      public MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent.Factory get() {
        return new AddressEditFavoriteFragmentSubcomponentFactory();
      }
    };
    extraServicesBSDSubcomponentFactoryProvider = new Provider<MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.Factory>() {
      @Override
      public MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.Factory get() {
        return new ExtraServicesBSDSubcomponentFactory();
      }
    };
    rechargeMainFragmentSubcomponentFactoryProvider = new Provider<MobileModule_ContributeRechargeMainFragment.RechargeMainFragmentSubcomponent.Factory>() {
      @Override
      public MobileModule_ContributeRechargeMainFragment.RechargeMainFragmentSubcomponent.Factory get() {
        return new RechargeMainFragmentSubcomponentFactory();
      }
    };
    rechargeConfirmFragmentSubcomponentFactoryProvider = new Provider<MobileModule_ContributeRechargeConfirmFragment.RechargeConfirmFragmentSubcomponent.Factory>() {
      @Override
      public MobileModule_ContributeRechargeConfirmFragment.RechargeConfirmFragmentSubcomponent.Factory get() {
        return new RechargeConfirmFragmentSubcomponentFactory();
      }
    };
    rechargeVerifyFragmentSubcomponentFactoryProvider = new Provider<MobileModule_ContributeRechargeVerifyFragment.RechargeVerifyFragmentSubcomponent.Factory>() {
      @Override
      public MobileModule_ContributeRechargeVerifyFragment.RechargeVerifyFragmentSubcomponent.Factory get() {
        return new RechargeVerifyFragmentSubcomponentFactory();
      }
    };
    // Two different WebViewActivity subcomponent types exist, one from MobileModule and one from
    // SharedModule. The MM_CWVA_ and SM_CWVA_ prefixes on the factory classes, and the trailing 2
    // on the field at 559, keep them apart. Merging or renaming one would collide with the other.
    webViewActivitySubcomponentFactoryProvider = new Provider<MobileModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public MobileModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory get() {
        return new MM_CWVA_WebViewActivitySubcomponentFactory();
      }
    };
    favoritesActivitySubcomponentFactoryProvider = new Provider<MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.Factory>() {
      @Override
      public MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.Factory get() {
        return new FavoritesActivitySubcomponentFactory();
      }
    };
    addressActivitySubcomponentFactoryProvider = new Provider<MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.Factory>() {
      @Override
      public MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.Factory get() {
        return new AddressActivitySubcomponentFactory();
      }
    };
    rechargeActivitySubcomponentFactoryProvider = new Provider<MobileModule_ContributeRechargeActivity.RechargeActivitySubcomponent.Factory>() {
      @Override
      public MobileModule_ContributeRechargeActivity.RechargeActivitySubcomponent.Factory get() {
        return new RechargeActivitySubcomponentFactory();
      }
    };
    // The taxi operation subcomponent factories follow the same lazy pattern. Each get() gives a
    // new factory and none is kept.
    driverQueueActivitySubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent.Factory get() {
        return new DriverQueueActivitySubcomponentFactory();
      }
    };
    driverNearbyActivitySubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent.Factory get() {
        return new DriverNearbyActivitySubcomponentFactory();
      }
    };
    operationHomeFragmentSubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeOperationHomeFragment.OperationHomeFragmentSubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeOperationHomeFragment.OperationHomeFragmentSubcomponent.Factory get() {
        return new OperationHomeFragmentSubcomponentFactory();
      }
    };
    operationHistoryFragmentSubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeOperationHistoryFragment.OperationHistoryFragmentSubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeOperationHistoryFragment.OperationHistoryFragmentSubcomponent.Factory get() {
        return new OperationHistoryFragmentSubcomponentFactory();
      }
    };
    operationGuyFragmentSubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent.Factory get() {
        return new OperationGuyFragmentSubcomponentFactory();
      }
    };
    operationProfileFragmentSubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeOperationProfileFragment.OperationProfileFragmentSubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeOperationProfileFragment.OperationProfileFragmentSubcomponent.Factory get() {
        return new OperationProfileFragmentSubcomponentFactory();
      }
    };
    driverQueueFragmentSubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent.Factory get() {
        return new DriverQueueFragmentSubcomponentFactory();
      }
    };
    cancelRequestFragmentSubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent.Factory get() {
        return new CancelRequestFragmentSubcomponentFactory();
      }
    };
    driverNearbyFragmentSubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent.Factory get() {
        return new DriverNearbyFragmentSubcomponentFactory();
      }
    };
    driverNearbySearchFragmentSubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent.Factory get() {
        return new DriverNearbySearchFragmentSubcomponentFactory();
      }
    };
    driverQueueSearchFragmentSubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent.Factory get() {
        return new DriverQueueSearchFragmentSubcomponentFactory();
      }
    };
    driverNearbyFilterFragmentSubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent.Factory get() {
        return new DriverNearbyFilterFragmentSubcomponentFactory();
      }
    };
    removeQueueReasonFragmentSubcomponentFactoryProvider = new Provider<TaxiOperationModule_ContributeRemoveQueueReasonFragment.RemoveQueueReasonFragmentSubcomponent.Factory>() {
      @Override
      public TaxiOperationModule_ContributeRemoveQueueReasonFragment.RemoveQueueReasonFragmentSubcomponent.Factory get() {
        return new RemoveQueueReasonFragmentSubcomponentFactory();
      }
    };
    // The image and image-picker activity factories come from SharedModule, like the second web
    // view factory at 559.
    imagesActivitySubcomponentFactoryProvider = new Provider<SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent.Factory>() {
      @Override
      public SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent.Factory get() {
        return new ImagesActivitySubcomponentFactory();
      }
    };
    imagePickerActivitySubcomponentFactoryProvider = new Provider<SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent.Factory>() {
      @Override
      public SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent.Factory get() {
        return new ImagePickerActivitySubcomponentFactory();
      }
    };
    // This is the second WebViewActivity factory provider, the one for the SharedModule type. See
    // 445.
    webViewActivitySubcomponentFactoryProvider2 = new Provider<SharedModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public SharedModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory get() {
        return new SM_CWVA_WebViewActivitySubcomponentFactory();
      }
    };
    // The support activity and its four fragment factories are independent of the repositories set
    // up after 595.
    supportActivitySubcomponentFactoryProvider = new Provider<SupportModule_ContributeSupportActivity.SupportActivitySubcomponent.Factory>() {
      @Override
      public SupportModule_ContributeSupportActivity.SupportActivitySubcomponent.Factory get() {
        return new SupportActivitySubcomponentFactory();
      }
    };
    supportTopicsFragmentSubcomponentFactoryProvider = new Provider<SupportModule_ContributeSupportHomeFragment.SupportTopicsFragmentSubcomponent.Factory>() {
      @Override
      public SupportModule_ContributeSupportHomeFragment.SupportTopicsFragmentSubcomponent.Factory get() {
        return new SupportTopicsFragmentSubcomponentFactory();
      }
    };
    supportCreatorFragmentSubcomponentFactoryProvider = new Provider<SupportModule_ContributeSupportRequestFragment.SupportCreatorFragmentSubcomponent.Factory>() {
      @Override
      public SupportModule_ContributeSupportRequestFragment.SupportCreatorFragmentSubcomponent.Factory get() {
        return new SupportCreatorFragmentSubcomponentFactory();
      }
    };
    supportsFragmentSubcomponentFactoryProvider = new Provider<SupportModule_ContributeSupportListFragment.SupportsFragmentSubcomponent.Factory>() {
      @Override
      public SupportModule_ContributeSupportListFragment.SupportsFragmentSubcomponent.Factory get() {
        return new SupportsFragmentSubcomponentFactory();
      }
    };
    supportFragmentSubcomponentFactoryProvider = new Provider<SupportModule_ContributeSupportDetailFragment.SupportFragmentSubcomponent.Factory>() {
      @Override
      public SupportModule_ContributeSupportDetailFragment.SupportFragmentSubcomponent.Factory get() {
        return new SupportFragmentSubcomponentFactory();
      }
    };
    // DoubleCheck caches the first value from the wrapped factory and returns it on every later
    // get(). It locks so that concurrent first calls still end up with one instance. The context,
    // both schedulers and the repositories wrapped below are therefore single instances per
    // component.
    provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create());
    // The IO scheduler is cached so that every repository given this provider receives the same
    // scheduler object.
    provideIoSchedulerProvider = DoubleCheck.provider(SchedulerModule_ProvideIoSchedulerFactory.create());
    // The main-thread scheduler is cached for the same reason, and both scheduler fields must be
    // set before 598 reads them.
    provideMainThreadSchedulerProvider = DoubleCheck.provider(SchedulerModule_ProvideMainThreadSchedulerFactory.create());
    // The factory keeps the provider references it receives here, so the IO and main-thread
    // scheduler providers must be assigned first. Moving this line above either of them would pass
    // a field that has not been set yet, which Java leaves null. DoubleCheck makes every use case
    // built on this repository share one instance for the life of this component.
    homePageRepositoryProvider = DoubleCheck.provider(HomePageRepository_Factory.create(provideIoSchedulerProvider,
        provideMainThreadSchedulerProvider));
    // This is not wrapped, so no caching is added at this point. Whatever it builds still reaches
    // the one cached home page repository.
    loadRCUCProvider = LoadRCUC_Factory.create(homePageRepositoryProvider);
    // These are the cached user and trip repositories. Only consumers given these fields share
    // their instances. Places below that call UserRepositoryImpl_Factory.create() or
    // TripRepositoryImpl_Factory.create() directly get no caching from this component.
    provideUserRepositoryProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create());
    // This is the cached trip repository. The express view model reads it at 616 and the product
    // services use case reads it at 603.
    provideTripRepositoryProvider = DoubleCheck.provider(TripRepositoryImpl_Factory.create());
    // This must follow 602, because it keeps the value of provideTripRepositoryProvider as it
    // stands now.
    loadProductServicesUCProvider = LoadProductServicesUC_Factory.create(provideTripRepositoryProvider);
    // This depends on loadRCUCProvider and loadProductServicesUCProvider, so those two assignments
    // must stay above it. The notification and manifest repository factories go in without
    // DoubleCheck. No caching is added for them here, and the notification factory made at 608 is
    // a separate object from the one made here.
    homeViewModelProvider = HomeViewModel_Factory.create(provideContextProvider, loadRCUCProvider,
        provideUserRepositoryProvider, loadProductServicesUCProvider, NotificationRepository_Factory.create(),
        ManifestRepository_Factory.create());
    // The view model providers in this method are not wrapped in DoubleCheck. Any reuse of a view
    // model across calls has to come from somewhere other than these fields.
    profileViewModelProvider = ProfileViewModel_Factory.create(provideContextProvider);
    // This builds its own notification repository factory, separate from the one passed at 604,
    // and no DoubleCheck is applied.
    notificationViewModelProvider = NotificationViewModel_Factory.create(NotificationRepository_Factory.create());
    // The history repository factory is created here and used nowhere else in this method, and it
    // gets no caching.
    historyViewModelProvider = HistoryViewModel_Factory.create(HistoryRepository_Factory.create());
    // The scan repository is cached before 611 reads it, so the scan view model always receives
    // this shared instance.
    provideScanRepositoryProvider = DoubleCheck.provider(ScanRepositoryImpl_Factory.create());
    // The scan view model has no DoubleCheck, but its repository is the cached one from 610.
    scanViewModelProvider = ScanViewModel_Factory.create(provideScanRepositoryProvider);
    // The user repository here comes from a fresh factory rather than
    // provideUserRepositoryProvider, so this component does not tie it to the cached user
    // repository. The same holds at 614.
    ratingViewModelProvider = RatingViewModel_Factory.create(provideContextProvider,
        UserRepositoryImpl_Factory.create());
    // The user repository comes from a fresh factory, like at 612, rather than from the cached
    // provider at 601.
    napasViewModelProvider = NapasViewModel_Factory.create(UserRepositoryImpl_Factory.create());
    // The maps repository is cached and is only read at 616 in the shown code. It must be assigned
    // before that line.
    provideMapsRepositoryProvider = DoubleCheck.provider(MapsRepositoryImpl_Factory.create());
    // All three repositories here are the cached ones, so the express view model shares trip, maps
    // and user state with other consumers of those fields.
    expressViewModelProvider = ExpressViewModel_Factory.create(provideTripRepositoryProvider, provideMapsRepositoryProvider,
        provideUserRepositoryProvider);
    // Both repositories come from factories created on the spot, not from the cached providers.
    // The trip repository here is not the instance held by provideTripRepositoryProvider.
    bookingOrderViewModelProvider = BookingOrderViewModel_Factory.create(OperationRepositoryImpl_Factory.create(),
        TripRepositoryImpl_Factory.create());
    // Every ticket use case from 621 to 633, and the ticket view model itself, share this one
    // cached ticket repository. It must be assigned before 621.
    provideTicketRepositoryProvider = DoubleCheck.provider(TicketRepositoryImpl_Factory.create());
    // Each use case from here to 633 is unwrapped, so no caching is added for it. Only the ticket
    // repository underneath is shared.
    cancelTicketUCProvider = CancelTicketUC_Factory.create(provideTicketRepositoryProvider);
    getSchedulesUCProvider = GetSchedulesUC_Factory.create(provideTicketRepositoryProvider);
    getListOfSeatsUCProvider = GetListOfSeatsUC_Factory.create(provideTicketRepositoryProvider);
    getFinalPriceTicketUCProvider = GetFinalPriceTicketUC_Factory.create(provideTicketRepositoryProvider);
    checkOutTicketUCProvider = CheckOutTicketUC_Factory.create(provideTicketRepositoryProvider);
    changeTicketUCProvider = ChangeTicketUC_Factory.create(provideTicketRepositoryProvider);
    // This is the only use case in the ticket block built on the user repository rather than the
    // ticket repository. It takes the cached one from 601, so 601 must stay above it.
    updateUserInfoUCProvider = UpdateUserInfoUC_Factory.create(provideUserRepositoryProvider);
    getListOfRoutesUCProvider = GetListOfRoutesUC_Factory.create(provideTicketRepositoryProvider);
    getDetailOfTicketUCProvider = GetDetailOfTicketUC_Factory.create(provideTicketRepositoryProvider);
    getListOfRouteStopsUCProvider = GetListOfRouteStopsUC_Factory.create(provideTicketRepositoryProvider);
    // The submit booking use case field is read only at 634 in the shown code, so it has to be set
    // before that call.
    submitTicketBookingUCProvider = SubmitTicketBookingUC_Factory.create(provideTicketRepositoryProvider);
    getListOfRoutePricesUCProvider = GetListOfRoutePricesUC_Factory.create(provideTicketRepositoryProvider);
    getFirstIncomingTicketUCProvider = GetFirstIncomingTicketUC_Factory.create(provideTicketRepositoryProvider);
    // This call keeps whatever each use-case field holds right now, so every assignment between
    // 620 and 633 must come before it. The last argument is an unwrapped UserRepositoryImpl
    // factory, while updateUserInfoUCProvider is built on the cached
    // provideUserRepositoryProvider. Nothing here makes those two user repositories the same
    // object.
    ticketViewModelProvider = TicketViewModel_Factory.create(provideTicketRepositoryProvider,
        cancelTicketUCProvider, getSchedulesUCProvider, getListOfSeatsUCProvider, getFinalPriceTicketUCProvider,
        checkOutTicketUCProvider, changeTicketUCProvider, updateUserInfoUCProvider, getListOfRoutesUCProvider,
        getDetailOfTicketUCProvider, getListOfRouteStopsUCProvider, submitTicketBookingUCProvider,
        getListOfRoutePricesUCProvider, getFirstIncomingTicketUCProvider, UserRepositoryImpl_Factory.create());
  }
}
