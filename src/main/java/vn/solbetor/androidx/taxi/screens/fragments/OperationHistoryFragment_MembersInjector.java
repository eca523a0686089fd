/*
 * Injects an OperationHistoryFragment with just two values, the Android injector and the app
 * executors; there is no ViewModel factory here. The constructor and create keep the two
 * providers. injectMembers resolves both and writes them through the base-class setters, so every
 * assignment goes through those shared setters.
 */
package vn.solbetor.androidx.taxi.screens.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment_MembersInjector;

public final class OperationHistoryFragment_MembersInjector implements MembersInjector<OperationHistoryFragment> {
    /**
     * Providers are kept rather than values, so each injectMembers call performs new lookups.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    public OperationHistoryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                 Provider<AppExecutors> appExecutorsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static MembersInjector<OperationHistoryFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        return new OperationHistoryFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider);
    }

    @Override
    public void injectMembers(OperationHistoryFragment instance) {
        // Android injector before app executors, matching the order used by the three-field
        // injectors in this package.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    }
}
