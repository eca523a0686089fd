/*
 * Registers the Dagger subcomponent used to inject a NotificationActivity, created per instance by
 * the nested Factory once a parent component installs this module.
 */
package client.facecar.com.di.modules;

import client.facecar.com.screens.activities.NotificationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeNotificationActivity.NotificationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeNotificationActivity {

  private ActivityModule_ContributeNotificationActivity() {
  }

  /**
   * Adds no modules of its own, so only parent-component bindings are available here.
   */
  @Subcomponent
  public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationActivity> {}
  }

}
