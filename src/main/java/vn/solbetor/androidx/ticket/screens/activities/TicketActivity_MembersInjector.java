/*
 * Fills a TicketActivity's fields through Dagger's MembersInjector. create only wraps the two
 * providers, and each injectMembers call reads both again, so a provider that returns new objects
 * gives each activity its own. The android injector is set through DaggerAppCompatActivity's
 * injector, and the ViewModel factory by a plain field write.
 */
package vn.solbetor.androidx.ticket.screens.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a TicketActivity: the android injector of the dagger activity base, then the ViewModel factory.
 */
public final class TicketActivity_MembersInjector implements MembersInjector<TicketActivity> {
  /**
   * The providers are held rather than their values, so nothing is resolved before injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TicketActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * A direct assignment, so viewModelFactory must stay visible to this package. Whatever is
   * passed, null included, is stored.
   */
  public static void injectViewModelFactory(TicketActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The dagger base field is set first, then the screen's own fields, one provider read each.
   */
  @Override
  public void injectMembers(TicketActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
