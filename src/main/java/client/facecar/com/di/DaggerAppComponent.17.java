package client.facecar.com.di;
import androidx.lifecycle.ViewModelProvider;
import client.facecar.com.di.modules.ActivityModule_ContributeScanActivity;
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
import vn.solbetor.androidx.ticket.screens.activities.ScanActivity;
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment;
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment_MembersInjector;
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment;
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment_MembersInjector;

/**
 * Root component holding the two providers that every activity and fragment subcomponent nested in
 * it relies on.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment subcomponent below reads this on each injection, so it must be assigned before
   * the first inject call, or get() throws a NullPointerException. Whether fragments share one
   * executor instance depends on this provider, not on the subcomponents.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Same rule as the executors provider: it must be assigned before any fragment is injected. It
   * is asked once per injection, so it decides whether fragments share one view model factory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Scope for one ScanActivity and the fragments it hosts. The nested classes are non-static so
   * they can read the outer providers and this activity's dispatching injector.
   */
  private final class ScanActivitySubcomponentImpl
      implements ActivityModule_ContributeScanActivity.ScanActivitySubcomponent {
    private Provider<
            HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory>
        scanResultFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory>
        scanFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory>
        homeEcoHistoriesFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory>
        homeEcoProfileFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory>
        homeEcoNotificationFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory>
        homeEcoVATOPayFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory>
        homeEcoHistoryFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory>
        homeEcoFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory>
        cardManagerFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory>
        cardDetailFragmentSubcomponentFactoryProvider;

    private Provider<
            HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory>
        paymentsFragmentSubcomponentFactoryProvider;

    // Each provider hands out a fresh factory for the fragment subcomponents bound under this activity.
    private void initialize(ScanActivity activity) {
      homeEcoFragmentSubcomponentFactoryProvider = () -> new HomeEcoFragmentSubcomponentFactory();
      homeEcoHistoryFragmentSubcomponentFactoryProvider =
          () -> new HomeEcoHistoryFragmentSubcomponentFactory();
      homeEcoVATOPayFragmentSubcomponentFactoryProvider =
          () -> new HomeEcoVATOPayFragmentSubcomponentFactory();
      homeEcoNotificationFragmentSubcomponentFactoryProvider =
          () -> new HomeEcoNotificationFragmentSubcomponentFactory();
      homeEcoProfileFragmentSubcomponentFactoryProvider =
          () -> new HomeEcoProfileFragmentSubcomponentFactory();
      homeEcoHistoriesFragmentSubcomponentFactoryProvider =
          () -> new HomeEcoHistoriesFragmentSubcomponentFactory();
      scanFragmentSubcomponentFactoryProvider = () -> new ScanFragmentSubcomponentFactory();
      scanResultFragmentSubcomponentFactoryProvider =
          () -> new ScanResultFragmentSubcomponentFactory();
      cardManagerFragmentSubcomponentFactoryProvider =
          () -> new HFM_CCMF_CardManagerFragmentSubcomponentFactory();
      cardDetailFragmentSubcomponentFactoryProvider =
          () -> new HFM_CCCDF_CardDetailFragmentSubcomponentFactory();
      paymentsFragmentSubcomponentFactoryProvider =
          () -> new HFM_CPF_PaymentsFragmentSubcomponentFactory();
    }

    /**
     * The instance is filled in place and returned as is, so callers like inject below may drop
     * the result.
     */
    @CanIgnoreReturnValue
    private ScanActivity injectScanActivity(ScanActivity instance) {
      // DaggerAppCompatActivity hands this injector to fragments that look for a host injector, so
      // the fragment factories in this class are reached through it. It has to be in place before
      // those fragments attach, which holds because the activity injects itself during onCreate.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(ScanActivity instance) {
      injectScanActivity(instance);
    }

    /**
     * Builds a new subcomponent for every fragment instance it is given. The instance is used only
     * for the null check.
     */
    private final class ScanFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent create(
          ScanFragment instance) {
        // A null fragment is rejected here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(instance);
        return new ScanFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent {
      /**
       * The fragment is not stored. Each inject call receives the instance again, so this
       * subcomponent holds no reference to it.
       */
      private ScanFragmentSubcomponentImpl(ScanFragment instance) {
      }

      @CanIgnoreReturnValue
      private ScanFragment injectScanFragment(ScanFragment instance) {
        // The base DaggerFragment field is set before the fragment's own fields, following the
        // supertype-first order of JSR-330 member injection. Later steps should stay after this
        // one.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The cast throws ClassCastException at injection time if the provider returns something
        // that is not a ViewModelProvider.Factory.
        ScanFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanFragment instance) {
        injectScanFragment(instance);
      }
    }

    private final class ScanResultFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent create(
          ScanResultFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScanResultFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanResultFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent {
      private ScanResultFragmentSubcomponentImpl(ScanResultFragment instance) {
      }

      @CanIgnoreReturnValue
      private ScanResultFragment injectScanResultFragment(ScanResultFragment instance) {
        // Only executors are supplied here. This subcomponent gives the scan result fragment no
        // view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ScanResultFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanResultFragment instance) {
        injectScanResultFragment(instance);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent create(
          CardManagerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CCMF_CardManagerFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CCMF_CardManagerFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent {
      private HFM_CCMF_CardManagerFragmentSubcomponentImpl(CardManagerFragment instance) {
      }

      @CanIgnoreReturnValue
      private CardManagerFragment injectCardManagerFragment(CardManagerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The view model factory and the executors come from separate providers, and each provider
        // is asked once per injection.
        CardManagerFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        CardManagerFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(CardManagerFragment instance) {
        injectCardManagerFragment(instance);
      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent create(
          CardDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CCCDF_CardDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CCCDF_CardDetailFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent {
      private HFM_CCCDF_CardDetailFragmentSubcomponentImpl(CardDetailFragment instance) {
      }

      @CanIgnoreReturnValue
      private CardDetailFragment injectCardDetailFragment(CardDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CardDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(CardDetailFragment instance) {
        injectCardDetailFragment(instance);
      }
    }

    private final class HFM_CPF_PaymentsFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent create(
          PaymentsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HFM_CPF_PaymentsFragmentSubcomponentImpl(instance);
      }
    }

    private final class HFM_CPF_PaymentsFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent {
      private HFM_CPF_PaymentsFragmentSubcomponentImpl(PaymentsFragment instance) {
      }

      @Override
      public void inject(PaymentsFragment instance) {
      }
    }

    private final class HomeEcoVATOPayFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent {
      private HomeEcoVATOPayFragmentSubcomponentImpl(HomeEcoVATOPayFragment instance) {
      }
    }

    private final class HomeEcoNotificationFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent create(
          HomeEcoNotificationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoNotificationFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoNotificationFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent {
      private HomeEcoNotificationFragmentSubcomponentImpl(HomeEcoNotificationFragment instance) {
      }

      @CanIgnoreReturnValue
      private HomeEcoNotificationFragment injectHomeEcoNotificationFragment(HomeEcoNotificationFragment instance) {
        // Same order as the other fragments: host injector first, then this fragment's own fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoNotificationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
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
        Preconditions.checkNotNull(instance);
        return new HomeEcoProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoProfileFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent {
      private HomeEcoProfileFragmentSubcomponentImpl(HomeEcoProfileFragment instance) {
      }

      @CanIgnoreReturnValue
      private HomeEcoProfileFragment injectHomeEcoProfileFragment(HomeEcoProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        HomeEcoProfileFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoProfileFragment instance) {
        injectHomeEcoProfileFragment(instance);
      }
    }

    private final class HomeEcoHistoriesFragmentSubcomponentFactory
        implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent create(
          HomeEcoHistoriesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoHistoriesFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoHistoriesFragmentSubcomponentImpl
        implements HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent {
      private HomeEcoHistoriesFragmentSubcomponentImpl(HomeEcoHistoriesFragment instance) {
      }

      @CanIgnoreReturnValue
      private HomeEcoHistoriesFragment injectHomeEcoHistoriesFragment(HomeEcoHistoriesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeEcoHistoriesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        HomeEcoHistoriesFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoHistoriesFragment instance) {
        injectHomeEcoHistoriesFragment(instance);
      }
    }
  }
}
