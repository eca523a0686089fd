/*
 * Wires the support feature into Dagger. It generates Android injectors for one activity and four
 * fragments, binds SupportRepositoryImpl as the SupportRepository, and adds SupportViewModel to
 * the ViewModel map under its class key.
 */
package vn.solbetor.androidx.support.modules

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import javax.inject.Singleton

import vn.solbetor.androidx.shared.di.ViewModelKey
import vn.solbetor.androidx.support.data.repository.SupportRepositoryImpl
import vn.solbetor.androidx.support.domain.SupportRepository
import vn.solbetor.androidx.support.screens.activities.SupportActivity
import vn.solbetor.androidx.support.screens.fragments.SupportCreatorFragment
import vn.solbetor.androidx.support.screens.fragments.SupportFragment
import vn.solbetor.androidx.support.screens.fragments.SupportTopicsFragment
import vn.solbetor.androidx.support.screens.fragments.SupportsFragment
import vn.solbetor.androidx.support.vm.SupportViewModel

@Module
interface SupportModule {

    @ContributesAndroidInjector
    fun contributeSupportActivity(): SupportActivity

    @ContributesAndroidInjector
    fun contributeSupportHomeFragment(): SupportTopicsFragment

    @ContributesAndroidInjector
    fun contributeSupportDetailFragment(): SupportFragment

    @ContributesAndroidInjector
    fun contributeSupportListFragment(): SupportsFragment

    @ContributesAndroidInjector
    fun contributeSupportRequestFragment(): SupportCreatorFragment

    @Singleton
    @Binds
    fun provideSupportRepository(supportRepositoryImpl: SupportRepositoryImpl): SupportRepository

    /**
     * The map key is SupportViewModel's class, so a lookup by any other class finds no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SupportViewModel::class)
    fun bindSupportViewModel(viewModel: SupportViewModel): ViewModel
}
