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
import android.app.Application;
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
import client.facecar.com.ui.notification.ManifestActivity;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import vn.solbetor.androidx.data.domain.usecase.UpdateUserInfoUC;
import vn.solbetor.androidx.mobile.MobileModule_ContributeWebViewActivity;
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
import vn.solbetor.androidx.shared.di.ViewModelFactory;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeWebViewActivity;
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity;
import vn.solbetor.androidx.shared.screens.activities.ImagesActivity;
import vn.solbetor.androidx.shared.screens.activities.WebViewActivity;
import vn.solbetor.androidx.support.screens.activities.SupportActivity;
import vn.solbetor.androidx.support.screens.fragments.SupportCreatorFragment;
import vn.solbetor.androidx.support.screens.fragments.SupportFragment;
import vn.solbetor.androidx.support.screens.fragments.SupportTopicsFragment;
import vn.solbetor.androidx.support.screens.fragments.SupportsFragment;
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
import vn.solbetor.androidx.ticket.TicketModule_ContributeListTicketFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketPickupTimeFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketSeatFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketSelectPaymentFragment;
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
import vn.solbetor.androidx.ticket.vm.TicketViewModel;
import client.facecar.com.di.modules.AppModule_ProvideContextFactory;
import client.facecar.com.vm.BookingOrderViewModel_Factory;
import client.facecar.com.vm.ExpressViewModel_Factory;
import client.facecar.com.vm.HistoryViewModel_Factory;
import client.facecar.com.vm.HomeViewModel_Factory;
import client.facecar.com.vm.NapasViewModel_Factory;
import client.facecar.com.vm.NotificationViewModel_Factory;
import client.facecar.com.vm.ProfileViewModel_Factory;
import client.facecar.com.vm.RatingViewModel_Factory;
import dagger.internal.DoubleCheck;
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
import vn.solbetor.androidx.shared.di.module.SchedulerModule_ProvideIoSchedulerFactory;
import vn.solbetor.androidx.shared.di.module.SchedulerModule_ProvideMainThreadSchedulerFactory;
import vn.solbetor.androidx.taxi.data.respositories.OperationRepositoryImpl_Factory;
import vn.solbetor.androidx.ticket.data.repository.ScanRepositoryImpl_Factory;
import vn.solbetor.androidx.ticket.data.repository.TicketRepositoryImpl_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.CancelTicketUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.ChangeTicketUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.CheckOutTicketUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetDetailOfTicketUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetFinalPriceTicketUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetFirstIncomingTicketUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRoutePricesUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRouteStopsUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRoutesUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfSeatsUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.GetSchedulesUC_Factory;
import vn.solbetor.androidx.ticket.domain.usecases.SubmitTicketBookingUC_Factory;
import vn.solbetor.androidx.ticket.vm.ScanViewModel_Factory;
import vn.solbetor.androidx.ticket.vm.TicketViewModel_Factory;
import client.facecar.com.VATOApp;
import client.facecar.com.VATOApp_MembersInjector;
import client.facecar.com.vm.BlockViewModel;
import client.facecar.com.vm.BlockViewModel_Factory;
import client.facecar.com.vm.ManifestViewModel;
import client.facecar.com.vm.ManifestViewModel_Factory;
import client.facecar.com.vm.SplashViewModel;
import client.facecar.com.vm.SplashViewModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import vn.solbetor.androidx.data.repository.RechargeRepositoryImpl_Factory;
import vn.solbetor.androidx.mobile.vm.AddressViewModel_Factory;
import vn.solbetor.androidx.mobile.vm.BookingVM_Factory;
import vn.solbetor.androidx.mobile.vm.FavoriteViewModel_Factory;
import vn.solbetor.androidx.mobile.vm.MapsViewModel;
import vn.solbetor.androidx.mobile.vm.MapsViewModel_Factory;
import vn.solbetor.androidx.mobile.vm.RechargeViewModel_Factory;
import vn.solbetor.androidx.shared.di.ViewModelFactory_Factory;
import vn.solbetor.androidx.shared.executors.AppExecutors_Factory;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment_MembersInjector;
import vn.solbetor.androidx.support.data.repository.SupportRepositoryImpl_Factory;
import vn.solbetor.androidx.support.screens.activities.SupportActivity_MembersInjector;
import vn.solbetor.androidx.support.screens.fragments.SupportCreatorFragment_MembersInjector;
import vn.solbetor.androidx.support.screens.fragments.SupportFragment_MembersInjector;
import vn.solbetor.androidx.support.screens.fragments.SupportTopicsFragment_MembersInjector;
import vn.solbetor.androidx.support.screens.fragments.SupportsFragment_MembersInjector;
import vn.solbetor.androidx.support.vm.SupportViewModel_Factory;
import vn.solbetor.androidx.taxi.screens.fragments.RemoveQueueReasonFragment_MembersInjector;
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel_Factory;
import vn.solbetor.androidx.taxi.screens.activities.DriverNearbyActivity_MembersInjector;
import vn.solbetor.androidx.taxi.screens.activities.DriverQueueActivity_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.CancelRequestFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbyFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbySearchFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.DriverQueueFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.DriverQueueSearchFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.OperationGuyFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.OperationHomeFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity_MembersInjector;
import vn.solbetor.androidx.mobile.screens.activities.FavoritesActivity_MembersInjector;
import vn.solbetor.androidx.mobile.screens.activities.RechargeActivity_MembersInjector;
import vn.solbetor.androidx.mobile.screens.dialogs.ExtraServicesBSD_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.AddressBookmarkFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.AddressEditFavoriteFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.AddressFavoriteFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.AddressMapsFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.RechargeConfirmFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.RechargeMainFragment_MembersInjector;
import vn.solbetor.androidx.mobile.screens.fragments.RechargeVerifyFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketBookingDetailFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketCancelFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketChangeFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketHistoriesFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFailedFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentSuccessFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketRouteStopFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSchedulesFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSeatsFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSelectPaymentFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketsFragment_MembersInjector;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeBookingInfoBSD;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressDropinfoFragment;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressHomeFragment;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressLocalServicesFragment;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressPickupInfoFragment;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressProvinceServicesFragment;
import client.facecar.com.ui.notification.ManifestActivity_MembersInjector;
import vn.solbetor.androidx.ticket.screens.activities.TicketActivity_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketCalendarFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketEcoFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPassengerFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPointsFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketRoutePricesFragment_MembersInjector;
import client.facecar.com.screens.dialogs.BookingInfoBSD;
import client.facecar.com.screens.fragments.ExpressHomeFragment;
import client.facecar.com.screens.fragments.ExpressLocalServicesFragment;
import client.facecar.com.screens.fragments.ExpressProvinceServicesFragments;
import client.facecar.com.screens.fragments.ExpressReceiveInfoFragment;
import client.facecar.com.screens.fragments.ExpressSenderInfoFragment;
import client.facecar.com.di.modules.NapasFragmentModule_ContributeCardAddFragment;
import client.facecar.com.di.modules.NapasFragmentModule_ContributeCardDetailFragment;
import client.facecar.com.di.modules.NapasFragmentModule_ContributeCardManager;
import client.facecar.com.di.modules.NapasFragmentModule_ContributePaymentTypeFragment;
import client.facecar.com.screens.activities.ExpressActivity_MembersInjector;
import client.facecar.com.screens.dialogs.BookingInfoBSD_MembersInjector;
import client.facecar.com.screens.fragments.ExpressHomeFragment_MembersInjector;
import client.facecar.com.screens.fragments.ExpressLocalServicesFragment_MembersInjector;
import client.facecar.com.screens.fragments.ExpressProvinceServicesFragments_MembersInjector;
import client.facecar.com.screens.fragments.ExpressReceiveInfoFragment_MembersInjector;
import client.facecar.com.screens.fragments.ExpressSenderInfoFragment_MembersInjector;
import client.facecar.com.screens.fragments.CardAddFragment;
import client.facecar.com.screens.fragments.CardDetailFragment;
import client.facecar.com.screens.fragments.CardManagerFragment;
import client.facecar.com.ui.booking.footer.PaymentsFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeCardCardDetailFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeCardManagerFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeHistoryFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeHomeFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeNotificationFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributePaymentsFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeProfileFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeScanDetailFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeScanFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeTripHistoryFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeVATOPayFragment;
import client.facecar.com.screens.activities.CardManagerActivity_MembersInjector;
import client.facecar.com.screens.activities.RatingActivity_MembersInjector;
import client.facecar.com.screens.fragments.CardDetailFragment_MembersInjector;
import client.facecar.com.screens.fragments.CardManagerFragment_MembersInjector;
import client.facecar.com.screens.fragments.HomeEcoFragment;
import client.facecar.com.screens.fragments.HomeEcoHistoriesFragment;
import client.facecar.com.screens.fragments.HomeEcoHistoryFragment;
import client.facecar.com.screens.fragments.HomeEcoNotificationFragment;
import client.facecar.com.screens.fragments.HomeEcoProfileFragment;
import client.facecar.com.screens.fragments.HomeEcoVATOPayFragment;
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment;
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment;
import client.facecar.com.screens.fragments.HomeEcoHistoriesFragment_MembersInjector;
import client.facecar.com.screens.fragments.HomeEcoNotificationFragment_MembersInjector;
import client.facecar.com.screens.fragments.HomeEcoProfileFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment_MembersInjector;
import client.facecar.com.screens.fragments.HomeEcoFragment_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import client.facecar.com.screens.activities.BlockActivity_MembersInjector;
import client.facecar.com.screens.activities.BookingOrderActivity_MembersInjector;
import client.facecar.com.screens.activities.CheckInActivity_MembersInjector;
import client.facecar.com.screens.activities.SplashActivity_MembersInjector;
import vn.solbetor.androidx.taxi.screens.activities.DriverPickActivity_MembersInjector;
import client.facecar.com.screens.activities.OperationMainActivity_MembersInjector;
import client.facecar.com.screens.activities.MainActivity_MembersInjector;


// Wires the app's dependency graph: providers for the subcomponent factories, view models,
// repositories, use cases and schedulers that the component hands out to its injected clients.
/**
 * Application-wide component. Each object that asks for injection is looked up by its own class in
 * the map built below and handed to the matching subcomponent factory. The fields hold those
 * factories plus a few shared bindings.
 */
/**
 * Dependency graph for the app. It keeps one Provider per contributed activity, fragment or dialog
 * subcomponent factory, and one per view model, use case and repository. initialize fills them in
 * an order in which every provider is assigned before anything built from it.
 */
/**
 * Root component: holds the application-wide providers and builds one small subcomponent per
 * injected screen. The inner subcomponents read the outer providers directly, so scoped bindings
 * are shared across all of them.
 */
/**
 * Root component for the taxi operation screens. Each screen gets a factory that checks its
 * argument and a subcomponent whose inject call fills that screen's fields from the two providers
 * held here.
 */
// Injector subcomponents and their factories for the activities and fragments that the component injects.
/**
 * Each ticket fragment gets a subcomponent implementation and a factory that builds it. The inner
 * classes are non-static so they can read this component's providers and dispatching injector
 * through DaggerAppComponent.this. One component instance serves every fragment injected through
 * it.
 */
/**
 * Root component: each Android screen it serves gets a Factory that rejects a null target and an
 * Impl that fills that screen's fields. Each inject call reads the two providers below at that
 * moment, so they must be assigned before any screen is injected.
 */
/**
 * The application-level component. It keeps one Provider per subcomponent Factory in non-final
 * fields. Each field must be assigned before any map that reads it is built, because ImmutableMap
 * rejects a null value with a NullPointerException.
 */
/**
 * Root component. It owns the app-wide providers for the view model factory and executors. The
 * inner subcomponent classes are non-static so they can reach these providers through
 * DaggerAppComponent.this.
 */
/**
 * This holds one Provider of a subcomponent factory per injectable activity, fragment or dialog,
 * each keyed by its class in the injector map. None of the provider fields is final, so each one
 * is null until it is assigned. It must be assigned before any injector map that reads it is
 * built.
 */
/**
 * Application-level component. Activity subcomponents below are inner classes so they can read the
 * shared providers through DaggerAppComponent.this.
 */
/**
 * Component implementation holding one provider per screen-injector factory. Inner subcomponents
 * read these fields through DaggerAppComponent.this, so every field must be assigned before any
 * subcomponent builds its injector map.
 */
/**
 * Root component. The two provider fields are read by the nested fragment subcomponents through
 * DaggerAppComponent.this, so both must be assigned before any fragment is injected; otherwise the
 * get() calls below throw NullPointerException.
 */
/**
 * Root component holding the app-wide providers. The nested subcomponents are inner classes so
 * that they can read these providers directly.
 */
/**
 * The root component. It holds one provider of a subcomponent factory for each injectable screen
 * or dialog class. These fields are not final and have no initializer, so each is null until
 * assigned.
 */
/**
 * Root component holding the two providers that every activity and fragment subcomponent nested in
 * it relies on.
 */
/**
 * Root component. It owns the two app-wide providers and one factory and subcomponent pair per
 * activity. Each activity or fragment is injected through its own subcomponent, not directly by
 * this class.
 */
/**
 * Holds one Provider of a subcomponent factory for each screen, dialog or fragment that can be
 * injected. Each field is non-final and holds null until assigned, and the map built below throws
 * on a null value, so every field it reads must be set before that map is requested.
 */
/**
 * Root component. The activity subcomponent and its fragment subcomponents nest inside it and draw
 * executors and the view model factory from its two providers.
 */
/**
 * Root component. It owns the AppExecutors and ViewModelFactory providers, which nested
 * subcomponents read when injecting fragments.
 */
/**
 * Holds one subcomponent factory provider per injectable screen. The inner subcomponent reads
 * these same fields, so a screen registered here can be injected from inside
 * MainActivitySubcomponentImpl as well.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these fields is final, so each one must be assigned before the first get() on any
   * provider that reads it. Calling get() through a field that is still null throws
   * NullPointerException. A Provider only defers creation. Whether get() returns one shared
   * instance or a new one each time depends on the binding's scope, not on the field.
   */
  private Provider<Context> provideContextProvider;
  /**
   * Every inner subcomponent reads these providers when inject runs, not when it is built. Both
   * must be assigned before the first screen is injected, or the get call fails with a
   * NullPointerException.
   */

  /**
   * Read by every injector that takes AppExecutors. It must be assigned before the first inject
   * call, or get() on it throws NullPointerException.
   */
    /**
     * This provider is read through get() on every injection. Whether fragments share one
     * AppExecutors or each get their own is decided by how the provider is bound, not by the
     * subcomponents.
     */
  /**
   * Shared by every activity and fragment injector below; a change to either binding affects all
   * of them.
   */

  /**
   * Read by the notification, profile, histories, scan result and card manager injectors, again
   * through a fresh get() per injection.
   */
  /**
   * Every fragment subcomponent below reads this on each injection, so it must be assigned before
   * the first inject call, or get() throws a NullPointerException. Whether fragments share one
   * executor instance depends on this provider, not on the subcomponents.
   */
  /**
   * Read by every nested subcomponent through the enclosing instance, so it has to be set before
   * any subcomponent injects.
   */
  /**
   * Every activity and fragment injection below calls get() on this provider. It must be assigned
   * before the first inject call, or that call fails with a NullPointerException.
   */
  /**
   * The nested subcomponents read this on every injection rather than copying it once. It must be
   * set before the first inject call. If it is null, inject fails with a NullPointerException
   * partway through, after the fields injected before it are already filled.
   */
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
   * Fields are named after the subcomponent, not after the module method that contributes it. This
   * one comes from ContributeSearchPlaceActivity, yet the map keys it by AddressActivity. Search
   * by the activity or fragment class when changing a binding.
   */

  /**
   * These fields hold subcomponent factories, not subcomponents. Nothing specific to a screen is
   * built until a factory is called, and each call builds a new subcomponent. The pairing of
   * contributing module and subcomponent is fixed by the nested type, so moving a screen to
   * another module changes the field's type as well.
   */

    /**
     * The module is named for SearchPlaceActivity, but the subcomponent serves AddressActivity.
     * The map key decides which screen uses it.
     */
  /**
   * Each of these fields is assigned in initialize. Any code that reads one before initialize has
   * run sees an unset field.
   */
  /**
   * The module method is named for search-place, but the subcomponent it yields serves
   * AddressActivity, and that is the map key it is stored under. When tracing a screen, look it up
   * by the subcomponent type, not the method name.
   */
  /**
   * Each provider yields a subcomponent Factory rather than a ready injector, so a screen's
   * subcomponent is only created when that screen is injected. The fields are not final; one that
   * is still unassigned reads as null when the map below is built.
   */
  /**
   * Each field holds a Provider of a Factory rather than the Factory itself, so a factory is only
   * obtained when get() is called. Module method names do not always match the target class.
   * ContributeSearchPlaceActivity yields the subcomponent for AddressActivity, so look fields up
   * by subcomponent type, not by module method name.
   */
    /**
     * The search-place activity entry yields AddressActivity's factory, keyed by
     * AddressActivity.class. The search-place fragment entry below serves AddressBookmarkFragment.
     */

  /**
   * Backs the AddressActivity.class key, although the module is named after a search place
   * activity.
   */
  private Provider<MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.Factory>
      addressActivitySubcomponentFactoryProvider;

    /**
     * The module is named for MapsViewFragment, but the map pairs this factory with
     * AddressMapsFragment.
     */

  /**
   * This is keyed under AddressMapsFragment, although the module method is named for a maps view.
   */
  /**
   * ContributeMapsViewFragment yields the subcomponent for AddressMapsFragment.
   */

    /**
     * Serves AddressMapsFragment and is keyed by that class.
     */

  /**
   * Backs the AddressMapsFragment.class key, although the module is named after a maps view
   * fragment.
   */
  private
      Provider<MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.Factory>
          addressMapsFragmentSubcomponentFactoryProvider;

    /**
     * The module is named for SearchPlaceFragment, but the map pairs this factory with
     * AddressBookmarkFragment.
     */

  /**
   * This is keyed under AddressBookmarkFragment, although the module method is named for a
   * search-place fragment.
   */
  /**
   * ContributeSearchPlaceFragment yields the subcomponent for AddressBookmarkFragment.
   */

  /**
   * Backs the AddressBookmarkFragment.class key, although the module is named after a search place
   * fragment.
   */
  private
      Provider<MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.Factory>
          addressBookmarkFragmentSubcomponentFactoryProvider;

  /**
   * Backs AddressFavoriteFragment.class. The edit screen uses a separate provider.
   */
  private
      Provider<MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent
              .Factory>
          addressFavoriteFragmentSubcomponentFactoryProvider;

  /**
   * Backs AddressEditFavoriteFragment.class.
   */
  private
      Provider<MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent
              .Factory>
          addressEditFavoriteFragmentSubcomponentFactoryProvider;

  private Provider<SupportModule_ContributeSupportActivity.SupportActivitySubcomponent.Factory> supportActivitySubcomponentFactoryProvider;

  private Provider<SupportModule_ContributeSupportHomeFragment.SupportTopicsFragmentSubcomponent.Factory> supportTopicsFragmentSubcomponentFactoryProvider;

  private Provider<SupportModule_ContributeSupportDetailFragment.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

  private Provider<SupportModule_ContributeSupportListFragment.SupportsFragmentSubcomponent.Factory> supportsFragmentSubcomponentFactoryProvider;

  private Provider<SupportModule_ContributeSupportRequestFragment.SupportCreatorFragmentSubcomponent.Factory> supportCreatorFragmentSubcomponentFactoryProvider;

  /**
   * This is keyed under FavoritesActivity, although the module method name uses the singular.
   */
  /**
   * ContributeFavoriteActivity yields the subcomponent for FavoritesActivity.
   */

  /**
   * Backs the FavoritesActivity.class key, although the module is named in the singular.
   */
  private Provider<MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.Factory>
      favoritesActivitySubcomponentFactoryProvider;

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

  /**
   * Contributed by ContributeHomeActivity, and keyed in the map by MainActivity.
   */

    /**
     * The module is named Home, while the subcomponent and map key are MainActivity.
     */

  /**
   * The module method is named for a home activity, but this provider is keyed under MainActivity.
   */
  /**
   * The module is named for a home screen, but the subcomponent and its map key are MainActivity,
   * not any HomeEco fragment.
   */
  /**
   * ContributeHomeActivity yields the subcomponent for MainActivity, which is the first key in the
   * map below.
   */

    /**
     * Same pattern: the home-activity module entry supplies MainActivity's subcomponent and is
     * keyed by MainActivity.class.
     */

  /**
   * None of these provider fields is final. Each must be set before the injector map is first
   * built, or build() fails on the null value. This one backs the MainActivity.class key, although
   * its module is named after a home activity.
   */
  private
      Provider<ActivityModule_ContributeHomeActivity.MainActivitySubcomponent.Factory>
          mainActivitySubcomponentFactoryProvider;

  /**
   * This comes from ActivityModule, while DriverPickActivity itself is imported from the taxi
   * screens package.
   */
  /**
   * DriverPickActivity is imported from the taxi package, yet its subcomponent is declared in
   * ActivityModule, not TaxiOperationModule.
   */

  /**
   * Backs DriverPickActivity.class. That class is imported from the taxi package even though its
   * module lives in the app's own di.modules package.
   */
  private
      Provider<ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.Factory>
          driverPickActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * Backs CheckInActivity.class.
   */
  private
      Provider<ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.Factory>
          checkInActivitySubcomponentFactoryProvider;

  /**
   * Contributed by ContributeTopUpActivity, and keyed in the map by PromotionActivity.
   */

    /**
     * The module is named TopUp, while the subcomponent and map key are PromotionActivity.
     */

  /**
   * The module method is named for a top-up activity, but this provider is keyed under
   * PromotionActivity.
   */
  /**
   * The module is named for top-up, but the subcomponent and its map key are PromotionActivity.
   */
  /**
   * ContributeTopUpActivity yields the subcomponent for PromotionActivity. RechargeActivity is a
   * separate key with its own provider in the map below.
   */

    /**
     * The top-up module entry builds the PromotionActivity subcomponent and is stored under
     * PromotionActivity.class.
     */

  /**
   * Backs the PromotionActivity.class key, although the module is named after a top-up activity.
   */
  private
      Provider<ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent.Factory>
          promotionActivitySubcomponentFactoryProvider;

  /**
   * Backs CardManagerActivity.class only. CardManagerFragment and CardDetailFragment are keyed to
   * their own providers.
   */
  private
      Provider<ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.Factory>
          cardManagerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent.Factory> operationMainActivitySubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeOperationHomeFragment.OperationHomeFragmentSubcomponent.Factory> operationHomeFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeOperationHistoryFragment.OperationHistoryFragmentSubcomponent.Factory> operationHistoryFragmentSubcomponentFactoryProvider;

  /**
   * Backs OperationGuyFragment.class.
   */
  private
      Provider<TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent
              .Factory>
          operationGuyFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeOperationProfileFragment.OperationProfileFragmentSubcomponent.Factory> operationProfileFragmentSubcomponentFactoryProvider;

  /**
   * Backs the NotificationActivity.class key in screens.activities.
   */
  private
      Provider<ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent
              .Factory>
          notificationActivitySubcomponentFactoryProvider;

  /**
   * Backs ExpressActivity.class.
   */
  private
      Provider<ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.Factory>
          expressActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeScanActivity.ScanActivitySubcomponent.Factory> scanActivitySubcomponentFactoryProvider;

    /**
     * Every factory provider declared from here on is read when the dispatch map is built. Each
     * one must be assigned by initialize or initialize2 before that happens.
     */

  /**
   * Backs DriverQueueActivity.class from the taxi package.
   */
  private
      Provider<TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent
              .Factory>
          driverQueueActivitySubcomponentFactoryProvider;

  /**
   * Backs DriverQueueFragment.class. The separate DriverQueueSearchFragment has its own provider.
   */
  private
      Provider<TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent
              .Factory>
          driverQueueFragmentSubcomponentFactoryProvider;

  private Provider<TaxiOperationModule_ContributeRemoveQueueReasonFragment.RemoveQueueReasonFragmentSubcomponent.Factory> removeQueueReasonFragmentSubcomponentFactoryProvider;

  /**
   * Backs DriverQueueSearchFragment.class, separate from DriverQueueFragment.
   */
  private
      Provider<TaxiOperationModule_ContributeDriverQueueSearchFragment
              .DriverQueueSearchFragmentSubcomponent
              .Factory>
          driverQueueSearchFragmentSubcomponentFactoryProvider;

    /**
     * The taxi operation activities and their fragments each get a separate factory here. A
     * fragment key is looked up on its own, not through the activity that hosts it.
     */

  /**
   * Backs DriverNearbyActivity.class. The nearby fragment, search and filter each have their own
   * provider.
   */
  private
      Provider<TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent
              .Factory>
          driverNearbyActivitySubcomponentFactoryProvider;

  /**
   * Backs DriverNearbyFragment.class.
   */
  private
      Provider<TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent
              .Factory>
          driverNearbyFragmentSubcomponentFactoryProvider;

  /**
   * Backs DriverNearbyFilterFragment.class.
   */
  private
      Provider<TaxiOperationModule_ContributeDriverNearbyFilterFragment
              .DriverNearbyFilterFragmentSubcomponent
              .Factory>
          driverNearbyFilterFragmentSubcomponentFactoryProvider;

  /**
   * Backs DriverNearbySearchFragment.class.
   */
  private
      Provider<TaxiOperationModule_ContributeDriverNearbySearchFragment
              .DriverNearbySearchFragmentSubcomponent
              .Factory>
          driverNearbySearchFragmentSubcomponentFactoryProvider;

  /**
   * The module method is named for a manifest detail activity, but this provider is keyed under
   * ManifestActivity.
   */
  /**
   * ContributeManifestDetailActivity yields the subcomponent for ManifestActivity, imported from
   * the ui.notification package.
   */

    /**
     * Keyed by the ManifestActivity from client.facecar.com.ui.notification, not by a class in the
     * screens.activities package.
     */

  /**
   * Backs the ManifestActivity.class key, which comes from the ui.notification package, not
   * screens.activities.
   */
  private
      Provider<ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent.Factory>
          manifestActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent.Factory> scoreActivitySubcomponentFactoryProvider;
  /**
   * This and the next provider come from SharedModule; the others come from ActivityModule,
   * MobileModule or TaxiOperationModule.
   */

  /**
   * Backs ImagePickerActivity.class from the shared image picker package.
   */
  private
      Provider<SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent.Factory>
          imagePickerActivitySubcomponentFactoryProvider;

  /**
   * Backs ImagesActivity.class from the shared package.
   */
  private
      Provider<SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent.Factory>
          imagesActivitySubcomponentFactoryProvider;

  /**
   * Backs CancelRequestFragment.class from the taxi package.
   */
  private
      Provider<TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent
              .Factory>
          cancelRequestFragmentSubcomponentFactoryProvider;

  /**
   * Contributed by ContributeBlackListActivity, but the map keys this factory by BlockActivity.
   */

    /**
     * The module is named BlackList, while the subcomponent and map key are BlockActivity.
     */

  /**
   * The module method is named for a black-list activity, but this provider is keyed under
   * BlockActivity.
   */
  /**
   * The module is named for a blacklist screen, but its subcomponent and the map key that uses
   * this provider are BlockActivity. Rename both sides together.
   */
  /**
   * ContributeBlackListActivity yields the subcomponent for BlockActivity.
   */

    /**
     * The module method name and the screen differ here. This factory serves BlockActivity and is
     * stored under BlockActivity.class, so the nested subcomponent type, not the module method
     * name, decides which class it injects.
     */

  /**
   * Backs the BlockActivity.class key, although the module is named after a black-list activity.
   */
  private Provider<ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.Factory>
      blockActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeRatingActivity.RatingActivitySubcomponent.Factory> ratingActivitySubcomponentFactoryProvider;

  /**
   * The module method is named for a dialog, and the subcomponent and key are ExtraServicesBSD.
   */
  /**
   * ContributeExtraServiceBSDialog yields the subcomponent for ExtraServicesBSD. A dialog class is
   * registered the same way as an activity or fragment.
   */

    /**
     * Serves the ExtraServicesBSD dialog, so the map holds dialogs as well as activities and
     * fragments.
     */

  /**
   * Backs the ExtraServicesBSD.class key, although the module names it an extra service dialog.
   */
  private
      Provider<MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.Factory>
          extraServicesBSDSubcomponentFactoryProvider;

  /**
   * Backs BookingOrderActivity.class.
   */
  private
      Provider<ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent
              .Factory>
          bookingOrderActivitySubcomponentFactoryProvider;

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

  /**
   * Assigned inside the initialize2 expression that builds the view model factory, not in a
   * statement of its own.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
  /**
   * Provider fields are assigned during initialization and are then only read. Every inject method
   * below dereferences them, so injection before initialization finishes would fail.
   */

  /**
   * Read by every injector that takes a view model factory. It too must be assigned before any
   * inject call.
   */
    /**
     * The same rule applies as for the executors provider: every inject call asks it again, so
     * each fragment gets whatever the binding hands out at that moment.
     */
  
  /**
   * Shared by every activity and fragment subcomponent below. It is read at injection time, never
   * at construction.
   */
  /**
   * Read by the notification, profile, histories, scan and card manager and card detail injectors.
   * Each injection calls get() again, so whether fragments share one factory depends on how this
   * provider is built.
   */

  /**
   * Same rule as the executors provider: it must be assigned before any fragment is injected. It
   * is asked once per injection, so it decides whether fragments share one view model factory.
   */

  /**
   * get() is called on every injection, so whether two screens share one ViewModelFactory depends
   * on how the provider is bound, not on this class.
   */

  /**
   * Same rule as the executors provider. Most fragment injections below read it, so an unassigned
   * provider breaks nearly every screen, not just the activity.
   */

  /**
   * Every injection into the activity and most fragments calls get() on this provider again.
   * Whether each caller sees the same factory depends on how the provider was built, not on this
   * class.
   */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<TicketModule_ContributeTicketSelectPaymentFragment.TicketSelectPaymentFragmentSubcomponent.Factory> ticketSelectPaymentFragmentSubcomponentFactoryProvider;

    /**
     * Factory for the WebViewActivity in the mobile package. The shared-package WebViewActivity
     * has its own provider in webViewActivitySubcomponentFactoryProvider2. Swapping the two would
     * give each screen the other's subcomponent.
     */
    private Provider<MobileModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

    /**
     * Paired in the map with the shared-package WebViewActivity, which is the one imported under
     * the simple name.
     */
    private Provider<SharedModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider2;

    /**
     * The module is named PickupTime, but the map pairs this factory with TicketSchedulesFragment.
     */
    private Provider<TicketModule_ContributeTicketPickupTimeFragment.TicketSchedulesFragmentSubcomponent.Factory> ticketSchedulesFragmentSubcomponentFactoryProvider;

    /**
     * The module is named TicketSeat, and the map key is TicketSeatsFragment.
     */
    private Provider<TicketModule_ContributeTicketSeatFragment.TicketSeatsFragmentSubcomponent.Factory> ticketSeatsFragmentSubcomponentFactoryProvider;

    /**
     * Not an injector factory, so it has no entry in the dispatch map.
     */
    private Provider<TicketViewModel> ticketViewModelProvider;

    /**
     * The module is named ListTicket, but the map pairs this factory with TicketsFragment.
     */
    private Provider<TicketModule_ContributeListTicketFragment.TicketsFragmentSubcomponent.Factory> ticketsFragmentSubcomponentFactoryProvider;

    /**
     * Not an injector factory, so it has no entry in the dispatch map.
     */
    private Provider<UpdateUserInfoUC> updateUserInfoUCProvider;

    /**
     * Private, so instances come only from builder(). Both initialize steps finish before the
     * constructor returns, so the provider fields are set before any caller can ask for injection.
     * The map below reads the fields at call time. A field still null at that point makes
     * ImmutableMap.Builder.put throw a NullPointerException.
     */
    private DaggerAppComponent(Application applicationParam) {

        initialize(applicationParam);
        // Runs strictly after initialize. Anything this step reads from the fields must already
        // have been assigned there.
        initialize2(applicationParam);
    }

    /**
     * The only public way to get an instance, since the constructor is private.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new dispatcher on each call over a freshly built map; nothing is cached here. The
     * second argument is the string-keyed map, left empty, so only the class-keyed entries can
     * match. Dagger looks up the injected object's own class. A subclass of a listed screen
     * therefore finds nothing, and inject throws IllegalArgumentException unless the subclass gets
     * its own entry.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Keys are screen classes and values are the providers of their injector factories. The raw
     * Provider casts are needed because Java generics are invariant: a Provider of a specific
     * subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>. Dagger only ever calls
     * get() and then create() on the value, so each provider must yield the factory for exactly
     * the class it is paired with.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // 66 matches the number of put calls below: 16 activities before the ticket fragments, 17
        // ticket fragments, then 33 address, recharge, taxi, shared and support entries. It is
        // only a capacity hint, and the builder still grows past it. Each key may appear once,
        // because build() throws IllegalArgumentException on a duplicate key. The two
        // WebViewActivity classes live in different packages and so count as different keys. That
        // is why the mobile one is written with its full name and the shared one uses the import.
        return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
                66)
                .put(
                        MainActivity.class,
                        ((javax.inject.Provider) (mainActivitySubcomponentFactoryProvider)))
                .put(
                        OperationMainActivity.class,
                        ((javax.inject.Provider) (operationMainActivitySubcomponentFactoryProvider)))
                .put(
                        DriverPickActivity.class,
                        ((javax.inject.Provider) (driverPickActivitySubcomponentFactoryProvider)))
                .put(
                        BookingOrderActivity.class,
                        ((javax.inject.Provider) (bookingOrderActivitySubcomponentFactoryProvider)))
                .put(
                        CheckInActivity.class,
                        ((javax.inject.Provider) (checkInActivitySubcomponentFactoryProvider)))
                .put(
                        SplashActivity.class,
                        ((javax.inject.Provider) (splashActivitySubcomponentFactoryProvider)))
                .put(
                        BlockActivity.class,
                        ((javax.inject.Provider) (blockActivitySubcomponentFactoryProvider)))
                .put(
                        PromotionActivity.class,
                        ((javax.inject.Provider) (promotionActivitySubcomponentFactoryProvider)))
                .put(
                        NotificationActivity.class,
                        ((javax.inject.Provider) (notificationActivitySubcomponentFactoryProvider)))
                .put(
                        ScanActivity.class,
                        ((javax.inject.Provider) (scanActivitySubcomponentFactoryProvider)))
                .put(
                        ScoreActivity.class,
                        ((javax.inject.Provider) (scoreActivitySubcomponentFactoryProvider)))
                .put(
                        RatingActivity.class,
                        ((javax.inject.Provider) (ratingActivitySubcomponentFactoryProvider)))
                .put(
                        CardManagerActivity.class,
                        ((javax.inject.Provider) (cardManagerActivitySubcomponentFactoryProvider)))
                .put(
                        ExpressActivity.class,
                        ((javax.inject.Provider) (expressActivitySubcomponentFactoryProvider)))
                .put(
                        ManifestActivity.class,
                        ((javax.inject.Provider) (manifestActivitySubcomponentFactoryProvider)))
                .put(
                        TicketActivity.class,
                        ((javax.inject.Provider) (ticketActivitySubcomponentFactoryProvider)))
                .put(
                        TicketEcoFragment.class,
                        ((javax.inject.Provider) (ticketEcoFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketCalendarFragment.class,
                        ((javax.inject.Provider) (ticketCalendarFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketPointsFragment.class,
                        ((javax.inject.Provider) (ticketPointsFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketPassengerFragment.class,
                        ((javax.inject.Provider) (ticketPassengerFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketRoutePricesFragment.class,
                        ((javax.inject.Provider) (ticketRoutePricesFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketRouteStopFragment.class,
                        ((javax.inject.Provider) (ticketRouteStopFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketSchedulesFragment.class,
                        ((javax.inject.Provider) (ticketSchedulesFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketSeatsFragment.class,
                        ((javax.inject.Provider) (ticketSeatsFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketChangeFragment.class,
                        ((javax.inject.Provider) (ticketChangeFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketHistoriesFragment.class,
                        ((javax.inject.Provider) (ticketHistoriesFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketsFragment.class,
                        ((javax.inject.Provider) (ticketsFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketBookingDetailFragment.class,
                        ((javax.inject.Provider) (ticketBookingDetailFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketPaymentFragment.class,
                        ((javax.inject.Provider) (ticketPaymentFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketPaymentSuccessFragment.class,
                        ((javax.inject.Provider) (ticketPaymentSuccessFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketPaymentFailedFragment.class,
                        ((javax.inject.Provider) (ticketPaymentFailedFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketCancelFragment.class,
                        ((javax.inject.Provider) (ticketCancelFragmentSubcomponentFactoryProvider)))
                .put(
                        TicketSelectPaymentFragment.class,
                        ((javax.inject.Provider) (ticketSelectPaymentFragmentSubcomponentFactoryProvider)))
                .put(
                        AddressBookmarkFragment.class,
                        ((javax.inject.Provider) (addressBookmarkFragmentSubcomponentFactoryProvider)))
                .put(
                        AddressMapsFragment.class,
                        ((javax.inject.Provider) (addressMapsFragmentSubcomponentFactoryProvider)))
                .put(
                        AddressFavoriteFragment.class,
                        ((javax.inject.Provider) (addressFavoriteFragmentSubcomponentFactoryProvider)))
                .put(
                        AddressEditFavoriteFragment.class,
                        ((javax.inject.Provider) (addressEditFavoriteFragmentSubcomponentFactoryProvider)))
                .put(
                        ExtraServicesBSD.class,
                        ((javax.inject.Provider) (extraServicesBSDSubcomponentFactoryProvider)))
                .put(
                        RechargeMainFragment.class,
                        ((javax.inject.Provider) (rechargeMainFragmentSubcomponentFactoryProvider)))
                .put(
                        RechargeConfirmFragment.class,
                        ((javax.inject.Provider) (rechargeConfirmFragmentSubcomponentFactoryProvider)))
                .put(
                        RechargeVerifyFragment.class,
                        ((javax.inject.Provider) (rechargeVerifyFragmentSubcomponentFactoryProvider)))
                .put(
                        vn.solbetor.androidx.mobile.screens.activities.WebViewActivity.class,
                        ((javax.inject.Provider) (webViewActivitySubcomponentFactoryProvider)))
                .put(
                        FavoritesActivity.class,
                        ((javax.inject.Provider) (favoritesActivitySubcomponentFactoryProvider)))
                .put(
                        AddressActivity.class,
                        ((javax.inject.Provider) (addressActivitySubcomponentFactoryProvider)))
                .put(
                        RechargeActivity.class,
                        ((javax.inject.Provider) (rechargeActivitySubcomponentFactoryProvider)))
                .put(
                        DriverQueueActivity.class,
                        ((javax.inject.Provider) (driverQueueActivitySubcomponentFactoryProvider)))
                .put(
                        DriverNearbyActivity.class,
                        ((javax.inject.Provider) (driverNearbyActivitySubcomponentFactoryProvider)))
                .put(
                        OperationHomeFragment.class,
                        ((javax.inject.Provider) (operationHomeFragmentSubcomponentFactoryProvider)))
                .put(
                        OperationHistoryFragment.class,
                        ((javax.inject.Provider) (operationHistoryFragmentSubcomponentFactoryProvider)))
                .put(
                        OperationGuyFragment.class,
                        ((javax.inject.Provider) (operationGuyFragmentSubcomponentFactoryProvider)))
                .put(
                        OperationProfileFragment.class,
                        ((javax.inject.Provider) (operationProfileFragmentSubcomponentFactoryProvider)))
                .put(
                        DriverQueueFragment.class,
                        ((javax.inject.Provider) (driverQueueFragmentSubcomponentFactoryProvider)))
                .put(
                        CancelRequestFragment.class,
                        ((javax.inject.Provider) (cancelRequestFragmentSubcomponentFactoryProvider)))
                .put(
                        DriverNearbyFragment.class,
                        ((javax.inject.Provider) (driverNearbyFragmentSubcomponentFactoryProvider)))
                .put(
                        DriverNearbySearchFragment.class,
                        ((javax.inject.Provider) (driverNearbySearchFragmentSubcomponentFactoryProvider)))
                .put(
                        DriverQueueSearchFragment.class,
                        ((javax.inject.Provider) (driverQueueSearchFragmentSubcomponentFactoryProvider)))
                .put(
                        DriverNearbyFilterFragment.class,
                        ((javax.inject.Provider) (driverNearbyFilterFragmentSubcomponentFactoryProvider)))
                .put(
                        RemoveQueueReasonFragment.class,
                        ((javax.inject.Provider) (removeQueueReasonFragmentSubcomponentFactoryProvider)))
                .put(
                        ImagesActivity.class,
                        ((javax.inject.Provider) (imagesActivitySubcomponentFactoryProvider)))
                .put(
                        ImagePickerActivity.class,
                        ((javax.inject.Provider) (imagePickerActivitySubcomponentFactoryProvider)))
                .put(
                        WebViewActivity.class,
                        ((javax.inject.Provider) (webViewActivitySubcomponentFactoryProvider2)))
                .put(
                        SupportActivity.class,
                        ((javax.inject.Provider) (supportActivitySubcomponentFactoryProvider)))
                .put(
                        SupportTopicsFragment.class,
                        ((javax.inject.Provider) (supportTopicsFragmentSubcomponentFactoryProvider)))
                .put(
                        SupportCreatorFragment.class,
                        ((javax.inject.Provider) (supportCreatorFragmentSubcomponentFactoryProvider)))
                .put(
                        SupportsFragment.class,
                        ((javax.inject.Provider) (supportsFragmentSubcomponentFactoryProvider)))
                .put(
                        SupportFragment.class,
                        ((javax.inject.Provider) (supportFragmentSubcomponentFactoryProvider)))
                .build();
    }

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
    provideUserRepositoryProvider = DoubleCheck.provider((Provider) UserRepositoryImpl_Factory.create());
    // This is the cached trip repository. The express view model reads it at 616 and the product
    // services use case reads it at 603.
    provideTripRepositoryProvider = DoubleCheck.provider((Provider) TripRepositoryImpl_Factory.create());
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
    provideScanRepositoryProvider = DoubleCheck.provider((Provider) ScanRepositoryImpl_Factory.create());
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
    provideMapsRepositoryProvider = DoubleCheck.provider((Provider) MapsRepositoryImpl_Factory.create());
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
    provideTicketRepositoryProvider = DoubleCheck.provider((Provider) TicketRepositoryImpl_Factory.create());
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

  /**
   * Reads provideUserRepositoryProvider, provideMapsRepositoryProvider,
   * provideTripRepositoryProvider and the view model provider fields used in the map. Each must
   * already be assigned when this runs, because every factory keeps the provider reference it was
   * given at creation. The application parameter is not read here.
   */
  private void initialize2(final Application applicationParam) {
    // DoubleCheck caches the first AddressViewModel created, so every screen asking the factory
    // for it gets that same instance, not a fresh one.
    this.addressViewModelProvider = DoubleCheck.provider(AddressViewModel_Factory.create(provideUserRepositoryProvider, provideMapsRepositoryProvider));
    // Left unscoped, so each get may yield a new FavoriteViewModel, unlike the cached
    // AddressViewModel above.
    this.favoriteViewModelProvider = FavoriteViewModel_Factory.create(provideUserRepositoryProvider);
    this.bookingVMProvider = BookingVM_Factory.create(provideTripRepositoryProvider);
    this.rechargeViewModelProvider = RechargeViewModel_Factory.create(RechargeRepositoryImpl_Factory.create());
    // Also cached through DoubleCheck. Its repositories come from the impl factories directly, not
    // from the provideUserRepositoryProvider field.
    this.taxiOperationViewModelProvider = DoubleCheck.provider(TaxiOperationViewModel_Factory.create(UserRepositoryImpl_Factory.create(), OperationRepositoryImpl_Factory.create()));
    // The support repository is cached, so every SupportViewModel built below shares one
    // repository even though the view model itself is not cached.
    this.provideSupportRepositoryProvider = DoubleCheck.provider((Provider) SupportRepositoryImpl_Factory.create());
    this.supportViewModelProvider = SupportViewModel_Factory.create(provideSupportRepositoryProvider);
    // This map captures the current value of every provider field passed to put, so each of those
    // fields must be assigned before this line runs; one still null here would stay null inside
    // the map. The builder is sized for 20 entries, and exactly 20 are put, one per view model
    // class. Keys must be unique, so a class can appear only once. The map provider is also stored
    // in mapOfClassOfAndProviderOfViewModelProvider as a side effect of this expression.
    // DoubleCheck makes the resulting ViewModelFactory a single shared instance for the
    // component's lifetime.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(20).put(HomeViewModel.class, ((Provider) homeViewModelProvider)).put(ProfileViewModel.class, ((Provider) profileViewModelProvider)).put(BlockViewModel.class, BlockViewModel_Factory.create()).put(NotificationViewModel.class, ((Provider) notificationViewModelProvider)).put(SplashViewModel.class, SplashViewModel_Factory.create()).put(HistoryViewModel.class, ((Provider) historyViewModelProvider)).put(ScanViewModel.class, ((Provider) scanViewModelProvider)).put(RatingViewModel.class, ((Provider) ratingViewModelProvider)).put(NapasViewModel.class, ((Provider) napasViewModelProvider)).put(ManifestViewModel.class, ManifestViewModel_Factory.create()).put(ExpressViewModel.class, ((Provider) expressViewModelProvider)).put(BookingOrderViewModel.class, ((Provider) bookingOrderViewModelProvider)).put(TicketViewModel.class, ((Provider) ticketViewModelProvider)).put(AddressViewModel.class, ((Provider) addressViewModelProvider)).put(FavoriteViewModel.class, ((Provider) favoriteViewModelProvider)).put(MapsViewModel.class, MapsViewModel_Factory.create()).put(BookingVM.class, ((Provider) bookingVMProvider)).put(RechargeViewModel.class, ((Provider) rechargeViewModelProvider)).put(TaxiOperationViewModel.class, ((Provider) taxiOperationViewModelProvider)).put(SupportViewModel.class, ((Provider) supportViewModelProvider)).build()));
    // Not referenced by the map, so it may be assigned after it; it must still be set before any
    // inject method calls appExecutorsProvider.get().
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
  }

  @CanIgnoreReturnValue
  private VATOApp injectVATOApp(VATOApp instance) {
    // Hands the app the dispatching injector that later routes each screen to its subcomponent
    // factory.
    VATOApp_MembersInjector.injectSetAndroidInjector$app_release(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  @Override
  public void inject(VATOApp app) {
    injectVATOApp(app);
  }

  private final class SupportFragmentSubcomponentFactory implements SupportModule_ContributeSupportDetailFragment.SupportFragmentSubcomponent.Factory {
    @Override
    public SupportModule_ContributeSupportDetailFragment.SupportFragmentSubcomponent create(SupportFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new SupportFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SupportFragmentSubcomponentImpl implements SupportModule_ContributeSupportDetailFragment.SupportFragmentSubcomponent {
    /**
     * The fragment is only needed to choose this subcomponent; nothing is bound from it, so it is
     * not stored.
     */
    private SupportFragmentSubcomponentImpl(SupportFragment fragment) {
    }

    @CanIgnoreReturnValue
    private SupportFragment injectSupportFragment(SupportFragment instance) {
      // The Android injector is set before the executors and view model factory. Each get returns
      // the cached component-wide instance, not a per-fragment one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      // All support screens receive the same ViewModelFactory, so view models cached in it, such
      // as AddressViewModel, are shared across them.
      SupportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }
  }

  private final class SupportsFragmentSubcomponentFactory implements SupportModule_ContributeSupportListFragment.SupportsFragmentSubcomponent.Factory {
    @Override
    public SupportModule_ContributeSupportListFragment.SupportsFragmentSubcomponent create(SupportsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SupportsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SupportsFragmentSubcomponentImpl implements SupportModule_ContributeSupportListFragment.SupportsFragmentSubcomponent {
    private SupportsFragmentSubcomponentImpl(SupportsFragment fragment) {
    }

    @CanIgnoreReturnValue
    private SupportsFragment injectSupportsFragment(SupportsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      SupportsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SupportsFragment fragment) {
      injectSupportsFragment(fragment);
    }
  }

  private final class SupportCreatorFragmentSubcomponentFactory implements SupportModule_ContributeSupportRequestFragment.SupportCreatorFragmentSubcomponent.Factory {
    @Override
    public SupportModule_ContributeSupportRequestFragment.SupportCreatorFragmentSubcomponent create(SupportCreatorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SupportCreatorFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SupportCreatorFragmentSubcomponentImpl implements SupportModule_ContributeSupportRequestFragment.SupportCreatorFragmentSubcomponent {
    private SupportCreatorFragmentSubcomponentImpl(SupportCreatorFragment fragment) {
    }

    @CanIgnoreReturnValue
    private SupportCreatorFragment injectSupportCreatorFragment(SupportCreatorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      SupportCreatorFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SupportCreatorFragment fragment) {
      injectSupportCreatorFragment(fragment);
    }
  }

  private final class SupportTopicsFragmentSubcomponentFactory implements SupportModule_ContributeSupportHomeFragment.SupportTopicsFragmentSubcomponent.Factory {
    @Override
    public SupportModule_ContributeSupportHomeFragment.SupportTopicsFragmentSubcomponent create(SupportTopicsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SupportTopicsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SupportTopicsFragmentSubcomponentImpl implements SupportModule_ContributeSupportHomeFragment.SupportTopicsFragmentSubcomponent {
    private SupportTopicsFragmentSubcomponentImpl(SupportTopicsFragment fragment) {
    }

    @CanIgnoreReturnValue
    private SupportTopicsFragment injectSupportTopicsFragment(SupportTopicsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      SupportTopicsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SupportTopicsFragment fragment) {
      injectSupportTopicsFragment(fragment);
    }
  }

  private final class SupportActivitySubcomponentFactory implements SupportModule_ContributeSupportActivity.SupportActivitySubcomponent.Factory {
    @Override
    public SupportModule_ContributeSupportActivity.SupportActivitySubcomponent create(SupportActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SupportActivitySubcomponentImpl(activity);
    }
  }

  private final class SupportActivitySubcomponentImpl implements SupportModule_ContributeSupportActivity.SupportActivitySubcomponent {
    private SupportActivitySubcomponentImpl(SupportActivity activity) {
    }

    @CanIgnoreReturnValue
    private SupportActivity injectSupportActivity(SupportActivity instance) {
      // Activities take the injector through the AppCompat activity injector, not the fragment one
      // used above.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      SupportActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SupportActivity activity) {
      injectSupportActivity(activity);
    }
  }

  /**
   * The web view, image picker and images activities receive only the injector and executors. They
   * get no ViewModelFactory from this component.
   */
  private final class SM_CWVA_WebViewActivitySubcomponentFactory implements SharedModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public SharedModule_ContributeWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SM_CWVA_WebViewActivitySubcomponentImpl(activity);
    }
  }

  private final class SM_CWVA_WebViewActivitySubcomponentImpl implements SharedModule_ContributeWebViewActivity.WebViewActivitySubcomponent {
    private SM_CWVA_WebViewActivitySubcomponentImpl(WebViewActivity activity) {
    }

    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // No ViewModelFactory is injected here, so this activity cannot obtain view models through
      // this component's map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }
  }

  private final class ImagePickerActivitySubcomponentFactory implements SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent.Factory {
    @Override
    public SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent create(ImagePickerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImagePickerActivitySubcomponentImpl(activity);
    }
  }

  private final class ImagePickerActivitySubcomponentImpl implements SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent {
    private ImagePickerActivitySubcomponentImpl(ImagePickerActivity activity) {
    }

    @CanIgnoreReturnValue
    private ImagePickerActivity injectImagePickerActivity(ImagePickerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(ImagePickerActivity activity) {
      injectImagePickerActivity(activity);
    }
  }

  private final class ImagesActivitySubcomponentFactory implements SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent.Factory {
    @Override
    public SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent create(ImagesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImagesActivitySubcomponentImpl(activity);
    }
  }

  private final class ImagesActivitySubcomponentImpl implements SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent {
    private ImagesActivitySubcomponentImpl(ImagesActivity activity) {
    }

    @CanIgnoreReturnValue
    private ImagesActivity injectImagesActivity(ImagesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(ImagesActivity activity) {
      injectImagesActivity(activity);
    }
  }

  /**
   * No factory class for this subcomponent appears in this component.
   */
  private final class RemoveQueueReasonFragmentSubcomponentImpl implements TaxiOperationModule_ContributeRemoveQueueReasonFragment.RemoveQueueReasonFragmentSubcomponent {
    private RemoveQueueReasonFragmentSubcomponentImpl(RemoveQueueReasonFragment fragment) {
    }

    @CanIgnoreReturnValue
    private RemoveQueueReasonFragment injectRemoveQueueReasonFragment(RemoveQueueReasonFragment instance) {
      // This fragment receives the view model factory and executors through its own injector only.
      // Unlike the support fragments, it is never given an Android injector.
      RemoveQueueReasonFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RemoveQueueReasonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(RemoveQueueReasonFragment fragment) {
      injectRemoveQueueReasonFragment(fragment);
    }
  }

  /**
   * An inner class rather than a static one, so it can read the outer providers and the
   * dispatching injector directly.
   */
  private final class DriverQueueActivitySubcomponentImpl implements TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent {
    private DriverQueueActivitySubcomponentImpl(DriverQueueActivity activity) {

    }

    @Override
    public void inject(DriverQueueActivity activity) {
      // The returned instance is dropped. The fields are set on the caller's object in place.
      injectDriverQueueActivity(activity);
    }

    /**
     * The instance is returned so calls can be chained. Callers that only want the side effect may
     * ignore it.
     */
    @CanIgnoreReturnValue
    private DriverQueueActivity injectDriverQueueActivity(DriverQueueActivity instance) {
      // The order runs from the most general type to the most specific one: dispatching injector,
      // then executors, then the view model factory. Fields set by one layer are in place before
      // the next layer's setter runs.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each injection asks the provider again. Whether screens share one executor instance
      // depends on how that binding is scoped, not on this call.
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      DriverQueueActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DriverNearbyActivitySubcomponentFactory implements TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent create(
        DriverNearbyActivity activity) {
      // A null activity throws a NullPointerException here, at creation time, rather than later
      // inside inject.
      Preconditions.checkNotNull(activity);
      return new DriverNearbyActivitySubcomponentImpl(activity);
    }
  }

  private final class DriverNearbyActivitySubcomponentImpl implements TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent {
    private DriverNearbyActivitySubcomponentImpl(DriverNearbyActivity activity) {

    }

    @Override
    public void inject(DriverNearbyActivity activity) {
      injectDriverNearbyActivity(activity);
    }

    @CanIgnoreReturnValue
    private DriverNearbyActivity injectDriverNearbyActivity(DriverNearbyActivity instance) {
      // The dispatching injector is handed to the activity so the fragments it hosts can be
      // injected through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      DriverNearbyActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OperationHomeFragmentSubcomponentFactory implements TaxiOperationModule_ContributeOperationHomeFragment.OperationHomeFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeOperationHomeFragment.OperationHomeFragmentSubcomponent create(
        OperationHomeFragment fragment) {
      // A null fragment throws here, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new OperationHomeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OperationHomeFragmentSubcomponentImpl implements TaxiOperationModule_ContributeOperationHomeFragment.OperationHomeFragmentSubcomponent {
    private OperationHomeFragmentSubcomponentImpl(OperationHomeFragment fragment) {

    }

    @Override
    public void inject(OperationHomeFragment fragment) {
      injectOperationHomeFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OperationHomeFragment injectOperationHomeFragment(OperationHomeFragment instance) {
      // Fragments use the fragment-side injectors instead of the activity ones. The three steps
      // follow the same order: dispatching injector, executors, view model factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      OperationHomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OperationHistoryFragmentSubcomponentFactory implements TaxiOperationModule_ContributeOperationHistoryFragment.OperationHistoryFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeOperationHistoryFragment.OperationHistoryFragmentSubcomponent create(
        OperationHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OperationHistoryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OperationHistoryFragmentSubcomponentImpl implements TaxiOperationModule_ContributeOperationHistoryFragment.OperationHistoryFragmentSubcomponent {
    private OperationHistoryFragmentSubcomponentImpl(OperationHistoryFragment fragment) {

    }

    @Override
    public void inject(OperationHistoryFragment fragment) {
      injectOperationHistoryFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OperationHistoryFragment injectOperationHistoryFragment(OperationHistoryFragment instance) {
      // Only the dispatching injector and the executors are set for this screen. No view model
      // factory is injected, so code in this fragment cannot rely on one being present.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }
  }

  private final class OperationGuyFragmentSubcomponentFactory implements TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent create(
        OperationGuyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OperationGuyFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OperationGuyFragmentSubcomponentImpl implements TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent {
    private OperationGuyFragmentSubcomponentImpl(OperationGuyFragment fragment) {

    }

    @Override
    public void inject(OperationGuyFragment fragment) {
      injectOperationGuyFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OperationGuyFragment injectOperationGuyFragment(OperationGuyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      OperationGuyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OperationProfileFragmentSubcomponentFactory implements TaxiOperationModule_ContributeOperationProfileFragment.OperationProfileFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeOperationProfileFragment.OperationProfileFragmentSubcomponent create(
        OperationProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OperationProfileFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OperationProfileFragmentSubcomponentImpl implements TaxiOperationModule_ContributeOperationProfileFragment.OperationProfileFragmentSubcomponent {
    private OperationProfileFragmentSubcomponentImpl(OperationProfileFragment fragment) {

    }

    @Override
    public void inject(OperationProfileFragment fragment) {
      injectOperationProfileFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OperationProfileFragment injectOperationProfileFragment(OperationProfileFragment instance) {
      // As with the history screen, this fragment receives no view model factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }
  }

  private final class DriverQueueFragmentSubcomponentFactory implements TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent create(
        DriverQueueFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DriverQueueFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DriverQueueFragmentSubcomponentImpl implements TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent {
    private DriverQueueFragmentSubcomponentImpl(DriverQueueFragment fragment) {

    }

    @Override
    public void inject(DriverQueueFragment fragment) {
      injectDriverQueueFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverQueueFragment injectDriverQueueFragment(DriverQueueFragment instance) {
      // Same three-step order as the other fragments. The view model factory goes last, once the
      // base fragment fields are already set.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      DriverQueueFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CancelRequestFragmentSubcomponentFactory implements TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent create(
        CancelRequestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CancelRequestFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CancelRequestFragmentSubcomponentImpl implements TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent {
    private CancelRequestFragmentSubcomponentImpl(CancelRequestFragment fragment) {

    }

    @Override
    public void inject(CancelRequestFragment fragment) {
      injectCancelRequestFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CancelRequestFragment injectCancelRequestFragment(CancelRequestFragment instance) {
      // The cancel screen gets its own view model factory field, set after the base fragment
      // fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      CancelRequestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DriverNearbyFragmentSubcomponentFactory implements TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent create(
        DriverNearbyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DriverNearbyFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DriverNearbyFragmentSubcomponentImpl implements TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent {
    private DriverNearbyFragmentSubcomponentImpl(DriverNearbyFragment fragment) {

    }

    @Override
    public void inject(DriverNearbyFragment fragment) {
      injectDriverNearbyFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverNearbyFragment injectDriverNearbyFragment(DriverNearbyFragment instance) {
      // This fragment and its activity each receive their own copy of the factory from the
      // provider.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      DriverNearbyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DriverNearbySearchFragmentSubcomponentFactory implements TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent create(
        DriverNearbySearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DriverNearbySearchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DriverNearbySearchFragmentSubcomponentImpl implements TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent {
    private DriverNearbySearchFragmentSubcomponentImpl(DriverNearbySearchFragment fragment) {

    }

    @Override
    public void inject(DriverNearbySearchFragment fragment) {
      injectDriverNearbySearchFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverNearbySearchFragment injectDriverNearbySearchFragment(
        DriverNearbySearchFragment instance) {
      // The search screens follow the same sequence as their list screens. Changing one without
      // the other leaves them wired differently.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      DriverNearbySearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DriverQueueSearchFragmentSubcomponentFactory implements TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent create(
        DriverQueueSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DriverQueueSearchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DriverQueueSearchFragmentSubcomponentImpl implements TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent {
    private DriverQueueSearchFragmentSubcomponentImpl(DriverQueueSearchFragment fragment) {

    }

    @Override
    public void inject(DriverQueueSearchFragment fragment) {
      injectDriverQueueSearchFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverQueueSearchFragment injectDriverQueueSearchFragment(
        DriverQueueSearchFragment instance) {
      // The last step writes the field that belongs to this fragment's own type. The two before it
      // fill fields declared in the base fragment classes.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      DriverQueueSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DriverNearbyFilterFragmentSubcomponentFactory implements TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent create(
        DriverNearbyFilterFragment fragment) {
      // The null check still runs even though this subcomponent's inject sets nothing.
      Preconditions.checkNotNull(fragment);
      return new DriverNearbyFilterFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DriverNearbyFilterFragmentSubcomponentImpl implements TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent {
    private DriverNearbyFilterFragmentSubcomponentImpl(DriverNearbyFilterFragment fragment) {

    }

    @Override
    public void inject(DriverNearbyFilterFragment fragment) {
    }
  }

  private final class RemoveQueueReasonFragmentSubcomponentFactory implements TaxiOperationModule_ContributeRemoveQueueReasonFragment.RemoveQueueReasonFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeRemoveQueueReasonFragment.RemoveQueueReasonFragmentSubcomponent create(
        RemoveQueueReasonFragment fragment) {
      // Null is rejected here like every other factory, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new RemoveQueueReasonFragmentSubcomponentImpl(fragment);
    }
  }
  /**
   * Builds the driver queue activity's injector subcomponent. A null activity makes checkNotNull
   * throw NullPointerException here, before any subcomponent exists.
   */
  private final class DriverQueueActivitySubcomponentFactory implements TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent create(
        DriverQueueActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DriverQueueActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Injector for RechargeActivity. It is an inner, non-static class, so it reads the provider
   * fields and the dispatching injector of the enclosing component at inject time. Each instance
   * is therefore tied to that one component.
   */
  private final class RechargeActivitySubcomponentImpl implements MobileModule_ContributeRechargeActivity.RechargeActivitySubcomponent {
    /**
     * The activity passed in is not stored; the same object arrives again through inject.
     */
    private RechargeActivitySubcomponentImpl(RechargeActivity instance) {

    }

    /**
     * Returns the instance it was given, so a caller may chain on it or ignore the result.
     */
    @CanIgnoreReturnValue
    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
      // The activity's own AndroidInjector is set first. DaggerAppCompatActivity hands it out to
      // the fragments it hosts, and they look up their own subcomponents through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Calls get() on the provider on every injection. Whether two activities share one factory
      // depends on how that provider is bound.
      RechargeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RechargeActivity instance) {
      // The returned instance is dropped because the activity's fields are filled in place.
      injectRechargeActivity(instance);
    }
  }

  /**
   * Factory for the recharge activity subcomponent. Every call builds a new subcomponent, and none
   * is cached.
   */
  private final class RechargeActivitySubcomponentFactory implements MobileModule_ContributeRechargeActivity.RechargeActivitySubcomponent.Factory {
    @Override
    public MobileModule_ContributeRechargeActivity.RechargeActivitySubcomponent create(
        RechargeActivity instance) {
      // Only a null guard: checkNotNull returns its argument, and that value is not used.
      Preconditions.checkNotNull(instance);
      return new RechargeActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same shape as the recharge activity injector: the dispatching injector is set first, then the
   * view model factory.
   */
  private final class AddressActivitySubcomponentImpl implements MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent {
    private AddressActivitySubcomponentImpl(AddressActivity instance) {

    }

    @CanIgnoreReturnValue
    private AddressActivity injectAddressActivity(AddressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AddressActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddressActivity instance) {
      injectAddressActivity(instance);
    }
  }

  private final class AddressActivitySubcomponentFactory implements MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.Factory {
    @Override
    public MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent create(
        AddressActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddressActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same shape as the recharge activity injector: the dispatching injector is set first, then the
   * view model factory.
   */
  private final class FavoritesActivitySubcomponentImpl implements MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent {
    private FavoritesActivitySubcomponentImpl(FavoritesActivity instance) {

    }

    @CanIgnoreReturnValue
    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      FavoritesActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FavoritesActivity instance) {
      injectFavoritesActivity(instance);
    }
  }

  private final class FavoritesActivitySubcomponentFactory implements MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.Factory {
    @Override
    public MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent create(
        FavoritesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FavoritesActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Web view activity injector. Only the dispatching injector is set, because this activity
   * receives no view model factory.
   */
  private final class MM_CWVA_WebViewActivitySubcomponentImpl implements MobileModule_ContributeWebViewActivity.WebViewActivitySubcomponent {
    private MM_CWVA_WebViewActivitySubcomponentImpl(vn.solbetor.androidx.mobile.screens.activities.WebViewActivity instance) {

    }

    @CanIgnoreReturnValue
    private vn.solbetor.androidx.mobile.screens.activities.WebViewActivity injectWebViewActivity(
        vn.solbetor.androidx.mobile.screens.activities.WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(vn.solbetor.androidx.mobile.screens.activities.WebViewActivity instance) {
      injectWebViewActivity(instance);
    }
  }

  private final class MM_CWVA_WebViewActivitySubcomponentFactory implements MobileModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public MobileModule_ContributeWebViewActivity.WebViewActivitySubcomponent create(
        vn.solbetor.androidx.mobile.screens.activities.WebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MM_CWVA_WebViewActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Fragment injectors use DaggerFragment's members injector instead of the activity one. That
   * lets the fragment in turn hand an injector to its own child fragments.
   */
  private final class RechargeVerifyFragmentSubcomponentImpl implements MobileModule_ContributeRechargeVerifyFragment.RechargeVerifyFragmentSubcomponent {
    private RechargeVerifyFragmentSubcomponentImpl(RechargeVerifyFragment instance) {

    }

    @CanIgnoreReturnValue
    private RechargeVerifyFragment injectRechargeVerifyFragment(RechargeVerifyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RechargeVerifyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RechargeVerifyFragment instance) {
      injectRechargeVerifyFragment(instance);
    }
  }

  private final class RechargeVerifyFragmentSubcomponentFactory implements MobileModule_ContributeRechargeVerifyFragment.RechargeVerifyFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeRechargeVerifyFragment.RechargeVerifyFragmentSubcomponent create(
        RechargeVerifyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RechargeVerifyFragmentSubcomponentImpl(instance);
    }
  }

  private final class RechargeConfirmFragmentSubcomponentImpl implements MobileModule_ContributeRechargeConfirmFragment.RechargeConfirmFragmentSubcomponent {
    private RechargeConfirmFragmentSubcomponentImpl(RechargeConfirmFragment instance) {

    }

    @CanIgnoreReturnValue
    private RechargeConfirmFragment injectRechargeConfirmFragment(
        RechargeConfirmFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RechargeConfirmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RechargeConfirmFragment instance) {
      injectRechargeConfirmFragment(instance);
    }
  }

  private final class RechargeConfirmFragmentSubcomponentFactory implements MobileModule_ContributeRechargeConfirmFragment.RechargeConfirmFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeRechargeConfirmFragment.RechargeConfirmFragmentSubcomponent create(
        RechargeConfirmFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RechargeConfirmFragmentSubcomponentImpl(instance);
    }
  }

  private final class RechargeMainFragmentSubcomponentImpl implements MobileModule_ContributeRechargeMainFragment.RechargeMainFragmentSubcomponent {
    private RechargeMainFragmentSubcomponentImpl(RechargeMainFragment instance) {

    }

    @CanIgnoreReturnValue
    private RechargeMainFragment injectRechargeMainFragment(RechargeMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This fragment receives the app executors as well as the view model factory. Each comes
      // from a separate provider get() on every injection.
      RechargeMainFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      RechargeMainFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RechargeMainFragment instance) {
      injectRechargeMainFragment(instance);
    }
  }

  private final class RechargeMainFragmentSubcomponentFactory implements MobileModule_ContributeRechargeMainFragment.RechargeMainFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeRechargeMainFragment.RechargeMainFragmentSubcomponent create(
        RechargeMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RechargeMainFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Bottom sheet dialog injector. No dispatching injector is set here, so the app executors are
   * its only injected member.
   */
  private final class ExtraServicesBSDSubcomponentImpl implements MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent {
    private ExtraServicesBSDSubcomponentImpl(ExtraServicesBSD instance) {

    }

    @CanIgnoreReturnValue
    private ExtraServicesBSD injectExtraServicesBSD(ExtraServicesBSD instance) {
      ExtraServicesBSD_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(ExtraServicesBSD instance) {
      injectExtraServicesBSD(instance);
    }
  }

  private final class ExtraServicesBSDSubcomponentFactory implements MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.Factory {
    @Override
    public MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent create(
        ExtraServicesBSD instance) {
      Preconditions.checkNotNull(instance);
      return new ExtraServicesBSDSubcomponentImpl(instance);
    }
  }

  private final class AddressEditFavoriteFragmentSubcomponentImpl implements MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent {
    private AddressEditFavoriteFragmentSubcomponentImpl(AddressEditFavoriteFragment instance) {

    }

    @CanIgnoreReturnValue
    private AddressEditFavoriteFragment injectAddressEditFavoriteFragment(
        AddressEditFavoriteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AddressEditFavoriteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddressEditFavoriteFragment instance) {
      injectAddressEditFavoriteFragment(instance);
    }
  }

  private final class AddressEditFavoriteFragmentSubcomponentFactory implements MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent create(
        AddressEditFavoriteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddressEditFavoriteFragmentSubcomponentImpl(instance);
    }
  }

  private final class AddressFavoriteFragmentSubcomponentImpl implements MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent {
    private AddressFavoriteFragmentSubcomponentImpl(AddressFavoriteFragment instance) {

    }

    @CanIgnoreReturnValue
    private AddressFavoriteFragment injectAddressFavoriteFragment(AddressFavoriteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This fragment receives the executors before the view model factory. Each setter gets only
      // its own provider value, so neither depends on the other being set first.
      AddressFavoriteFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      AddressFavoriteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddressFavoriteFragment instance) {
      injectAddressFavoriteFragment(instance);
    }
  }

  private final class AddressFavoriteFragmentSubcomponentFactory implements MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent create(
        AddressFavoriteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddressFavoriteFragmentSubcomponentImpl(instance);
    }
  }

  private final class AddressMapsFragmentSubcomponentImpl implements MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent {
    private AddressMapsFragmentSubcomponentImpl(AddressMapsFragment instance) {

    }

    @CanIgnoreReturnValue
    private AddressMapsFragment injectAddressMapsFragment(AddressMapsFragment instance) {
      // Here the view model factory goes in before the executors. The setters are independent, so
      // this order carries no dependency.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AddressMapsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AddressMapsFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(AddressMapsFragment instance) {
      injectAddressMapsFragment(instance);
    }
  }

  private final class AddressMapsFragmentSubcomponentFactory implements MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent create(
        AddressMapsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddressMapsFragmentSubcomponentImpl(instance);
    }
  }

  private final class AddressBookmarkFragmentSubcomponentImpl implements MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent {
    private AddressBookmarkFragmentSubcomponentImpl(AddressBookmarkFragment instance) {

    }

    @CanIgnoreReturnValue
    private AddressBookmarkFragment injectAddressBookmarkFragment(AddressBookmarkFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AddressBookmarkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AddressBookmarkFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(AddressBookmarkFragment instance) {
      injectAddressBookmarkFragment(instance);
    }
  }

  private final class AddressBookmarkFragmentSubcomponentFactory implements MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.Factory {
    @Override
    public MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent create(
        AddressBookmarkFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddressBookmarkFragmentSubcomponentImpl(instance);
    }
  }

    private final class TicketSelectPaymentFragmentSubcomponentImpl implements TicketModule_ContributeTicketSelectPaymentFragment.TicketSelectPaymentFragmentSubcomponent {

        /**
         * The seed fragment is accepted but not stored, and all the work happens in inject.
         * Nothing is kept between create and inject except the link to the outer component.
         */
        private TicketSelectPaymentFragmentSubcomponentImpl(TicketSelectPaymentFragment fragment) {

        }

        /**
         * This is marked ignorable because inject discards the returned instance. Returning it
         * only allows chained use.
         */
        @CanIgnoreReturnValue
        private TicketSelectPaymentFragment injectTicketSelectPaymentFragment(TicketSelectPaymentFragment instance) {

            // The android injector comes from the parent component and is set first. It lets this
            // fragment inject its own child fragments through the same set of factories.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());

            // These field writes do not depend on each other's order. Every field is set before
            // inject returns, and that is the point at which the fragment may use them. Some other
            // fragments set executors before the factory, and nothing relies on that difference.
            TicketSelectPaymentFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

            TicketSelectPaymentFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketSelectPaymentFragment fragment) {
            // The helper hands the instance back and it is dropped here, since the caller already
            // holds the fragment.
            injectTicketSelectPaymentFragment(fragment);
        }
  }

    /**
     * Every call to create checks the seed and returns a new implementation. No instance is cached
     * between calls.
     */
    private final class TicketSelectPaymentFragmentSubcomponentFactory implements TicketModule_ContributeTicketSelectPaymentFragment.TicketSelectPaymentFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketSelectPaymentFragment.TicketSelectPaymentFragmentSubcomponent create(TicketSelectPaymentFragment seedInstance) {
            // Preconditions.checkNotNull throws NullPointerException for a null seed. A null
            // fragment therefore fails here at creation, not later inside the injector calls.
            Preconditions.checkNotNull(seedInstance);
            return new TicketSelectPaymentFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The cancel screen receives only the android injector and the view model factory, with no
     * AppExecutors. A new injected field in that fragment needs a matching injector call here.
     */
    private final class TicketCancelFragmentSubcomponentImpl implements TicketModule_ContributeTicketCancelFragment.TicketCancelFragmentSubcomponent {

        private TicketCancelFragmentSubcomponentImpl(TicketCancelFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketCancelFragment injectTicketCancelFragment(TicketCancelFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketCancelFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketCancelFragment fragment) {
            injectTicketCancelFragment(fragment);
        }
    }

    private final class TicketCancelFragmentSubcomponentFactory implements TicketModule_ContributeTicketCancelFragment.TicketCancelFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketCancelFragment.TicketCancelFragmentSubcomponent create(TicketCancelFragment seedInstance) {
            // A null fragment throws NullPointerException here, before any subcomponent exists.
            Preconditions.checkNotNull(seedInstance);
            return new TicketCancelFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The payment failed screen gets the same two members as the cancel screen: the android
     * injector and the view model factory.
     */
    private final class TicketPaymentFailedFragmentSubcomponentImpl implements TicketModule_ContributeTicketPaymentFailedFragment.TicketPaymentFailedFragmentSubcomponent {

        private TicketPaymentFailedFragmentSubcomponentImpl(TicketPaymentFailedFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketPaymentFailedFragment injectTicketPaymentFailedFragment(TicketPaymentFailedFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketPaymentFailedFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketPaymentFailedFragment fragment) {
            injectTicketPaymentFailedFragment(fragment);
        }
    }

    private final class TicketPaymentFailedFragmentSubcomponentFactory implements TicketModule_ContributeTicketPaymentFailedFragment.TicketPaymentFailedFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketPaymentFailedFragment.TicketPaymentFailedFragmentSubcomponent create(TicketPaymentFailedFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketPaymentFailedFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * This is declared under the payment result module, but the injected type is
     * TicketPaymentSuccessFragment. Look bindings up by fragment class, not by module name.
     */
    private final class TicketPaymentSuccessFragmentSubcomponentImpl implements TicketModule_ContributeTicketPaymentResultFragment.TicketPaymentSuccessFragmentSubcomponent {

        private TicketPaymentSuccessFragmentSubcomponentImpl(TicketPaymentSuccessFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketPaymentSuccessFragment injectTicketPaymentSuccessFragment(TicketPaymentSuccessFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketPaymentSuccessFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketPaymentSuccessFragment fragment) {
            injectTicketPaymentSuccessFragment(fragment);
        }
    }

    private final class TicketPaymentSuccessFragmentSubcomponentFactory implements TicketModule_ContributeTicketPaymentResultFragment.TicketPaymentSuccessFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketPaymentResultFragment.TicketPaymentSuccessFragmentSubcomponent create(TicketPaymentSuccessFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketPaymentSuccessFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The contributing module name differs from the fragment type. This binding serves
     * TicketPaymentFragment even though the module is named for detail info.
     */
    private final class TicketPaymentFragmentSubcomponentImpl implements TicketModule_ContributeTicketDetailInfoFragment.TicketPaymentFragmentSubcomponent {

        private TicketPaymentFragmentSubcomponentImpl(TicketPaymentFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketPaymentFragment injectTicketPaymentFragment(TicketPaymentFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketPaymentFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketPaymentFragment fragment) {
            injectTicketPaymentFragment(fragment);
        }
    }

    private final class TicketPaymentFragmentSubcomponentFactory implements TicketModule_ContributeTicketDetailInfoFragment.TicketPaymentFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketDetailInfoFragment.TicketPaymentFragmentSubcomponent create(TicketPaymentFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketPaymentFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The same name mismatch applies here: the module is named for food, but the subcomponent
     * injects TicketBookingDetailFragment.
     */
    private final class TicketBookingDetailFragmentSubcomponentImpl implements TicketModule_ContributeFoodFragment.TicketBookingDetailFragmentSubcomponent {

        private TicketBookingDetailFragmentSubcomponentImpl(TicketBookingDetailFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketBookingDetailFragment injectTicketBookingDetailFragment(TicketBookingDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketBookingDetailFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketBookingDetailFragment fragment) {
            injectTicketBookingDetailFragment(fragment);
        }
    }

    private final class TicketBookingDetailFragmentSubcomponentFactory implements TicketModule_ContributeFoodFragment.TicketBookingDetailFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeFoodFragment.TicketBookingDetailFragmentSubcomponent create(TicketBookingDetailFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketBookingDetailFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The module is named for a ticket list, and the fragment is TicketsFragment. It receives
     * executors as well as the view model factory.
     */
    private final class TicketsFragmentSubcomponentImpl implements TicketModule_ContributeListTicketFragment.TicketsFragmentSubcomponent {

        private TicketsFragmentSubcomponentImpl(TicketsFragment fragment) {

        }

        /**
         * Executors are written before the view model factory here. This is the reverse of the
         * select payment screen, and no step depends on that order.
         */
        @CanIgnoreReturnValue
        private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketsFragment_MembersInjector.injectAppExecutors(instance,
                    DaggerAppComponent.this.appExecutorsProvider.get());
            TicketsFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketsFragment fragment) {
            injectTicketsFragment(fragment);
        }
    }

    private final class TicketsFragmentSubcomponentFactory implements TicketModule_ContributeListTicketFragment.TicketsFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeListTicketFragment.TicketsFragmentSubcomponent create(TicketsFragment seedInstance) {
            // This has the same null check as the other factories; a fresh subcomponent is
            // returned per call.
            Preconditions.checkNotNull(seedInstance);
            return new TicketsFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The histories screen injects only the android injector and the view model factory.
     */
    private final class TicketHistoriesFragmentSubcomponentImpl implements TicketModule_ContributeTicketHistoriesFragment.TicketHistoriesFragmentSubcomponent {

        private TicketHistoriesFragmentSubcomponentImpl(TicketHistoriesFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketHistoriesFragment injectTicketHistoriesFragment(TicketHistoriesFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketHistoriesFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketHistoriesFragment fragment) {
            injectTicketHistoriesFragment(fragment);
        }
    }

    private final class TicketHistoriesFragmentSubcomponentFactory implements TicketModule_ContributeTicketHistoriesFragment.TicketHistoriesFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketHistoriesFragment.TicketHistoriesFragmentSubcomponent create(TicketHistoriesFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketHistoriesFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The change screen gets the same two members as the cancel screen. The executors are not
     * passed in.
     */
    private final class TicketChangeFragmentSubcomponentImpl implements TicketModule_ContributeTicketChangeFragment.TicketChangeFragmentSubcomponent {

        private TicketChangeFragmentSubcomponentImpl(TicketChangeFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketChangeFragment injectTicketChangeFragment(TicketChangeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketChangeFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketChangeFragment fragment) {
            injectTicketChangeFragment(fragment);
        }
    }

    private final class TicketChangeFragmentSubcomponentFactory implements TicketModule_ContributeTicketChangeFragment.TicketChangeFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketChangeFragment.TicketChangeFragmentSubcomponent create(TicketChangeFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketChangeFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The seat module is bound to TicketSeatsFragment. Like the schedules and route stop screens,
     * it receives all three members.
     */
    private final class TicketSeatsFragmentSubcomponentImpl implements TicketModule_ContributeTicketSeatFragment.TicketSeatsFragmentSubcomponent {

        private TicketSeatsFragmentSubcomponentImpl(TicketSeatsFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketSeatsFragment injectTicketSeatsFragment(TicketSeatsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketSeatsFragment_MembersInjector.injectAppExecutors(instance,
                    DaggerAppComponent.this.appExecutorsProvider.get());
            TicketSeatsFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketSeatsFragment fragment) {
            injectTicketSeatsFragment(fragment);
        }
    }

    private final class TicketSeatsFragmentSubcomponentFactory implements TicketModule_ContributeTicketSeatFragment.TicketSeatsFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketSeatFragment.TicketSeatsFragmentSubcomponent create(TicketSeatsFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketSeatsFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * This is declared under the pickup time module but injects TicketSchedulesFragment.
     */
    private final class TicketSchedulesFragmentSubcomponentImpl implements TicketModule_ContributeTicketPickupTimeFragment.TicketSchedulesFragmentSubcomponent {

        private TicketSchedulesFragmentSubcomponentImpl(TicketSchedulesFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketSchedulesFragment injectTicketSchedulesFragment(TicketSchedulesFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketSchedulesFragment_MembersInjector.injectAppExecutors(instance,
                    DaggerAppComponent.this.appExecutorsProvider.get());
            TicketSchedulesFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketSchedulesFragment fragment) {
            injectTicketSchedulesFragment(fragment);
        }
    }

    private final class TicketSchedulesFragmentSubcomponentFactory implements TicketModule_ContributeTicketPickupTimeFragment.TicketSchedulesFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketPickupTimeFragment.TicketSchedulesFragmentSubcomponent create(TicketSchedulesFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketSchedulesFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * This is declared under the pickup office module but injects TicketRouteStopFragment.
     */
    private final class TicketRouteStopFragmentSubcomponentImpl implements TicketModule_ContributeTicketPickupOfficeFragment.TicketRouteStopFragmentSubcomponent {

        private TicketRouteStopFragmentSubcomponentImpl(TicketRouteStopFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketRouteStopFragment injectTicketRouteStopFragment(TicketRouteStopFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketRouteStopFragment_MembersInjector.injectAppExecutors(instance,
                    DaggerAppComponent.this.appExecutorsProvider.get());
            TicketRouteStopFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketRouteStopFragment fragment) {
            injectTicketRouteStopFragment(fragment);
        }
    }

    private final class TicketRouteStopFragmentSubcomponentFactory implements TicketModule_ContributeTicketPickupOfficeFragment.TicketRouteStopFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketPickupOfficeFragment.TicketRouteStopFragmentSubcomponent create(TicketRouteStopFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketRouteStopFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * This is declared under the trip route module and takes a TicketRoutePricesFragment.
     */
    private final class TicketRoutePricesFragmentSubcomponentImpl implements TicketModule_ContributeTicketTripRouteFragment.TicketRoutePricesFragmentSubcomponent {
    /**
     * The fragment argument is not kept. The same instance comes back through inject, so the
     * subcomponent holds no reference to the screen.
     */
        private TicketRoutePricesFragmentSubcomponentImpl(TicketRoutePricesFragment fragment) {

        }

    /**
     * Returns the same instance it was given, so callers may drop the result, as inject does.
     */
    @CanIgnoreReturnValue
    private TicketRoutePricesFragment injectTicketRoutePricesFragment(
        TicketRoutePricesFragment instance) {
      // The base DaggerFragment field is set before the fragment's own fields. The injector passed
      // in is what the fragment uses to inject its own child fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The route-prices fragment is one of two ticket fragments that also take AppExecutors. Each
      // injection asks the provider again, so sharing one instance depends on how that binding is
      // scoped.
      TicketRoutePricesFragment_MembersInjector.injectAppExecutors(
          instance, appExecutorsProvider.get());
      TicketRoutePricesFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketRoutePricesFragment fragment) {
      injectTicketRoutePricesFragment(fragment);
    }
  }

  private final class TicketRoutePricesFragmentSubcomponentFactory
      implements TicketModule_ContributeTicketTripRouteFragment.TicketRoutePricesFragmentSubcomponent.Factory {
    @Override
    public TicketModule_ContributeTicketTripRouteFragment.TicketRoutePricesFragmentSubcomponent create(
        TicketRoutePricesFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists, instead
      // of failing later inside inject.
      Preconditions.checkNotNull(fragment);
      return new TicketRoutePricesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketPassengerFragmentSubcomponentImpl
      implements TicketModule_ContributeTicketPassengersFragment.TicketPassengerFragmentSubcomponent {
    private TicketPassengerFragmentSubcomponentImpl(TicketPassengerFragment fragment) {}

    @CanIgnoreReturnValue
    private TicketPassengerFragment injectTicketPassengerFragment(
        TicketPassengerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Passenger, calendar and eco fragments receive only the ViewModelFactory besides the base
      // injector.
      TicketPassengerFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketPassengerFragment fragment) {
      injectTicketPassengerFragment(fragment);
    }
  }

  private final class TicketPassengerFragmentSubcomponentFactory
      implements TicketModule_ContributeTicketPassengersFragment.TicketPassengerFragmentSubcomponent.Factory {
    @Override
    public TicketModule_ContributeTicketPassengersFragment.TicketPassengerFragmentSubcomponent create(
        TicketPassengerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TicketPassengerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketPointsFragmentSubcomponentImpl
      implements TicketModule_ContributeTicketDestinationFragment.TicketPointsFragmentSubcomponent {
    private TicketPointsFragmentSubcomponentImpl(TicketPointsFragment fragment) {}

    @CanIgnoreReturnValue
    private TicketPointsFragment injectTicketPointsFragment(TicketPointsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      TicketPointsFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      // The order of the two own-field calls here does not matter: neither field is read during
      // injection.
      TicketPointsFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketPointsFragment fragment) {
      injectTicketPointsFragment(fragment);
    }
  }

  private final class TicketPointsFragmentSubcomponentFactory
      implements TicketModule_ContributeTicketDestinationFragment.TicketPointsFragmentSubcomponent.Factory {
    @Override
    public TicketModule_ContributeTicketDestinationFragment.TicketPointsFragmentSubcomponent create(
        TicketPointsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TicketPointsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketCalendarFragmentSubcomponentImpl
      implements TicketModule_ContributeTicketCalendarFragment.TicketCalendarFragmentSubcomponent {
    private TicketCalendarFragmentSubcomponentImpl(TicketCalendarFragment fragment) {}

    @CanIgnoreReturnValue
    private TicketCalendarFragment injectTicketCalendarFragment(TicketCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      TicketCalendarFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketCalendarFragment fragment) {
      injectTicketCalendarFragment(fragment);
    }
  }

  private final class TicketCalendarFragmentSubcomponentFactory
      implements TicketModule_ContributeTicketCalendarFragment.TicketCalendarFragmentSubcomponent.Factory {
    @Override
    public TicketModule_ContributeTicketCalendarFragment.TicketCalendarFragmentSubcomponent create(
        TicketCalendarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TicketCalendarFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketEcoFragmentSubcomponentImpl
      implements TicketModule_ContributeTicketEcoFragment.TicketEcoFragmentSubcomponent {
    private TicketEcoFragmentSubcomponentImpl(TicketEcoFragment fragment) {}

    @CanIgnoreReturnValue
    private TicketEcoFragment injectTicketEcoFragment(TicketEcoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      TicketEcoFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketEcoFragment fragment) {
      injectTicketEcoFragment(fragment);
    }
  }

  private final class TicketEcoFragmentSubcomponentFactory
      implements TicketModule_ContributeTicketEcoFragment.TicketEcoFragmentSubcomponent.Factory {
    @Override
    public TicketModule_ContributeTicketEcoFragment.TicketEcoFragmentSubcomponent create(
        TicketEcoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TicketEcoFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketActivitySubcomponentImpl
      implements TicketModule_ContributeTicketActivity.TicketActivitySubcomponent {
    private TicketActivitySubcomponentImpl(TicketActivity activity) {}

    @CanIgnoreReturnValue
    private TicketActivity injectTicketActivity(TicketActivity instance) {
      // The AppCompat base field is set first, as for the fragments. This activity receives only
      // the ViewModelFactory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      TicketActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketActivity activity) {
      injectTicketActivity(activity);
    }
  }

  private final class TicketActivitySubcomponentFactory
      implements TicketModule_ContributeTicketActivity.TicketActivitySubcomponent.Factory {
    @Override
    public TicketModule_ContributeTicketActivity.TicketActivitySubcomponent create(
        TicketActivity activity) {
      // Same null rule as the fragment factories. A null activity stops here with
      // NullPointerException.
      Preconditions.checkNotNull(activity);
      return new TicketActivitySubcomponentImpl(activity);
    }
  }

  private final class ManifestActivitySubcomponentImpl
      implements ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent {
    private ManifestActivitySubcomponentImpl(ManifestActivity activity) {}

    @CanIgnoreReturnValue
    private ManifestActivity injectManifestActivity(ManifestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // appExecutors is declared on BindingCoreActivity, so it goes through that class's injector.
      // This compiles only while ManifestActivity is accepted as that type, and superclass fields
      // are set before the activity's own viewModelFactory.
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      ManifestActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ManifestActivity activity) {
      injectManifestActivity(activity);
    }
  }

  private final class ManifestActivitySubcomponentFactory
      implements ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent create(
        ManifestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ManifestActivitySubcomponentImpl(activity);
    }
  }

  /**
   * A non-static inner class, so it can read the enclosing component's providers through
   * DaggerAppComponent.this. Its map repeats those parent entries and adds six more, so a single
   * table covers both.
   */

  /**
   * Per-activity subcomponent. It holds one provider for each fragment or dialog factory that can
   * be injected under this activity.
   */
  private final class ExpressActivitySubcomponentImpl
      implements ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent {
    /**
     * One factory provider per fragment that is injected inside ExpressActivity. The names pair
     * module methods with subcomponents exactly as declared, for example
     * ContributeExpressPickupInfoFragment with ExpressSenderInfoFragmentSubcomponent.
     */
    private Provider<ExpressFragmentModule_ContributeExpressHomeFragment
    .ExpressHomeFragmentSubcomponent.Factory>
        expressHomeFragmentSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeBookingInfoBSD
    .BookingInfoBSDSubcomponent.Factory>
        bookingInfoBSDSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressPickupInfoFragment
    .ExpressSenderInfoFragmentSubcomponent.Factory>
        expressSenderInfoFragmentSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressDropinfoFragment
    .ExpressReceiveInfoFragmentSubcomponent.Factory>
        expressReceiveInfoFragmentSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressProvinceServicesFragment
    .ExpressProvinceServicesFragmentsSubcomponent.Factory>
        expressProvinceServicesFragmentsSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressLocalServicesFragment
    .ExpressLocalServicesFragmentSubcomponent.Factory>
        expressLocalServicesFragmentSubcomponentFactoryProvider;

    /**
     * Providers are set up here, before the subcomponent is handed out, so no fragment can ask for
     * a factory that is still null.
     */
    private ExpressActivitySubcomponentImpl(ExpressActivity activity) {
      // The constructor fills every provider before the subcomponent is returned, so inject and
      // the fragment factories never see an unset provider field.
      initialize(activity);
    }

    /**
     * Local version of the dispatcher. Screens injected under ExpressActivity get an injector
     * built from this subcomponent's own factory map, so its six fragment factories are reachable
     * there and not from the component-level dispatcher. The second map is empty, so lookup is by
     * class only, and each call builds a new dispatcher.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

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

    @SuppressWarnings("unchecked")
    private void initialize(final ExpressActivity activity) {
      // Each get() returns a fresh factory. That is harmless because the factories hold no fields
      // and only reach the enclosing instances. The six assignments can run in any order, since
      // none of them builds anything until get() is called.
      this.expressHomeFragmentSubcomponentFactoryProvider =
          new Provider<ExpressFragmentModule_ContributeExpressHomeFragment.ExpressHomeFragmentSubcomponent.Factory>() {
            @Override
            public ExpressFragmentModule_ContributeExpressHomeFragment
                    .ExpressHomeFragmentSubcomponent
                    .Factory
                get() {
              return new ExpressHomeFragmentSubcomponentFactory();
            }
          };
      this.expressSenderInfoFragmentSubcomponentFactoryProvider =
          new Provider<ExpressFragmentModule_ContributeExpressPickupInfoFragment.ExpressSenderInfoFragmentSubcomponent.Factory>() {
            @Override
            public ExpressFragmentModule_ContributeExpressPickupInfoFragment
                    .ExpressSenderInfoFragmentSubcomponent
                    .Factory
                get() {
              return new ExpressSenderInfoFragmentSubcomponentFactory();
            }
          };
      this.expressReceiveInfoFragmentSubcomponentFactoryProvider =
          new Provider<ExpressFragmentModule_ContributeExpressDropinfoFragment.ExpressReceiveInfoFragmentSubcomponent.Factory>() {
            @Override
            public ExpressFragmentModule_ContributeExpressDropinfoFragment
                    .ExpressReceiveInfoFragmentSubcomponent
                    .Factory
                get() {
              return new ExpressReceiveInfoFragmentSubcomponentFactory();
            }
          };
      this.expressLocalServicesFragmentSubcomponentFactoryProvider =
          new Provider<ExpressFragmentModule_ContributeExpressLocalServicesFragment.ExpressLocalServicesFragmentSubcomponent.Factory>() {
            @Override
            public ExpressFragmentModule_ContributeExpressLocalServicesFragment
                    .ExpressLocalServicesFragmentSubcomponent
                    .Factory
                get() {
              return new ExpressLocalServicesFragmentSubcomponentFactory();
            }
          };
      this.bookingInfoBSDSubcomponentFactoryProvider =
          new Provider<ExpressFragmentModule_ContributeBookingInfoBSD.BookingInfoBSDSubcomponent.Factory>() {
            @Override
            public ExpressFragmentModule_ContributeBookingInfoBSD.BookingInfoBSDSubcomponent.Factory
                get() {
              return new BookingInfoBSDSubcomponentFactory();
            }
          };
      this.expressProvinceServicesFragmentsSubcomponentFactoryProvider =
          new Provider<ExpressFragmentModule_ContributeExpressProvinceServicesFragment.ExpressProvinceServicesFragmentsSubcomponent.Factory>() {
            @Override
            public ExpressFragmentModule_ContributeExpressProvinceServicesFragment
                    .ExpressProvinceServicesFragmentsSubcomponent
                    .Factory
                get() {
              return new ExpressProvinceServicesFragmentsSubcomponentFactory();
            }
          };
    }

    /**
     * Returns the same instance it was given so callers can chain. The return value may be
     * ignored.
     */
    @CanIgnoreReturnValue
    private ExpressActivity injectExpressActivity(ExpressActivity instance) {
      // Dagger sets supertype members before the activity's own fields, so the Android injector
      // goes in before the executors and view model factory. Keep that order if more bindings are
      // added.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Each injection calls get() on the root providers again. Whether two screens share one
      // instance depends on how those providers are bound, not on this code.
      ExpressActivity_MembersInjector.injectAppExecutors(
          instance, DaggerAppComponent.this.appExecutorsProvider.get());
      ExpressActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ExpressActivity activity) {
      injectExpressActivity(activity);
    }

    /**
     * One factory per fragment type. It only validates the argument and wraps it in a new
     * subcomponent.
     */
    private final class ExpressHomeFragmentSubcomponentFactory
        implements ExpressFragmentModule_ContributeExpressHomeFragment.ExpressHomeFragmentSubcomponent
            .Factory {
      @Override
      public ExpressFragmentModule_ContributeExpressHomeFragment.ExpressHomeFragmentSubcomponent
          create(ExpressHomeFragment fragment) {
        // A null fragment fails here with a NullPointerException, not later inside injection.
        Preconditions.checkNotNull(fragment);
        return new ExpressHomeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Carries no fields of its own. Injection pulls from the activity subcomponent and the root
     * component.
     */
    private final class ExpressHomeFragmentSubcomponentImpl
        implements ExpressFragmentModule_ContributeExpressHomeFragment.ExpressHomeFragmentSubcomponent {
      /**
       * The fragment argument is dropped. The subcomponent keeps no per-fragment state, and every
       * dependency comes from the enclosing components when inject runs.
       */
      private ExpressHomeFragmentSubcomponentImpl(ExpressHomeFragment fragment) {}

      @CanIgnoreReturnValue
      private ExpressHomeFragment injectExpressHomeFragment(ExpressHomeFragment instance) {
        // Fragments receive the activity subcomponent's dispatching injector rather than a
        // root-level one. Any nested fragment is then resolved against the fragment bindings
        // registered under this activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ExpressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ExpressHomeFragment_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        ExpressHomeFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ExpressHomeFragment fragment) {
        injectExpressHomeFragment(fragment);
      }
    }

    private final class ExpressSenderInfoFragmentSubcomponentFactory
        implements ExpressFragmentModule_ContributeExpressPickupInfoFragment
                .ExpressSenderInfoFragmentSubcomponent
                .Factory {
      @Override
      public ExpressFragmentModule_ContributeExpressPickupInfoFragment
              .ExpressSenderInfoFragmentSubcomponent
          create(ExpressSenderInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExpressSenderInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ExpressSenderInfoFragmentSubcomponentImpl
        implements ExpressFragmentModule_ContributeExpressPickupInfoFragment
                .ExpressSenderInfoFragmentSubcomponent {
      private ExpressSenderInfoFragmentSubcomponentImpl(ExpressSenderInfoFragment fragment) {}

      @CanIgnoreReturnValue
      private ExpressSenderInfoFragment injectExpressSenderInfoFragment(
          ExpressSenderInfoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ExpressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // This fragment receives only the Android injector and the view model factory. No
        // executors are set on it.
        ExpressSenderInfoFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ExpressSenderInfoFragment fragment) {
        injectExpressSenderInfoFragment(fragment);
      }
    }

    private final class ExpressReceiveInfoFragmentSubcomponentFactory
        implements ExpressFragmentModule_ContributeExpressDropinfoFragment
                .ExpressReceiveInfoFragmentSubcomponent
                .Factory {
      @Override
      public ExpressFragmentModule_ContributeExpressDropinfoFragment
              .ExpressReceiveInfoFragmentSubcomponent
          create(ExpressReceiveInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExpressReceiveInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ExpressReceiveInfoFragmentSubcomponentImpl
        implements ExpressFragmentModule_ContributeExpressDropinfoFragment
                .ExpressReceiveInfoFragmentSubcomponent {
      private ExpressReceiveInfoFragmentSubcomponentImpl(ExpressReceiveInfoFragment fragment) {}

      @CanIgnoreReturnValue
      private ExpressReceiveInfoFragment injectExpressReceiveInfoFragment(
          ExpressReceiveInfoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ExpressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ExpressReceiveInfoFragment_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        ExpressReceiveInfoFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ExpressReceiveInfoFragment fragment) {
        injectExpressReceiveInfoFragment(fragment);
      }
    }

    private final class ExpressLocalServicesFragmentSubcomponentFactory
        implements ExpressFragmentModule_ContributeExpressLocalServicesFragment
                .ExpressLocalServicesFragmentSubcomponent
                .Factory {
      @Override
      public ExpressFragmentModule_ContributeExpressLocalServicesFragment
              .ExpressLocalServicesFragmentSubcomponent
          create(ExpressLocalServicesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExpressLocalServicesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ExpressLocalServicesFragmentSubcomponentImpl
        implements ExpressFragmentModule_ContributeExpressLocalServicesFragment
                .ExpressLocalServicesFragmentSubcomponent {
      private ExpressLocalServicesFragmentSubcomponentImpl(ExpressLocalServicesFragment fragment) {}

      @CanIgnoreReturnValue
      private ExpressLocalServicesFragment injectExpressLocalServicesFragment(
          ExpressLocalServicesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ExpressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ExpressLocalServicesFragment_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        ExpressLocalServicesFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ExpressLocalServicesFragment fragment) {
        injectExpressLocalServicesFragment(fragment);
      }
    }

    private final class BookingInfoBSDSubcomponentFactory
        implements ExpressFragmentModule_ContributeBookingInfoBSD.BookingInfoBSDSubcomponent
                .Factory {
      @Override
      public ExpressFragmentModule_ContributeBookingInfoBSD.BookingInfoBSDSubcomponent create(
          BookingInfoBSD bsd) {
        Preconditions.checkNotNull(bsd);
        return new BookingInfoBSDSubcomponentImpl(bsd);
      }
    }

    /**
     * Same shape as the fragment subcomponents, but it skips the Android injector step.
     */
    private final class BookingInfoBSDSubcomponentImpl
        implements ExpressFragmentModule_ContributeBookingInfoBSD.BookingInfoBSDSubcomponent {
      private BookingInfoBSDSubcomponentImpl(BookingInfoBSD bsd) {}

      @CanIgnoreReturnValue
      private BookingInfoBSD injectBookingInfoBSD(BookingInfoBSD instance) {
        // This dialog receives no Android injector, only executors and the view model factory.
        // Nested injection through it cannot rely on a dispatching injector here.
        BookingInfoBSD_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        BookingInfoBSD_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(BookingInfoBSD bsd) {
        injectBookingInfoBSD(bsd);
      }
    }

    private final class ExpressProvinceServicesFragmentsSubcomponentFactory
        implements ExpressFragmentModule_ContributeExpressProvinceServicesFragment
                .ExpressProvinceServicesFragmentsSubcomponent
                .Factory {
      @Override
      public ExpressFragmentModule_ContributeExpressProvinceServicesFragment
              .ExpressProvinceServicesFragmentsSubcomponent
          create(ExpressProvinceServicesFragments fragments) {
        Preconditions.checkNotNull(fragments);
        return new ExpressProvinceServicesFragmentsSubcomponentImpl(fragments);
      }
    }

    private final class ExpressProvinceServicesFragmentsSubcomponentImpl
        implements ExpressFragmentModule_ContributeExpressProvinceServicesFragment
                .ExpressProvinceServicesFragmentsSubcomponent {
      private ExpressProvinceServicesFragmentsSubcomponentImpl(
          ExpressProvinceServicesFragments fragments) {}

      @CanIgnoreReturnValue
      private ExpressProvinceServicesFragments injectExpressProvinceServicesFragments(
          ExpressProvinceServicesFragments instance) {
        // Only the view model factory is set. This fragment gets neither executors nor an Android
        // injector.
        ExpressProvinceServicesFragments_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ExpressProvinceServicesFragments fragments) {
        injectExpressProvinceServicesFragments(fragments);
      }
    }
  }
  
  /**
   * Stateless factory. Each create call yields a new activity subcomponent bound to that activity.
   */
  private final class ExpressActivitySubcomponentFactory
      implements ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent create(
        ExpressActivity activity) {
      // Rejects a null activity with a NullPointerException before any subcomponent state is
      // created.
      Preconditions.checkNotNull(activity);
      return new ExpressActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Scope for CardManagerActivity. Its four fragment factories come from the Napas fragment
   * module, so CardManagerFragment, CardDetailFragment and PaymentsFragment get these
   * subcomponents when hosted here and the HomeFragmentModule ones when hosted in ScoreActivity.
   */

  /**
   * Per-activity subcomponent for the card screens. It holds one provider for each card-related
   * fragment factory.
   */

  /**
   * This is an inner, non-static class, so DaggerAppComponent.this gives it the enclosing
   * component's provider fields. The map it builds therefore shares those providers rather than
   * holding copies of its own.
   */
  private final class CardManagerActivitySubcomponentImpl
      implements ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent {
    private Provider<NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent
            .Factory>
        cardDetailFragmentSubcomponentFactoryProvider;

    private Provider<NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent
            .Factory>
        paymentsFragmentSubcomponentFactoryProvider;

    private Provider<NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent
            .Factory>
        cardAddFragmentSubcomponentFactoryProvider;

    private Provider<NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent
            .Factory>
        cardManagerFragmentSubcomponentFactoryProvider;

    /**
     * Provider fields are filled here before the instance is handed out.
     */
    private CardManagerActivitySubcomponentImpl(CardManagerActivity activity) {
      initialize(activity);
    }

    /**
     * Fragments under this activity are dispatched through the injector built here.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Builds a new dispatching injector on every call, so nothing is cached between calls. The
      // class-keyed map supplies the bindings. The second map is empty, so no factory is ever
      // found by a class-name string key.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    // Maps each injectable class to the provider of its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return (Map) ImmutableMap.builderWithExpectedSize(70)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(OperationMainActivity.class,
              DaggerAppComponent.this.operationMainActivitySubcomponentFactoryProvider)
          .put(DriverPickActivity.class,
              DaggerAppComponent.this.driverPickActivitySubcomponentFactoryProvider)
          .put(BookingOrderActivity.class,
              DaggerAppComponent.this.bookingOrderActivitySubcomponentFactoryProvider)
          .put(CheckInActivity.class, DaggerAppComponent.this.checkInActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(BlockActivity.class, DaggerAppComponent.this.blockActivitySubcomponentFactoryProvider)
          .put(PromotionActivity.class, DaggerAppComponent.this.promotionActivitySubcomponentFactoryProvider)
          .put(NotificationActivity.class,
              DaggerAppComponent.this.notificationActivitySubcomponentFactoryProvider)
          .put(ScanActivity.class, DaggerAppComponent.this.scanActivitySubcomponentFactoryProvider)
          .put(ScoreActivity.class, DaggerAppComponent.this.scoreActivitySubcomponentFactoryProvider)
          .put(RatingActivity.class, DaggerAppComponent.this.ratingActivitySubcomponentFactoryProvider)
          .put(CardManagerActivity.class,
              DaggerAppComponent.this.cardManagerActivitySubcomponentFactoryProvider)
          .put(ExpressActivity.class, DaggerAppComponent.this.expressActivitySubcomponentFactoryProvider)
          .put(ManifestActivity.class, DaggerAppComponent.this.manifestActivitySubcomponentFactoryProvider)
          .put(TicketActivity.class, DaggerAppComponent.this.ticketActivitySubcomponentFactoryProvider)
          .put(TicketEcoFragment.class, DaggerAppComponent.this.ticketEcoFragmentSubcomponentFactoryProvider)
          .put(TicketCalendarFragment.class,
              DaggerAppComponent.this.ticketCalendarFragmentSubcomponentFactoryProvider)
          .put(TicketPointsFragment.class,
              DaggerAppComponent.this.ticketPointsFragmentSubcomponentFactoryProvider)
          .put(TicketPassengerFragment.class,
              DaggerAppComponent.this.ticketPassengerFragmentSubcomponentFactoryProvider)
          .put(TicketRoutePricesFragment.class,
              DaggerAppComponent.this.ticketRoutePricesFragmentSubcomponentFactoryProvider)
          .put(TicketRouteStopFragment.class,
              DaggerAppComponent.this.ticketRouteStopFragmentSubcomponentFactoryProvider)
          .put(TicketSchedulesFragment.class,
              DaggerAppComponent.this.ticketSchedulesFragmentSubcomponentFactoryProvider)
          .put(TicketSeatsFragment.class,
              DaggerAppComponent.this.ticketSeatsFragmentSubcomponentFactoryProvider)
          .put(TicketChangeFragment.class,
              DaggerAppComponent.this.ticketChangeFragmentSubcomponentFactoryProvider)
          .put(TicketHistoriesFragment.class,
              DaggerAppComponent.this.ticketHistoriesFragmentSubcomponentFactoryProvider)
          .put(TicketsFragment.class, DaggerAppComponent.this.ticketsFragmentSubcomponentFactoryProvider)
          .put(TicketBookingDetailFragment.class,
              DaggerAppComponent.this.ticketBookingDetailFragmentSubcomponentFactoryProvider)
          .put(TicketPaymentFragment.class,
              DaggerAppComponent.this.ticketPaymentFragmentSubcomponentFactoryProvider)
          .put(TicketPaymentSuccessFragment.class,
              DaggerAppComponent.this.ticketPaymentSuccessFragmentSubcomponentFactoryProvider)
          .put(TicketPaymentFailedFragment.class,
              DaggerAppComponent.this.ticketPaymentFailedFragmentSubcomponentFactoryProvider)
          .put(TicketCancelFragment.class,
              DaggerAppComponent.this.ticketCancelFragmentSubcomponentFactoryProvider)
          .put(TicketSelectPaymentFragment.class,
              DaggerAppComponent.this.ticketSelectPaymentFragmentSubcomponentFactoryProvider)
          .put(AddressBookmarkFragment.class,
              DaggerAppComponent.this.addressBookmarkFragmentSubcomponentFactoryProvider)
          .put(AddressMapsFragment.class,
              DaggerAppComponent.this.addressMapsFragmentSubcomponentFactoryProvider)
          .put(AddressFavoriteFragment.class,
              DaggerAppComponent.this.addressFavoriteFragmentSubcomponentFactoryProvider)
          .put(AddressEditFavoriteFragment.class,
              DaggerAppComponent.this.addressEditFavoriteFragmentSubcomponentFactoryProvider)
          .put(ExtraServicesBSD.class, DaggerAppComponent.this.extraServicesBSDSubcomponentFactoryProvider)
          .put(RechargeMainFragment.class,
              DaggerAppComponent.this.rechargeMainFragmentSubcomponentFactoryProvider)
          .put(RechargeConfirmFragment.class,
              DaggerAppComponent.this.rechargeConfirmFragmentSubcomponentFactoryProvider)
          .put(RechargeVerifyFragment.class,
              DaggerAppComponent.this.rechargeVerifyFragmentSubcomponentFactoryProvider)
          .put(vn.solbetor.androidx.mobile.screens.activities.WebViewActivity.class,
              DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider)
          .put(FavoritesActivity.class, DaggerAppComponent.this.favoritesActivitySubcomponentFactoryProvider)
          .put(AddressActivity.class, DaggerAppComponent.this.addressActivitySubcomponentFactoryProvider)
          .put(RechargeActivity.class, DaggerAppComponent.this.rechargeActivitySubcomponentFactoryProvider)
          .put(DriverQueueActivity.class,
              DaggerAppComponent.this.driverQueueActivitySubcomponentFactoryProvider)
          .put(DriverNearbyActivity.class,
              DaggerAppComponent.this.driverNearbyActivitySubcomponentFactoryProvider)
          .put(OperationHomeFragment.class,
              DaggerAppComponent.this.operationHomeFragmentSubcomponentFactoryProvider)
          .put(OperationHistoryFragment.class,
              DaggerAppComponent.this.operationHistoryFragmentSubcomponentFactoryProvider)
          .put(OperationGuyFragment.class,
              DaggerAppComponent.this.operationGuyFragmentSubcomponentFactoryProvider)
          .put(OperationProfileFragment.class,
              DaggerAppComponent.this.operationProfileFragmentSubcomponentFactoryProvider)
          .put(DriverQueueFragment.class,
              DaggerAppComponent.this.driverQueueFragmentSubcomponentFactoryProvider)
          .put(CancelRequestFragment.class,
              DaggerAppComponent.this.cancelRequestFragmentSubcomponentFactoryProvider)
          .put(DriverNearbyFragment.class,
              DaggerAppComponent.this.driverNearbyFragmentSubcomponentFactoryProvider)
          .put(DriverNearbySearchFragment.class,
              DaggerAppComponent.this.driverNearbySearchFragmentSubcomponentFactoryProvider)
          .put(DriverQueueSearchFragment.class,
              DaggerAppComponent.this.driverQueueSearchFragmentSubcomponentFactoryProvider)
          .put(DriverNearbyFilterFragment.class,
              DaggerAppComponent.this.driverNearbyFilterFragmentSubcomponentFactoryProvider)
          .put(RemoveQueueReasonFragment.class,
              DaggerAppComponent.this.removeQueueReasonFragmentSubcomponentFactoryProvider)
          .put(ImagesActivity.class, DaggerAppComponent.this.imagesActivitySubcomponentFactoryProvider)
          .put(ImagePickerActivity.class,
              DaggerAppComponent.this.imagePickerActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider2)
          .put(SupportActivity.class, DaggerAppComponent.this.supportActivitySubcomponentFactoryProvider)
          .put(SupportTopicsFragment.class,
              DaggerAppComponent.this.supportTopicsFragmentSubcomponentFactoryProvider)
          .put(SupportCreatorFragment.class,
              DaggerAppComponent.this.supportCreatorFragmentSubcomponentFactoryProvider)
          .put(SupportsFragment.class, DaggerAppComponent.this.supportsFragmentSubcomponentFactoryProvider)
          .put(SupportFragment.class, DaggerAppComponent.this.supportFragmentSubcomponentFactoryProvider)
          .put(CardManagerFragment.class, cardManagerFragmentSubcomponentFactoryProvider)
          .put(CardDetailFragment.class, cardDetailFragmentSubcomponentFactoryProvider)
          .put(CardAddFragment.class, cardAddFragmentSubcomponentFactoryProvider)
          .put(PaymentsFragment.class, paymentsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Fills the four factory providers. Each get() builds a new factory object instead of
     * returning a cached one. The factories hold no state, so this only costs an allocation.
     */
    private void initialize(final CardManagerActivity activity) {
      this.cardManagerFragmentSubcomponentFactoryProvider =
          new Provider<NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent.Factory>() {
            @Override
            public NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent.Factory
                get() {
              return new NFM_CCM_CardManagerFragmentSubcomponentFactory();
            }
          };
      this.cardDetailFragmentSubcomponentFactoryProvider =
          new Provider<NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent.Factory>() {
            @Override
            public NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent.Factory
                get() {
              return new NFM_CCDF_CardDetailFragmentSubcomponentFactory();
            }
          };
      this.cardAddFragmentSubcomponentFactoryProvider =
          new Provider<NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.Factory>() {
            @Override
            public NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent.Factory
                get() {
              return new CardAddFragmentSubcomponentFactory();
            }
          };
      this.paymentsFragmentSubcomponentFactoryProvider =
          new Provider<NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent.Factory>() {
            @Override
            public NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent.Factory
                get() {
              return new NFM_CPTF_PaymentsFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(CardManagerActivity activity) {
      injectCardManagerActivity(activity);
    }

    /**
     * Returns the instance so calls can be chained; inject() discards it, which the annotation
     * permits.
     */
    @CanIgnoreReturnValue
    private CardManagerActivity injectCardManagerActivity(CardManagerActivity instance) {
      // Uses this subcomponent's dispatching injector, not the app-level one, so fragments
      // attached to this activity are looked up among the Napas fragment factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      CardManagerActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builds a fresh subcomponent per CardManagerFragment instance.
     */
    private final class NFM_CCM_CardManagerFragmentSubcomponentFactory
        implements NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent
            .Factory {
      @Override
      public NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent create(
          CardManagerFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new NFM_CCM_CardManagerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no reference to the fragment; the constructor argument is accepted and dropped.
     */
    private final class NFM_CCM_CardManagerFragmentSubcomponentImpl
        implements NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent {
      private NFM_CCM_CardManagerFragmentSubcomponentImpl(CardManagerFragment fragment) {}

      @Override
      public void inject(CardManagerFragment fragment) {
        injectCardManagerFragment(fragment);
      }

      @CanIgnoreReturnValue
      private CardManagerFragment injectCardManagerFragment(CardManagerFragment instance) {
        // Child fragments of this fragment resolve through the enclosing activity's injector, so
        // they see the same Napas bindings as the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CardManagerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CardManagerFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // CardManagerFragment is the only fragment in this activity that also receives
        // AppExecutors.
        CardManagerFragment_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    private final class NFM_CCDF_CardDetailFragmentSubcomponentFactory
        implements NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent
            .Factory {
      @Override
      public NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent
          create(CardDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NFM_CCDF_CardDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NFM_CCDF_CardDetailFragmentSubcomponentImpl
        implements NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent {
      private NFM_CCDF_CardDetailFragmentSubcomponentImpl(CardDetailFragment fragment) {}

      @Override
      public void inject(CardDetailFragment fragment) {
        injectCardDetailFragment(fragment);
      }

      @CanIgnoreReturnValue
      private CardDetailFragment injectCardDetailFragment(CardDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CardManagerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CardDetailFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds a fresh subcomponent per CardAddFragment instance.
     */
    private final class CardAddFragmentSubcomponentFactory
        implements NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent
            .Factory {
      @Override
      public NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent create(
          CardAddFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CardAddFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CardAddFragmentSubcomponentImpl
        implements NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent {
      private CardAddFragmentSubcomponentImpl(CardAddFragment fragment) {}

      @Override
      public void inject(CardAddFragment fragment) {
        injectCardAddFragment(fragment);
      }

      /**
       * CardAddFragment receives only the Android injector; no view model factory is set on it.
       */
      @CanIgnoreReturnValue
      private CardAddFragment injectCardAddFragment(CardAddFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, CardManagerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Builds a fresh subcomponent per PaymentsFragment instance.
     */
    private final class NFM_CPTF_PaymentsFragmentSubcomponentFactory
        implements NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent
            .Factory {
      @Override
      public NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent create(
          PaymentsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NFM_CPTF_PaymentsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NFM_CPTF_PaymentsFragmentSubcomponentImpl
        implements NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent {
      private NFM_CPTF_PaymentsFragmentSubcomponentImpl(PaymentsFragment fragment) {}

      /**
       * Nothing is injected into PaymentsFragment when it is hosted in CardManagerActivity.
       */
      @Override
      public void inject(PaymentsFragment fragment) {}
    }
  }

  /**
   * Entry point used when a CardManagerActivity asks to be injected; one subcomponent is created
   * per activity instance.
   */
  private final class CardManagerActivitySubcomponentFactory
      implements ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent create(
        CardManagerActivity activity) {
      // A null activity throws NullPointerException instead of producing a half-built
      // subcomponent.
      Preconditions.checkNotNull(activity);
      return new CardManagerActivitySubcomponentImpl(activity);
    }
  }

  private final class RatingActivitySubcomponentFactory
      implements ActivityModule_ContributeRatingActivity.RatingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeRatingActivity.RatingActivitySubcomponent create(
        RatingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RatingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * RatingActivity has no fragment factories of its own, and its constructor ignores the activity.
   */
  private final class RatingActivitySubcomponentImpl
      implements ActivityModule_ContributeRatingActivity.RatingActivitySubcomponent {
    private RatingActivitySubcomponentImpl(RatingActivity activity) {}

    @Override
    public void inject(RatingActivity activity) {
      injectRatingActivity(activity);
    }

    @CanIgnoreReturnValue
    private RatingActivity injectRatingActivity(RatingActivity instance) {
      // Takes the app-level dispatching injector, so any fragment in RatingActivity is resolved
      // against application bindings only.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      RatingActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Scope for ScoreActivity. Its eleven fragment factories come from HomeFragmentModule and are
   * separate from the Napas ones in CardManagerActivity, even where the fragment class is the
   * same.
   */

  /**
   * Non-static inner class, so each instance is tied to the DaggerAppComponent that created it. It
   * reads that component's provider fields at the moment the map is built.
   */

  /**
   * Per-activity subcomponent. As an inner class, each instance keeps a reference to its
   * DaggerAppComponent and, through it, the shared providers above.
   */

  /**
   * Subcomponent for ScoreActivity. Its fragment factories are inner classes, so fragment
   * injection reaches both this subcomponent and the root providers.
   */
  private final class ScoreActivitySubcomponentImpl
      implements ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent {
    /**
     * These factory providers start out null and only become usable once initialize has run.
     */
    private Provider<HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory>
        homeEcoFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory>
        homeEcoHistoryFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory>
        homeEcoVATOPayFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory>
        homeEcoNotificationFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory>
        homeEcoProfileFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory>
        homeEcoHistoriesFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory>
        cardManagerFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory>
        cardDetailFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory>
        scanFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory>
        scanResultFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory>
        paymentsFragmentSubcomponentFactoryProvider;

    private ScoreActivitySubcomponentImpl(ScoreActivity activity) {
      initialize(activity);
    }

    /**
     * Creates a new DispatchingAndroidInjector on every call rather than caching one. Fragments
     * injected at different times get equivalent but distinct injectors.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The first map is keyed by class and holds this activity's fragment factories. The second,
      // string-keyed map is always empty, so only class-keyed lookups can succeed.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    // Maps each screen class to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 77 passed to builderWithExpectedSize equals the number of put calls below. It only
      // presizes the builder, so a wrong count costs resizing rather than failing, but keep it in
      // step when a screen is added or removed.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(77).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(OperationMainActivity.class, (Provider) DaggerAppComponent.this.operationMainActivitySubcomponentFactoryProvider).put(DriverPickActivity.class, (Provider) DaggerAppComponent.this.driverPickActivitySubcomponentFactoryProvider).put(BookingOrderActivity.class, (Provider) DaggerAppComponent.this.bookingOrderActivitySubcomponentFactoryProvider).put(CheckInActivity.class, (Provider) DaggerAppComponent.this.checkInActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(BlockActivity.class, (Provider) DaggerAppComponent.this.blockActivitySubcomponentFactoryProvider).put(PromotionActivity.class, (Provider) DaggerAppComponent.this.promotionActivitySubcomponentFactoryProvider).put(NotificationActivity.class, (Provider) DaggerAppComponent.this.notificationActivitySubcomponentFactoryProvider).put(ScanActivity.class, (Provider) DaggerAppComponent.this.scanActivitySubcomponentFactoryProvider).put(ScoreActivity.class, (Provider) DaggerAppComponent.this.scoreActivitySubcomponentFactoryProvider).put(RatingActivity.class, (Provider) DaggerAppComponent.this.ratingActivitySubcomponentFactoryProvider).put(CardManagerActivity.class, (Provider) DaggerAppComponent.this.cardManagerActivitySubcomponentFactoryProvider).put(ExpressActivity.class, (Provider) DaggerAppComponent.this.expressActivitySubcomponentFactoryProvider).put(ManifestActivity.class, (Provider) DaggerAppComponent.this.manifestActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) DaggerAppComponent.this.ticketActivitySubcomponentFactoryProvider).put(TicketEcoFragment.class, (Provider) DaggerAppComponent.this.ticketEcoFragmentSubcomponentFactoryProvider).put(TicketCalendarFragment.class, (Provider) DaggerAppComponent.this.ticketCalendarFragmentSubcomponentFactoryProvider).put(TicketPointsFragment.class, (Provider) DaggerAppComponent.this.ticketPointsFragmentSubcomponentFactoryProvider).put(TicketPassengerFragment.class, (Provider) DaggerAppComponent.this.ticketPassengerFragmentSubcomponentFactoryProvider).put(TicketRoutePricesFragment.class, (Provider) DaggerAppComponent.this.ticketRoutePricesFragmentSubcomponentFactoryProvider).put(TicketRouteStopFragment.class, (Provider) DaggerAppComponent.this.ticketRouteStopFragmentSubcomponentFactoryProvider).put(TicketSchedulesFragment.class, (Provider) DaggerAppComponent.this.ticketSchedulesFragmentSubcomponentFactoryProvider).put(TicketSeatsFragment.class, (Provider) DaggerAppComponent.this.ticketSeatsFragmentSubcomponentFactoryProvider).put(TicketChangeFragment.class, (Provider) DaggerAppComponent.this.ticketChangeFragmentSubcomponentFactoryProvider).put(TicketHistoriesFragment.class, (Provider) DaggerAppComponent.this.ticketHistoriesFragmentSubcomponentFactoryProvider).put(TicketsFragment.class, (Provider) DaggerAppComponent.this.ticketsFragmentSubcomponentFactoryProvider).put(TicketBookingDetailFragment.class, (Provider) DaggerAppComponent.this.ticketBookingDetailFragmentSubcomponentFactoryProvider).put(TicketPaymentFragment.class, (Provider) DaggerAppComponent.this.ticketPaymentFragmentSubcomponentFactoryProvider).put(TicketPaymentSuccessFragment.class, (Provider) DaggerAppComponent.this.ticketPaymentSuccessFragmentSubcomponentFactoryProvider).put(TicketPaymentFailedFragment.class, (Provider) DaggerAppComponent.this.ticketPaymentFailedFragmentSubcomponentFactoryProvider).put(TicketCancelFragment.class, (Provider) DaggerAppComponent.this.ticketCancelFragmentSubcomponentFactoryProvider).put(TicketSelectPaymentFragment.class, (Provider) DaggerAppComponent.this.ticketSelectPaymentFragmentSubcomponentFactoryProvider).put(AddressBookmarkFragment.class, (Provider) DaggerAppComponent.this.addressBookmarkFragmentSubcomponentFactoryProvider).put(AddressMapsFragment.class, (Provider) DaggerAppComponent.this.addressMapsFragmentSubcomponentFactoryProvider).put(AddressFavoriteFragment.class, (Provider) DaggerAppComponent.this.addressFavoriteFragmentSubcomponentFactoryProvider).put(AddressEditFavoriteFragment.class, (Provider) DaggerAppComponent.this.addressEditFavoriteFragmentSubcomponentFactoryProvider).put(ExtraServicesBSD.class, (Provider) DaggerAppComponent.this.extraServicesBSDSubcomponentFactoryProvider).put(RechargeMainFragment.class, (Provider) DaggerAppComponent.this.rechargeMainFragmentSubcomponentFactoryProvider).put(RechargeConfirmFragment.class, (Provider) DaggerAppComponent.this.rechargeConfirmFragmentSubcomponentFactoryProvider).put(RechargeVerifyFragment.class, (Provider) DaggerAppComponent.this.rechargeVerifyFragmentSubcomponentFactoryProvider).put(vn.solbetor.androidx.mobile.screens.activities.WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) DaggerAppComponent.this.favoritesActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) DaggerAppComponent.this.addressActivitySubcomponentFactoryProvider).put(RechargeActivity.class, (Provider) DaggerAppComponent.this.rechargeActivitySubcomponentFactoryProvider).put(DriverQueueActivity.class, (Provider) DaggerAppComponent.this.driverQueueActivitySubcomponentFactoryProvider).put(DriverNearbyActivity.class, (Provider) DaggerAppComponent.this.driverNearbyActivitySubcomponentFactoryProvider).put(OperationHomeFragment.class, (Provider) DaggerAppComponent.this.operationHomeFragmentSubcomponentFactoryProvider).put(OperationHistoryFragment.class, (Provider) DaggerAppComponent.this.operationHistoryFragmentSubcomponentFactoryProvider).put(OperationGuyFragment.class, (Provider) DaggerAppComponent.this.operationGuyFragmentSubcomponentFactoryProvider).put(OperationProfileFragment.class, (Provider) DaggerAppComponent.this.operationProfileFragmentSubcomponentFactoryProvider).put(DriverQueueFragment.class, (Provider) DaggerAppComponent.this.driverQueueFragmentSubcomponentFactoryProvider).put(CancelRequestFragment.class, (Provider) DaggerAppComponent.this.cancelRequestFragmentSubcomponentFactoryProvider).put(DriverNearbyFragment.class, (Provider) DaggerAppComponent.this.driverNearbyFragmentSubcomponentFactoryProvider).put(DriverNearbySearchFragment.class, (Provider) DaggerAppComponent.this.driverNearbySearchFragmentSubcomponentFactoryProvider).put(DriverQueueSearchFragment.class, (Provider) DaggerAppComponent.this.driverQueueSearchFragmentSubcomponentFactoryProvider).put(DriverNearbyFilterFragment.class, (Provider) DaggerAppComponent.this.driverNearbyFilterFragmentSubcomponentFactoryProvider).put(RemoveQueueReasonFragment.class, (Provider) DaggerAppComponent.this.removeQueueReasonFragmentSubcomponentFactoryProvider).put(ImagesActivity.class, (Provider) DaggerAppComponent.this.imagesActivitySubcomponentFactoryProvider).put(ImagePickerActivity.class, (Provider) DaggerAppComponent.this.imagePickerActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider2).put(SupportActivity.class, (Provider) DaggerAppComponent.this.supportActivitySubcomponentFactoryProvider).put(SupportTopicsFragment.class, (Provider) DaggerAppComponent.this.supportTopicsFragmentSubcomponentFactoryProvider).put(SupportCreatorFragment.class, (Provider) DaggerAppComponent.this.supportCreatorFragmentSubcomponentFactoryProvider).put(SupportsFragment.class, (Provider) DaggerAppComponent.this.supportsFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) DaggerAppComponent.this.supportFragmentSubcomponentFactoryProvider).put(HomeEcoFragment.class, (Provider) homeEcoFragmentSubcomponentFactoryProvider).put(HomeEcoHistoryFragment.class, (Provider) homeEcoHistoryFragmentSubcomponentFactoryProvider).put(HomeEcoVATOPayFragment.class, (Provider) homeEcoVATOPayFragmentSubcomponentFactoryProvider).put(HomeEcoNotificationFragment.class, (Provider) homeEcoNotificationFragmentSubcomponentFactoryProvider).put(HomeEcoProfileFragment.class, (Provider) homeEcoProfileFragmentSubcomponentFactoryProvider).put(HomeEcoHistoriesFragment.class, (Provider) homeEcoHistoriesFragmentSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider).put(ScanResultFragment.class, (Provider) scanResultFragmentSubcomponentFactoryProvider).put(CardManagerFragment.class, (Provider) cardManagerFragmentSubcomponentFactoryProvider).put(CardDetailFragment.class, (Provider) cardDetailFragmentSubcomponentFactoryProvider).put(PaymentsFragment.class, (Provider) paymentsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Fills all eleven factory providers. The activity argument is not read here. Each provider
     * builds a new factory on every get() with no caching; the factories shown keep no fields, so
     * repeated calls cost only an allocation.
     */
    private void initialize(final ScoreActivity activity) {
      this.homeEcoFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory get() {
          return new HomeEcoFragmentSubcomponentFactory();
        }
      };
      this.homeEcoHistoryFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory get() {
          return new HomeEcoHistoryFragmentSubcomponentFactory();
        }
      };
      this.homeEcoVATOPayFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory get() {
          return new HomeEcoVATOPayFragmentSubcomponentFactory();
        }
      };
      this.homeEcoNotificationFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory get() {
          return new HomeEcoNotificationFragmentSubcomponentFactory();
        }
      };
      this.homeEcoProfileFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory get() {
          return new HomeEcoProfileFragmentSubcomponentFactory();
        }
      };
      this.homeEcoHistoriesFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory get() {
          return new HomeEcoHistoriesFragmentSubcomponentFactory();
        }
      };
      this.scanFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory get() {
          return new ScanFragmentSubcomponentFactory();
        }
      };
      this.scanResultFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory get() {
          return new ScanResultFragmentSubcomponentFactory();
        }
      };
      this.cardManagerFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory get() {
          return new HFM_CCMF_CardManagerFragmentSubcomponentFactory();
        }
      };
      this.cardDetailFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory get() {
          return new HFM_CCCDF_CardDetailFragmentSubcomponentFactory();
        }
      };
      this.paymentsFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory get() {
          return new HFM_CPF_PaymentsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point for the activity; it delegates so the member-setting steps stay in one place.
     */
    @Override
    public void inject(ScoreActivity activity) {
      injectScoreActivity(activity);
    }

    /**
     * Returns the same instance it was given so calls can be chained; inject ignores the result,
     * which the annotation allows.
     */
    @CanIgnoreReturnValue
    private ScoreActivity injectScoreActivity(ScoreActivity instance) {
      // The activity receives only the Android injector. Its fragments are then resolved through
      // that injector, which relies on the factories set up in initialize.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private final class HomeEcoVATOPayFragmentSubcomponentImpl implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent {
      private HomeEcoVATOPayFragmentSubcomponentImpl(HomeEcoVATOPayFragment fragment) {
      }
      @CanIgnoreReturnValue
      private HomeEcoVATOPayFragment injectHomeEcoVATOPayFragment(HomeEcoVATOPayFragment instance) {
        // As with the history fragment, only the child-injector field is set.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(HomeEcoVATOPayFragment fragment) {
        injectHomeEcoVATOPayFragment(fragment);
      }
  }

    /**
     * Builds the subcomponent for one notification fragment.
     */
    private final class HomeEcoNotificationFragmentSubcomponentFactory implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent create(
          HomeEcoNotificationFragment fragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new HomeEcoNotificationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeEcoNotificationFragmentSubcomponentImpl implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent {
      /**
       * The fragment argument is not stored, so one subcomponent carries no per-fragment state
       * beyond what inject writes.
       */
      private HomeEcoNotificationFragmentSubcomponentImpl(HomeEcoNotificationFragment fragment) {
      }

      @CanIgnoreReturnValue
      private HomeEcoNotificationFragment injectHomeEcoNotificationFragment(
          HomeEcoNotificationFragment instance) {
        // The three setters do not depend on one another. Only the Android injector comes from the
        // activity subcomponent; the view-model factory and executors come from the root
        // component.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoNotificationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        HomeEcoNotificationFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoNotificationFragment fragment) {
        injectHomeEcoNotificationFragment(fragment);
      }
    }

    /**
     * Same null rule as the notification factory: checkNotNull throws before construction.
     */
    private final class HomeEcoProfileFragmentSubcomponentFactory implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent create(
          HomeEcoProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeEcoProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeEcoProfileFragmentSubcomponentImpl implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent {
      private HomeEcoProfileFragmentSubcomponentImpl(HomeEcoProfileFragment fragment) {
      }

      @CanIgnoreReturnValue
      private HomeEcoProfileFragment injectHomeEcoProfileFragment(HomeEcoProfileFragment instance) {
        // Sets the same three members as the notification fragment, from the same sources.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        HomeEcoProfileFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoProfileFragment fragment) {
        injectHomeEcoProfileFragment(fragment);
      }
    }

    /**
     * Same null rule as the other fragment factories.
     */
    private final class HomeEcoHistoriesFragmentSubcomponentFactory implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent create(
          HomeEcoHistoriesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeEcoHistoriesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeEcoHistoriesFragmentSubcomponentImpl implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent {
      private HomeEcoHistoriesFragmentSubcomponentImpl(HomeEcoHistoriesFragment fragment) {
      }

      @CanIgnoreReturnValue
      private HomeEcoHistoriesFragment injectHomeEcoHistoriesFragment(
          HomeEcoHistoriesFragment instance) {
        // Sets the same three members as the notification fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoHistoriesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        HomeEcoHistoriesFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoHistoriesFragment fragment) {
        injectHomeEcoHistoriesFragment(fragment);
      }
    }

    /**
     * A null scan fragment is rejected before a subcomponent exists.
     */
    private final class ScanFragmentSubcomponentFactory implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent create(
          ScanFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ScanFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ScanFragmentSubcomponentImpl implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent {
      private ScanFragmentSubcomponentImpl(ScanFragment fragment) {
      }

      @CanIgnoreReturnValue
      private ScanFragment injectScanFragment(ScanFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The scan fragment receives only the view-model factory; the executors provider is not
        // read for it.
        ScanFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanFragment fragment) {
        injectScanFragment(fragment);
      }
    }

    /**
     * A null scan result fragment is rejected before a subcomponent exists.
     */
    private final class ScanResultFragmentSubcomponentFactory implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent create(
          ScanResultFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ScanResultFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ScanResultFragmentSubcomponentImpl implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent {
      private ScanResultFragmentSubcomponentImpl(ScanResultFragment fragment) {
      }

      @CanIgnoreReturnValue
      private ScanResultFragment injectScanResultFragment(ScanResultFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The scan result fragment receives only the executors; the view-model factory provider is
        // not read for it.
        ScanResultFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanResultFragment fragment) {
        injectScanResultFragment(fragment);
      }
    }

    /**
     * Same null rule as the other fragment factories.
     */
    private final class HFM_CCMF_CardManagerFragmentSubcomponentFactory implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent create(
          CardManagerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HFM_CCMF_CardManagerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentImpl implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent {
      private HFM_CCMF_CardManagerFragmentSubcomponentImpl(CardManagerFragment fragment) {
      }

      @CanIgnoreReturnValue
      private CardManagerFragment injectCardManagerFragment(CardManagerFragment instance) {
        // Sets the same three members as the notification fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardManagerFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        CardManagerFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(CardManagerFragment fragment) {
        injectCardManagerFragment(fragment);
      }
    }

    /**
     * Same null rule as the other fragment factories.
     */
    private final class HFM_CCCDF_CardDetailFragmentSubcomponentFactory implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent create(
          CardDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HFM_CCCDF_CardDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentImpl implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent {
      private HFM_CCCDF_CardDetailFragmentSubcomponentImpl(CardDetailFragment fragment) {
      }

      @CanIgnoreReturnValue
      private CardDetailFragment injectCardDetailFragment(CardDetailFragment instance) {
        // Card detail receives the Android injector and view-model factory only; no executors.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(CardDetailFragment fragment) {
        injectCardDetailFragment(fragment);
      }
    }

    /**
     * A null payments fragment still fails the check here, even though inject below writes
     * nothing.
     */
    private final class HFM_CPF_PaymentsFragmentSubcomponentFactory implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent create(
          PaymentsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HFM_CPF_PaymentsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HFM_CPF_PaymentsFragmentSubcomponentImpl implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent {
      private HFM_CPF_PaymentsFragmentSubcomponentImpl(PaymentsFragment fragment) {
      }

      /**
       * Leaves the fragment as it is: neither the Android injector nor either root provider is
       * read, so creating this subcomponent never touches the root fields.
       */
      @Override
      public void inject(PaymentsFragment fragment) {
      }
    }

    private final class HomeEcoFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent create(HomeEcoFragment homeEcoFragment) {
        Preconditions.checkNotNull(homeEcoFragment);
        return new HomeEcoFragmentSubcomponentImpl(homeEcoFragment);
      }
    }

    private final class HomeEcoFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent {
      /**
       * The fragment is not stored. The same instance must be handed to inject again.
       */
      private HomeEcoFragmentSubcomponentImpl(HomeEcoFragment fragment) {}

      /**
       * The instance comes back unchanged, so callers such as inject may drop the result.
       */
      @CanIgnoreReturnValue
      private HomeEcoFragment injectHomeEcoFragment(HomeEcoFragment instance) {
        // The base-class injector field is set before this fragment's own fields, so supertype
        // members are always filled first.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Each injection reads the provider at call time rather than holding a value fixed when
        // the subcomponent was built.
        HomeEcoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoFragment fragment) {
        // This only fills fields on an existing fragment and never creates one.
        injectHomeEcoFragment(fragment);
      }
    }

    private final class HomeEcoHistoryFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent create(
          HomeEcoHistoryFragment homeEcoHistoryFragment) {
        Preconditions.checkNotNull(homeEcoHistoryFragment);
        return new HomeEcoHistoryFragmentSubcomponentImpl(homeEcoHistoryFragment);
      }
    }

    private final class HomeEcoHistoryFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent {
      private HomeEcoHistoryFragmentSubcomponentImpl(HomeEcoHistoryFragment fragment) {}

      @CanIgnoreReturnValue
      private HomeEcoHistoryFragment injectHomeEcoHistoryFragment(HomeEcoHistoryFragment instance) {
        // This fragment receives only the child-injector field, with no view model factory or
        // executors.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(HomeEcoHistoryFragment fragment) {
        injectHomeEcoHistoryFragment(fragment);
      }
    }

    private final class HomeEcoVATOPayFragmentSubcomponentFactory implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent create(
          HomeEcoVATOPayFragment homeEcoVATOPayFragment) {
        Preconditions.checkNotNull(homeEcoVATOPayFragment);
        return new HomeEcoVATOPayFragmentSubcomponentImpl(homeEcoVATOPayFragment);
      }
    }
  }

  /**
   * Builds one ScoreActivity subcomponent per activity instance passed in.
   */
  private final class ScoreActivitySubcomponentFactory implements ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent create(ScoreActivity scoreActivity) {
      // A null activity throws NullPointerException here, so a subcomponent is never built around
      // null.
      Preconditions.checkNotNull(scoreActivity);
      return new ScoreActivitySubcomponentImpl(scoreActivity);
    }
  }

  /**
   * This is an inner (non-static) class, so the map below reads the enclosing component's provider
   * fields directly. Every instance therefore dispatches through the same providers held by the
   * outer component.
   */

  /**
   * Subcomponent for ScanActivity. It keeps one factory provider per fragment type it can inject.
   */

  /**
   * Scope for one ScanActivity and the fragments it hosts. The nested classes are non-static so
   * they can read the outer providers and this activity's dispatching injector.
   */

  /**
   * Subcomponent for ScanActivity. It nests the factory and subcomponent pairs for the three
   * fragments it hosts, so those fragments are injected within ScanActivity's subcomponent.
   */
  private final class ScanActivitySubcomponentImpl
      implements ActivityModule_ContributeScanActivity.ScanActivitySubcomponent {

    private Provider<
            HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory>
        cardDetailFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory>
        cardManagerFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory>
        homeEcoFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory>
        homeEcoHistoriesFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory>
        homeEcoHistoryFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory>
        homeEcoNotificationFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory>
        homeEcoProfileFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory>
        homeEcoVATOPayFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory>
        paymentsFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory>
        scanFragmentSubcomponentFactoryProvider;
    private Provider<
            HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory>
        scanResultFragmentSubcomponentFactoryProvider;

    private ScanActivitySubcomponentImpl(ScanActivity activity) {
      // All provider fields are set here. Reading any of them before this call would hit null.
      initialize(activity);
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new dispatcher is built on every call from the class-keyed factory map. The string-keyed
      // map is empty, so lookups succeed only by class.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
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

    // Each provider hands out a fresh factory for the fragment subcomponents bound under this activity.
    private void initialize(ScanActivity activity) {
      homeEcoFragmentSubcomponentFactoryProvider = () -> new HomeEcoFragmentSubcomponentFactory();
      homeEcoHistoryFragmentSubcomponentFactoryProvider =
          () -> new HomeEcoHistoryFragmentSubcomponentFactory();
      homeEcoVATOPayFragmentSubcomponentFactoryProvider =
          () -> new HomeEcoVATOPayFragmentSubcomponentFactory();
      homeEcoNotificationFragmentSubcomponentFactoryProvider =
          () -> new HomeEcoNotificationFragmentSubcomponentFactory();
      homeEcoProfileFragmentSubcomponentFactoryProvider =
          () -> new HomeEcoProfileFragmentSubcomponentFactory();
      homeEcoHistoriesFragmentSubcomponentFactoryProvider =
          () -> new HomeEcoHistoriesFragmentSubcomponentFactory();
      scanFragmentSubcomponentFactoryProvider = () -> new ScanFragmentSubcomponentFactory();
      scanResultFragmentSubcomponentFactoryProvider =
          () -> new ScanResultFragmentSubcomponentFactory();
      cardManagerFragmentSubcomponentFactoryProvider =
          () -> new HFM_CCMF_CardManagerFragmentSubcomponentFactory();
      cardDetailFragmentSubcomponentFactoryProvider =
          () -> new HFM_CCCDF_CardDetailFragmentSubcomponentFactory();
      paymentsFragmentSubcomponentFactoryProvider =
          () -> new HFM_CPF_PaymentsFragmentSubcomponentFactory();
    }

    /**
     * The instance is filled in place and returned as is, so callers like inject below may drop
     * the result.
     */
    @CanIgnoreReturnValue
    private ScanActivity injectScanActivity(ScanActivity instance) {
      // DaggerAppCompatActivity hands this injector to fragments that look for a host injector, so
      // the fragment factories in this class are reached through it. It has to be in place before
      // those fragments attach, which holds because the activity injects itself during onCreate.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(ScanActivity instance) {
      injectScanActivity(instance);
    }

    /**
     * Builds a new subcomponent for every fragment instance it is given. The instance is used only
     * for the null check.
     */
    private final class ScanFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent create(
          ScanFragment instance) {
        // A null fragment is rejected here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(instance);
        return new ScanFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent {
      /**
       * The fragment is not stored. Each inject call receives the instance again, so this
       * subcomponent holds no reference to it.
       */
      private ScanFragmentSubcomponentImpl(ScanFragment instance) {
      }

      @CanIgnoreReturnValue
      private ScanFragment injectScanFragment(ScanFragment instance) {
        // The base DaggerFragment field is set before the fragment's own fields, following the
        // supertype-first order of JSR-330 member injection. Later steps should stay after this
        // one.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The cast throws ClassCastException at injection time if the provider returns something
        // that is not a ViewModelProvider.Factory.
        ScanFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanFragment instance) {
        injectScanFragment(instance);
      }
    }

    private final class ScanResultFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent create(
          ScanResultFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScanResultFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanResultFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent {
      private ScanResultFragmentSubcomponentImpl(ScanResultFragment instance) {
      }

      @CanIgnoreReturnValue
      private ScanResultFragment injectScanResultFragment(ScanResultFragment instance) {
        // Only executors are supplied here. This subcomponent gives the scan result fragment no
        // view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ScanResultFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanResultFragment instance) {
        injectScanResultFragment(instance);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent create(
          CardManagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CCMF_CardManagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent {
      private HFM_CCMF_CardManagerFragmentSubcomponentImpl(CardManagerFragment instance) {
      }

      @CanIgnoreReturnValue
      private CardManagerFragment injectCardManagerFragment(CardManagerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The view model factory and the executors come from separate providers, and each provider
        // is asked once per injection.
        CardManagerFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        CardManagerFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(CardManagerFragment instance) {
        injectCardManagerFragment(instance);
      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent create(
          CardDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CCCDF_CardDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent {
      private HFM_CCCDF_CardDetailFragmentSubcomponentImpl(CardDetailFragment instance) {
      }

      @CanIgnoreReturnValue
      private CardDetailFragment injectCardDetailFragment(CardDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(CardDetailFragment instance) {
        injectCardDetailFragment(instance);
      }
    }

    private final class HFM_CPF_PaymentsFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent create(
          PaymentsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CPF_PaymentsFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CPF_PaymentsFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent {
      private HFM_CPF_PaymentsFragmentSubcomponentImpl(PaymentsFragment instance) {
      }

      @Override
      public void inject(PaymentsFragment instance) {
      }
    }

    private final class HomeEcoVATOPayFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent {
      private HomeEcoVATOPayFragmentSubcomponentImpl(HomeEcoVATOPayFragment instance) {
      }
      @Override
      public void inject(HomeEcoVATOPayFragment fragment) {
        injectHomeEcoVATOPayFragment(fragment);
      }

      @CanIgnoreReturnValue
      private HomeEcoVATOPayFragment injectHomeEcoVATOPayFragment(HomeEcoVATOPayFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ScanActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
  }

    private final class HomeEcoNotificationFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent create(
          HomeEcoNotificationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoNotificationFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoNotificationFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent {
      private HomeEcoNotificationFragmentSubcomponentImpl(HomeEcoNotificationFragment instance) {
      }

      @CanIgnoreReturnValue
      private HomeEcoNotificationFragment injectHomeEcoNotificationFragment(HomeEcoNotificationFragment instance) {
        // Same order as the other fragments: host injector first, then this fragment's own fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoNotificationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        HomeEcoNotificationFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoNotificationFragment instance) {
        injectHomeEcoNotificationFragment(instance);
      }
    }

    private final class HomeEcoProfileFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent create(
          HomeEcoProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoProfileFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent {
      private HomeEcoProfileFragmentSubcomponentImpl(HomeEcoProfileFragment instance) {
      }

      @CanIgnoreReturnValue
      private HomeEcoProfileFragment injectHomeEcoProfileFragment(HomeEcoProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        HomeEcoProfileFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoProfileFragment instance) {
        injectHomeEcoProfileFragment(instance);
      }
    }

    private final class HomeEcoHistoriesFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent create(
          HomeEcoHistoriesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoHistoriesFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoHistoriesFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent {
      private HomeEcoHistoriesFragmentSubcomponentImpl(HomeEcoHistoriesFragment instance) {
      }

      @CanIgnoreReturnValue
      private HomeEcoHistoriesFragment injectHomeEcoHistoriesFragment(HomeEcoHistoriesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoHistoriesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        HomeEcoHistoriesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoHistoriesFragment instance) {
        injectHomeEcoHistoriesFragment(instance);
      }
    }

    private final class HomeEcoHistoryFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent create(HomeEcoHistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeEcoHistoryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeEcoHistoryFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent {
      /**
       * The fragment is not stored. The same instance reaches inject separately, so this
       * constructor only satisfies the factory's call.
       */
      private HomeEcoHistoryFragmentSubcomponentImpl(HomeEcoHistoryFragment fragment) {
      }

      @Override
      public void inject(HomeEcoHistoryFragment fragment) {
        injectHomeEcoHistoryFragment(fragment);
      }

      /**
       * Returns the instance only to allow chaining. inject ignores the result, which this
       * annotation allows without a warning.
       */
      @CanIgnoreReturnValue
      private HomeEcoHistoryFragment injectHomeEcoHistoryFragment(HomeEcoHistoryFragment instance) {
        // The fragment's injector comes from the enclosing ScanActivity subcomponent. Child
        // fragments of this fragment therefore resolve against ScanActivity's fragment bindings,
        // not the root's.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ScanActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class HomeEcoVATOPayFragmentSubcomponentFactory implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent create(HomeEcoVATOPayFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeEcoVATOPayFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeEcoFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent create(HomeEcoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeEcoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeEcoFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent {
      private HomeEcoFragmentSubcomponentImpl(HomeEcoFragment fragment) {
      }

      @Override
      public void inject(HomeEcoFragment fragment) {
        injectHomeEcoFragment(fragment);
      }

      @CanIgnoreReturnValue
      private HomeEcoFragment injectHomeEcoFragment(HomeEcoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ScanActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Both values come from the root component's providers even though this fragment sits
        // under ScanActivity. This is the only one of the three ScanActivity fragments that
        // receives more than the Android injector.
        HomeEcoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }
  }

  /**
   * The same pattern repeats for every factory here. The argument is checked for null first, so a
   * null screen fails with NullPointerException before any subcomponent is created.
   */
  private final class ScanActivitySubcomponentFactory implements ActivityModule_ContributeScanActivity.ScanActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeScanActivity.ScanActivitySubcomponent create(ScanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScanActivitySubcomponentImpl(activity);
    }
  }

  private final class NotificationActivitySubcomponentFactory implements ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent create(NotificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationActivitySubcomponentImpl(activity);
    }
  }

  private final class NotificationActivitySubcomponentImpl implements ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent {
    /**
     * The activity is not retained. inject receives the instance again.
     */
    private NotificationActivitySubcomponentImpl(NotificationActivity activity) {
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    @CanIgnoreReturnValue
    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      // This subcomponent declares no injector method of its own, so the unqualified call resolves
      // to the enclosing DaggerAppComponent's.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * PromotionActivity is wired through the ActivityModule_ContributeTopUpActivity contribution.
   * Look under that module name when changing its bindings.
   */
  private final class PromotionActivitySubcomponentFactory implements ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent create(PromotionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PromotionActivitySubcomponentImpl(activity);
    }
  }

  private final class PromotionActivitySubcomponentImpl implements ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent {
    private PromotionActivitySubcomponentImpl(PromotionActivity activity) {
    }

    @Override
    public void inject(PromotionActivity activity) {
      injectPromotionActivity(activity);
    }

    @CanIgnoreReturnValue
    private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * BlockActivity is wired through the ActivityModule_ContributeBlackListActivity contribution.
   * Look under that module name when changing its bindings.
   */
  private final class BlockActivitySubcomponentFactory implements ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent create(BlockActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BlockActivitySubcomponentImpl(activity);
    }
  }

  private final class BlockActivitySubcomponentImpl implements ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent {
    private BlockActivitySubcomponentImpl(BlockActivity activity) {
    }

    @Override
    public void inject(BlockActivity activity) {
      injectBlockActivity(activity);
    }

    @CanIgnoreReturnValue
    private BlockActivity injectBlockActivity(BlockActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // BlockActivity gets no BindingCoreActivity executors, unlike Splash, CheckIn, BookingOrder
      // and DriverPick.
      BlockActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Members are set supertype first: the DaggerAppCompatActivity injector, then
      // BindingCoreActivity's executors, then SplashActivity's own view model factory. The same
      // order holds in the other activities below.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // DaggerAppComponent.this names the same field as the bare appExecutorsProvider used
      // elsewhere; the qualifier does not change which provider is read.
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CheckInActivitySubcomponentFactory implements ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent create(CheckInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CheckInActivitySubcomponentImpl(activity);
    }
  }

  private final class CheckInActivitySubcomponentImpl implements ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent {
    private CheckInActivitySubcomponentImpl(CheckInActivity activity) {
    }

    @Override
    public void inject(CheckInActivity activity) {
      injectCheckInActivity(activity);
    }

    @CanIgnoreReturnValue
    private CheckInActivity injectCheckInActivity(CheckInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
      CheckInActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CheckInActivity_MembersInjector.injectAppException(instance, appExecutorsProvider.get());
      return instance;
    }
  }

  private final class BookingOrderActivitySubcomponentFactory implements ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent create(BookingOrderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BookingOrderActivitySubcomponentImpl(activity);
    }
  }

  private final class BookingOrderActivitySubcomponentImpl implements ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent {
    private BookingOrderActivitySubcomponentImpl(BookingOrderActivity activity) {
    }

    @Override
    public void inject(BookingOrderActivity activity) {
      injectBookingOrderActivity(activity);
    }

    @CanIgnoreReturnValue
    private BookingOrderActivity injectBookingOrderActivity(BookingOrderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
      BookingOrderActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DriverPickActivitySubcomponentFactory implements ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent create(DriverPickActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DriverPickActivitySubcomponentImpl(activity);
    }
  }

  private final class DriverPickActivitySubcomponentImpl implements ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent {
    private DriverPickActivitySubcomponentImpl(DriverPickActivity activity) {
    }

    @Override
    public void inject(DriverPickActivity activity) {
      injectDriverPickActivity(activity);
    }

    @CanIgnoreReturnValue
    private DriverPickActivity injectDriverPickActivity(DriverPickActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
      DriverPickActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

    /**
     * Not static, so every instance belongs to one DaggerAppComponent and reads that instance's
     * provider fields through DaggerAppComponent.this. It cannot be created without an outer
     * instance. Its map also lists OperationMainActivity itself, paired with the outer
     * operationMainActivitySubcomponentFactoryProvider.
     */

  /**
   * OperationMainActivity's subcomponent keeps one factory provider per fragment kind it can host,
   * eleven in all. Unlike ScanActivity's nested factories, these are held as fields and filled by
   * initialize.
   */

  /**
   * Activity-level subcomponent. Its fragment subcomponents are inner classes, so each one reads
   * this instance's dispatching injector and the outer component's two providers directly instead
   * of holding its own references.
   */

    /**
     * Subcomponent for OperationMainActivity. Its nested factory and implementation pairs create
     * one fragment subcomponent per injection request.
     */
    private final class OperationMainActivitySubcomponentImpl implements ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent {
    private Provider<HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory> homeEcoFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory> homeEcoProfileFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory> homeEcoHistoryFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory> homeEcoNotificationFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory> homeEcoHistoriesFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory> homeEcoVATOPayFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory> paymentsFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory> cardManagerFragmentSubcomponentFactoryProvider;
    /**
     * Every one of these factory providers is assigned only in initialize(). Before that call
     * runs, each field is null.
     */
    private Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory> cardDetailFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory> scanResultFragmentSubcomponentFactoryProvider;

    /**
     * The eleven provider fields stay null until initialize runs, so it is called before the
     * constructor returns and before any injector can be requested.
     */
    private OperationMainActivitySubcomponentImpl(OperationMainActivity activity) {
      initialize(activity);
    }

    /**
     * A new DispatchingAndroidInjector is built on every call, so fragments hosted by this
     * activity never share one injector instance.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map, for string-keyed factories, is always empty, so lookup uses only the
      // class-keyed entries. A fragment class missing from the first map cannot be injected
      // through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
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
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(77).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(OperationMainActivity.class, (Provider) DaggerAppComponent.this.operationMainActivitySubcomponentFactoryProvider).put(DriverPickActivity.class, (Provider) DaggerAppComponent.this.driverPickActivitySubcomponentFactoryProvider).put(BookingOrderActivity.class, (Provider) DaggerAppComponent.this.bookingOrderActivitySubcomponentFactoryProvider).put(CheckInActivity.class, (Provider) DaggerAppComponent.this.checkInActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(BlockActivity.class, (Provider) DaggerAppComponent.this.blockActivitySubcomponentFactoryProvider).put(PromotionActivity.class, (Provider) DaggerAppComponent.this.promotionActivitySubcomponentFactoryProvider).put(NotificationActivity.class, (Provider) DaggerAppComponent.this.notificationActivitySubcomponentFactoryProvider).put(ScanActivity.class, (Provider) DaggerAppComponent.this.scanActivitySubcomponentFactoryProvider).put(ScoreActivity.class, (Provider) DaggerAppComponent.this.scoreActivitySubcomponentFactoryProvider).put(RatingActivity.class, (Provider) DaggerAppComponent.this.ratingActivitySubcomponentFactoryProvider).put(CardManagerActivity.class, (Provider) DaggerAppComponent.this.cardManagerActivitySubcomponentFactoryProvider).put(ExpressActivity.class, (Provider) DaggerAppComponent.this.expressActivitySubcomponentFactoryProvider).put(ManifestActivity.class, (Provider) DaggerAppComponent.this.manifestActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) DaggerAppComponent.this.ticketActivitySubcomponentFactoryProvider).put(TicketEcoFragment.class, (Provider) DaggerAppComponent.this.ticketEcoFragmentSubcomponentFactoryProvider).put(TicketCalendarFragment.class, (Provider) DaggerAppComponent.this.ticketCalendarFragmentSubcomponentFactoryProvider).put(TicketPointsFragment.class, (Provider) DaggerAppComponent.this.ticketPointsFragmentSubcomponentFactoryProvider).put(TicketPassengerFragment.class, (Provider) DaggerAppComponent.this.ticketPassengerFragmentSubcomponentFactoryProvider).put(TicketRoutePricesFragment.class, (Provider) DaggerAppComponent.this.ticketRoutePricesFragmentSubcomponentFactoryProvider).put(TicketRouteStopFragment.class, (Provider) DaggerAppComponent.this.ticketRouteStopFragmentSubcomponentFactoryProvider).put(TicketSchedulesFragment.class, (Provider) DaggerAppComponent.this.ticketSchedulesFragmentSubcomponentFactoryProvider).put(TicketSeatsFragment.class, (Provider) DaggerAppComponent.this.ticketSeatsFragmentSubcomponentFactoryProvider).put(TicketChangeFragment.class, (Provider) DaggerAppComponent.this.ticketChangeFragmentSubcomponentFactoryProvider).put(TicketHistoriesFragment.class, (Provider) DaggerAppComponent.this.ticketHistoriesFragmentSubcomponentFactoryProvider).put(TicketsFragment.class, (Provider) DaggerAppComponent.this.ticketsFragmentSubcomponentFactoryProvider).put(TicketBookingDetailFragment.class, (Provider) DaggerAppComponent.this.ticketBookingDetailFragmentSubcomponentFactoryProvider).put(TicketPaymentFragment.class, (Provider) DaggerAppComponent.this.ticketPaymentFragmentSubcomponentFactoryProvider).put(TicketPaymentSuccessFragment.class, (Provider) DaggerAppComponent.this.ticketPaymentSuccessFragmentSubcomponentFactoryProvider).put(TicketPaymentFailedFragment.class, (Provider) DaggerAppComponent.this.ticketPaymentFailedFragmentSubcomponentFactoryProvider).put(TicketCancelFragment.class, (Provider) DaggerAppComponent.this.ticketCancelFragmentSubcomponentFactoryProvider).put(TicketSelectPaymentFragment.class, (Provider) DaggerAppComponent.this.ticketSelectPaymentFragmentSubcomponentFactoryProvider).put(AddressBookmarkFragment.class, (Provider) DaggerAppComponent.this.addressBookmarkFragmentSubcomponentFactoryProvider).put(AddressMapsFragment.class, (Provider) DaggerAppComponent.this.addressMapsFragmentSubcomponentFactoryProvider).put(AddressFavoriteFragment.class, (Provider) DaggerAppComponent.this.addressFavoriteFragmentSubcomponentFactoryProvider).put(AddressEditFavoriteFragment.class, (Provider) DaggerAppComponent.this.addressEditFavoriteFragmentSubcomponentFactoryProvider).put(ExtraServicesBSD.class, (Provider) DaggerAppComponent.this.extraServicesBSDSubcomponentFactoryProvider).put(RechargeMainFragment.class, (Provider) DaggerAppComponent.this.rechargeMainFragmentSubcomponentFactoryProvider).put(RechargeConfirmFragment.class, (Provider) DaggerAppComponent.this.rechargeConfirmFragmentSubcomponentFactoryProvider).put(RechargeVerifyFragment.class, (Provider) DaggerAppComponent.this.rechargeVerifyFragmentSubcomponentFactoryProvider).put(vn.solbetor.androidx.mobile.screens.activities.WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) DaggerAppComponent.this.favoritesActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) DaggerAppComponent.this.addressActivitySubcomponentFactoryProvider).put(RechargeActivity.class, (Provider) DaggerAppComponent.this.rechargeActivitySubcomponentFactoryProvider).put(DriverQueueActivity.class, (Provider) DaggerAppComponent.this.driverQueueActivitySubcomponentFactoryProvider).put(DriverNearbyActivity.class, (Provider) DaggerAppComponent.this.driverNearbyActivitySubcomponentFactoryProvider).put(OperationHomeFragment.class, (Provider) DaggerAppComponent.this.operationHomeFragmentSubcomponentFactoryProvider).put(OperationHistoryFragment.class, (Provider) DaggerAppComponent.this.operationHistoryFragmentSubcomponentFactoryProvider).put(OperationGuyFragment.class, (Provider) DaggerAppComponent.this.operationGuyFragmentSubcomponentFactoryProvider).put(OperationProfileFragment.class, (Provider) DaggerAppComponent.this.operationProfileFragmentSubcomponentFactoryProvider).put(DriverQueueFragment.class, (Provider) DaggerAppComponent.this.driverQueueFragmentSubcomponentFactoryProvider).put(CancelRequestFragment.class, (Provider) DaggerAppComponent.this.cancelRequestFragmentSubcomponentFactoryProvider).put(DriverNearbyFragment.class, (Provider) DaggerAppComponent.this.driverNearbyFragmentSubcomponentFactoryProvider).put(DriverNearbySearchFragment.class, (Provider) DaggerAppComponent.this.driverNearbySearchFragmentSubcomponentFactoryProvider).put(DriverQueueSearchFragment.class, (Provider) DaggerAppComponent.this.driverQueueSearchFragmentSubcomponentFactoryProvider).put(DriverNearbyFilterFragment.class, (Provider) DaggerAppComponent.this.driverNearbyFilterFragmentSubcomponentFactoryProvider).put(RemoveQueueReasonFragment.class, (Provider) DaggerAppComponent.this.removeQueueReasonFragmentSubcomponentFactoryProvider).put(ImagesActivity.class, (Provider) DaggerAppComponent.this.imagesActivitySubcomponentFactoryProvider).put(ImagePickerActivity.class, (Provider) DaggerAppComponent.this.imagePickerActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider2).put(SupportActivity.class, (Provider) DaggerAppComponent.this.supportActivitySubcomponentFactoryProvider).put(SupportTopicsFragment.class, (Provider) DaggerAppComponent.this.supportTopicsFragmentSubcomponentFactoryProvider).put(SupportCreatorFragment.class, (Provider) DaggerAppComponent.this.supportCreatorFragmentSubcomponentFactoryProvider).put(SupportsFragment.class, (Provider) DaggerAppComponent.this.supportsFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) DaggerAppComponent.this.supportFragmentSubcomponentFactoryProvider).put(HomeEcoFragment.class, (Provider) homeEcoFragmentSubcomponentFactoryProvider).put(HomeEcoHistoryFragment.class, (Provider) homeEcoHistoryFragmentSubcomponentFactoryProvider).put(HomeEcoVATOPayFragment.class, (Provider) homeEcoVATOPayFragmentSubcomponentFactoryProvider).put(HomeEcoNotificationFragment.class, (Provider) homeEcoNotificationFragmentSubcomponentFactoryProvider).put(HomeEcoProfileFragment.class, (Provider) homeEcoProfileFragmentSubcomponentFactoryProvider).put(HomeEcoHistoriesFragment.class, (Provider) homeEcoHistoriesFragmentSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider).put(ScanResultFragment.class, (Provider) scanResultFragmentSubcomponentFactoryProvider).put(CardManagerFragment.class, (Provider) cardManagerFragmentSubcomponentFactoryProvider).put(CardDetailFragment.class, (Provider) cardDetailFragmentSubcomponentFactoryProvider).put(PaymentsFragment.class, (Provider) paymentsFragmentSubcomponentFactoryProvider).build();
        }

    /**
     * Each provider builds a new factory on every get() instead of caching one. The factories hold
     * no state, so the only cost is an allocation, and every fragment injected gets its own
     * subcomponent. The activity parameter is not kept. No provider reads another, so the order of
     * these assignments can change freely.
     */
    private void initialize(OperationMainActivity operationMainActivityParam) {
      this.homeEcoFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory get() {
          return new HomeEcoFragmentSubcomponentFactory();
        }
      };
      this.homeEcoHistoryFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory get() {
          return new HomeEcoHistoryFragmentSubcomponentFactory();
        }
      };
      this.homeEcoVATOPayFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory get() {
          return new HomeEcoVATOPayFragmentSubcomponentFactory();
        }
      };
      this.homeEcoNotificationFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory get(
            ) {
          return new HomeEcoNotificationFragmentSubcomponentFactory();
        }
      };
      this.homeEcoProfileFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory get(
            ) {
          return new HomeEcoProfileFragmentSubcomponentFactory();
        }
      };
      this.homeEcoHistoriesFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory get(
            ) {
          return new HomeEcoHistoriesFragmentSubcomponentFactory();
        }
      };
      this.scanFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory get() {
          return new ScanFragmentSubcomponentFactory();
        }
      };
      this.scanResultFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory get(
            ) {
          return new ScanResultFragmentSubcomponentFactory();
        }
      };
      this.cardManagerFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory get(
            ) {
          return new HFM_CCMF_CardManagerFragmentSubcomponentFactory();
        }
      };
      this.cardDetailFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory get(
            ) {
          return new HFM_CCCDF_CardDetailFragmentSubcomponentFactory();
        }
      };
      this.paymentsFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory get(
            ) {
          return new HFM_CPF_PaymentsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Returns the same instance it was given. The annotation lets inject() drop that result
     * without a return-value check complaining.
     */
    @CanIgnoreReturnValue
    private OperationMainActivity injectOperationMainActivity(OperationMainActivity instance) {
      // Members are set supertype first: the DaggerAppCompatActivity injector field, then the
      // BindingCoreActivity executors, then the OperationMainActivity view model factory. A
      // subclass field is never set before the fields its base classes own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      OperationMainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OperationMainActivity operationMainActivity) {
      injectOperationMainActivity(operationMainActivity);
    }

    private final class HFM_CPF_PaymentsFragmentSubcomponentImpl implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not stored. The subcomponent keeps no reference to
       * the fragment it was created for.
       */
      private HFM_CPF_PaymentsFragmentSubcomponentImpl(PaymentsFragment paymentsFragmentParam) {
      }

      /**
       * Nothing is injected here, so a PaymentsFragment gets no members from this graph. An
       * injected field added to that fragment stays unset until this body sets it.
       */
      @Override
      public void inject(PaymentsFragment fragment) {
      }
    }

    private final class HFM_CPF_PaymentsFragmentSubcomponentFactory implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent create(
          PaymentsFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent is built. This
        // factory never returns a subcomponent for null.
        Preconditions.checkNotNull(instance);
        return new HFM_CPF_PaymentsFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentImpl implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent {
      private HFM_CCCDF_CardDetailFragmentSubcomponentImpl(CardDetailFragment cardDetailFragmentParam) {
      }

      @CanIgnoreReturnValue
      private CardDetailFragment injectCardDetailFragment(CardDetailFragment instance) {
        // The dispatching injector goes in first because it is a field of the DaggerFragment base
        // class. The fragment's own fields follow.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(CardDetailFragment fragment) {
        injectCardDetailFragment(fragment);
      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentFactory implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent create(
          CardDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CCCDF_CardDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentImpl implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent {
      private HFM_CCMF_CardManagerFragmentSubcomponentImpl(CardManagerFragment cardManagerFragmentParam) {
      }

      @CanIgnoreReturnValue
      private CardManagerFragment injectCardManagerFragment(CardManagerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardManagerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // CardManagerFragment takes both the view model factory and the executors. Each get() is a
        // separate call, so any sharing between injections depends on how those providers are
        // bound.
        CardManagerFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(CardManagerFragment fragment) {
        injectCardManagerFragment(fragment);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentFactory implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent create(
          CardManagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CCMF_CardManagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanResultFragmentSubcomponentImpl implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent {
      private ScanResultFragmentSubcomponentImpl(ScanResultFragment scanResultFragmentParam) {
      }

      @CanIgnoreReturnValue
      private ScanResultFragment injectScanResultFragment(ScanResultFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Only the executors are set. ScanResultFragment takes no view model factory from this
        // graph.
        ScanResultFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanResultFragment fragment) {
        injectScanResultFragment(fragment);
      }
    }

    private final class ScanResultFragmentSubcomponentFactory implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent create(ScanResultFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScanResultFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanFragmentSubcomponentImpl implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent {
      private ScanFragmentSubcomponentImpl(ScanFragment scanFragmentParam) {
      }

      @CanIgnoreReturnValue
      private ScanFragment injectScanFragment(ScanFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Only the view model factory is set here. ScanFragment takes no executors from this
        // graph.
        ScanFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanFragment scanFragment) {
        injectScanFragment(scanFragment);
      }
    }

    private final class ScanFragmentSubcomponentFactory implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent create(ScanFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScanFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoHistoriesFragmentSubcomponentImpl implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent {
      private HomeEcoHistoriesFragmentSubcomponentImpl(HomeEcoHistoriesFragment homeEcoHistoriesFragmentParam) {
      }

      @CanIgnoreReturnValue
      private HomeEcoHistoriesFragment injectHomeEcoHistoriesFragment(HomeEcoHistoriesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The view model factory is set before the executors. Neither injector call reads the
        // other's value, so the two lines can swap.
        HomeEcoHistoriesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoHistoriesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoHistoriesFragment fragment) {
        injectHomeEcoHistoriesFragment(fragment);
      }
    }

    private final class HomeEcoHistoriesFragmentSubcomponentFactory implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent create(
          HomeEcoHistoriesFragment instance) {
        // Like every factory here, this rejects a null fragment before building the subcomponent.
        Preconditions.checkNotNull(instance);
        return new HomeEcoHistoriesFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoProfileFragmentSubcomponentImpl implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent {
      private HomeEcoProfileFragmentSubcomponentImpl(HomeEcoProfileFragment homeEcoProfileFragmentParam) {
      }

      @CanIgnoreReturnValue
      private HomeEcoProfileFragment injectHomeEcoProfileFragment(HomeEcoProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoProfileFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoProfileFragment fragment) {
        injectHomeEcoProfileFragment(fragment);
      }
    }

    private final class HomeEcoProfileFragmentSubcomponentFactory implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent create(
          HomeEcoProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoNotificationFragmentSubcomponentImpl implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent {
      private HomeEcoNotificationFragmentSubcomponentImpl(HomeEcoNotificationFragment homeEcoNotificationFragmentParam) {
      }

      @CanIgnoreReturnValue
      private HomeEcoNotificationFragment injectHomeEcoNotificationFragment(HomeEcoNotificationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoNotificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoNotificationFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoNotificationFragment fragment) {
        injectHomeEcoNotificationFragment(fragment);
      }
    }
      private final class HomeEcoNotificationFragmentSubcomponentFactory implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory {
        @Override
        public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent create(HomeEcoNotificationFragment homeEcoNotificationFragment) {
          // A null fragment is rejected before a subcomponent is built for it.
          Preconditions.checkNotNull(homeEcoNotificationFragment);
          return new HomeEcoNotificationFragmentSubcomponentImpl(homeEcoNotificationFragment);
        }
      }

      private final class HomeEcoVATOPayFragmentSubcomponentFactory implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory {
        @Override
        public HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent create(HomeEcoVATOPayFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new HomeEcoVATOPayFragmentSubcomponentImpl(fragment);
        }
      }

      private final class HomeEcoVATOPayFragmentSubcomponentImpl implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent {
        /**
         * The fragment instance is accepted but not kept, so this subcomponent holds no
         * per-fragment state.
         */
        private HomeEcoVATOPayFragmentSubcomponentImpl(HomeEcoVATOPayFragment instance) {

        }

        @Override
        public void inject(HomeEcoVATOPayFragment vatoPayFragment) {
          // Delegates to the member injector. Fields are filled only when the fragment's own
          // injection hook calls this.
          injectHomeEcoVATOPayFragment(vatoPayFragment);
        }

        /**
         * Returns the same instance it was given, so callers may ignore the result.
         */
        @CanIgnoreReturnValue
        private HomeEcoVATOPayFragment injectHomeEcoVATOPayFragment(HomeEcoVATOPayFragment instance) {
          // The fragment receives its own AndroidInjector, which DaggerFragment uses to inject the
          // fragments it hosts. A fragment type missing from the map fails when such a child is
          // injected, not here.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          return instance;
        }
      }

      private final class HomeEcoHistoryFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory {
        @Override
        public HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent create(HomeEcoHistoryFragment homeEcoHistoryFragment) {
          Preconditions.checkNotNull(homeEcoHistoryFragment);
          return new HomeEcoHistoryFragmentSubcomponentImpl(homeEcoHistoryFragment);
        }
      }

      private final class HomeEcoHistoryFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent {
        private HomeEcoHistoryFragmentSubcomponentImpl(HomeEcoHistoryFragment instance) {

        }

        @Override
        public void inject(HomeEcoHistoryFragment homeEcoHistoryFragment) {
          injectHomeEcoHistoryFragment(homeEcoHistoryFragment);
        }

        @CanIgnoreReturnValue
        private HomeEcoHistoryFragment injectHomeEcoHistoryFragment(HomeEcoHistoryFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          return instance;
        }
      }

      private final class HomeEcoFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory {
        @Override
        public HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent create(HomeEcoFragment homeEcoFragment) {
          Preconditions.checkNotNull(homeEcoFragment);
          return new HomeEcoFragmentSubcomponentImpl(homeEcoFragment);
        }
      }

      private final class HomeEcoFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent {
        private HomeEcoFragmentSubcomponentImpl(HomeEcoFragment instance) {

        }

        @Override
        public void inject(HomeEcoFragment homeEcoFragment) {
          injectHomeEcoFragment(homeEcoFragment);
        }

        @CanIgnoreReturnValue
        private HomeEcoFragment injectHomeEcoFragment(HomeEcoFragment instance) {
          // The AndroidInjector is set before the screen-specific fields, matching the other
          // fragment injectors. The three calls write independent fields.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          // These values come from the component-level providers through DaggerAppComponent.this,
          // so every HomeEcoFragment gets whatever those shared providers return on each call.
          HomeEcoFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
          HomeEcoFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
          return instance;
        }
      }
  }
  /**
   * Kept non-static so it can read the outer component's provider fields directly. Its map
   * therefore lists every registered screen, MainActivity itself included, and not just the
   * screens opened from MainActivity.
   */

    /**
     * Subcomponent for MainActivity. It holds one factory provider per fragment type that can be
     * injected under this activity.
     */

  /**
   * Because this class is an inner class, it and every fragment subcomponent nested in it read the
   * two providers of the enclosing DaggerAppComponent. No dependency is copied into them.
   */

  /**
   * Inner, not static, so each activity subcomponent and its fragment subcomponents read the
   * providers of the one app component that made them.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.MainActivitySubcomponent {
        private Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory> cardDetailFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory> homeEcoProfileFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory> scanResultFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory> cardManagerFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory> paymentsFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory> homeEcoFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory> homeEcoNotificationFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory> homeEcoHistoryFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory> homeEcoHistoriesFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory> homeEcoVATOPayFragmentSubcomponentFactoryProvider;

        private MainActivitySubcomponentImpl(MainActivity mainActivity) {
          initialize(mainActivity);
        }

        /**
         * Builds a fresh dispatching injector on each call, over this subcomponent's fragment
         * factories.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          // The class-keyed map supplies the factories, and the string-keyed map is empty, so an
          // injection target is matched only by its class.
          return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    /**
     * Builds a fresh immutable map on every call and reads each provider field at that moment.
     * Keys are Class objects, and Class equality is identity, so a subclass of a listed screen is
     * a different key and finds no entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(77).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OperationMainActivity.class, (Provider) operationMainActivitySubcomponentFactoryProvider).put(DriverPickActivity.class, (Provider) driverPickActivitySubcomponentFactoryProvider).put(BookingOrderActivity.class, (Provider) bookingOrderActivitySubcomponentFactoryProvider).put(CheckInActivity.class, (Provider) checkInActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(BlockActivity.class, (Provider) blockActivitySubcomponentFactoryProvider).put(PromotionActivity.class, (Provider) promotionActivitySubcomponentFactoryProvider).put(NotificationActivity.class, (Provider) notificationActivitySubcomponentFactoryProvider).put(ScanActivity.class, (Provider) scanActivitySubcomponentFactoryProvider).put(ScoreActivity.class, (Provider) scoreActivitySubcomponentFactoryProvider).put(RatingActivity.class, (Provider) ratingActivitySubcomponentFactoryProvider).put(CardManagerActivity.class, (Provider) cardManagerActivitySubcomponentFactoryProvider).put(ExpressActivity.class, (Provider) expressActivitySubcomponentFactoryProvider).put(ManifestActivity.class, (Provider) manifestActivitySubcomponentFactoryProvider).put(TicketActivity.class, (Provider) ticketActivitySubcomponentFactoryProvider).put(TicketEcoFragment.class, (Provider) ticketEcoFragmentSubcomponentFactoryProvider).put(TicketCalendarFragment.class, (Provider) ticketCalendarFragmentSubcomponentFactoryProvider).put(TicketPointsFragment.class, (Provider) ticketPointsFragmentSubcomponentFactoryProvider).put(TicketPassengerFragment.class, (Provider) ticketPassengerFragmentSubcomponentFactoryProvider).put(TicketRoutePricesFragment.class, (Provider) ticketRoutePricesFragmentSubcomponentFactoryProvider).put(TicketRouteStopFragment.class, (Provider) ticketRouteStopFragmentSubcomponentFactoryProvider).put(TicketSchedulesFragment.class, (Provider) ticketSchedulesFragmentSubcomponentFactoryProvider).put(TicketSeatsFragment.class, (Provider) ticketSeatsFragmentSubcomponentFactoryProvider).put(TicketChangeFragment.class, (Provider) ticketChangeFragmentSubcomponentFactoryProvider).put(TicketHistoriesFragment.class, (Provider) ticketHistoriesFragmentSubcomponentFactoryProvider).put(TicketsFragment.class, (Provider) ticketsFragmentSubcomponentFactoryProvider).put(TicketBookingDetailFragment.class, (Provider) ticketBookingDetailFragmentSubcomponentFactoryProvider).put(TicketPaymentFragment.class, (Provider) ticketPaymentFragmentSubcomponentFactoryProvider).put(TicketPaymentSuccessFragment.class, (Provider) ticketPaymentSuccessFragmentSubcomponentFactoryProvider).put(TicketPaymentFailedFragment.class, (Provider) ticketPaymentFailedFragmentSubcomponentFactoryProvider).put(TicketCancelFragment.class, (Provider) ticketCancelFragmentSubcomponentFactoryProvider).put(TicketSelectPaymentFragment.class, (Provider) ticketSelectPaymentFragmentSubcomponentFactoryProvider).put(AddressBookmarkFragment.class, (Provider) addressBookmarkFragmentSubcomponentFactoryProvider).put(AddressMapsFragment.class, (Provider) addressMapsFragmentSubcomponentFactoryProvider).put(AddressFavoriteFragment.class, (Provider) addressFavoriteFragmentSubcomponentFactoryProvider).put(AddressEditFavoriteFragment.class, (Provider) addressEditFavoriteFragmentSubcomponentFactoryProvider).put(ExtraServicesBSD.class, (Provider) extraServicesBSDSubcomponentFactoryProvider).put(RechargeMainFragment.class, (Provider) rechargeMainFragmentSubcomponentFactoryProvider).put(RechargeConfirmFragment.class, (Provider) rechargeConfirmFragmentSubcomponentFactoryProvider).put(RechargeVerifyFragment.class, (Provider) rechargeVerifyFragmentSubcomponentFactoryProvider).put(vn.solbetor.androidx.mobile.screens.activities.WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) favoritesActivitySubcomponentFactoryProvider).put(AddressActivity.class, (Provider) addressActivitySubcomponentFactoryProvider).put(RechargeActivity.class, (Provider) rechargeActivitySubcomponentFactoryProvider).put(DriverQueueActivity.class, (Provider) driverQueueActivitySubcomponentFactoryProvider).put(DriverNearbyActivity.class, (Provider) driverNearbyActivitySubcomponentFactoryProvider).put(OperationHomeFragment.class, (Provider) operationHomeFragmentSubcomponentFactoryProvider).put(OperationHistoryFragment.class, (Provider) operationHistoryFragmentSubcomponentFactoryProvider).put(OperationGuyFragment.class, (Provider) operationGuyFragmentSubcomponentFactoryProvider).put(OperationProfileFragment.class, (Provider) operationProfileFragmentSubcomponentFactoryProvider).put(DriverQueueFragment.class, (Provider) driverQueueFragmentSubcomponentFactoryProvider).put(CancelRequestFragment.class, (Provider) cancelRequestFragmentSubcomponentFactoryProvider).put(DriverNearbyFragment.class, (Provider) driverNearbyFragmentSubcomponentFactoryProvider).put(DriverNearbySearchFragment.class, (Provider) driverNearbySearchFragmentSubcomponentFactoryProvider).put(DriverQueueSearchFragment.class, (Provider) driverQueueSearchFragmentSubcomponentFactoryProvider).put(DriverNearbyFilterFragment.class, (Provider) driverNearbyFilterFragmentSubcomponentFactoryProvider).put(RemoveQueueReasonFragment.class, (Provider) removeQueueReasonFragmentSubcomponentFactoryProvider).put(ImagesActivity.class, (Provider) imagesActivitySubcomponentFactoryProvider).put(ImagePickerActivity.class, (Provider) imagePickerActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider2).put(SupportActivity.class, (Provider) supportActivitySubcomponentFactoryProvider).put(SupportTopicsFragment.class, (Provider) supportTopicsFragmentSubcomponentFactoryProvider).put(SupportCreatorFragment.class, (Provider) supportCreatorFragmentSubcomponentFactoryProvider).put(SupportsFragment.class, (Provider) supportsFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider).put(HomeEcoFragment.class, (Provider) homeEcoFragmentSubcomponentFactoryProvider).put(HomeEcoHistoryFragment.class, (Provider) homeEcoHistoryFragmentSubcomponentFactoryProvider).put(HomeEcoVATOPayFragment.class, (Provider) homeEcoVATOPayFragmentSubcomponentFactoryProvider).put(HomeEcoNotificationFragment.class, (Provider) homeEcoNotificationFragmentSubcomponentFactoryProvider).put(HomeEcoProfileFragment.class, (Provider) homeEcoProfileFragmentSubcomponentFactoryProvider).put(HomeEcoHistoriesFragment.class, (Provider) homeEcoHistoriesFragmentSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) scanFragmentSubcomponentFactoryProvider).put(ScanResultFragment.class, (Provider) scanResultFragmentSubcomponentFactoryProvider).put(CardManagerFragment.class, (Provider) cardManagerFragmentSubcomponentFactoryProvider).put(CardDetailFragment.class, (Provider) cardDetailFragmentSubcomponentFactoryProvider).put(PaymentsFragment.class, (Provider) paymentsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The factory provider fields start out null, so nothing may ask for a fragment factory before
     * this runs. The activity argument is not read here.
     */
    private void initialize(final MainActivity mainActivityArg) {
      // Each get() builds a new factory rather than caching one. That is cheap because the
      // factories hold no state of their own and reach shared dependencies through the enclosing
      // instances. Every provider below follows the same pattern.
      this.homeEcoFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory get() {
          return new HomeEcoFragmentSubcomponentFactory();
        }
      };
      this.homeEcoHistoryFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory get() {
          return new HomeEcoHistoryFragmentSubcomponentFactory();
        }
      };

      this.homeEcoVATOPayFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory get() {
          return new HomeEcoVATOPayFragmentSubcomponentFactory();
        }
      };

      this.homeEcoNotificationFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory get() {
          return new HomeEcoNotificationFragmentSubcomponentFactory();
        }
      };
      
      this.homeEcoProfileFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory get() {
          return new HomeEcoProfileFragmentSubcomponentFactory();
        }
      };

	  this.homeEcoHistoriesFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory get() {
          return new HomeEcoHistoriesFragmentSubcomponentFactory();
        }
      };

      this.scanFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory get() {
          return new ScanFragmentSubcomponentFactory();
        }
      };

      this.scanResultFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory get() {
          return new ScanResultFragmentSubcomponentFactory();
        }
      };
      this.cardManagerFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory get() {
          // The factory's class name stands as it is. Like the providers above, this returns a
          // new, stateless factory on each call.
          return new HFM_CCMF_CardManagerFragmentSubcomponentFactory();
        }
      };
      this.cardDetailFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory get() {
          return new HFM_CCCDF_CardDetailFragmentSubcomponentFactory();
        }
      };
      this.paymentsFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory get() {
          return new HFM_CPF_PaymentsFragmentSubcomponentFactory();
        }
      };

    }

    /**
     * This sets the dispatching injector first and then the view model factory. The instance is
     * returned for chaining, and callers may drop the return value, as inject below does.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // This is the same dispatching injector that every fragment subcomponent below installs, so
      // the activity and its fragments resolve against one source.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

	/**
	 * One factory serves every notification fragment. Each create call yields a separate
	 * subcomponent bound to that fragment.
	 */
	private final class HomeEcoNotificationFragmentSubcomponentFactory implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent create(HomeEcoNotificationFragment instance) {
        // A null fragment throws NullPointerException here, so no subcomponent is ever built for
        // null. Every factory below performs the same check.
        Preconditions.checkNotNull(instance);
        return new HomeEcoNotificationFragmentSubcomponentImpl(instance);
      }
    }
    
    /**
     * This holds no fields, so creating one per fragment costs only the allocation. The
     * constructor argument is not kept.
     */
    private final class HomeEcoNotificationFragmentSubcomponentImpl implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent {
      private HomeEcoNotificationFragmentSubcomponentImpl(HomeEcoNotificationFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private HomeEcoNotificationFragment injectHomeEcoNotificationFragment(HomeEcoNotificationFragment instance) {
        // The dispatching injector is installed before the fragment's own fields, matching the
        // order used for the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoNotificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The executors are fetched per injection. A fragment re-created by the system receives
        // whatever the provider hands out at that moment.
        HomeEcoNotificationFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoNotificationFragment instance) {
        injectHomeEcoNotificationFragment(instance);
      }
    }
    
    private final class HomeEcoProfileFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent create(
          HomeEcoProfileFragment instance) {
        // This throws NullPointerException for a null profile fragment before any subcomponent
        // exists.
        Preconditions.checkNotNull(instance);
        return new HomeEcoProfileFragmentSubcomponentImpl(instance);
      }
    }

	private final class HomeEcoHistoriesFragmentSubcomponentFactory implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent create(HomeEcoHistoriesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoHistoriesFragmentSubcomponentImpl(instance);
      }
    }

	private final class HomeEcoHistoriesFragmentSubcomponentImpl implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent {
      private HomeEcoHistoriesFragmentSubcomponentImpl(HomeEcoHistoriesFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private HomeEcoHistoriesFragment injectHomeEcoHistoriesFragment(HomeEcoHistoriesFragment instance) {
        // The histories, profile, notification and card manager fragments all receive the same
        // three values: the dispatching injector, the view model factory and the executors.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoHistoriesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoHistoriesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoHistoriesFragment instance) {
        injectHomeEcoHistoriesFragment(instance);
      }
    }

	private final class HomeEcoProfileFragmentSubcomponentImpl implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent {
      private HomeEcoProfileFragmentSubcomponentImpl(HomeEcoProfileFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private HomeEcoProfileFragment injectHomeEcoProfileFragment(HomeEcoProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoProfileFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoProfileFragment instance) {
        injectHomeEcoProfileFragment(instance);
      }
    }	

    private final class HFM_CPF_PaymentsFragmentSubcomponentFactory implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent create(PaymentsFragment instance) {
        // This throws NullPointerException for a null payments fragment before any subcomponent
        // exists.
        Preconditions.checkNotNull(instance);
        return new HFM_CPF_PaymentsFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CPF_PaymentsFragmentSubcomponentImpl implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent {
      private HFM_CPF_PaymentsFragmentSubcomponentImpl(PaymentsFragment instanceArg) {

      }

      @Override
      public void inject(PaymentsFragment instance) {

      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentFactory implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent create(CardDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CCCDF_CardDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentImpl implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent {
      private HFM_CCCDF_CardDetailFragmentSubcomponentImpl(CardDetailFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private CardDetailFragment injectCardDetailFragment(CardDetailFragment instance) {
        // The card detail fragment receives no executors, only the dispatching injector and the
        // view model factory. A new injected field on that fragment needs its own line here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(CardDetailFragment instance) {
        injectCardDetailFragment(instance);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentFactory implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent create(CardManagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CCMF_CardManagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentImpl implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent {
      private HFM_CCMF_CardManagerFragmentSubcomponentImpl(CardManagerFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private CardManagerFragment injectCardManagerFragment(CardManagerFragment instance) {
        // The card manager fragment receives the same three values as the profile and histories
        // fragments, in the same order.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardManagerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CardManagerFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(CardManagerFragment instance) {
        injectCardManagerFragment(instance);
      }
    }

    private final class ScanResultFragmentSubcomponentFactory implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent create(ScanResultFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScanResultFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanResultFragmentSubcomponentImpl implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent {
      private ScanResultFragmentSubcomponentImpl(ScanResultFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private ScanResultFragment injectScanResultFragment(ScanResultFragment instance) {
        // The scan result fragment receives executors but no view model factory. That is the
        // reverse of the scan fragment below, so the two must not be assumed to share a set of
        // dependencies.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // This is the only injected field besides the dispatching injector. A field added to the
        // scan result fragment needs its own line here, or it stays unset.
        ScanResultFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanResultFragment instance) {
        injectScanResultFragment(instance);
      }
    }

    private final class ScanFragmentSubcomponentFactory implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent create(ScanFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScanFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanFragmentSubcomponentImpl implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent {
      private ScanFragmentSubcomponentImpl(ScanFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private ScanFragment injectScanFragment(ScanFragment instance) {
        // The scan fragment gets the view model factory but no executors.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Adding an injected field to the scan fragment needs a matching line here, or the field
        // stays unset after inject returns.
        ScanFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanFragment instance) {
        injectScanFragment(instance);
      }
    }
    private final class HomeEcoFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent create(HomeEcoFragment instance) {
        // Fails at once with a NullPointerException rather than injecting into null later.
        Preconditions.checkNotNull(instance);
        return new HomeEcoFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent {
      /**
       * The instance is checked for null but never stored, so the subcomponent holds no state and
       * only acts on the fragment passed to inject.
       */
      private HomeEcoFragmentSubcomponentImpl(HomeEcoFragment instance) {

      }

      /**
       * Returns the same fragment it was given, so callers may ignore the result.
       */
      @CanIgnoreReturnValue
      private HomeEcoFragment injectHomeEcoFragment(HomeEcoFragment instance) {
        // The android injector goes in first on every fragment, so child fragments of this one can
        // also be injected.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Each get() runs per injection, so two fragments share one factory only if that provider
        // returns the same object.
        HomeEcoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoFragment homeEcoFragment) {
        injectHomeEcoFragment(homeEcoFragment);
      }
    }

    private final class HomeEcoHistoryFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent create(HomeEcoHistoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoHistoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoHistoryFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent {
      private HomeEcoHistoryFragmentSubcomponentImpl(HomeEcoHistoryFragment instance) {

      }

      @CanIgnoreReturnValue
      private HomeEcoHistoryFragment injectHomeEcoHistoryFragment(HomeEcoHistoryFragment instance) {
        // This fragment gets only the android injector, with no view model factory or executors.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(HomeEcoHistoryFragment homeEcoHistoryFragment) {
        injectHomeEcoHistoryFragment(homeEcoHistoryFragment);
      }
    }

    private final class HomeEcoVATOPayFragmentSubcomponentFactory implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent create(HomeEcoVATOPayFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoVATOPayFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoVATOPayFragmentSubcomponentImpl implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent {
      private HomeEcoVATOPayFragmentSubcomponentImpl(HomeEcoVATOPayFragment instance) {

      }

      @CanIgnoreReturnValue
      private HomeEcoVATOPayFragment injectHomeEcoVATOPayFragment(HomeEcoVATOPayFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(HomeEcoVATOPayFragment homeEcoVATOPayFragment) {
        injectHomeEcoVATOPayFragment(homeEcoVATOPayFragment);
      }
    }
  }

    private final class OperationMainActivitySubcomponentFactory implements ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent.Factory {
      @Override
      public ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent create(OperationMainActivity compositeOperationRef) {
        // A null activity is rejected here, at creation, rather than surfacing later as a failed
        // injection.
        Preconditions.checkNotNull(compositeOperationRef);
        return new OperationMainActivitySubcomponentImpl(compositeOperationRef);
      }
    }

  private final class MainActivitySubcomponentFactory implements ActivityModule_ContributeHomeActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeHomeActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null application is rejected here, so build can only fail when this setter was never
      // called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was not set before build.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }
}
