/*
 * Gives a MapsFragment only its android injector, obtained from a Provider on each injectMembers
 * call and set through the DaggerFragment helper.
 */
package vn.solbetor.androidx.mobile.screens.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MapsFragment_MembersInjector implements MembersInjector<MapsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MapsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MapsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MapsFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MapsFragment instance) {
    // No fields beyond the base-class injector are set, so the fragment gets nothing else from
    // this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
