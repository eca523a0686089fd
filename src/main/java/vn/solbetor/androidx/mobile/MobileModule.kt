/*
 * Registers the mobile screens with Dagger's Android injection, binds repository interfaces to
 * their implementations, and places view models into a class-keyed map. Nothing here is called
 * directly: Dagger reads the annotations at compile time and generates the code that each
 * activity, fragment or dialog uses to get its fields injected, with view models drawn from the
 * map.
 */
package vn.solbetor.androidx.mobile

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import vn.solbetor.androidx.data.domain.repository.MapsRepository
import vn.solbetor.androidx.data.domain.repository.TripRepository
import vn.solbetor.androidx.data.domain.repository.UserRepository
import vn.solbetor.androidx.data.repository.MapsRepositoryImpl
import vn.solbetor.androidx.data.repository.TripRepositoryImpl
import vn.solbetor.androidx.data.repository.UserRepositoryImpl
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity
import vn.solbetor.androidx.mobile.screens.activities.FavoritesActivity
import vn.solbetor.androidx.mobile.screens.activities.RechargeActivity
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import vn.solbetor.androidx.mobile.screens.dialogs.ExtraServicesBSD
import vn.solbetor.androidx.mobile.screens.fragments.AddressBookmarkFragment
import vn.solbetor.androidx.mobile.screens.fragments.AddressEditFavoriteFragment
import vn.solbetor.androidx.mobile.screens.fragments.AddressFavoriteFragment
import vn.solbetor.androidx.mobile.screens.fragments.AddressMapsFragment
import vn.solbetor.androidx.mobile.screens.fragments.RechargeConfirmFragment
import vn.solbetor.androidx.mobile.screens.fragments.RechargeMainFragment
import vn.solbetor.androidx.mobile.screens.fragments.RechargeVerifyFragment
import vn.solbetor.androidx.mobile.vm.AddressViewModel
import vn.solbetor.androidx.mobile.vm.BookingVM
import vn.solbetor.androidx.mobile.vm.FavoriteViewModel
import vn.solbetor.androidx.mobile.vm.MapsViewModel
import vn.solbetor.androidx.mobile.vm.RechargeViewModel
import vn.solbetor.androidx.shared.di.ViewModelKey

@Module
interface MobileModule {

    /**
     * Each of these methods produces a generated subcomponent for the returned type. Dagger uses
     * only the return type, so a name such as contributeSearchPlaceActivity returning
     * AddressActivity has no effect on the binding.
     */
    @ContributesAndroidInjector
    fun contributeRechargeMainFragment(): RechargeMainFragment

    @ContributesAndroidInjector
    fun contributeRechargeVerifyFragment(): RechargeVerifyFragment

    @ContributesAndroidInjector
    fun contributeRechargeConfirmFragment(): RechargeConfirmFragment

    @ContributesAndroidInjector
    fun contributeRechargeActivity(): RechargeActivity

    @ContributesAndroidInjector
    fun contributeMapsViewFragment(): AddressMapsFragment

    @ContributesAndroidInjector
    fun contributeSearchPlaceFragment(): AddressBookmarkFragment

    @ContributesAndroidInjector
    fun contributeSearchPlaceActivity(): AddressActivity

    @ContributesAndroidInjector
    fun contributeWebViewActivity(): WebViewActivity

    /**
     * Binds supplies the implementation wherever the interface is requested. With Singleton, one
     * instance is reused for the component's lifetime, and the component that includes this module
     * must carry that scope or the build fails.
     */
    @Binds
    @Singleton
    fun provideUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    fun provideTripRepository(tripRepositoryImpl: TripRepositoryImpl): TripRepository

    @Binds
    @Singleton
    fun provideMapsRepository(mapsRepositoryImpl: MapsRepositoryImpl): MapsRepository

    @ContributesAndroidInjector
    fun contributeFavoriteActivity(): FavoritesActivity

    @ContributesAndroidInjector
    fun contributeAddressFavoriteFragment(): AddressFavoriteFragment

    @ContributesAndroidInjector
    fun contributeEditFavoriteFragment(): AddressEditFavoriteFragment

    @ContributesAndroidInjector
    fun contributeExtraServiceBSDialog(): ExtraServicesBSD

    /**
     * Each IntoMap entry adds the view model under the class given to ViewModelKey. Two bindings
     * with the same key make the build fail, so a new view model needs its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RechargeViewModel::class)
    fun bindRechargeViewModel(viewModel: RechargeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapsViewModel::class)
    fun bindMapsViewModel(viewModel: MapsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel::class)
    fun bindFavoriteViewModel(viewModel: FavoriteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressViewModel::class)
    fun bindAddressViewModel(viewModel: AddressViewModel): ViewModel

    /**
     * BookingVM is keyed by its own class, so a lookup must use BookingVM itself, not a subtype or
     * another view model's class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookingVM::class)
    fun bindBookingViewModel(viewModel: BookingVM): ViewModel

}
