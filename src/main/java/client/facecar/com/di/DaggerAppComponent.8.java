package client.facecar.com.di;
import client.facecar.com.di.modules.ActivityModule_ContributeExpressActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeManifestDetailActivity;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeBookingInfoBSD;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressDropinfoFragment;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressHomeFragment;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressLocalServicesFragment;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressPickupInfoFragment;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressProvinceServicesFragment;
import client.facecar.com.screens.activities.ExpressActivity;
import client.facecar.com.ui.notification.ManifestActivity;
import client.facecar.com.ui.notification.ManifestActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import vn.solbetor.androidx.shared.di.ViewModelFactory;
import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketActivity;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketCalendarFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketDestinationFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketEcoFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketPassengersFragment;
import vn.solbetor.androidx.ticket.TicketModule_ContributeTicketTripRouteFragment;
import vn.solbetor.androidx.ticket.screens.activities.TicketActivity;
import vn.solbetor.androidx.ticket.screens.activities.TicketActivity_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketCalendarFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketCalendarFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketEcoFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketEcoFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPassengerFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPassengerFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPointsFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketPointsFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.TicketRoutePricesFragment;
import vn.solbetor.androidx.ticket.screens.fragments.TicketRoutePricesFragment_MembersInjector;

/**
 * Root component: each Android screen it serves gets a Factory that rejects a null target and an
 * Impl that fills that screen's fields. Each inject call reads the two providers below at that
 * moment, so they must be assigned before any screen is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppExecutors> appExecutorsProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class TicketRoutePricesFragmentSubcomponentImpl
      implements TicketModule_ContributeTicketTripRouteFragment.TicketRoutePricesFragmentSubcomponent {
    /**
     * The fragment argument is not kept. The same instance comes back through inject, so the
     * subcomponent holds no reference to the screen.
     */
    private TicketRoutePricesFragmentSubcomponentImpl(TicketRoutePricesFragment fragment) {}

    /**
     * Returns the same instance it was given, so callers may drop the result, as inject does.
     */
    @CanIgnoreReturnValue
    private TicketRoutePricesFragment injectTicketRoutePricesFragment(
        TicketRoutePricesFragment instance) {
      // The base DaggerFragment field is set before the fragment's own fields. The injector passed
      // in is what the fragment uses to inject its own child fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The route-prices fragment is one of two ticket fragments that also take AppExecutors. Each
      // injection asks the provider again, so sharing one instance depends on how that binding is
      // scoped.
      TicketRoutePricesFragment_MembersInjector.injectAppExecutors(
          instance, appExecutorsProvider.get());
      TicketRoutePricesFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketRoutePricesFragment fragment) {
      injectTicketRoutePricesFragment(fragment);
    }
  }

  private final class TicketRoutePricesFragmentSubcomponentFactory
      implements TicketModule_ContributeTicketTripRouteFragment.TicketRoutePricesFragmentSubcomponent.Factory {
    @Override
    public TicketModule_ContributeTicketTripRouteFragment.TicketRoutePricesFragmentSubcomponent create(
        TicketRoutePricesFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists, instead
      // of failing later inside inject.
      Preconditions.checkNotNull(fragment);
      return new TicketRoutePricesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketPassengerFragmentSubcomponentImpl
      implements TicketModule_ContributeTicketPassengersFragment.TicketPassengerFragmentSubcomponent {
    private TicketPassengerFragmentSubcomponentImpl(TicketPassengerFragment fragment) {}

    @CanIgnoreReturnValue
    private TicketPassengerFragment injectTicketPassengerFragment(
        TicketPassengerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Passenger, calendar and eco fragments receive only the ViewModelFactory besides the base
      // injector.
      TicketPassengerFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketPassengerFragment fragment) {
      injectTicketPassengerFragment(fragment);
    }
  }

  private final class TicketPassengerFragmentSubcomponentFactory
      implements TicketModule_ContributeTicketPassengersFragment.TicketPassengerFragmentSubcomponent.Factory {
    @Override
    public TicketModule_ContributeTicketPassengersFragment.TicketPassengerFragmentSubcomponent create(
        TicketPassengerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TicketPassengerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketPointsFragmentSubcomponentImpl
      implements TicketModule_ContributeTicketDestinationFragment.TicketPointsFragmentSubcomponent {
    private TicketPointsFragmentSubcomponentImpl(TicketPointsFragment fragment) {}

    @CanIgnoreReturnValue
    private TicketPointsFragment injectTicketPointsFragment(TicketPointsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      TicketPointsFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      // The order of the two own-field calls here does not matter: neither field is read during
      // injection.
      TicketPointsFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketPointsFragment fragment) {
      injectTicketPointsFragment(fragment);
    }
  }

  private final class TicketPointsFragmentSubcomponentFactory
      implements TicketModule_ContributeTicketDestinationFragment.TicketPointsFragmentSubcomponent.Factory {
    @Override
    public TicketModule_ContributeTicketDestinationFragment.TicketPointsFragmentSubcomponent create(
        TicketPointsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TicketPointsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketCalendarFragmentSubcomponentImpl
      implements TicketModule_ContributeTicketCalendarFragment.TicketCalendarFragmentSubcomponent {
    private TicketCalendarFragmentSubcomponentImpl(TicketCalendarFragment fragment) {}

    @CanIgnoreReturnValue
    private TicketCalendarFragment injectTicketCalendarFragment(TicketCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      TicketCalendarFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketCalendarFragment fragment) {
      injectTicketCalendarFragment(fragment);
    }
  }

  private final class TicketCalendarFragmentSubcomponentFactory
      implements TicketModule_ContributeTicketCalendarFragment.TicketCalendarFragmentSubcomponent.Factory {
    @Override
    public TicketModule_ContributeTicketCalendarFragment.TicketCalendarFragmentSubcomponent create(
        TicketCalendarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TicketCalendarFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketEcoFragmentSubcomponentImpl
      implements TicketModule_ContributeTicketEcoFragment.TicketEcoFragmentSubcomponent {
    private TicketEcoFragmentSubcomponentImpl(TicketEcoFragment fragment) {}

    @CanIgnoreReturnValue
    private TicketEcoFragment injectTicketEcoFragment(TicketEcoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      TicketEcoFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketEcoFragment fragment) {
      injectTicketEcoFragment(fragment);
    }
  }

  private final class TicketEcoFragmentSubcomponentFactory
      implements TicketModule_ContributeTicketEcoFragment.TicketEcoFragmentSubcomponent.Factory {
    @Override
    public TicketModule_ContributeTicketEcoFragment.TicketEcoFragmentSubcomponent create(
        TicketEcoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TicketEcoFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TicketActivitySubcomponentImpl
      implements TicketModule_ContributeTicketActivity.TicketActivitySubcomponent {
    private TicketActivitySubcomponentImpl(TicketActivity activity) {}

    @CanIgnoreReturnValue
    private TicketActivity injectTicketActivity(TicketActivity instance) {
      // The AppCompat base field is set first, as for the fragments. This activity receives only
      // the ViewModelFactory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      TicketActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TicketActivity activity) {
      injectTicketActivity(activity);
    }
  }

  private final class TicketActivitySubcomponentFactory
      implements TicketModule_ContributeTicketActivity.TicketActivitySubcomponent.Factory {
    @Override
    public TicketModule_ContributeTicketActivity.TicketActivitySubcomponent create(
        TicketActivity activity) {
      // Same null rule as the fragment factories. A null activity stops here with
      // NullPointerException.
      Preconditions.checkNotNull(activity);
      return new TicketActivitySubcomponentImpl(activity);
    }
  }

  private final class ManifestActivitySubcomponentImpl
      implements ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent {
    private ManifestActivitySubcomponentImpl(ManifestActivity activity) {}

    @CanIgnoreReturnValue
    private ManifestActivity injectManifestActivity(ManifestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // appExecutors is declared on BindingCoreActivity, so it goes through that class's injector.
      // This compiles only while ManifestActivity is accepted as that type, and superclass fields
      // are set before the activity's own viewModelFactory.
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      ManifestActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ManifestActivity activity) {
      injectManifestActivity(activity);
    }
  }

  private final class ManifestActivitySubcomponentFactory
      implements ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeManifestDetailActivity.ManifestActivitySubcomponent create(
        ManifestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ManifestActivitySubcomponentImpl(activity);
    }
  }

  private final class ExpressActivitySubcomponentImpl
      implements ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent {
    /**
     * One factory provider per fragment that is injected inside ExpressActivity. The names pair
     * module methods with subcomponents exactly as declared, for example
     * ContributeExpressPickupInfoFragment with ExpressSenderInfoFragmentSubcomponent.
     */
    private Provider<ExpressFragmentModule_ContributeExpressHomeFragment
    .ExpressHomeFragmentSubcomponent.Factory>
        expressHomeFragmentSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeBookingInfoBSD
    .BookingInfoBSDSubcomponent.Factory>
        bookingInfoBSDSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressPickupInfoFragment
    .ExpressSenderInfoFragmentSubcomponent.Factory>
        expressSenderInfoFragmentSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressDropinfoFragment
    .ExpressReceiveInfoFragmentSubcomponent.Factory>
        expressReceiveInfoFragmentSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressProvinceServicesFragment
    .ExpressProvinceServicesFragmentsSubcomponent.Factory>
        expressProvinceServicesFragmentsSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressLocalServicesFragment
    .ExpressLocalServicesFragmentSubcomponent.Factory>
        expressLocalServicesFragmentSubcomponentFactoryProvider;

    /**
     * Providers are set up here, before the subcomponent is handed out, so no fragment can ask for
     * a factory that is still null.
     */
    private ExpressActivitySubcomponentImpl(ExpressActivity activity) {
      initialize(activity);
    }

    /**
     * Local version of the dispatcher. Screens injected under ExpressActivity get an injector
     * built from this subcomponent's own factory map, so its six fragment factories are reachable
     * there and not from the component-level dispatcher. The second map is empty, so lookup is by
     * class only, and each call builds a new dispatcher.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }
  }

}
