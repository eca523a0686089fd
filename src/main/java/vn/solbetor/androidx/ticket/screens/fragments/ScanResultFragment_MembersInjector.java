/*
 * Sets a ScanResultFragment's fields with Dagger's MembersInjector. Each injectMembers call reads
 * the android-injector provider and the AppExecutors provider anew, hands the first to
 * DaggerFragment's injector and writes the second into the fragment.
 */
package vn.solbetor.androidx.ticket.screens.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

/**
 * Injects a ScanResultFragment; it takes the executors and no ViewModel factory.
 */
public final class ScanResultFragment_MembersInjector implements MembersInjector<ScanResultFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Whether each read gives a shared AppExecutors or a new one is up to the provider, not to this
   * class.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  public ScanResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static MembersInjector<ScanResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ScanResultFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider);
  }

  /**
   * A plain field write with no null check, so appExecutors must be visible to this package.
   */
  public static void injectAppExecutors(ScanResultFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * The dagger base field is set first, then the screen's own fields, one provider read each.
   */
  @Override
  public void injectMembers(ScanResultFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
