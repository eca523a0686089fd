package client.facecar.com.di;
import client.facecar.com.di.modules.ActivityModule_ContributeHomeActivity;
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
import client.facecar.com.screens.activities.MainActivity;
import client.facecar.com.screens.activities.OperationMainActivity;
import client.facecar.com.screens.fragments.HomeEcoFragment;
import client.facecar.com.screens.fragments.HomeEcoFragment_MembersInjector;
import client.facecar.com.screens.fragments.HomeEcoHistoryFragment;
import client.facecar.com.screens.fragments.HomeEcoNotificationFragment;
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

/**
 * Root component. It owns the AppExecutors and ViewModelFactory providers, which nested
 * subcomponents read when injecting fragments.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppExecutors> appExecutorsProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Subcomponent for MainActivity. It holds one factory provider per fragment type that can be
     * injected under this activity.
     */
    private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.MainActivitySubcomponent {
        private Provider<HomeFragmentModule_ContributeCardCardDetailFragment.CardDetailFragmentSubcomponent.Factory> cardDetailFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeProfileFragment.HomeEcoProfileFragmentSubcomponent.Factory> homeEcoProfileFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeScanDetailFragment.ScanResultFragmentSubcomponent.Factory> scanResultFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeCardManagerFragment.CardManagerFragmentSubcomponent.Factory> cardManagerFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory> scanFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributePaymentsFragment.PaymentsFragmentSubcomponent.Factory> paymentsFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory> homeEcoFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory> homeEcoNotificationFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory> homeEcoHistoryFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeTripHistoryFragment.HomeEcoHistoriesFragmentSubcomponent.Factory> homeEcoHistoriesFragmentSubcomponentFactoryProvider;

        private Provider<HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory> homeEcoVATOPayFragmentSubcomponentFactoryProvider;

        private MainActivitySubcomponentImpl(MainActivity mainActivity) {
          initialize(mainActivity);
        }

        /**
         * Builds a fresh dispatching injector on each call, over this subcomponent's fragment
         * factories.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          // The class-keyed map supplies the factories, and the string-keyed map is empty, so an
          // injection target is matched only by its class.
          return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

    }

    private final class OperationMainActivitySubcomponentFactory implements ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent.Factory {
      @Override
      public ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent create(OperationMainActivity compositeOperationRef) {
        // A null activity is rejected here, at creation, rather than surfacing later as a failed
        // injection.
        Preconditions.checkNotNull(compositeOperationRef);
        return new OperationMainActivitySubcomponentImpl(compositeOperationRef);
      }
    }

    /**
     * Subcomponent for OperationMainActivity. Its nested factory and implementation pairs create
     * one fragment subcomponent per injection request.
     */
    private final class OperationMainActivitySubcomponentImpl implements ActivityModule_ContributeOperationMainActivity.OperationMainActivitySubcomponent {
      private final class HomeEcoNotificationFragmentSubcomponentFactory implements HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent.Factory {
        @Override
        public HomeFragmentModule_ContributeNotificationFragment.HomeEcoNotificationFragmentSubcomponent create(HomeEcoNotificationFragment homeEcoNotificationFragment) {
          // A null fragment is rejected before a subcomponent is built for it.
          Preconditions.checkNotNull(homeEcoNotificationFragment);
          return new HomeEcoNotificationFragmentSubcomponentImpl(homeEcoNotificationFragment);
        }
      }

      private final class HomeEcoVATOPayFragmentSubcomponentFactory implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory {
        @Override
        public HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent create(HomeEcoVATOPayFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new HomeEcoVATOPayFragmentSubcomponentImpl(fragment);
        }
      }

      private final class HomeEcoVATOPayFragmentSubcomponentImpl implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent {
        /**
         * The fragment instance is accepted but not kept, so this subcomponent holds no
         * per-fragment state.
         */
        private HomeEcoVATOPayFragmentSubcomponentImpl(HomeEcoVATOPayFragment instance) {

        }

        @Override
        public void inject(HomeEcoVATOPayFragment vatoPayFragment) {
          // Delegates to the member injector. Fields are filled only when the fragment's own
          // injection hook calls this.
          injectHomeEcoVATOPayFragment(vatoPayFragment);
        }

        /**
         * Returns the same instance it was given, so callers may ignore the result.
         */
        @CanIgnoreReturnValue
        private HomeEcoVATOPayFragment injectHomeEcoVATOPayFragment(HomeEcoVATOPayFragment instance) {
          // The fragment receives its own AndroidInjector, which DaggerFragment uses to inject the
          // fragments it hosts. A fragment type missing from the map fails when such a child is
          // injected, not here.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          return instance;
        }
      }

      private final class HomeEcoHistoryFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory {
        @Override
        public HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent create(HomeEcoHistoryFragment homeEcoHistoryFragment) {
          Preconditions.checkNotNull(homeEcoHistoryFragment);
          return new HomeEcoHistoryFragmentSubcomponentImpl(homeEcoHistoryFragment);
        }
      }

      private final class HomeEcoHistoryFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent {
        private HomeEcoHistoryFragmentSubcomponentImpl(HomeEcoHistoryFragment instance) {

        }

        @Override
        public void inject(HomeEcoHistoryFragment homeEcoHistoryFragment) {
          injectHomeEcoHistoryFragment(homeEcoHistoryFragment);
        }

        @CanIgnoreReturnValue
        private HomeEcoHistoryFragment injectHomeEcoHistoryFragment(HomeEcoHistoryFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          return instance;
        }
      }

      private final class HomeEcoFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory {
        @Override
        public HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent create(HomeEcoFragment homeEcoFragment) {
          Preconditions.checkNotNull(homeEcoFragment);
          return new HomeEcoFragmentSubcomponentImpl(homeEcoFragment);
        }
      }

      private final class HomeEcoFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent {
        private HomeEcoFragmentSubcomponentImpl(HomeEcoFragment instance) {

        }

        @Override
        public void inject(HomeEcoFragment homeEcoFragment) {
          injectHomeEcoFragment(homeEcoFragment);
        }

        @CanIgnoreReturnValue
        private HomeEcoFragment injectHomeEcoFragment(HomeEcoFragment instance) {
          // The AndroidInjector is set before the screen-specific fields, matching the other
          // fragment injectors. The three calls write independent fields.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          // These values come from the component-level providers through DaggerAppComponent.this,
          // so every HomeEcoFragment gets whatever those shared providers return on each call.
          HomeEcoFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
          HomeEcoFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
          return instance;
        }
      }
    }
}
