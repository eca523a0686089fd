/*
 * Declares the ticket feature's Dagger bindings. TicketViewModel goes into a map keyed by its
 * class, so any code that injects that map can create it. The two repository interfaces are bound
 * to their implementations as singletons. Each activity or fragment return type gets a generated
 * injector. Dagger turns these abstract methods into code at build time; nothing here is called by
 * hand.
 */
package vn.solbetor.androidx.ticket

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import vn.solbetor.androidx.shared.di.ViewModelKey
import vn.solbetor.androidx.ticket.data.repository.ScanRepositoryImpl
import vn.solbetor.androidx.ticket.data.repository.TicketRepositoryImpl
import vn.solbetor.androidx.ticket.domain.repository.ScanRepository
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository
import vn.solbetor.androidx.ticket.screens.activities.TicketActivity
import vn.solbetor.androidx.ticket.screens.fragments.TicketBookingDetailFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketCalendarFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketCancelFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketChangeFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketEcoFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketHistoriesFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketPassengerFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFailedFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentSuccessFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketPointsFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketRoutePricesFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketRouteStopFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketSchedulesFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketSeatsFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketSelectPaymentFragment
import vn.solbetor.androidx.ticket.screens.fragments.TicketsFragment
import vn.solbetor.androidx.ticket.vm.TicketViewModel

@Module
interface TicketModule {

  /**
   * The key must be unique in the ViewModel map. Binding another ViewModel under the same
   * ViewModelKey is a build-time duplicate-key error.
   */
  @Binds
  @IntoMap
  @ViewModelKey(value = TicketViewModel::class)
  fun bindTicketViewModel(viewModel: TicketViewModel): ViewModel

  @Binds
  @Singleton
  fun provideTicketRepository(ticketRepositoryImpl: TicketRepositoryImpl): TicketRepository

  /**
   * Same pattern and scoping rule as the ticket repository, applied to ScanRepository.
   */
  @Binds
  @Singleton
  fun provideScanRepository(scanRepositoryImpl: ScanRepositoryImpl): ScanRepository

  /**
   * Dagger uses only the return type here, not the method name, so each screen type may appear in
   * one such method. It generates a subcomponent with no extra modules, which sees only the parent
   * component's bindings, including those above.
   */
  @ContributesAndroidInjector
  fun contributeListTicketFragment(): TicketsFragment

  /**
   * The activity receives its fields only when it calls the dagger-android injection entry point
   * during its lifecycle, directly or through a base class.
   */
  @ContributesAndroidInjector
  fun contributeTicketActivity(): TicketActivity

  @ContributesAndroidInjector
  fun contributeFoodFragment(): TicketBookingDetailFragment

  @ContributesAndroidInjector
  fun contributeTicketTripRouteFragment(): TicketRoutePricesFragment

  @ContributesAndroidInjector
  fun contributeTicketDetailInfoFragment(): TicketPaymentFragment

  @ContributesAndroidInjector
  fun contributeTicketDestinationFragment(): TicketPointsFragment

  @ContributesAndroidInjector
  fun contributeTicketPickupTimeFragment(): TicketSchedulesFragment

  @ContributesAndroidInjector
  fun contributeTicketPassengersFragment(): TicketPassengerFragment

  @ContributesAndroidInjector
  fun contributeTicketCalendarFragment(): TicketCalendarFragment

  @ContributesAndroidInjector
  fun contributeTicketPickupOfficeFragment(): TicketRouteStopFragment

  @ContributesAndroidInjector
  fun contributeTicketSelectPaymentFragment(): TicketSelectPaymentFragment

  @ContributesAndroidInjector
  fun contributeTicketPaymentResultFragment(): TicketPaymentSuccessFragment

  @ContributesAndroidInjector
  fun contributeTicketEcoFragment(): TicketEcoFragment

  @ContributesAndroidInjector
  fun contributeTicketSeatFragment(): TicketSeatsFragment

  @ContributesAndroidInjector
  fun contributeTicketChangeFragment(): TicketChangeFragment

  @ContributesAndroidInjector
  fun contributeTicketCancelFragment(): TicketCancelFragment

  @ContributesAndroidInjector
  fun contributeTicketHistoriesFragment(): TicketHistoriesFragment

  /**
   * A new ticket screen that needs field injection requires one more method of this form; without
   * it, its injection call fails at runtime for lack of a factory.
   */
  @ContributesAndroidInjector
  fun contributeTicketPaymentFailedFragment(): TicketPaymentFailedFragment
}
