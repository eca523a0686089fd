/*
 * Declares dagger-android subcomponents for the home fragments and the ticket scan fragments.
 * ActivityModule installs it separately under four activities, so each of those activity
 * subcomponents holds its own copy of these injectors.
 */
package client.facecar.com.di.modules

import client.facecar.com.screens.fragments.CardDetailFragment
import client.facecar.com.screens.fragments.CardManagerFragment
import client.facecar.com.screens.fragments.HomeEcoFragment
import client.facecar.com.screens.fragments.HomeEcoHistoriesFragment
import client.facecar.com.screens.fragments.HomeEcoHistoryFragment
import client.facecar.com.screens.fragments.HomeEcoNotificationFragment
import client.facecar.com.screens.fragments.HomeEcoProfileFragment
import client.facecar.com.screens.fragments.HomeEcoVATOPayFragment
import client.facecar.com.ui.booking.footer.PaymentsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment

@Module

interface HomeFragmentModule {
    @ContributesAndroidInjector
    fun contributeHomeFragment(): HomeEcoFragment

    @ContributesAndroidInjector
    fun contributeHistoryFragment(): HomeEcoHistoryFragment

    @ContributesAndroidInjector
    fun contributeTripHistoryFragment(): HomeEcoHistoriesFragment

    @ContributesAndroidInjector
    fun contributeNotificationFragment(): HomeEcoNotificationFragment

    @ContributesAndroidInjector
    fun contributeProfileFragment(): HomeEcoProfileFragment

    /**
     * PaymentsFragment, CardManagerFragment and CardDetailFragment are also declared in
     * NapasFragmentModule. This does not clash because the two modules sit in different activity
     * subcomponents. Installing both on one activity would make Dagger fail with a duplicate
     * binding.
     */
    @ContributesAndroidInjector
    fun contributePaymentsFragment(): PaymentsFragment

    @ContributesAndroidInjector
    fun contributeCardManagerFragment(): CardManagerFragment

    @ContributesAndroidInjector
    fun contributeCardCardDetailFragment(): CardDetailFragment

    @ContributesAndroidInjector
    fun contributeVATOPayFragment(): HomeEcoVATOPayFragment

    // ticket
    @ContributesAndroidInjector
    fun contributeScanFragment(): ScanFragment

    @ContributesAndroidInjector
    fun contributeScanDetailFragment(): ScanResultFragment

}
