package client.facecar.com.di;
import client.facecar.com.di.modules.ActivityModule_ContributeCardManagerActivity;
import client.facecar.com.di.modules.ActivityModule_ContributeExpressActivity;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeBookingInfoBSD;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressDropinfoFragment;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressHomeFragment;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressLocalServicesFragment;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressPickupInfoFragment;
import client.facecar.com.di.modules.ExpressFragmentModule_ContributeExpressProvinceServicesFragment;
import client.facecar.com.di.modules.NapasFragmentModule_ContributeCardAddFragment;
import client.facecar.com.di.modules.NapasFragmentModule_ContributeCardDetailFragment;
import client.facecar.com.di.modules.NapasFragmentModule_ContributeCardManager;
import client.facecar.com.di.modules.NapasFragmentModule_ContributePaymentTypeFragment;
import client.facecar.com.screens.activities.CardManagerActivity;
import client.facecar.com.screens.activities.ExpressActivity;
import client.facecar.com.screens.activities.ExpressActivity_MembersInjector;
import client.facecar.com.screens.dialogs.BookingInfoBSD;
import client.facecar.com.screens.dialogs.BookingInfoBSD_MembersInjector;
import client.facecar.com.screens.fragments.ExpressHomeFragment;
import client.facecar.com.screens.fragments.ExpressHomeFragment_MembersInjector;
import client.facecar.com.screens.fragments.ExpressLocalServicesFragment;
import client.facecar.com.screens.fragments.ExpressLocalServicesFragment_MembersInjector;
import client.facecar.com.screens.fragments.ExpressProvinceServicesFragments;
import client.facecar.com.screens.fragments.ExpressProvinceServicesFragments_MembersInjector;
import client.facecar.com.screens.fragments.ExpressReceiveInfoFragment;
import client.facecar.com.screens.fragments.ExpressReceiveInfoFragment_MembersInjector;
import client.facecar.com.screens.fragments.ExpressSenderInfoFragment;
import client.facecar.com.screens.fragments.ExpressSenderInfoFragment_MembersInjector;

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

/**
 * Root component. It owns the app-wide providers for the view model factory and executors. The
 * inner subcomponent classes are non-static so they can reach these providers through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  
  /**
   * Shared by every activity and fragment subcomponent below. It is read at injection time, never
   * at construction.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AppExecutors> appExecutorsProvider;
  
  /**
   * Stateless factory. Each create call yields a new activity subcomponent bound to that activity.
   */
  private final class ExpressActivitySubcomponentFactory
      implements ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent create(
        ExpressActivity activity) {
      // Rejects a null activity with a NullPointerException before any subcomponent state is
      // created.
      Preconditions.checkNotNull(activity);
      return new ExpressActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity subcomponent. It holds one provider for each fragment or dialog factory that can
   * be injected under this activity.
   */
  private final class ExpressActivitySubcomponentImpl
      implements ActivityModule_ContributeExpressActivity.ExpressActivitySubcomponent {
    private Provider<ExpressFragmentModule_ContributeBookingInfoBSD.BookingInfoBSDSubcomponent.Factory>
        bookingInfoBSDSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressHomeFragment.ExpressHomeFragmentSubcomponent.Factory>
        expressHomeFragmentSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressPickupInfoFragment.ExpressSenderInfoFragmentSubcomponent.Factory>
        expressSenderInfoFragmentSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressDropinfoFragment.ExpressReceiveInfoFragmentSubcomponent.Factory>
        expressReceiveInfoFragmentSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressLocalServicesFragment.ExpressLocalServicesFragmentSubcomponent.Factory>
        expressLocalServicesFragmentSubcomponentFactoryProvider;

    private Provider<ExpressFragmentModule_ContributeExpressProvinceServicesFragment.ExpressProvinceServicesFragmentsSubcomponent.Factory>
        expressProvinceServicesFragmentsSubcomponentFactoryProvider;

    private ExpressActivitySubcomponentImpl(ExpressActivity activity) {
      // The constructor fills every provider before the subcomponent is returned, so inject and
      // the fragment factories never see an unset provider field.
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExpressActivity activity) {
      // Each get() returns a fresh factory. That is harmless because the factories hold no fields
      // and only reach the enclosing instances. The six assignments can run in any order, since
      // none of them builds anything until get() is called.
      this.expressHomeFragmentSubcomponentFactoryProvider =
          new Provider<ExpressFragmentModule_ContributeExpressHomeFragment.ExpressHomeFragmentSubcomponent.Factory>() {
            @Override
            public ExpressFragmentModule_ContributeExpressHomeFragment
                    .ExpressHomeFragmentSubcomponent
                    .Factory
                get() {
              return new ExpressHomeFragmentSubcomponentFactory();
            }
          };
      this.expressSenderInfoFragmentSubcomponentFactoryProvider =
          new Provider<ExpressFragmentModule_ContributeExpressPickupInfoFragment.ExpressSenderInfoFragmentSubcomponent.Factory>() {
            @Override
            public ExpressFragmentModule_ContributeExpressPickupInfoFragment
                    .ExpressSenderInfoFragmentSubcomponent
                    .Factory
                get() {
              return new ExpressSenderInfoFragmentSubcomponentFactory();
            }
          };
      this.expressReceiveInfoFragmentSubcomponentFactoryProvider =
          new Provider<ExpressFragmentModule_ContributeExpressDropinfoFragment.ExpressReceiveInfoFragmentSubcomponent.Factory>() {
            @Override
            public ExpressFragmentModule_ContributeExpressDropinfoFragment
                    .ExpressReceiveInfoFragmentSubcomponent
                    .Factory
                get() {
              return new ExpressReceiveInfoFragmentSubcomponentFactory();
            }
          };
      this.expressLocalServicesFragmentSubcomponentFactoryProvider =
          new Provider<ExpressFragmentModule_ContributeExpressLocalServicesFragment.ExpressLocalServicesFragmentSubcomponent.Factory>() {
            @Override
            public ExpressFragmentModule_ContributeExpressLocalServicesFragment
                    .ExpressLocalServicesFragmentSubcomponent
                    .Factory
                get() {
              return new ExpressLocalServicesFragmentSubcomponentFactory();
            }
          };
      this.bookingInfoBSDSubcomponentFactoryProvider =
          new Provider<ExpressFragmentModule_ContributeBookingInfoBSD.BookingInfoBSDSubcomponent.Factory>() {
            @Override
            public ExpressFragmentModule_ContributeBookingInfoBSD.BookingInfoBSDSubcomponent.Factory
                get() {
              return new BookingInfoBSDSubcomponentFactory();
            }
          };
      this.expressProvinceServicesFragmentsSubcomponentFactoryProvider =
          new Provider<ExpressFragmentModule_ContributeExpressProvinceServicesFragment.ExpressProvinceServicesFragmentsSubcomponent.Factory>() {
            @Override
            public ExpressFragmentModule_ContributeExpressProvinceServicesFragment
                    .ExpressProvinceServicesFragmentsSubcomponent
                    .Factory
                get() {
              return new ExpressProvinceServicesFragmentsSubcomponentFactory();
            }
          };
    }

    /**
     * Returns the same instance it was given so callers can chain. The return value may be
     * ignored.
     */
    @CanIgnoreReturnValue
    private ExpressActivity injectExpressActivity(ExpressActivity instance) {
      // Dagger sets supertype members before the activity's own fields, so the Android injector
      // goes in before the executors and view model factory. Keep that order if more bindings are
      // added.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Each injection calls get() on the root providers again. Whether two screens share one
      // instance depends on how those providers are bound, not on this code.
      ExpressActivity_MembersInjector.injectAppExecutors(
          instance, DaggerAppComponent.this.appExecutorsProvider.get());
      ExpressActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ExpressActivity activity) {
      injectExpressActivity(activity);
    }

    /**
     * One factory per fragment type. It only validates the argument and wraps it in a new
     * subcomponent.
     */
    private final class ExpressHomeFragmentSubcomponentFactory
        implements ExpressFragmentModule_ContributeExpressHomeFragment.ExpressHomeFragmentSubcomponent
            .Factory {
      @Override
      public ExpressFragmentModule_ContributeExpressHomeFragment.ExpressHomeFragmentSubcomponent
          create(ExpressHomeFragment fragment) {
        // A null fragment fails here with a NullPointerException, not later inside injection.
        Preconditions.checkNotNull(fragment);
        return new ExpressHomeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Carries no fields of its own. Injection pulls from the activity subcomponent and the root
     * component.
     */
    private final class ExpressHomeFragmentSubcomponentImpl
        implements ExpressFragmentModule_ContributeExpressHomeFragment.ExpressHomeFragmentSubcomponent {
      /**
       * The fragment argument is dropped. The subcomponent keeps no per-fragment state, and every
       * dependency comes from the enclosing components when inject runs.
       */
      private ExpressHomeFragmentSubcomponentImpl(ExpressHomeFragment fragment) {}

      @CanIgnoreReturnValue
      private ExpressHomeFragment injectExpressHomeFragment(ExpressHomeFragment instance) {
        // Fragments receive the activity subcomponent's dispatching injector rather than a
        // root-level one. Any nested fragment is then resolved against the fragment bindings
        // registered under this activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ExpressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ExpressHomeFragment_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        ExpressHomeFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ExpressHomeFragment fragment) {
        injectExpressHomeFragment(fragment);
      }
    }

    private final class ExpressSenderInfoFragmentSubcomponentFactory
        implements ExpressFragmentModule_ContributeExpressPickupInfoFragment
                .ExpressSenderInfoFragmentSubcomponent
                .Factory {
      @Override
      public ExpressFragmentModule_ContributeExpressPickupInfoFragment
              .ExpressSenderInfoFragmentSubcomponent
          create(ExpressSenderInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExpressSenderInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ExpressSenderInfoFragmentSubcomponentImpl
        implements ExpressFragmentModule_ContributeExpressPickupInfoFragment
                .ExpressSenderInfoFragmentSubcomponent {
      private ExpressSenderInfoFragmentSubcomponentImpl(ExpressSenderInfoFragment fragment) {}

      @CanIgnoreReturnValue
      private ExpressSenderInfoFragment injectExpressSenderInfoFragment(
          ExpressSenderInfoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ExpressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // This fragment receives only the Android injector and the view model factory. No
        // executors are set on it.
        ExpressSenderInfoFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ExpressSenderInfoFragment fragment) {
        injectExpressSenderInfoFragment(fragment);
      }
    }

    private final class ExpressReceiveInfoFragmentSubcomponentFactory
        implements ExpressFragmentModule_ContributeExpressDropinfoFragment
                .ExpressReceiveInfoFragmentSubcomponent
                .Factory {
      @Override
      public ExpressFragmentModule_ContributeExpressDropinfoFragment
              .ExpressReceiveInfoFragmentSubcomponent
          create(ExpressReceiveInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExpressReceiveInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ExpressReceiveInfoFragmentSubcomponentImpl
        implements ExpressFragmentModule_ContributeExpressDropinfoFragment
                .ExpressReceiveInfoFragmentSubcomponent {
      private ExpressReceiveInfoFragmentSubcomponentImpl(ExpressReceiveInfoFragment fragment) {}

      @CanIgnoreReturnValue
      private ExpressReceiveInfoFragment injectExpressReceiveInfoFragment(
          ExpressReceiveInfoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ExpressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ExpressReceiveInfoFragment_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        ExpressReceiveInfoFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ExpressReceiveInfoFragment fragment) {
        injectExpressReceiveInfoFragment(fragment);
      }
    }

    private final class ExpressLocalServicesFragmentSubcomponentFactory
        implements ExpressFragmentModule_ContributeExpressLocalServicesFragment
                .ExpressLocalServicesFragmentSubcomponent
                .Factory {
      @Override
      public ExpressFragmentModule_ContributeExpressLocalServicesFragment
              .ExpressLocalServicesFragmentSubcomponent
          create(ExpressLocalServicesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExpressLocalServicesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ExpressLocalServicesFragmentSubcomponentImpl
        implements ExpressFragmentModule_ContributeExpressLocalServicesFragment
                .ExpressLocalServicesFragmentSubcomponent {
      private ExpressLocalServicesFragmentSubcomponentImpl(ExpressLocalServicesFragment fragment) {}

      @CanIgnoreReturnValue
      private ExpressLocalServicesFragment injectExpressLocalServicesFragment(
          ExpressLocalServicesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, ExpressActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ExpressLocalServicesFragment_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        ExpressLocalServicesFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ExpressLocalServicesFragment fragment) {
        injectExpressLocalServicesFragment(fragment);
      }
    }

    private final class BookingInfoBSDSubcomponentFactory
        implements ExpressFragmentModule_ContributeBookingInfoBSD.BookingInfoBSDSubcomponent
                .Factory {
      @Override
      public ExpressFragmentModule_ContributeBookingInfoBSD.BookingInfoBSDSubcomponent create(
          BookingInfoBSD bsd) {
        Preconditions.checkNotNull(bsd);
        return new BookingInfoBSDSubcomponentImpl(bsd);
      }
    }

    /**
     * Same shape as the fragment subcomponents, but it skips the Android injector step.
     */
    private final class BookingInfoBSDSubcomponentImpl
        implements ExpressFragmentModule_ContributeBookingInfoBSD.BookingInfoBSDSubcomponent {
      private BookingInfoBSDSubcomponentImpl(BookingInfoBSD bsd) {}

      @CanIgnoreReturnValue
      private BookingInfoBSD injectBookingInfoBSD(BookingInfoBSD instance) {
        // This dialog receives no Android injector, only executors and the view model factory.
        // Nested injection through it cannot rely on a dispatching injector here.
        BookingInfoBSD_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        BookingInfoBSD_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(BookingInfoBSD bsd) {
        injectBookingInfoBSD(bsd);
      }
    }

    private final class ExpressProvinceServicesFragmentsSubcomponentFactory
        implements ExpressFragmentModule_ContributeExpressProvinceServicesFragment
                .ExpressProvinceServicesFragmentsSubcomponent
                .Factory {
      @Override
      public ExpressFragmentModule_ContributeExpressProvinceServicesFragment
              .ExpressProvinceServicesFragmentsSubcomponent
          create(ExpressProvinceServicesFragments fragments) {
        Preconditions.checkNotNull(fragments);
        return new ExpressProvinceServicesFragmentsSubcomponentImpl(fragments);
      }
    }

    private final class ExpressProvinceServicesFragmentsSubcomponentImpl
        implements ExpressFragmentModule_ContributeExpressProvinceServicesFragment
                .ExpressProvinceServicesFragmentsSubcomponent {
      private ExpressProvinceServicesFragmentsSubcomponentImpl(
          ExpressProvinceServicesFragments fragments) {}

      @CanIgnoreReturnValue
      private ExpressProvinceServicesFragments injectExpressProvinceServicesFragments(
          ExpressProvinceServicesFragments instance) {
        // Only the view model factory is set. This fragment gets neither executors nor an Android
        // injector.
        ExpressProvinceServicesFragments_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ExpressProvinceServicesFragments fragments) {
        injectExpressProvinceServicesFragments(fragments);
      }
    }
  }

  /**
   * Per-activity subcomponent for the card screens. It holds one provider for each card-related
   * fragment factory.
   */
  private final class CardManagerActivitySubcomponentImpl
      implements ActivityModule_ContributeCardManagerActivity.CardManagerActivitySubcomponent {
    private Provider<NapasFragmentModule_ContributeCardDetailFragment.CardDetailFragmentSubcomponent
            .Factory>
        cardDetailFragmentSubcomponentFactoryProvider;

    private Provider<NapasFragmentModule_ContributePaymentTypeFragment.PaymentsFragmentSubcomponent
            .Factory>
        paymentsFragmentSubcomponentFactoryProvider;

    private Provider<NapasFragmentModule_ContributeCardAddFragment.CardAddFragmentSubcomponent
            .Factory>
        cardAddFragmentSubcomponentFactoryProvider;

    private Provider<NapasFragmentModule_ContributeCardManager.CardManagerFragmentSubcomponent
            .Factory>
        cardManagerFragmentSubcomponentFactoryProvider;

    /**
     * Provider fields are filled here before the instance is handed out.
     */
    private CardManagerActivitySubcomponentImpl(CardManagerActivity activity) {
      initialize(activity);
    }

    /**
     * Fragments under this activity are dispatched through the injector built here.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Builds a new dispatching injector on every call, so nothing is cached between calls. The
      // class-keyed map supplies the bindings. The second map is empty, so no factory is ever
      // found by a class-name string key.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }
  }
}
