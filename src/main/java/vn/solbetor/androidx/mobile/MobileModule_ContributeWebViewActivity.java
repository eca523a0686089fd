/*
 * Registers, as a Dagger module, one subcomponent that injects dependencies into WebViewActivity
 * through dagger.android's AndroidInjector.
 */
package vn.solbetor.androidx.mobile;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity;

/**
 * This class is used for Dagger
 */
@Module(subcomponents = MobileModule_ContributeWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class MobileModule_ContributeWebViewActivity {
    /**
     * The private constructor blocks instantiation, so only the module's annotation is used.
     */
    private MobileModule_ContributeWebViewActivity() {
    }

    @Subcomponent
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
        /**
         * Dagger builds the subcomponent for each WebViewActivity instance through this factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewActivity> {
        }
    }
}
