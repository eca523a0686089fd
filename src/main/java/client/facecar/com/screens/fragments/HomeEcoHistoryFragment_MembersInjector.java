/*
 * Fills the one dependency of a HomeEcoHistoryFragment, its Android injector. injectMembers takes
 * a value from the stored provider and passes it to the DaggerFragment helper.
 */
package client.facecar.com.screens.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeEcoHistoryFragment_MembersInjector implements MembersInjector<HomeEcoHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public HomeEcoHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<HomeEcoHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new HomeEcoHistoryFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(HomeEcoHistoryFragment instance) {
    // get runs at injection time rather than in the constructor, so each fragment receives
    // whatever the provider yields at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
