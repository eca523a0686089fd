package client.facecar.com.di;
import android.content.Context;

import androidx.lifecycle.ViewModel;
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
import client.facecar.com.vm.BookingOrderViewModel;
import client.facecar.com.vm.ExpressViewModel;
import client.facecar.com.vm.HistoryViewModel;
import client.facecar.com.vm.HomeViewModel;
import client.facecar.com.vm.NapasViewModel;
import client.facecar.com.vm.NotificationViewModel;
import client.facecar.com.vm.ProfileViewModel;
import client.facecar.com.vm.RatingViewModel;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

import vn.solbetor.androidx.data.domain.repository.MapsRepository;
import vn.solbetor.androidx.data.domain.repository.TripRepository;
import vn.solbetor.androidx.data.domain.repository.UserRepository;
import vn.solbetor.androidx.data.domain.usecase.LoadProductServicesUC;
import vn.solbetor.androidx.data.domain.usecase.LoadRCUC;
import vn.solbetor.androidx.data.repository.HomePageRepository;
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
import vn.solbetor.androidx.mobile.vm.AddressViewModel;
import vn.solbetor.androidx.mobile.vm.BookingVM;
import vn.solbetor.androidx.mobile.vm.FavoriteViewModel;
import vn.solbetor.androidx.mobile.vm.RechargeViewModel;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeImagePickerActivity;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeImagesActivity;
import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.support.domain.SupportRepository;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportActivity;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportDetailFragment;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportHomeFragment;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportListFragment;
import vn.solbetor.androidx.support.modules.SupportModule_ContributeSupportRequestFragment;
import vn.solbetor.androidx.support.vm.SupportViewModel;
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
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel;
import vn.solbetor.androidx.ticket.TicketModule_ContributeFoodFragment;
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
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketTripRouteFragment;
import vn.solbetor.androidx.ticket.domain.repository.ScanRepository;
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository;
import vn.solbetor.androidx.ticket.domain.usecases.CancelTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.ChangeTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.CheckOutTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetDetailOfTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetFinalPriceTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetFirstIncomingTicketUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRoutePricesUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRouteStopsUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRoutesUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfSeatsUC;
import vn.solbetor.androidx.ticket.domain.usecases.GetSchedulesUC;
import vn.solbetor.androidx.ticket.domain.usecases.SubmitTicketBookingUC;
import vn.solbetor.androidx.ticket.vm.ScanViewModel;

// Wires the app's dependency graph: providers for the subcomponent factories, view models,
// repositories, use cases and schedulers that the component hands out to its injected clients.
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these fields is final, so each one must be assigned before the first get() on any
   * provider that reads it. Calling get() through a field that is still null throws
   * NullPointerException. A Provider only defers creation. Whether get() returns one shared
   * instance or a new one each time depends on the binding's scope, not on the field.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * This field and the I/O scheduler field below share the type Scheduler, so Dagger can tell the
   * two bindings apart only by a qualifier. If they are merged into one unqualified Scheduler
   * binding, the build fails with a duplicate binding.
   */
  private Provider<Scheduler> provideMainThreadSchedulerProvider;

  /**
   * This field has the same type as the main-thread scheduler provider above. If the two are
   * swapped, the code still compiles, so the type checker cannot catch the mix-up.
   */
  private Provider<Scheduler> provideIoSchedulerProvider;

  private Provider<HomePageRepository> homePageRepositoryProvider;

  private Provider<MapsRepository> provideMapsRepositoryProvider;

  private Provider<LoadRCUC> loadRCUCProvider;

  private Provider<LoadProductServicesUC> loadProductServicesUCProvider;

  /**
   * Each use case gets its own provider, so a screen that needs only one of them does not cause
   * the others to be built. A use case is created only when get() is called on its provider.
   */
  private Provider<CheckOutTicketUC> checkOutTicketUCProvider;

  private Provider<CancelTicketUC> cancelTicketUCProvider;

  private Provider<GetListOfRouteStopsUC> getListOfRouteStopsUCProvider;

  private Provider<SubmitTicketBookingUC> submitTicketBookingUCProvider;

  private Provider<ScanRepository> provideScanRepositoryProvider;

  private Provider<SupportRepository> provideSupportRepositoryProvider;

  private Provider<TicketRepository> provideTicketRepositoryProvider;

  private Provider<ChangeTicketUC> changeTicketUCProvider;

  private Provider<GetDetailOfTicketUC> getDetailOfTicketUCProvider;

  private Provider<GetFinalPriceTicketUC> getFinalPriceTicketUCProvider;

  private Provider<GetListOfRoutePricesUC> getListOfRoutePricesUCProvider;

  private Provider<GetListOfRoutesUC> getListOfRoutesUCProvider;

  private Provider<GetListOfSeatsUC> getListOfSeatsUCProvider;

  private Provider<GetSchedulesUC> getSchedulesUCProvider;

  private Provider<GetFirstIncomingTicketUC> getFirstIncomingTicketUCProvider;

  private Provider<TripRepository> provideTripRepositoryProvider;

  /**
   * These fields hold subcomponent factories, not subcomponents. Nothing specific to a screen is
   * built until a factory is called, and each call builds a new subcomponent. The pairing of
   * contributing module and subcomponent is fixed by the nested type, so moving a screen to
   * another module changes the field's type as well.
   */
  private Provider<MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.Factory> addressMapsFragmentSubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.Factory> addressBookmarkFragmentSubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent.Factory> addressFavoriteFragmentSubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent.Factory> addressEditFavoriteFragmentSubcomponentFactoryProvider;

  private Provider<SupportModule_ContributeSupportActivity.SupportActivitySubcomponent.Factory> supportActivitySubcomponentFactoryProvider;

  private Provider<SupportModule_ContributeSupportHomeFragment.SupportTopicsFragmentSubcomponent.Factory> supportTopicsFragmentSubcomponentFactoryProvider;

  private Provider<SupportModule_ContributeSupportDetailFragment.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

  private Provider<SupportModule_ContributeSupportListFragment.SupportsFragmentSubcomponent.Factory> supportsFragmentSubcomponentFactoryProvider;

  private Provider<SupportModule_ContributeSupportRequestFragment.SupportCreatorFragmentSubcomponent.Factory> supportCreatorFragmentSubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.Factory> favoritesActivitySubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketActivity.TicketActivitySubcomponent.Factory> ticketActivitySubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketHistoriesFragment.TicketHistoriesFragmentSubcomponent.Factory> ticketHistoriesFragmentSubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketCancelFragment.TicketCancelFragmentSubcomponent.Factory> ticketCancelFragmentSubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketDestinationFragment.TicketPointsFragmentSubcomponent.Factory> ticketPointsFragmentSubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketTripRouteFragment.TicketRoutePricesFragmentSubcomponent.Factory> ticketRoutePricesFragmentSubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeFoodFragment.TicketBookingDetailFragmentSubcomponent.Factory> ticketBookingDetailFragmentSubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketPickupOfficeFragment.TicketRouteStopFragmentSubcomponent.Factory> ticketRouteStopFragmentSubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketEcoFragment.TicketEcoFragmentSubcomponent.Factory> ticketEcoFragmentSubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketChangeFragment.TicketChangeFragmentSubcomponent.Factory> ticketChangeFragmentSubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketPassengersFragment.TicketPassengerFragmentSubcomponent.Factory> ticketPassengerFragmentSubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketCalendarFragment.TicketCalendarFragmentSubcomponent.Factory> ticketCalendarFragmentSubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketDetailInfoFragment.TicketPaymentFragmentSubcomponent.Factory> ticketPaymentFragmentSubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketPaymentResultFragment.TicketPaymentSuccessFragmentSubcomponent.Factory> ticketPaymentSuccessFragmentSubcomponentFactoryProvider;

  private Provider<TicketModule_ContributeTicketPaymentFailedFragment.TicketPaymentFailedFragmentSubcomponent.Factory> ticketPaymentFailedFragmentSubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeRechargeActivity.RechargeActivitySubcomponent.Factory> rechargeActivitySubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeRechargeConfirmFragment.RechargeConfirmFragmentSubcomponent.Factory> rechargeConfirmFragmentSubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeRechargeMainFragment.RechargeMainFragmentSubcomponent.Factory> rechargeMainFragmentSubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeRechargeVerifyFragment.RechargeVerifyFragmentSubcomponent.Factory> rechargeVerifyFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeHomeActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.Factory> driverPickActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.Factory> checkInActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent.Factory> promotionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.Factory> cardManagerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent.Factory> operationMainActivitySubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeOperationHomeFragment.OperationHomeFragmentSubcomponent.Factory> operationHomeFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeOperationHistoryFragment.OperationHistoryFragmentSubcomponent.Factory> operationHistoryFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent.Factory> operationGuyFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeOperationProfileFragment.OperationProfileFragmentSubcomponent.Factory> operationProfileFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory> notificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.Factory> expressActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeScanActivity.ScanActivitySubcomponent.Factory> scanActivitySubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent.Factory> driverQueueActivitySubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent.Factory> driverQueueFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeRemoveQueueReasonFragment.RemoveQueueReasonFragmentSubcomponent.Factory> removeQueueReasonFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent.Factory> driverQueueSearchFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent.Factory> driverNearbyActivitySubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent.Factory> driverNearbyFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent.Factory> driverNearbyFilterFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent.Factory> driverNearbySearchFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent.Factory> manifestActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent.Factory> scoreActivitySubcomponentFactoryProvider;

  private Provider<SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent.Factory> imagePickerActivitySubcomponentFactoryProvider;

  private Provider<SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent.Factory> imagesActivitySubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent.Factory> cancelRequestFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.Factory> blockActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeRatingActivity.RatingActivitySubcomponent.Factory> ratingActivitySubcomponentFactoryProvider;

  private Provider<MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.Factory> extraServicesBSDSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent.Factory> bookingOrderActivitySubcomponentFactoryProvider;

  /**
   * View models are held behind providers, so none is built when the graph is created; each one is
   * built only when get() is called. The individual fields feed the class-keyed map below.
   */
  private Provider<AddressViewModel> addressViewModelProvider;

  private Provider<BookingVM> bookingVMProvider;

  private Provider<FavoriteViewModel> favoriteViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<SupportViewModel> supportViewModelProvider;

  private Provider<TaxiOperationViewModel> taxiOperationViewModelProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  private Provider<NotificationViewModel> notificationViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<ScanViewModel> scanViewModelProvider;

  private Provider<RatingViewModel> ratingViewModelProvider;

  private Provider<ExpressViewModel> expressViewModelProvider;

  private Provider<RechargeViewModel> rechargeViewModelProvider;

  private Provider<NapasViewModel> napasViewModelProvider;

  private Provider<BookingOrderViewModel> bookingOrderViewModelProvider;

  /**
   * This map is keyed by the view model class, and each key may appear only once: Dagger rejects a
   * duplicate map key at build time. Each value is a Provider<ViewModel>, so looking up a class
   * yields only the provider, and the view model is created on that provider's get(). Looking up a
   * class that was never bound into the map returns null under plain Map.get rules, and callers
   * must handle that. A view model field above is reachable through this map only if it is also
   * bound into it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
}
