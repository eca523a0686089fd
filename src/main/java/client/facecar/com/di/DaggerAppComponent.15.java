package client.facecar.com.di;
import client.facecar.com.di.modules.ActivityModule_ContributeScanActivity;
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
import client.facecar.com.screens.fragments.HomeEcoFragment;
import client.facecar.com.screens.fragments.HomeEcoFragment_MembersInjector;
import client.facecar.com.screens.fragments.HomeEcoHistoryFragment;
import client.facecar.com.screens.fragments.HomeEcoVATOPayFragment;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import vn.solbetor.androidx.shared.di.ViewModelFactory;
import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.ticket.screens.activities.ScanActivity;

/**
 * Root component holding the app-wide providers. The nested subcomponents are inner classes so
 * that they can read these providers directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builds one ScoreActivity subcomponent per activity instance passed in.
   */
  private final class ScoreActivitySubcomponentFactory implements ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent create(ScoreActivity scoreActivity) {
      // A null activity throws NullPointerException here, so a subcomponent is never built around
      // null.
      Preconditions.checkNotNull(scoreActivity);
      return new ScoreActivitySubcomponentImpl(scoreActivity);
    }
  }

  /**
   * Subcomponent for ScoreActivity. Its fragment factories are inner classes, so fragment
   * injection reaches both this subcomponent and the root providers.
   */
  private final class ScoreActivitySubcomponentImpl implements ActivityModule_ContributeTrustPpintActivity.ScoreActivitySubcomponent {

    private final class HomeEcoFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent create(HomeEcoFragment homeEcoFragment) {
        Preconditions.checkNotNull(homeEcoFragment);
        return new HomeEcoFragmentSubcomponentImpl(homeEcoFragment);
      }
    }

    private final class HomeEcoFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent {
      /**
       * The fragment is not stored. The same instance must be handed to inject again.
       */
      private HomeEcoFragmentSubcomponentImpl(HomeEcoFragment fragment) {}

      /**
       * The instance comes back unchanged, so callers such as inject may drop the result.
       */
      @CanIgnoreReturnValue
      private HomeEcoFragment injectHomeEcoFragment(HomeEcoFragment instance) {
        // The base-class injector field is set before this fragment's own fields, so supertype
        // members are always filled first.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Each injection reads the provider at call time rather than holding a value fixed when
        // the subcomponent was built.
        HomeEcoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoFragment fragment) {
        // This only fills fields on an existing fragment and never creates one.
        injectHomeEcoFragment(fragment);
      }
    }

    private final class HomeEcoHistoryFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent create(
          HomeEcoHistoryFragment homeEcoHistoryFragment) {
        Preconditions.checkNotNull(homeEcoHistoryFragment);
        return new HomeEcoHistoryFragmentSubcomponentImpl(homeEcoHistoryFragment);
      }
    }

    private final class HomeEcoHistoryFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent {
      private HomeEcoHistoryFragmentSubcomponentImpl(HomeEcoHistoryFragment fragment) {}

      @CanIgnoreReturnValue
      private HomeEcoHistoryFragment injectHomeEcoHistoryFragment(HomeEcoHistoryFragment instance) {
        // This fragment receives only the child-injector field, with no view model factory or
        // executors.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(HomeEcoHistoryFragment fragment) {
        injectHomeEcoHistoryFragment(fragment);
      }
    }

    private final class HomeEcoVATOPayFragmentSubcomponentFactory implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent create(
          HomeEcoVATOPayFragment homeEcoVATOPayFragment) {
        Preconditions.checkNotNull(homeEcoVATOPayFragment);
        return new HomeEcoVATOPayFragmentSubcomponentImpl(homeEcoVATOPayFragment);
      }
    }

    private final class HomeEcoVATOPayFragmentSubcomponentImpl implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent {
      @CanIgnoreReturnValue
      private HomeEcoVATOPayFragment injectHomeEcoVATOPayFragment(HomeEcoVATOPayFragment instance) {
        // As with the history fragment, only the child-injector field is set.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(HomeEcoVATOPayFragment fragment) {
        injectHomeEcoVATOPayFragment(fragment);
      }
    }
  }

  /**
   * Subcomponent for ScanActivity. It keeps one factory provider per fragment type it can inject.
   */
  private final class ScanActivitySubcomponentImpl implements ActivityModule_ContributeScanActivity.ScanActivitySubcomponent {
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

    private ScanActivitySubcomponentImpl(ScanActivity activity) {
      // All provider fields are set here. Reading any of them before this call would hit null.
      initialize(activity);
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new dispatcher is built on every call from the class-keyed factory map. The string-keyed
      // map is empty, so lookups succeed only by class.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
