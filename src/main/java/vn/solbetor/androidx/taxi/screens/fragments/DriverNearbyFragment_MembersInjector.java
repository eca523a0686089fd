/*
 * Writes three injected values into a DriverNearbyFragment after it has been created, following
 * Dagger's MembersInjector contract. Construction, directly or through create, only captures the
 * providers. Nothing is fetched until injectMembers runs, which calls get on each provider once
 * and hands the value to a setter.
 */
package vn.solbetor.androidx.taxi.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment_MembersInjector;

public final class DriverNearbyFragment_MembersInjector implements MembersInjector<DriverNearbyFragment> {
    /**
     * Kept as a Provider so the lookup waits until injectMembers. Calling injectMembers twice on a
     * fragment calls get twice on each provider.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DriverNearbyFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                 Provider<AppExecutors> appExecutorsProvider,
                                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DriverNearbyFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DriverNearbyFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DriverNearbyFragment instance) {
        // The order runs from base-class fields to the fragment's own field: Android injector, app
        // executors, then ViewModel factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static, so it can be called without an injector instance. It writes the field directly,
     * which requires viewModelFactory to be visible from this package.
     */
    public static void injectViewModelFactory(DriverNearbyFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
