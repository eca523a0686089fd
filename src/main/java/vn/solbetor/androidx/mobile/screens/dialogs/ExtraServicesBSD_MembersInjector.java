/*
 * Dagger members injector that, each time injectMembers runs, fills ExtraServicesBSD's
 * appExecutors field with the value the provider returns.
 */
package vn.solbetor.androidx.mobile.screens.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class ExtraServicesBSD_MembersInjector implements MembersInjector<ExtraServicesBSD> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public ExtraServicesBSD_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ExtraServicesBSD> create(
      Provider<AppExecutors> appExecutorsProvider) {
    return new ExtraServicesBSD_MembersInjector(appExecutorsProvider);
  }

  @Override
  public void injectMembers(ExtraServicesBSD instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Static, so the field can also be set directly on any instance; the field must be visible from
   * this package for the assignment to compile.
   */
  public static void injectAppExecutors(ExtraServicesBSD instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
