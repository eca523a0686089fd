package client.facecar.com.di;

import android.app.Application;
import client.facecar.com.di.modules.ActivityModule_ContributeHomeActivity;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeHistoryFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeHomeFragment;
import client.facecar.com.di.modules.HomeFragmentModule_ContributeVATOPayFragment;
import client.facecar.com.screens.activities.MainActivity;
import client.facecar.com.screens.fragments.HomeEcoFragment;
import client.facecar.com.screens.fragments.HomeEcoFragment_MembersInjector;
import client.facecar.com.screens.fragments.HomeEcoHistoryFragment;
import client.facecar.com.screens.fragments.HomeEcoVATOPayFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import vn.solbetor.androidx.shared.di.ViewModelFactory;
import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AppExecutors> appExecutorsProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Inner, not static, so each activity subcomponent and its fragment subcomponents read the
   * providers of the one app component that made them.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.MainActivitySubcomponent {
    private final class HomeEcoFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent create(HomeEcoFragment instance) {
        // Fails at once with a NullPointerException rather than injecting into null later.
        Preconditions.checkNotNull(instance);
        return new HomeEcoFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHomeFragment.HomeEcoFragmentSubcomponent {
      /**
       * The instance is checked for null but never stored, so the subcomponent holds no state and
       * only acts on the fragment passed to inject.
       */
      private HomeEcoFragmentSubcomponentImpl(HomeEcoFragment instance) {

      }

      /**
       * Returns the same fragment it was given, so callers may ignore the result.
       */
      @CanIgnoreReturnValue
      private HomeEcoFragment injectHomeEcoFragment(HomeEcoFragment instance) {
        // The android injector goes in first on every fragment, so child fragments of this one can
        // also be injected.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Each get() runs per injection, so two fragments share one factory only if that provider
        // returns the same object.
        HomeEcoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeEcoFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeEcoFragment homeEcoFragment) {
        injectHomeEcoFragment(homeEcoFragment);
      }
    }

    private final class HomeEcoHistoryFragmentSubcomponentFactory implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent create(HomeEcoHistoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoHistoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoHistoryFragmentSubcomponentImpl implements HomeFragmentModule_ContributeHistoryFragment.HomeEcoHistoryFragmentSubcomponent {
      private HomeEcoHistoryFragmentSubcomponentImpl(HomeEcoHistoryFragment instance) {

      }

      @CanIgnoreReturnValue
      private HomeEcoHistoryFragment injectHomeEcoHistoryFragment(HomeEcoHistoryFragment instance) {
        // This fragment gets only the android injector, with no view model factory or executors.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(HomeEcoHistoryFragment homeEcoHistoryFragment) {
        injectHomeEcoHistoryFragment(homeEcoHistoryFragment);
      }
    }

    private final class HomeEcoVATOPayFragmentSubcomponentFactory implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent create(HomeEcoVATOPayFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeEcoVATOPayFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeEcoVATOPayFragmentSubcomponentImpl implements HomeFragmentModule_ContributeVATOPayFragment.HomeEcoVATOPayFragmentSubcomponent {
      private HomeEcoVATOPayFragmentSubcomponentImpl(HomeEcoVATOPayFragment instance) {

      }

      @CanIgnoreReturnValue
      private HomeEcoVATOPayFragment injectHomeEcoVATOPayFragment(HomeEcoVATOPayFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(HomeEcoVATOPayFragment homeEcoVATOPayFragment) {
        injectHomeEcoVATOPayFragment(homeEcoVATOPayFragment);
      }
    }
  }

  private final class MainActivitySubcomponentFactory implements ActivityModule_ContributeHomeActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeHomeActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null application is rejected here, so build can only fail when this setter was never
      // called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was not set before build.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }
}
