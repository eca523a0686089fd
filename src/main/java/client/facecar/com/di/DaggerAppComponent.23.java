package client.facecar.com.di;
import client.facecar.com.di.modules.ActivityModule_ContributeHomeActivity;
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
import client.facecar.com.screens.activities.MainActivity;
import client.facecar.com.screens.activities.MainActivity_MembersInjector;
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
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment;
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment;
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The nested subcomponents read this on every injection rather than copying it once. It must be
   * set before the first inject call. If it is null, inject fails with a NullPointerException
   * partway through, after the fields injected before it are already filled.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Every injection into the activity and most fragments calls get() on this provider again.
   * Whether each caller sees the same factory depends on how the provider was built, not on this
   * class.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Because this class is an inner class, it and every fragment subcomponent nested in it read the
   * two providers of the enclosing DaggerAppComponent. No dependency is copied into them.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.MainActivitySubcomponent {
    private Provider<HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory> homeEcoFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory> homeEcoHistoryFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory> homeEcoVATOPayFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory> homeEcoNotificationFragmentSubcomponentFactoryProvider;

	private Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory> homeEcoProfileFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory> homeEcoHistoriesFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory> scanResultFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory> cardManagerFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory> cardDetailFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory> paymentsFragmentSubcomponentFactoryProvider;

    /**
     * The factory provider fields start out null, so nothing may ask for a fragment factory before
     * this runs. The activity argument is not read here.
     */
    private void initialize(final MainActivity mainActivityArg) {
      // Each get() builds a new factory rather than caching one. That is cheap because the
      // factories hold no state of their own and reach shared dependencies through the enclosing
      // instances. Every provider below follows the same pattern.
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
        public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory get() {
          return new HomeEcoNotificationFragmentSubcomponentFactory();
        }
      };
      
      this.homeEcoProfileFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory get() {
          return new HomeEcoProfileFragmentSubcomponentFactory();
        }
      };

	  this.homeEcoHistoriesFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory get() {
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
        public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory get() {
          return new ScanResultFragmentSubcomponentFactory();
        }
      };
      this.cardManagerFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory get() {
          // The factory's class name stands as it is. Like the providers above, this returns a
          // new, stateless factory on each call.
          return new HFM_CCMF_CardManagerFragmentSubcomponentFactory();
        }
      };
      this.cardDetailFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory get() {
          return new HFM_CCCDF_CardDetailFragmentSubcomponentFactory();
        }
      };
      this.paymentsFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory get() {
          return new HFM_CPF_PaymentsFragmentSubcomponentFactory();
        }
      };

    }

    /**
     * This sets the dispatching injector first and then the view model factory. The instance is
     * returned for chaining, and callers may drop the return value, as inject below does.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // This is the same dispatching injector that every fragment subcomponent below installs, so
      // the activity and its fragments resolve against one source.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

	/**
	 * One factory serves every notification fragment. Each create call yields a separate
	 * subcomponent bound to that fragment.
	 */
	private final class HomeEcoNotificationFragmentSubcomponentFactory implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent create(HomeEcoNotificationFragment instance) {
        // A null fragment throws NullPointerException here, so no subcomponent is ever built for
        // null. Every factory below performs the same check.
        Preconditions.checkNotNull(instance);
        return new HomeEcoNotificationFragmentSubcomponentImpl(instance);
      }
    }
    
    /**
     * This holds no fields, so creating one per fragment costs only the allocation. The
     * constructor argument is not kept.
     */
    private final class HomeEcoNotificationFragmentSubcomponentImpl implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent {
      private HomeEcoNotificationFragmentSubcomponentImpl(HomeEcoNotificationFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private HomeEcoNotificationFragment injectHomeEcoNotificationFragment(HomeEcoNotificationFragment instance) {
        // The dispatching injector is installed before the fragment's own fields, matching the
        // order used for the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoNotificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The executors are fetched per injection. A fragment re-created by the system receives
        // whatever the provider hands out at that moment.
        HomeEcoNotificationFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoNotificationFragment instance) {
        injectHomeEcoNotificationFragment(instance);
      }
    }
    
    private final class HomeEcoProfileFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent create(
          HomeEcoProfileFragment instance) {
        // This throws NullPointerException for a null profile fragment before any subcomponent
        // exists.
        Preconditions.checkNotNull(instance);
        return new HomeEcoProfileFragmentSubcomponentImpl(instance);
      }
    }

	private final class HomeEcoHistoriesFragmentSubcomponentFactory implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent create(HomeEcoHistoriesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoHistoriesFragmentSubcomponentImpl(instance);
      }
    }

	private final class HomeEcoHistoriesFragmentSubcomponentImpl implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent {
      private HomeEcoHistoriesFragmentSubcomponentImpl(HomeEcoHistoriesFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private HomeEcoHistoriesFragment injectHomeEcoHistoriesFragment(HomeEcoHistoriesFragment instance) {
        // The histories, profile, notification and card manager fragments all receive the same
        // three values: the dispatching injector, the view model factory and the executors.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoHistoriesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoHistoriesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoHistoriesFragment instance) {
        injectHomeEcoHistoriesFragment(instance);
      }
    }

	private final class HomeEcoProfileFragmentSubcomponentImpl implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent {
      private HomeEcoProfileFragmentSubcomponentImpl(HomeEcoProfileFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private HomeEcoProfileFragment injectHomeEcoProfileFragment(HomeEcoProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoProfileFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoProfileFragment instance) {
        injectHomeEcoProfileFragment(instance);
      }
    }	

    private final class HFM_CPF_PaymentsFragmentSubcomponentFactory implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent create(PaymentsFragment instance) {
        // This throws NullPointerException for a null payments fragment before any subcomponent
        // exists.
        Preconditions.checkNotNull(instance);
        return new HFM_CPF_PaymentsFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CPF_PaymentsFragmentSubcomponentImpl implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent {
      private HFM_CPF_PaymentsFragmentSubcomponentImpl(PaymentsFragment instanceArg) {

      }

      @Override
      public void inject(PaymentsFragment instance) {

      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentFactory implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent create(CardDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CCCDF_CardDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentImpl implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent {
      private HFM_CCCDF_CardDetailFragmentSubcomponentImpl(CardDetailFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private CardDetailFragment injectCardDetailFragment(CardDetailFragment instance) {
        // The card detail fragment receives no executors, only the dispatching injector and the
        // view model factory. A new injected field on that fragment needs its own line here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(CardDetailFragment instance) {
        injectCardDetailFragment(instance);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentFactory implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent create(CardManagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CCMF_CardManagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentImpl implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent {
      private HFM_CCMF_CardManagerFragmentSubcomponentImpl(CardManagerFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private CardManagerFragment injectCardManagerFragment(CardManagerFragment instance) {
        // The card manager fragment receives the same three values as the profile and histories
        // fragments, in the same order.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardManagerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CardManagerFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(CardManagerFragment instance) {
        injectCardManagerFragment(instance);
      }
    }

    private final class ScanResultFragmentSubcomponentFactory implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent create(ScanResultFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScanResultFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanResultFragmentSubcomponentImpl implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent {
      private ScanResultFragmentSubcomponentImpl(ScanResultFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private ScanResultFragment injectScanResultFragment(ScanResultFragment instance) {
        // The scan result fragment receives executors but no view model factory. That is the
        // reverse of the scan fragment below, so the two must not be assumed to share a set of
        // dependencies.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // This is the only injected field besides the dispatching injector. A field added to the
        // scan result fragment needs its own line here, or it stays unset.
        ScanResultFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanResultFragment instance) {
        injectScanResultFragment(instance);
      }
    }

    private final class ScanFragmentSubcomponentFactory implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent create(ScanFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScanFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanFragmentSubcomponentImpl implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent {
      private ScanFragmentSubcomponentImpl(ScanFragment instanceArg) {

      }

      @CanIgnoreReturnValue
      private ScanFragment injectScanFragment(ScanFragment instance) {
        // The scan fragment gets the view model factory but no executors.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Adding an injected field to the scan fragment needs a matching line here, or the field
        // stays unset after inject returns.
        ScanFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanFragment instance) {
        injectScanFragment(instance);
      }
    }
  }
}
