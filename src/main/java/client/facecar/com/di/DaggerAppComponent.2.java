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
import client.facecar.com.ui.notification.ManifestActivity;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;
import vn.solbetor.androidx.data.domain.usecase.UpdateUserInfoUC;
import vn.solbetor.androidx.mobile.MobileModule_ContributeAddressFavoriteFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeEditFavoriteFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeExtraServiceBSDialog;
import vn.solbetor.androidx.mobile.MobileModule_ContributeFavoriteActivity;
import vn.solbetor.androidx.mobile.MobileModule_ContributeMapsViewFragment;
import vn.solbetor.androidx.mobile.MobileModule_ContributeSearchPlaceActivity;
import vn.solbetor.androidx.mobile.MobileModule_ContributeSearchPlaceFragment;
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
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeImagePickerActivity;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeImagesActivity;
import vn.solbetor.androidx.shared.di.module.SharedModule_ContributeWebViewActivity;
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

/**
 * Application-wide component. Each object that asks for injection is looked up by its own class in
 * the map built below and handed to the matching subcomponent factory. The fields hold those
 * factories plus a few shared bindings.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Every factory provider declared from here on is read when the dispatch map is built. Each
     * one must be assigned by initialize or initialize2 before that happens.
     */
    private Provider<TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent.Factory> driverQueueActivitySubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent.Factory> driverNearbyActivitySubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent.Factory> operationGuyFragmentSubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent.Factory> driverQueueFragmentSubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent.Factory> cancelRequestFragmentSubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent.Factory> driverNearbyFragmentSubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent.Factory> driverNearbySearchFragmentSubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent.Factory> driverQueueSearchFragmentSubcomponentFactoryProvider;

    private Provider<TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent.Factory> driverNearbyFilterFragmentSubcomponentFactoryProvider;

    private Provider<TicketModule_ContributeTicketSelectPaymentFragment.TicketSelectPaymentFragmentSubcomponent.Factory> ticketSelectPaymentFragmentSubcomponentFactoryProvider;

    private Provider<SharedModule_ContributeImagesActivity.ImagesActivitySubcomponent.Factory> imagesActivitySubcomponentFactoryProvider;

    private Provider<SharedModule_ContributeImagePickerActivity.ImagePickerActivitySubcomponent.Factory> imagePickerActivitySubcomponentFactoryProvider;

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
     * The module is named for SearchPlaceActivity, but the subcomponent serves AddressActivity.
     * The map key decides which screen uses it.
     */
    private Provider<MobileModule_ContributeSearchPlaceActivity.AddressActivitySubcomponent.Factory> addressActivitySubcomponentFactoryProvider;

    /**
     * The module is named for SearchPlaceFragment, but the map pairs this factory with
     * AddressBookmarkFragment.
     */
    private Provider<MobileModule_ContributeSearchPlaceFragment.AddressBookmarkFragmentSubcomponent.Factory> addressBookmarkFragmentSubcomponentFactoryProvider;

    private Provider<MobileModule_ContributeEditFavoriteFragment.AddressEditFavoriteFragmentSubcomponent.Factory> addressEditFavoriteFragmentSubcomponentFactoryProvider;

    private Provider<MobileModule_ContributeAddressFavoriteFragment.AddressFavoriteFragmentSubcomponent.Factory> addressFavoriteFragmentSubcomponentFactoryProvider;

    /**
     * The module is named for MapsViewFragment, but the map pairs this factory with
     * AddressMapsFragment.
     */
    private Provider<MobileModule_ContributeMapsViewFragment.AddressMapsFragmentSubcomponent.Factory> addressMapsFragmentSubcomponentFactoryProvider;

    /**
     * The module is named BlackList, while the subcomponent and map key are BlockActivity.
     */
    private Provider<ActivityModule_ContributeBlackListActivity.BlockActivitySubcomponent.Factory> blockActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeBookingOrderActivity.BookingOrderActivitySubcomponent.Factory> bookingOrderActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent.Factory> cardManagerActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCheckInActivity.CheckInActivitySubcomponent.Factory> checkInActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeDriverPickActivity.DriverPickActivitySubcomponent.Factory> driverPickActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.Factory> expressActivitySubcomponentFactoryProvider;

    private Provider<MobileModule_ContributeExtraServiceBSDialog.ExtraServicesBSDSubcomponent.Factory> extraServicesBSDSubcomponentFactoryProvider;

    private Provider<MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.Factory> favoritesActivitySubcomponentFactoryProvider;

    /**
     * The module is named Home, while the subcomponent and map key are MainActivity.
     */
    private Provider<ActivityModule_ContributeHomeActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent.Factory> manifestActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory> notificationActivitySubcomponentFactoryProvider;

    /**
     * The module is named TopUp, while the subcomponent and map key are PromotionActivity.
     */
    private Provider<ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent.Factory> promotionActivitySubcomponentFactoryProvider;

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

}
