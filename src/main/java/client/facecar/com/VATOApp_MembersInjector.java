/*
 * Lets Dagger fill in VATOApp's injected member after the app object exists. injectMembers reads
 * the provider each time it is called and passes the value to the static setter helper. Generated
 * components can call that helper directly when they already hold the injector.
 */
package client.facecar.com;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets VATOApp's one injected member, the dispatching android injector, through its internal
 * Kotlin setter.
 */
public final class VATOApp_MembersInjector implements MembersInjector<VATOApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VATOApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<VATOApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VATOApp_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VATOApp instance) {
    injectSetAndroidInjector$app_release(instance, androidInjectorProvider.get());
  }

  /**
   * The Kotlin setter is internal, so its JVM name carries a module suffix; this is why the call
   * must go through this generated helper.
   */
  public static void injectSetAndroidInjector$app_release(VATOApp instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.setAndroidInjector$client_app(androidInjector);
  }
}
