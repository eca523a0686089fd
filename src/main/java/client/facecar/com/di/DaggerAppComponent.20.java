package client.facecar.com.di;
import client.facecar.com.di.modules.ActivityModule_ContributeOperationMainActivity;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeCardCardDetailFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeCardManagerFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeHistoryFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeHomeFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeNotificationFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributePaymentsFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeProfileFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeScanDetailFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeScanFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeTripHistoryFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeVATOPayFragment;
import client.facecar.com.screens.activities.OperationMainActivity;
import client.facecar.com.screens.activities.OperationMainActivity_MembersInjector;
import client.facecar.com.screens.fragments.CardDetailFragment;
import client.facecar.com.screens.fragments.CardDetailFragment_MembersInjector;
import client.facecar.com.screens.fragments.CardManagerFragment;
import client.facecar.com.screens.fragments.CardManagerFragment_MembersInjector;
import client.facecar.com.screens.fragments.HomeEcoHistoriesFragment;
import client.facecar.com.screens.fragments.HomeEcoHistoriesFragment_MembersInjector;
import client.facecar.com.screens.fragments.HomeEcoNotificationFragment;
import client.facecar.com.screens.fragments.HomeEcoNotificationFragment_MembersInjector;
import client.facecar.com.screens.fragments.HomeEcoProfileFragment;
import client.facecar.com.screens.fragments.HomeEcoProfileFragment_MembersInjector;
import client.facecar.com.ui.booking.footer.PaymentsFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import vn.solbetor.androidx.shared.di.ViewModelFactory;
import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment;
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment;
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment_MembersInjector;

/**
 * Root component. The activity subcomponent and its fragment subcomponents nest inside it and draw
 * executors and the view model factory from its two providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every activity and fragment injection below calls get() on this provider. It must be assigned
   * before the first inject call, or that call fails with a NullPointerException.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Same rule as the executors provider. Most fragment injections below read it, so an unassigned
   * provider breaks nearly every screen, not just the activity.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Activity-level subcomponent. Its fragment subcomponents are inner classes, so each one reads
   * this instance's dispatching injector and the outer component's two providers directly instead
   * of holding its own references.
   */
  private final class OperationMainActivitySubcomponentImpl implements ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent {
    /**
     * Every one of these factory providers is assigned only in initialize(). Before that call
     * runs, each field is null.
     */
    private Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory> cardDetailFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory> cardManagerFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory> homeEcoFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory> homeEcoHistoriesFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory> homeEcoHistoryFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory> homeEcoNotificationFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory> homeEcoProfileFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory> homeEcoVATOPayFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory> paymentsFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory> scanResultFragmentSubcomponentFactoryProvider;

    /**
     * Each provider builds a new factory on every get() instead of caching one. The factories hold
     * no state, so the only cost is an allocation, and every fragment injected gets its own
     * subcomponent. The activity parameter is not kept. No provider reads another, so the order of
     * these assignments can change freely.
     */
    private void initialize(OperationMainActivity operationMainActivityParam) {
      this.homeEcoFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory get() {
          return new HomeEcoFragmentSubcomponentFactory();
        }
      };
      this.homeEcoHistoryFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory get() {
          return new HomeEcoHistoryFragmentSubcomponentFactory();
        }
      };
      this.homeEcoVATOPayFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory get() {
          return new HomeEcoVATOPayFragmentSubcomponentFactory();
        }
      };
      this.homeEcoNotificationFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory get(
            ) {
          return new HomeEcoNotificationFragmentSubcomponentFactory();
        }
      };
      this.homeEcoProfileFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory get(
            ) {
          return new HomeEcoProfileFragmentSubcomponentFactory();
        }
      };
      this.homeEcoHistoriesFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory get(
            ) {
          return new HomeEcoHistoriesFragmentSubcomponentFactory();
        }
      };
      this.scanFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory get() {
          return new ScanFragmentSubcomponentFactory();
        }
      };
      this.scanResultFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory get(
            ) {
          return new ScanResultFragmentSubcomponentFactory();
        }
      };
      this.cardManagerFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory get(
            ) {
          return new HFM_CCMF_CardManagerFragmentSubcomponentFactory();
        }
      };
      this.cardDetailFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory get(
            ) {
          return new HFM_CCCDF_CardDetailFragmentSubcomponentFactory();
        }
      };
      this.paymentsFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory get(
            ) {
          return new HFM_CPF_PaymentsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Returns the same instance it was given. The annotation lets inject() drop that result
     * without a return-value check complaining.
     */
    @CanIgnoreReturnValue
    private OperationMainActivity injectOperationMainActivity(OperationMainActivity instance) {
      // Members are set supertype first: the DaggerAppCompatActivity injector field, then the
      // BindingCoreActivity executors, then the OperationMainActivity view model factory. A
      // subclass field is never set before the fields its base classes own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      OperationMainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OperationMainActivity operationMainActivity) {
      injectOperationMainActivity(operationMainActivity);
    }

    private final class HFM_CPF_PaymentsFragmentSubcomponentImpl implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not stored. The subcomponent keeps no reference to
       * the fragment it was created for.
       */
      private HFM_CPF_PaymentsFragmentSubcomponentImpl(PaymentsFragment paymentsFragmentParam) {
      }

      /**
       * Nothing is injected here, so a PaymentsFragment gets no members from this graph. An
       * injected field added to that fragment stays unset until this body sets it.
       */
      @Override
      public void inject(PaymentsFragment fragment) {
      }
    }

    private final class HFM_CPF_PaymentsFragmentSubcomponentFactory implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent create(
          PaymentsFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent is built. This
        // factory never returns a subcomponent for null.
        Preconditions.checkNotNull(instance);
        return new HFM_CPF_PaymentsFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentImpl implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent {
      private HFM_CCCDF_CardDetailFragmentSubcomponentImpl(CardDetailFragment cardDetailFragmentParam) {
      }

      @CanIgnoreReturnValue
      private CardDetailFragment injectCardDetailFragment(CardDetailFragment instance) {
        // The dispatching injector goes in first because it is a field of the DaggerFragment base
        // class. The fragment's own fields follow.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(CardDetailFragment fragment) {
        injectCardDetailFragment(fragment);
      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentFactory implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent create(
          CardDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CCCDF_CardDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentImpl implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent {
      private HFM_CCMF_CardManagerFragmentSubcomponentImpl(CardManagerFragment cardManagerFragmentParam) {
      }

      @CanIgnoreReturnValue
      private CardManagerFragment injectCardManagerFragment(CardManagerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardManagerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // CardManagerFragment takes both the view model factory and the executors. Each get() is a
        // separate call, so any sharing between injections depends on how those providers are
        // bound.
        CardManagerFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(CardManagerFragment fragment) {
        injectCardManagerFragment(fragment);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentFactory implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent create(
          CardManagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CCMF_CardManagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanResultFragmentSubcomponentImpl implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent {
      private ScanResultFragmentSubcomponentImpl(ScanResultFragment scanResultFragmentParam) {
      }

      @CanIgnoreReturnValue
      private ScanResultFragment injectScanResultFragment(ScanResultFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Only the executors are set. ScanResultFragment takes no view model factory from this
        // graph.
        ScanResultFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanResultFragment fragment) {
        injectScanResultFragment(fragment);
      }
    }

    private final class ScanResultFragmentSubcomponentFactory implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent create(ScanResultFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScanResultFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanFragmentSubcomponentImpl implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent {
      private ScanFragmentSubcomponentImpl(ScanFragment scanFragmentParam) {
      }

      @CanIgnoreReturnValue
      private ScanFragment injectScanFragment(ScanFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Only the view model factory is set here. ScanFragment takes no executors from this
        // graph.
        ScanFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanFragment scanFragment) {
        injectScanFragment(scanFragment);
      }
    }

    private final class ScanFragmentSubcomponentFactory implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent create(ScanFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScanFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoHistoriesFragmentSubcomponentImpl implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent {
      private HomeEcoHistoriesFragmentSubcomponentImpl(HomeEcoHistoriesFragment homeEcoHistoriesFragmentParam) {
      }

      @CanIgnoreReturnValue
      private HomeEcoHistoriesFragment injectHomeEcoHistoriesFragment(HomeEcoHistoriesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The view model factory is set before the executors. Neither injector call reads the
        // other's value, so the two lines can swap.
        HomeEcoHistoriesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoHistoriesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoHistoriesFragment fragment) {
        injectHomeEcoHistoriesFragment(fragment);
      }
    }

    private final class HomeEcoHistoriesFragmentSubcomponentFactory implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent create(
          HomeEcoHistoriesFragment instance) {
        // Like every factory here, this rejects a null fragment before building the subcomponent.
        Preconditions.checkNotNull(instance);
        return new HomeEcoHistoriesFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoProfileFragmentSubcomponentImpl implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent {
      private HomeEcoProfileFragmentSubcomponentImpl(HomeEcoProfileFragment homeEcoProfileFragmentParam) {
      }

      @CanIgnoreReturnValue
      private HomeEcoProfileFragment injectHomeEcoProfileFragment(HomeEcoProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoProfileFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoProfileFragment fragment) {
        injectHomeEcoProfileFragment(fragment);
      }
    }

    private final class HomeEcoProfileFragmentSubcomponentFactory implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent create(
          HomeEcoProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoNotificationFragmentSubcomponentImpl implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent {
      private HomeEcoNotificationFragmentSubcomponentImpl(HomeEcoNotificationFragment homeEcoNotificationFragmentParam) {
      }

      @CanIgnoreReturnValue
      private HomeEcoNotificationFragment injectHomeEcoNotificationFragment(HomeEcoNotificationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoNotificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoNotificationFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoNotificationFragment fragment) {
        injectHomeEcoNotificationFragment(fragment);
      }
    }
  }
}
