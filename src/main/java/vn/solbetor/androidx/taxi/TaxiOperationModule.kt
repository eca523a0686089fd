/*
 * Dagger module that wires the taxi operation screens into dependency injection. One binding puts
 * TaxiOperationViewModel into the multibound map of ViewModel providers under its class key, where
 * a factory can look it up. Each ContributesAndroidInjector method makes Dagger generate a
 * subcomponent, so that the named activity or fragment can receive members injection. It is an
 * interface because it holds only abstract bindings and no provider bodies.
 */
package vn.solbetor.androidx.taxi

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import vn.solbetor.androidx.shared.di.ViewModelKey
import vn.solbetor.androidx.taxi.screens.activities.DriverNearbyActivity
import vn.solbetor.androidx.taxi.screens.activities.DriverQueueActivity
import vn.solbetor.androidx.taxi.screens.fragments.CancelRequestFragment
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbyFilterFragment
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbyFragment
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbySearchFragment
import vn.solbetor.androidx.taxi.screens.fragments.DriverQueueFragment
import vn.solbetor.androidx.taxi.screens.fragments.DriverQueueSearchFragment
import vn.solbetor.androidx.taxi.screens.fragments.OperationGuyFragment
import vn.solbetor.androidx.taxi.screens.fragments.OperationHistoryFragment
import vn.solbetor.androidx.taxi.screens.fragments.OperationHomeFragment
import vn.solbetor.androidx.taxi.screens.fragments.OperationProfileFragment
import vn.solbetor.androidx.taxi.screens.fragments.RemoveQueueReasonFragment
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

@Module
interface TaxiOperationModule {
    /**
     * Binds rather than Provides, so Dagger supplies the constructor-injected
     * TaxiOperationViewModel itself when this map entry is requested. A second entry under the
     * same key fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaxiOperationViewModel::class)
    fun bindTaxiOperationViewModel(viewModel: TaxiOperationViewModel): ViewModel

    /**
     * Each method yields a generated subcomponent for one screen class. A screen left off this
     * list fails at runtime when it asks for injection.
     */
    @ContributesAndroidInjector
    fun contributeDriverQueueActivity(): DriverQueueActivity

    @ContributesAndroidInjector
    fun contributeDriverNearbyActivity(): DriverNearbyActivity

    @ContributesAndroidInjector
    fun contributeDriverQueueFragment(): DriverQueueFragment

    @ContributesAndroidInjector
    fun contributeDriverNearbyFragment(): DriverNearbyFragment

    @ContributesAndroidInjector
    fun contributeOperationHomeFragment(): OperationHomeFragment

    @ContributesAndroidInjector
    fun contributeOperationHistoryFragment(): OperationHistoryFragment

    @ContributesAndroidInjector
    fun contributeOperationProfileFragment(): OperationProfileFragment

    @ContributesAndroidInjector
    fun contributeRemoveQueueReasonFragment(): RemoveQueueReasonFragment

    @ContributesAndroidInjector
    fun contributeDriverQueueSearchFragment(): DriverQueueSearchFragment

    @ContributesAndroidInjector
    fun contributeDriverNearbySearchFragment(): DriverNearbySearchFragment

    @ContributesAndroidInjector
    fun contributeDriverNearbyFilterFragment(): DriverNearbyFilterFragment

    @ContributesAndroidInjector
    fun contributeCancelRequestFragment(): CancelRequestFragment

    @ContributesAndroidInjector
    fun contributeOperationGuyFragment(): OperationGuyFragment
}
