/*
 * Declares a Dagger module that registers WebViewActivitySubcomponent, so dagger.android can
 * create a WebViewActivity injector through the nested Factory.
 */
package vn.solbetor.androidx.shared.di.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.shared.screens.activities.WebViewActivity;

@dagger.Module(
    subcomponents = SharedModule_ContributeWebViewActivity.WebViewActivitySubcomponent.class
)
public abstract class SharedModule_ContributeWebViewActivity {
  /**
   * The private constructor prevents instances, because the module works purely through its
   * annotations.
   */
  private SharedModule_ContributeWebViewActivity() {
  }

  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {
    }
  }
}
