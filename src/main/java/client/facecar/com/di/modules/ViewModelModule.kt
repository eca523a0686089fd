/*
 * Builds a Dagger map multibinding of view models. Each @Binds @IntoMap entry maps the class named
 * in @ViewModelKey to its concrete view model, exposed as the ViewModel base type. Code that
 * injects this map, or the map of Providers that Dagger derives from it, can create a view model
 * by looking up its class. Every concrete class needs its own binding, such as an @Inject
 * constructor, before its entry resolves.
 */
package client.facecar.com.di.modules

import androidx.lifecycle.ViewModel

import client.facecar.com.vm.BlockViewModel
import client.facecar.com.vm.BookingOrderViewModel
import client.facecar.com.vm.ExpressViewModel
import client.facecar.com.vm.HistoryViewModel
import client.facecar.com.vm.HomeViewModel
import client.facecar.com.vm.ManifestViewModel
import client.facecar.com.vm.NapasViewModel
import client.facecar.com.vm.NotificationViewModel
import client.facecar.com.vm.ProfileViewModel
import client.facecar.com.vm.RatingViewModel
import client.facecar.com.vm.SplashViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import vn.solbetor.androidx.shared.di.ViewModelKey
import vn.solbetor.androidx.ticket.vm.ScanViewModel

@Module

interface ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    fun bindNotificationViewModel(viewModel: NotificationViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(HistoryViewModel::class)
    fun bindHistoryViewModel(viewModel: HistoryViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NapasViewModel::class)
    fun bindNapasViewModel(viewModel: NapasViewModel): ViewModel

    /**
     * ScanViewModel comes from the ticket package but shares this map with the app's own view
     * models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScanViewModel::class)
    fun bindScanViewModel(viewModel: ScanViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExpressViewModel::class)
    fun bindExpressViewModel(viewModel: ExpressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RatingViewModel::class)
    fun bindRatingViewModel(viewModel: RatingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManifestViewModel::class)
    fun bindManifestViewModel(viewModel: ManifestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlockViewModel::class)
    fun bindBlockViewModel(viewModel: BlockViewModel): ViewModel


    /**
     * Each key may appear only once in the map. A second entry keyed by BookingOrderViewModel, or
     * by any other key already used, makes Dagger fail the build with a duplicate key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookingOrderViewModel::class)
    fun bindBookingOrderViewModel(viewModel: BookingOrderViewModel): ViewModel
}
