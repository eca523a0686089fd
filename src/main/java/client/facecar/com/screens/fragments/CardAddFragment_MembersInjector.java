/*
 * Injects a CardAddFragment with only the DispatchingAndroidInjector held by its DaggerFragment
 * base. injectMembers reads the provider once per call and passes the value to
 * DaggerFragment_MembersInjector.
 */
package client.facecar.com.screens.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CardAddFragment_MembersInjector implements MembersInjector<CardAddFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CardAddFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CardAddFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CardAddFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CardAddFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
