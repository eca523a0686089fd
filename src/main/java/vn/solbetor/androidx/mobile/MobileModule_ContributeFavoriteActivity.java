/*
 * Declares a Dagger module that registers one subcomponent, made by its AndroidInjector factory,
 * to inject members into FavoritesActivity; a private constructor blocks instances of the abstract
 * class.
 */
package vn.solbetor.androidx.mobile;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.mobile.screens.activities.FavoritesActivity;

@Module(subcomponents = MobileModule_ContributeFavoriteActivity.FavoritesActivitySubcomponent.class)
public abstract class MobileModule_ContributeFavoriteActivity {
  private MobileModule_ContributeFavoriteActivity() {}

  @Subcomponent
  public interface FavoritesActivitySubcomponent extends AndroidInjector<FavoritesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritesActivity> {}
  }
}
