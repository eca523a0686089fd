/*
 * Root Dagger graph that merges the app, ticket, mobile, taxi, shared and support modules with the
 * dagger-android support bindings, receives the Application when built, and injects VATOApp.
 */
package client.facecar.com.di

import android.app.Application

import client.facecar.com.VATOApp
import client.facecar.com.di.modules.AppModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import vn.solbetor.androidx.mobile.MobileModule
import vn.solbetor.androidx.shared.di.module.SharedModule
import vn.solbetor.androidx.support.modules.SupportModule
import vn.solbetor.androidx.taxi.TaxiOperationModule
import vn.solbetor.androidx.ticket.TicketModule

@Singleton
@Component(
        modules = [
            AppModule::class,

            TicketModule::class,
            MobileModule::class,
            TaxiOperationModule::class,
            SharedModule::class,
            SupportModule::class,

            AndroidSupportInjectionModule::class
        ]
)
interface AppComponent {

    fun inject(vatoApp: VATOApp)

    @Component.Builder
    interface Builder {
        // Makes the Application injectable anywhere in the graph; build() throws if this setter
        // was never called.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
