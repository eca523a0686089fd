/*
 * Declares one dagger-android subcomponent per activity, so each listed activity can be injected
 * through the Android injector. Some subcomponents also install a fragment module, which confines
 * that module's fragment injectors to those activities' subcomponents.
 */
package client.facecar.com.di.modules

import client.facecar.com.screens.activities.BlockActivity
import client.facecar.com.screens.activities.BookingOrderActivity
import client.facecar.com.screens.activities.CardManagerActivity
import client.facecar.com.screens.activities.CheckInActivity
import client.facecar.com.screens.activities.ExpressActivity
import client.facecar.com.screens.activities.MainActivity
import client.facecar.com.screens.activities.NotificationActivity
import client.facecar.com.screens.activities.OperationMainActivity
import client.facecar.com.screens.activities.PromotionActivity
import client.facecar.com.screens.activities.RatingActivity
import client.facecar.com.screens.activities.ScoreActivity
import client.facecar.com.screens.activities.SplashActivity
import client.facecar.com.ui.notification.ManifestActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

import vn.solbetor.androidx.taxi.screens.activities.DriverPickActivity
import vn.solbetor.androidx.ticket.screens.activities.ScanActivity

@Module

interface ActivityModule {
    /**
     * A subcomponent with no modules list only injects the activity itself, using bindings
     * inherited from the parent graph.
     */
    @ContributesAndroidInjector
    fun contributeSplashActivity(): SplashActivity

    /**
     * MainActivity, OperationMainActivity, ScoreActivity and ScanActivity each get a separate
     * subcomponent with HomeFragmentModule, so every one of them carries its own set of those
     * fragment injectors.
     */
    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    fun contributeHomeActivity(): MainActivity

    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    fun contributeOperationMainActivity(): OperationMainActivity

    @ContributesAndroidInjector
    fun contributeNotificationActivity(): NotificationActivity

    /**
     * CardManagerActivity installs NapasFragmentModule instead, so the card fragments and
     * PaymentsFragment get their injectors here from that module rather than from
     * HomeFragmentModule.
     */
    @ContributesAndroidInjector(modules = [NapasFragmentModule::class])
    fun contributeCardManagerActivity(): CardManagerActivity

    @ContributesAndroidInjector
    fun contributeTopUpActivity(): PromotionActivity

    @ContributesAndroidInjector
    fun contributeRatingActivity(): RatingActivity

    /**
     * Among the activities listed here, only ExpressActivity installs ExpressFragmentModule, so
     * the express fragments and BookingInfoBSD have injectors under this subcomponent.
     */
    @ContributesAndroidInjector(modules = [ExpressFragmentModule::class])
    fun contributeExpressActivity(): ExpressActivity

    @ContributesAndroidInjector
    fun contributeCheckInActivity(): CheckInActivity

    @ContributesAndroidInjector
    fun contributeManifestDetailActivity(): ManifestActivity

    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    fun contributeTrustPpintActivity(): ScoreActivity

    /**
     * ScanActivity comes from the ticket package and installs HomeFragmentModule, which is where
     * ScanFragment and ScanResultFragment are declared.
     */
    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    fun contributeScanActivity(): ScanActivity

    @ContributesAndroidInjector
    fun contributeBlackListActivity(): BlockActivity


    @ContributesAndroidInjector
    fun contributeBookingOrderActivity(): BookingOrderActivity


    @ContributesAndroidInjector
    fun contributeDriverPickActivity(): DriverPickActivity

}
