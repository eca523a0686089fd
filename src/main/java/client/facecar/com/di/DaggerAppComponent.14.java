package client.facecar.com.di;

import client.facecar.com.di.modules.ActivityModule_ContributeTrustPpintActivity;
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
import client.facecar.com.screens.activities.ScoreActivity;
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
import client.facecar.com.screens.fragments.HomeEcoVATOPayFragment;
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

/**
 * Root component. The two provider fields are read by the nested fragment subcomponents through
 * DaggerAppComponent.this, so both must be assigned before any fragment is injected; otherwise the
 * get() calls below throw NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the notification, profile, histories, scan and card manager and card detail injectors.
   * Each injection calls get() again, so whether fragments share one factory depends on how this
   * provider is built.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Read by the notification, profile, histories, scan result and card manager injectors, again
   * through a fresh get() per injection.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Per-activity subcomponent. As an inner class, each instance keeps a reference to its
   * DaggerAppComponent and, through it, the shared providers above.
   */
  private final class ScoreActivitySubcomponentImpl implements ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent {
    /**
     * These factory providers start out null and only become usable once initialize has run.
     */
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
     * Fills all eleven factory providers. The activity argument is not read here. Each provider
     * builds a new factory on every get() with no caching; the factories shown keep no fields, so
     * repeated calls cost only an allocation.
     */
    private void initialize(final ScoreActivity activity) {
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
     * Entry point for the activity; it delegates so the member-setting steps stay in one place.
     */
    @Override
    public void inject(ScoreActivity activity) {
      injectScoreActivity(activity);
    }

    /**
     * Returns the same instance it was given so calls can be chained; inject ignores the result,
     * which the annotation allows.
     */
    @CanIgnoreReturnValue
    private ScoreActivity injectScoreActivity(ScoreActivity instance) {
      // The activity receives only the Android injector. Its fragments are then resolved through
      // that injector, which relies on the factories set up in initialize.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private final class HomeEcoVATOPayFragmentSubcomponentImpl implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent {
      private HomeEcoVATOPayFragmentSubcomponentImpl(HomeEcoVATOPayFragment fragment) {
      }

    }

    /**
     * Builds the subcomponent for one notification fragment.
     */
    private final class HomeEcoNotificationFragmentSubcomponentFactory implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent create(
          HomeEcoNotificationFragment fragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new HomeEcoNotificationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeEcoNotificationFragmentSubcomponentImpl implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent {
      /**
       * The fragment argument is not stored, so one subcomponent carries no per-fragment state
       * beyond what inject writes.
       */
      private HomeEcoNotificationFragmentSubcomponentImpl(HomeEcoNotificationFragment fragment) {
      }

      @CanIgnoreReturnValue
      private HomeEcoNotificationFragment injectHomeEcoNotificationFragment(
          HomeEcoNotificationFragment instance) {
        // The three setters do not depend on one another. Only the Android injector comes from the
        // activity subcomponent; the view-model factory and executors come from the root
        // component.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoNotificationFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        HomeEcoNotificationFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoNotificationFragment fragment) {
        injectHomeEcoNotificationFragment(fragment);
      }
    }

    /**
     * Same null rule as the notification factory: checkNotNull throws before construction.
     */
    private final class HomeEcoProfileFragmentSubcomponentFactory implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent create(
          HomeEcoProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeEcoProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeEcoProfileFragmentSubcomponentImpl implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent {
      private HomeEcoProfileFragmentSubcomponentImpl(HomeEcoProfileFragment fragment) {
      }

      @CanIgnoreReturnValue
      private HomeEcoProfileFragment injectHomeEcoProfileFragment(HomeEcoProfileFragment instance) {
        // Sets the same three members as the notification fragment, from the same sources.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        HomeEcoProfileFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoProfileFragment fragment) {
        injectHomeEcoProfileFragment(fragment);
      }
    }

    /**
     * Same null rule as the other fragment factories.
     */
    private final class HomeEcoHistoriesFragmentSubcomponentFactory implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent create(
          HomeEcoHistoriesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeEcoHistoriesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeEcoHistoriesFragmentSubcomponentImpl implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent {
      private HomeEcoHistoriesFragmentSubcomponentImpl(HomeEcoHistoriesFragment fragment) {
      }

      @CanIgnoreReturnValue
      private HomeEcoHistoriesFragment injectHomeEcoHistoriesFragment(
          HomeEcoHistoriesFragment instance) {
        // Sets the same three members as the notification fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoHistoriesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        HomeEcoHistoriesFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoHistoriesFragment fragment) {
        injectHomeEcoHistoriesFragment(fragment);
      }
    }

    /**
     * A null scan fragment is rejected before a subcomponent exists.
     */
    private final class ScanFragmentSubcomponentFactory implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent create(
          ScanFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ScanFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ScanFragmentSubcomponentImpl implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent {
      private ScanFragmentSubcomponentImpl(ScanFragment fragment) {
      }

      @CanIgnoreReturnValue
      private ScanFragment injectScanFragment(ScanFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The scan fragment receives only the view-model factory; the executors provider is not
        // read for it.
        ScanFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanFragment fragment) {
        injectScanFragment(fragment);
      }
    }

    /**
     * A null scan result fragment is rejected before a subcomponent exists.
     */
    private final class ScanResultFragmentSubcomponentFactory implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent create(
          ScanResultFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ScanResultFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ScanResultFragmentSubcomponentImpl implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent {
      private ScanResultFragmentSubcomponentImpl(ScanResultFragment fragment) {
      }

      @CanIgnoreReturnValue
      private ScanResultFragment injectScanResultFragment(ScanResultFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The scan result fragment receives only the executors; the view-model factory provider is
        // not read for it.
        ScanResultFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanResultFragment fragment) {
        injectScanResultFragment(fragment);
      }
    }

    /**
     * Same null rule as the other fragment factories.
     */
    private final class HFM_CCMF_CardManagerFragmentSubcomponentFactory implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent create(
          CardManagerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HFM_CCMF_CardManagerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentImpl implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent {
      private HFM_CCMF_CardManagerFragmentSubcomponentImpl(CardManagerFragment fragment) {
      }

      @CanIgnoreReturnValue
      private CardManagerFragment injectCardManagerFragment(CardManagerFragment instance) {
        // Sets the same three members as the notification fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardManagerFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        CardManagerFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(CardManagerFragment fragment) {
        injectCardManagerFragment(fragment);
      }
    }

    /**
     * Same null rule as the other fragment factories.
     */
    private final class HFM_CCCDF_CardDetailFragmentSubcomponentFactory implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent create(
          CardDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HFM_CCCDF_CardDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentImpl implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent {
      private HFM_CCCDF_CardDetailFragmentSubcomponentImpl(CardDetailFragment fragment) {
      }

      @CanIgnoreReturnValue
      private CardDetailFragment injectCardDetailFragment(CardDetailFragment instance) {
        // Card detail receives the Android injector and view-model factory only; no executors.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(CardDetailFragment fragment) {
        injectCardDetailFragment(fragment);
      }
    }

    /**
     * A null payments fragment still fails the check here, even though inject below writes
     * nothing.
     */
    private final class HFM_CPF_PaymentsFragmentSubcomponentFactory implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent create(
          PaymentsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HFM_CPF_PaymentsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HFM_CPF_PaymentsFragmentSubcomponentImpl implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent {
      private HFM_CPF_PaymentsFragmentSubcomponentImpl(PaymentsFragment fragment) {
      }

      /**
       * Leaves the fragment as it is: neither the Android injector nor either root provider is
       * read, so creating this subcomponent never touches the root fields.
       */
      @Override
      public void inject(PaymentsFragment fragment) {
      }
    }
  }
}
