/*
 * Gives a HomeEcoVATOPayFragment its Android injector. The provider stored at construction is
 * queried inside injectMembers, and the DaggerFragment helper performs the assignment.
 */
package client.facecar.com.screens.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeEcoVATOPayFragment_MembersInjector implements MembersInjector<HomeEcoVATOPayFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public HomeEcoVATOPayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<HomeEcoVATOPayFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new HomeEcoVATOPayFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(HomeEcoVATOPayFragment instance) {
    // No other fields are injected here, so any further dependency this fragment declares stays
    // unset by this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
