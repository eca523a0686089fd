/*
 * Declares subcomponents for the card screens and PaymentsFragment, installed under
 * CardManagerActivity's subcomponent by ActivityModule.
 */
package client.facecar.com.di.modules

import client.facecar.com.screens.fragments.CardAddFragment
import client.facecar.com.screens.fragments.CardDetailFragment
import client.facecar.com.screens.fragments.CardManagerFragment
import client.facecar.com.ui.booking.footer.PaymentsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module

interface NapasFragmentModule {
    @ContributesAndroidInjector
    fun contributeCardDetailFragment(): CardDetailFragment

    /**
     * Unlike the other three, CardAddFragment has no entry in HomeFragmentModule.
     */
    @ContributesAndroidInjector
    fun contributeCardAddFragment(): CardAddFragment

    @ContributesAndroidInjector
    fun contributeCardManager(): CardManagerFragment

    @ContributesAndroidInjector
    fun contributePaymentTypeFragment(): PaymentsFragment
}
