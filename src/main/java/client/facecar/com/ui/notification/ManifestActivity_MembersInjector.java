/*
 * Performs Dagger field injection for ManifestActivity. injectMembers calls get() on each provider
 * at injection time and sets the fields in a fixed order: the Android injector through the Dagger
 * activity's injector, then appExecutors through BindingCoreActivity's injector, then this
 * activity's viewModelFactory. Each injection calls get() again, so whether instances are shared
 * depends on how each provider is scoped.
 */
package client.facecar.com.ui.notification;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity_MembersInjector;

/**
 * Fills the Android injector from the Dagger base activity, appExecutors through
 * BindingCoreActivity's injector, and ManifestActivity's own viewModelFactory.
 */
public final class ManifestActivity_MembersInjector implements MembersInjector<ManifestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ManifestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Factory the Dagger component uses; it only stores the three providers for later injections.
   */
  public static MembersInjector<ManifestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ManifestActivity_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManifestActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BindingCoreActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that callers can set this one field without building an injector; it writes the
   * field directly, so the field cannot be private.
   */
  public static void injectViewModelFactory(ManifestActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
