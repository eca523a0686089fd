/*
 * Registers a Dagger subcomponent that injects PromotionActivity, creatable through its Factory by
 * any component installing this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.activities.PromotionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeTopUpActivity.PromotionActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTopUpActivity {
    private ActivityModule_ContributeTopUpActivity() {
    }

    /**
     * The module's name says TopUp, but the injected type is PromotionActivity.
     */
    @Subcomponent
    public interface PromotionActivitySubcomponent extends AndroidInjector<PromotionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromotionActivity> {
        }
    }
}
