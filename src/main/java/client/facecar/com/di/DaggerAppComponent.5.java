package client.facecar.com.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import vn.solbetor.androidx.shared.di.ViewModelFactory;
import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment_MembersInjector;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeCancelRequestFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverNearbyActivity;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverNearbyFilterFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverNearbyFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverNearbySearchFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverQueueActivity;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverQueueFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeDriverQueueSearchFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeOperationGuyFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeOperationHistoryFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeOperationHomeFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeOperationProfileFragment;
import vn.solbetor.androidx.taxi.TaxiOperationModule_ContributeRemoveQueueReasonFragment;
import vn.solbetor.androidx.taxi.screens.activities.DriverNearbyActivity;
import vn.solbetor.androidx.taxi.screens.activities.DriverNearbyActivity_MembersInjector;
import vn.solbetor.androidx.taxi.screens.activities.DriverQueueActivity;
import vn.solbetor.androidx.taxi.screens.activities.DriverQueueActivity_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.CancelRequestFragment;
import vn.solbetor.androidx.taxi.screens.fragments.CancelRequestFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbyFilterFragment;
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbyFragment;
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbyFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbySearchFragment;
import vn.solbetor.androidx.taxi.screens.fragments.DriverNearbySearchFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.DriverQueueFragment;
import vn.solbetor.androidx.taxi.screens.fragments.DriverQueueFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.DriverQueueSearchFragment;
import vn.solbetor.androidx.taxi.screens.fragments.DriverQueueSearchFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.OperationGuyFragment;
import vn.solbetor.androidx.taxi.screens.fragments.OperationGuyFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.OperationHistoryFragment;
import vn.solbetor.androidx.taxi.screens.fragments.OperationHomeFragment;
import vn.solbetor.androidx.taxi.screens.fragments.OperationHomeFragment_MembersInjector;
import vn.solbetor.androidx.taxi.screens.fragments.OperationProfileFragment;
import vn.solbetor.androidx.taxi.screens.fragments.RemoveQueueReasonFragment;

/**
 * Root component for the taxi operation screens. Each screen gets a factory that checks its
 * argument and a subcomponent whose inject call fills that screen's fields from the two providers
 * held here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inner subcomponent reads these providers when inject runs, not when it is built. Both
   * must be assigned before the first screen is injected, or the get call fails with a
   * NullPointerException.
   */
  private Provider<AppExecutors> appExecutorsProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * An inner class rather than a static one, so it can read the outer providers and the
   * dispatching injector directly.
   */
  private final class DriverQueueActivitySubcomponentImpl implements TaxiOperationModule_ContributeDriverQueueActivity.DriverQueueActivitySubcomponent {
    private DriverQueueActivitySubcomponentImpl(DriverQueueActivity activity) {

    }

    @Override
    public void inject(DriverQueueActivity activity) {
      // The returned instance is dropped. The fields are set on the caller's object in place.
      injectDriverQueueActivity(activity);
    }

    /**
     * The instance is returned so calls can be chained. Callers that only want the side effect may
     * ignore it.
     */
    @CanIgnoreReturnValue
    private DriverQueueActivity injectDriverQueueActivity(DriverQueueActivity instance) {
      // The order runs from the most general type to the most specific one: dispatching injector,
      // then executors, then the view model factory. Fields set by one layer are in place before
      // the next layer's setter runs.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each injection asks the provider again. Whether screens share one executor instance
      // depends on how that binding is scoped, not on this call.
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      DriverQueueActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DriverNearbyActivitySubcomponentFactory implements TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent create(
        DriverNearbyActivity activity) {
      // A null activity throws a NullPointerException here, at creation time, rather than later
      // inside inject.
      Preconditions.checkNotNull(activity);
      return new DriverNearbyActivitySubcomponentImpl(activity);
    }
  }

  private final class DriverNearbyActivitySubcomponentImpl implements TaxiOperationModule_ContributeDriverNearbyActivity.DriverNearbyActivitySubcomponent {
    private DriverNearbyActivitySubcomponentImpl(DriverNearbyActivity activity) {

    }

    @Override
    public void inject(DriverNearbyActivity activity) {
      injectDriverNearbyActivity(activity);
    }

    @CanIgnoreReturnValue
    private DriverNearbyActivity injectDriverNearbyActivity(DriverNearbyActivity instance) {
      // The dispatching injector is handed to the activity so the fragments it hosts can be
      // injected through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      DriverNearbyActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OperationHomeFragmentSubcomponentFactory implements TaxiOperationModule_ContributeOperationHomeFragment.OperationHomeFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeOperationHomeFragment.OperationHomeFragmentSubcomponent create(
        OperationHomeFragment fragment) {
      // A null fragment throws here, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new OperationHomeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OperationHomeFragmentSubcomponentImpl implements TaxiOperationModule_ContributeOperationHomeFragment.OperationHomeFragmentSubcomponent {
    private OperationHomeFragmentSubcomponentImpl(OperationHomeFragment fragment) {

    }

    @Override
    public void inject(OperationHomeFragment fragment) {
      injectOperationHomeFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OperationHomeFragment injectOperationHomeFragment(OperationHomeFragment instance) {
      // Fragments use the fragment-side injectors instead of the activity ones. The three steps
      // follow the same order: dispatching injector, executors, view model factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      OperationHomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OperationHistoryFragmentSubcomponentFactory implements TaxiOperationModule_ContributeOperationHistoryFragment.OperationHistoryFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeOperationHistoryFragment.OperationHistoryFragmentSubcomponent create(
        OperationHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OperationHistoryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OperationHistoryFragmentSubcomponentImpl implements TaxiOperationModule_ContributeOperationHistoryFragment.OperationHistoryFragmentSubcomponent {
    private OperationHistoryFragmentSubcomponentImpl(OperationHistoryFragment fragment) {

    }

    @Override
    public void inject(OperationHistoryFragment fragment) {
      injectOperationHistoryFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OperationHistoryFragment injectOperationHistoryFragment(OperationHistoryFragment instance) {
      // Only the dispatching injector and the executors are set for this screen. No view model
      // factory is injected, so code in this fragment cannot rely on one being present.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }
  }

  private final class OperationGuyFragmentSubcomponentFactory implements TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent create(
        OperationGuyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OperationGuyFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OperationGuyFragmentSubcomponentImpl implements TaxiOperationModule_ContributeOperationGuyFragment.OperationGuyFragmentSubcomponent {
    private OperationGuyFragmentSubcomponentImpl(OperationGuyFragment fragment) {

    }

    @Override
    public void inject(OperationGuyFragment fragment) {
      injectOperationGuyFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OperationGuyFragment injectOperationGuyFragment(OperationGuyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      OperationGuyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OperationProfileFragmentSubcomponentFactory implements TaxiOperationModule_ContributeOperationProfileFragment.OperationProfileFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeOperationProfileFragment.OperationProfileFragmentSubcomponent create(
        OperationProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OperationProfileFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OperationProfileFragmentSubcomponentImpl implements TaxiOperationModule_ContributeOperationProfileFragment.OperationProfileFragmentSubcomponent {
    private OperationProfileFragmentSubcomponentImpl(OperationProfileFragment fragment) {

    }

    @Override
    public void inject(OperationProfileFragment fragment) {
      injectOperationProfileFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OperationProfileFragment injectOperationProfileFragment(OperationProfileFragment instance) {
      // As with the history screen, this fragment receives no view model factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      return instance;
    }
  }

  private final class DriverQueueFragmentSubcomponentFactory implements TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent create(
        DriverQueueFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DriverQueueFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DriverQueueFragmentSubcomponentImpl implements TaxiOperationModule_ContributeDriverQueueFragment.DriverQueueFragmentSubcomponent {
    private DriverQueueFragmentSubcomponentImpl(DriverQueueFragment fragment) {

    }

    @Override
    public void inject(DriverQueueFragment fragment) {
      injectDriverQueueFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverQueueFragment injectDriverQueueFragment(DriverQueueFragment instance) {
      // Same three-step order as the other fragments. The view model factory goes last, once the
      // base fragment fields are already set.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      DriverQueueFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CancelRequestFragmentSubcomponentFactory implements TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent create(
        CancelRequestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CancelRequestFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CancelRequestFragmentSubcomponentImpl implements TaxiOperationModule_ContributeCancelRequestFragment.CancelRequestFragmentSubcomponent {
    private CancelRequestFragmentSubcomponentImpl(CancelRequestFragment fragment) {

    }

    @Override
    public void inject(CancelRequestFragment fragment) {
      injectCancelRequestFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CancelRequestFragment injectCancelRequestFragment(CancelRequestFragment instance) {
      // The cancel screen gets its own view model factory field, set after the base fragment
      // fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      CancelRequestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DriverNearbyFragmentSubcomponentFactory implements TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent create(
        DriverNearbyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DriverNearbyFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DriverNearbyFragmentSubcomponentImpl implements TaxiOperationModule_ContributeDriverNearbyFragment.DriverNearbyFragmentSubcomponent {
    private DriverNearbyFragmentSubcomponentImpl(DriverNearbyFragment fragment) {

    }

    @Override
    public void inject(DriverNearbyFragment fragment) {
      injectDriverNearbyFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverNearbyFragment injectDriverNearbyFragment(DriverNearbyFragment instance) {
      // This fragment and its activity each receive their own copy of the factory from the
      // provider.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      DriverNearbyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DriverNearbySearchFragmentSubcomponentFactory implements TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent create(
        DriverNearbySearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DriverNearbySearchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DriverNearbySearchFragmentSubcomponentImpl implements TaxiOperationModule_ContributeDriverNearbySearchFragment.DriverNearbySearchFragmentSubcomponent {
    private DriverNearbySearchFragmentSubcomponentImpl(DriverNearbySearchFragment fragment) {

    }

    @Override
    public void inject(DriverNearbySearchFragment fragment) {
      injectDriverNearbySearchFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverNearbySearchFragment injectDriverNearbySearchFragment(
        DriverNearbySearchFragment instance) {
      // The search screens follow the same sequence as their list screens. Changing one without
      // the other leaves them wired differently.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      DriverNearbySearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DriverQueueSearchFragmentSubcomponentFactory implements TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent create(
        DriverQueueSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DriverQueueSearchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DriverQueueSearchFragmentSubcomponentImpl implements TaxiOperationModule_ContributeDriverQueueSearchFragment.DriverQueueSearchFragmentSubcomponent {
    private DriverQueueSearchFragmentSubcomponentImpl(DriverQueueSearchFragment fragment) {

    }

    @Override
    public void inject(DriverQueueSearchFragment fragment) {
      injectDriverQueueSearchFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverQueueSearchFragment injectDriverQueueSearchFragment(
        DriverQueueSearchFragment instance) {
      // The last step writes the field that belongs to this fragment's own type. The two before it
      // fill fields declared in the base fragment classes.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      DriverQueueSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DriverNearbyFilterFragmentSubcomponentFactory implements TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent create(
        DriverNearbyFilterFragment fragment) {
      // The null check still runs even though this subcomponent's inject sets nothing.
      Preconditions.checkNotNull(fragment);
      return new DriverNearbyFilterFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DriverNearbyFilterFragmentSubcomponentImpl implements TaxiOperationModule_ContributeDriverNearbyFilterFragment.DriverNearbyFilterFragmentSubcomponent {
    private DriverNearbyFilterFragmentSubcomponentImpl(DriverNearbyFilterFragment fragment) {

    }

    @Override
    public void inject(DriverNearbyFilterFragment fragment) {
    }
  }

  private final class RemoveQueueReasonFragmentSubcomponentFactory implements TaxiOperationModule_ContributeRemoveQueueReasonFragment.RemoveQueueReasonFragmentSubcomponent.Factory {
    @Override
    public TaxiOperationModule_ContributeRemoveQueueReasonFragment.RemoveQueueReasonFragmentSubcomponent create(
        RemoveQueueReasonFragment fragment) {
      // Null is rejected here like every other factory, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new RemoveQueueReasonFragmentSubcomponentImpl(fragment);
    }
  }
}
