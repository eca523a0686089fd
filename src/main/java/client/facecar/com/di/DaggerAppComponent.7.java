package client.facecar.com.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import vn.solbetor.androidx.shared.di.ViewModelFactory;
import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.ticket.TicketModule_ContributeFoodFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeListTicketFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketCancelFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketChangeFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketDetailInfoFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketHistoriesFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketPaymentFailedFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketPaymentResultFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketPickupOfficeFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketPickupTimeFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketSeatFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketSelectPaymentFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketTripRouteFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketBookingDetailFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketBookingDetailFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketCancelFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketCancelFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketChangeFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketChangeFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketHistoriesFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketHistoriesFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFailedFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFailedFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentSuccessFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentSuccessFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketRoutePricesFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketRouteStopFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketRouteStopFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSchedulesFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSchedulesFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSeatsFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSeatsFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSelectPaymentFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketSelectPaymentFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketsFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketsFragment_MembersInjector;

/**
 * Each ticket fragment gets a subcomponent implementation and a factory that builds it. The inner
 * classes are non-static so they can read this component's providers and dispatching injector
 * through DaggerAppComponent.this. One component instance serves every fragment injected through
 * it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This provider is read through get() on every injection. Whether fragments share one
     * AppExecutors or each get their own is decided by how the provider is bound, not by the
     * subcomponents.
     */
    private Provider<AppExecutors> appExecutorsProvider;
    /**
     * The same rule applies as for the executors provider: every inject call asks it again, so
     * each fragment gets whatever the binding hands out at that moment.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private final class TicketSelectPaymentFragmentSubcomponentImpl implements TicketModule_ContributeTicketSelectPaymentFragment.TicketSelectPaymentFragmentSubcomponent {

        /**
         * The seed fragment is accepted but not stored, and all the work happens in inject.
         * Nothing is kept between create and inject except the link to the outer component.
         */
        private TicketSelectPaymentFragmentSubcomponentImpl(TicketSelectPaymentFragment fragment) {

        }

        /**
         * This is marked ignorable because inject discards the returned instance. Returning it
         * only allows chained use.
         */
        @CanIgnoreReturnValue
        private TicketSelectPaymentFragment injectTicketSelectPaymentFragment(TicketSelectPaymentFragment instance) {

            // The android injector comes from the parent component and is set first. It lets this
            // fragment inject its own child fragments through the same set of factories.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());

            // These field writes do not depend on each other's order. Every field is set before
            // inject returns, and that is the point at which the fragment may use them. Some other
            // fragments set executors before the factory, and nothing relies on that difference.
            TicketSelectPaymentFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());

            TicketSelectPaymentFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketSelectPaymentFragment fragment) {
            // The helper hands the instance back and it is dropped here, since the caller already
            // holds the fragment.
            injectTicketSelectPaymentFragment(fragment);
        }
    }

    /**
     * Every call to create checks the seed and returns a new implementation. No instance is cached
     * between calls.
     */
    private final class TicketSelectPaymentFragmentSubcomponentFactory implements TicketModule_ContributeTicketSelectPaymentFragment.TicketSelectPaymentFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketSelectPaymentFragment.TicketSelectPaymentFragmentSubcomponent create(TicketSelectPaymentFragment seedInstance) {
            // Preconditions.checkNotNull throws NullPointerException for a null seed. A null
            // fragment therefore fails here at creation, not later inside the injector calls.
            Preconditions.checkNotNull(seedInstance);
            return new TicketSelectPaymentFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The cancel screen receives only the android injector and the view model factory, with no
     * AppExecutors. A new injected field in that fragment needs a matching injector call here.
     */
    private final class TicketCancelFragmentSubcomponentImpl implements TicketModule_ContributeTicketCancelFragment.TicketCancelFragmentSubcomponent {

        private TicketCancelFragmentSubcomponentImpl(TicketCancelFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketCancelFragment injectTicketCancelFragment(TicketCancelFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketCancelFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketCancelFragment fragment) {
            injectTicketCancelFragment(fragment);
        }
    }

    private final class TicketCancelFragmentSubcomponentFactory implements TicketModule_ContributeTicketCancelFragment.TicketCancelFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketCancelFragment.TicketCancelFragmentSubcomponent create(TicketCancelFragment seedInstance) {
            // A null fragment throws NullPointerException here, before any subcomponent exists.
            Preconditions.checkNotNull(seedInstance);
            return new TicketCancelFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The payment failed screen gets the same two members as the cancel screen: the android
     * injector and the view model factory.
     */
    private final class TicketPaymentFailedFragmentSubcomponentImpl implements TicketModule_ContributeTicketPaymentFailedFragment.TicketPaymentFailedFragmentSubcomponent {

        private TicketPaymentFailedFragmentSubcomponentImpl(TicketPaymentFailedFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketPaymentFailedFragment injectTicketPaymentFailedFragment(TicketPaymentFailedFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketPaymentFailedFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketPaymentFailedFragment fragment) {
            injectTicketPaymentFailedFragment(fragment);
        }
    }

    private final class TicketPaymentFailedFragmentSubcomponentFactory implements TicketModule_ContributeTicketPaymentFailedFragment.TicketPaymentFailedFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketPaymentFailedFragment.TicketPaymentFailedFragmentSubcomponent create(TicketPaymentFailedFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketPaymentFailedFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * This is declared under the payment result module, but the injected type is
     * TicketPaymentSuccessFragment. Look bindings up by fragment class, not by module name.
     */
    private final class TicketPaymentSuccessFragmentSubcomponentImpl implements TicketModule_ContributeTicketPaymentResultFragment.TicketPaymentSuccessFragmentSubcomponent {

        private TicketPaymentSuccessFragmentSubcomponentImpl(TicketPaymentSuccessFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketPaymentSuccessFragment injectTicketPaymentSuccessFragment(TicketPaymentSuccessFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketPaymentSuccessFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketPaymentSuccessFragment fragment) {
            injectTicketPaymentSuccessFragment(fragment);
        }
    }

    private final class TicketPaymentSuccessFragmentSubcomponentFactory implements TicketModule_ContributeTicketPaymentResultFragment.TicketPaymentSuccessFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketPaymentResultFragment.TicketPaymentSuccessFragmentSubcomponent create(TicketPaymentSuccessFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketPaymentSuccessFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The contributing module name differs from the fragment type. This binding serves
     * TicketPaymentFragment even though the module is named for detail info.
     */
    private final class TicketPaymentFragmentSubcomponentImpl implements TicketModule_ContributeTicketDetailInfoFragment.TicketPaymentFragmentSubcomponent {

        private TicketPaymentFragmentSubcomponentImpl(TicketPaymentFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketPaymentFragment injectTicketPaymentFragment(TicketPaymentFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketPaymentFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketPaymentFragment fragment) {
            injectTicketPaymentFragment(fragment);
        }
    }

    private final class TicketPaymentFragmentSubcomponentFactory implements TicketModule_ContributeTicketDetailInfoFragment.TicketPaymentFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketDetailInfoFragment.TicketPaymentFragmentSubcomponent create(TicketPaymentFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketPaymentFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The same name mismatch applies here: the module is named for food, but the subcomponent
     * injects TicketBookingDetailFragment.
     */
    private final class TicketBookingDetailFragmentSubcomponentImpl implements TicketModule_ContributeFoodFragment.TicketBookingDetailFragmentSubcomponent {

        private TicketBookingDetailFragmentSubcomponentImpl(TicketBookingDetailFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketBookingDetailFragment injectTicketBookingDetailFragment(TicketBookingDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketBookingDetailFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketBookingDetailFragment fragment) {
            injectTicketBookingDetailFragment(fragment);
        }
    }

    private final class TicketBookingDetailFragmentSubcomponentFactory implements TicketModule_ContributeFoodFragment.TicketBookingDetailFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeFoodFragment.TicketBookingDetailFragmentSubcomponent create(TicketBookingDetailFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketBookingDetailFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The module is named for a ticket list, and the fragment is TicketsFragment. It receives
     * executors as well as the view model factory.
     */
    private final class TicketsFragmentSubcomponentImpl implements TicketModule_ContributeListTicketFragment.TicketsFragmentSubcomponent {

        private TicketsFragmentSubcomponentImpl(TicketsFragment fragment) {

        }

        /**
         * Executors are written before the view model factory here. This is the reverse of the
         * select payment screen, and no step depends on that order.
         */
        @CanIgnoreReturnValue
        private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketsFragment_MembersInjector.injectAppExecutors(instance,
                    DaggerAppComponent.this.appExecutorsProvider.get());
            TicketsFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketsFragment fragment) {
            injectTicketsFragment(fragment);
        }
    }

    private final class TicketsFragmentSubcomponentFactory implements TicketModule_ContributeListTicketFragment.TicketsFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeListTicketFragment.TicketsFragmentSubcomponent create(TicketsFragment seedInstance) {
            // This has the same null check as the other factories; a fresh subcomponent is
            // returned per call.
            Preconditions.checkNotNull(seedInstance);
            return new TicketsFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The histories screen injects only the android injector and the view model factory.
     */
    private final class TicketHistoriesFragmentSubcomponentImpl implements TicketModule_ContributeTicketHistoriesFragment.TicketHistoriesFragmentSubcomponent {

        private TicketHistoriesFragmentSubcomponentImpl(TicketHistoriesFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketHistoriesFragment injectTicketHistoriesFragment(TicketHistoriesFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketHistoriesFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketHistoriesFragment fragment) {
            injectTicketHistoriesFragment(fragment);
        }
    }

    private final class TicketHistoriesFragmentSubcomponentFactory implements TicketModule_ContributeTicketHistoriesFragment.TicketHistoriesFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketHistoriesFragment.TicketHistoriesFragmentSubcomponent create(TicketHistoriesFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketHistoriesFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The change screen gets the same two members as the cancel screen. The executors are not
     * passed in.
     */
    private final class TicketChangeFragmentSubcomponentImpl implements TicketModule_ContributeTicketChangeFragment.TicketChangeFragmentSubcomponent {

        private TicketChangeFragmentSubcomponentImpl(TicketChangeFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketChangeFragment injectTicketChangeFragment(TicketChangeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketChangeFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketChangeFragment fragment) {
            injectTicketChangeFragment(fragment);
        }
    }

    private final class TicketChangeFragmentSubcomponentFactory implements TicketModule_ContributeTicketChangeFragment.TicketChangeFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketChangeFragment.TicketChangeFragmentSubcomponent create(TicketChangeFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketChangeFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * The seat module is bound to TicketSeatsFragment. Like the schedules and route stop screens,
     * it receives all three members.
     */
    private final class TicketSeatsFragmentSubcomponentImpl implements TicketModule_ContributeTicketSeatFragment.TicketSeatsFragmentSubcomponent {

        private TicketSeatsFragmentSubcomponentImpl(TicketSeatsFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketSeatsFragment injectTicketSeatsFragment(TicketSeatsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketSeatsFragment_MembersInjector.injectAppExecutors(instance,
                    DaggerAppComponent.this.appExecutorsProvider.get());
            TicketSeatsFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketSeatsFragment fragment) {
            injectTicketSeatsFragment(fragment);
        }
    }

    private final class TicketSeatsFragmentSubcomponentFactory implements TicketModule_ContributeTicketSeatFragment.TicketSeatsFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketSeatFragment.TicketSeatsFragmentSubcomponent create(TicketSeatsFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketSeatsFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * This is declared under the pickup time module but injects TicketSchedulesFragment.
     */
    private final class TicketSchedulesFragmentSubcomponentImpl implements TicketModule_ContributeTicketPickupTimeFragment.TicketSchedulesFragmentSubcomponent {

        private TicketSchedulesFragmentSubcomponentImpl(TicketSchedulesFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketSchedulesFragment injectTicketSchedulesFragment(TicketSchedulesFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketSchedulesFragment_MembersInjector.injectAppExecutors(instance,
                    DaggerAppComponent.this.appExecutorsProvider.get());
            TicketSchedulesFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketSchedulesFragment fragment) {
            injectTicketSchedulesFragment(fragment);
        }
    }

    private final class TicketSchedulesFragmentSubcomponentFactory implements TicketModule_ContributeTicketPickupTimeFragment.TicketSchedulesFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketPickupTimeFragment.TicketSchedulesFragmentSubcomponent create(TicketSchedulesFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketSchedulesFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * This is declared under the pickup office module but injects TicketRouteStopFragment.
     */
    private final class TicketRouteStopFragmentSubcomponentImpl implements TicketModule_ContributeTicketPickupOfficeFragment.TicketRouteStopFragmentSubcomponent {

        private TicketRouteStopFragmentSubcomponentImpl(TicketRouteStopFragment fragment) {

        }

        @CanIgnoreReturnValue
        private TicketRouteStopFragment injectTicketRouteStopFragment(TicketRouteStopFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            TicketRouteStopFragment_MembersInjector.injectAppExecutors(instance,
                    DaggerAppComponent.this.appExecutorsProvider.get());
            TicketRouteStopFragment_MembersInjector.injectViewModelFactory(instance,
                    DaggerAppComponent.this.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TicketRouteStopFragment fragment) {
            injectTicketRouteStopFragment(fragment);
        }
    }

    private final class TicketRouteStopFragmentSubcomponentFactory implements TicketModule_ContributeTicketPickupOfficeFragment.TicketRouteStopFragmentSubcomponent.Factory {

        @Override
        public TicketModule_ContributeTicketPickupOfficeFragment.TicketRouteStopFragmentSubcomponent create(TicketRouteStopFragment seedInstance) {
            Preconditions.checkNotNull(seedInstance);
            return new TicketRouteStopFragmentSubcomponentImpl(seedInstance);
        }
    }

    /**
     * This is declared under the trip route module and takes a TicketRoutePricesFragment.
     */
    private final class TicketRoutePricesFragmentSubcomponentImpl implements TicketModule_ContributeTicketTripRouteFragment.TicketRoutePricesFragmentSubcomponent {

        private TicketRoutePricesFragmentSubcomponentImpl(TicketRoutePricesFragment fragment) {

        }
    }

}
