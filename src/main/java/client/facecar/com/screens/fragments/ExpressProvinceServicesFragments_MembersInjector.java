/*
 * Sets only the viewModelFactory field of an ExpressProvinceServicesFragments. injectMembers reads
 * the single stored provider once per call and passes the result to injectViewModelFactory. No
 * android injector step runs here.
 */
package client.facecar.com.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressProvinceServicesFragments_MembersInjector implements MembersInjector<ExpressProvinceServicesFragments> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExpressProvinceServicesFragments_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExpressProvinceServicesFragments> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExpressProvinceServicesFragments_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExpressProvinceServicesFragments instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the factory directly into the package-visible field, with no null check.
   */
  public static void injectViewModelFactory(ExpressProvinceServicesFragments instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
