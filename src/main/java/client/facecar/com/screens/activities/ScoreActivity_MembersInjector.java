/*
 * Gives a ScoreActivity its one injected dependency. injectMembers takes the
 * DispatchingAndroidInjector from the stored provider and hands it to the DaggerAppCompatActivity
 * helper, which sets the field the activity inherits.
 */
package client.facecar.com.screens.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScoreActivity_MembersInjector implements MembersInjector<ScoreActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ScoreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ScoreActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ScoreActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ScoreActivity instance) {
    // There is no null check here, so a null provider passed to the constructor only throws when
    // this line first runs.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
