/*
 * Supplies an OperationProfileFragment with two values, the Android injector and the app
 * executors; there is no ViewModel factory for this fragment. Both providers are stored at
 * construction and resolved only inside injectMembers. That method writes the values through the
 * base-class setters.
 */
package vn.solbetor.androidx.taxi.screens.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment_MembersInjector;

public final class OperationProfileFragment_MembersInjector implements MembersInjector<OperationProfileFragment> {
    /**
     * Lookup is deferred to injectMembers, so each injection gets whatever the provider returns at
     * that moment.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    public OperationProfileFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                 Provider<AppExecutors> appExecutorsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static MembersInjector<OperationProfileFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        return new OperationProfileFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider);
    }

    @Override
    public void injectMembers(OperationProfileFragment instance) {
        // Android injector first, then app executors, matching the other injectors in this
        // package.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    }
}
