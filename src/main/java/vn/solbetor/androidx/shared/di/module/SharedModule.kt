/*
 * Dagger module that also pulls in SchedulerModule, generates an Android injector subcomponent for
 * each of the three activities, and binds ViewModelFactory so any class asking for
 * ViewModelProvider.Factory receives it.
 */
package vn.solbetor.androidx.shared.di.module

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import vn.solbetor.androidx.shared.di.ViewModelFactory
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity
import vn.solbetor.androidx.shared.screens.activities.ImagesActivity
import vn.solbetor.androidx.shared.screens.activities.WebViewActivity

@Module(includes = [SchedulerModule::class])
interface SharedModule {

    @ContributesAndroidInjector
    fun contributeWebViewActivity(): WebViewActivity

    @ContributesAndroidInjector
    fun contributeImagePickerActivity(): ImagePickerActivity

    @ContributesAndroidInjector
    fun contributeImagesActivity(): ImagesActivity

    /**
     * Binds only aliases types, so ViewModelFactory must itself be injectable for this to compile.
     */
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
