/*
 * Gives each express-flow fragment and BookingInfoBSD its own dagger-android subcomponent.
 * ActivityModule installs this module under ExpressActivity, so these screens can use that
 * activity's bindings as well as the app graph.
 */
package client.facecar.com.di.modules

import client.facecar.com.screens.dialogs.BookingInfoBSD
import client.facecar.com.screens.fragments.ExpressHomeFragment
import client.facecar.com.screens.fragments.ExpressLocalServicesFragment
import client.facecar.com.screens.fragments.ExpressProvinceServicesFragments
import client.facecar.com.screens.fragments.ExpressReceiveInfoFragment
import client.facecar.com.screens.fragments.ExpressSenderInfoFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module

interface ExpressFragmentModule {
    @ContributesAndroidInjector
    fun contributeExpressHomeFragment(): ExpressHomeFragment

    @ContributesAndroidInjector
    fun contributeExpressLocalServicesFragment(): ExpressLocalServicesFragment

    @ContributesAndroidInjector
    fun contributeExpressProvinceServicesFragment(): ExpressProvinceServicesFragments

    @ContributesAndroidInjector
    fun contributeExpressDropinfoFragment(): ExpressReceiveInfoFragment

    @ContributesAndroidInjector
    fun contributeExpressPickupInfoFragment(): ExpressSenderInfoFragment

    /**
     * Declared next to the fragments, so its injector lives in the same ExpressActivity
     * subcomponent as theirs.
     */
    @ContributesAndroidInjector
    fun contributeBookingInfoBSD(): BookingInfoBSD
}
