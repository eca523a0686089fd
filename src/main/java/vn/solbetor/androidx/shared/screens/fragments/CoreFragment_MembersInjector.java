/*
 * Fills a CoreFragment's only injected dependency, its Android injector. The provider is kept from
 * construction, and each injectMembers call takes a value from it and passes that value to the
 * DaggerFragment helper, which assigns the field.
 */
package vn.solbetor.androidx.shared.screens.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CoreFragment_MembersInjector implements MembersInjector<CoreFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CoreFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CoreFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CoreFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CoreFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
