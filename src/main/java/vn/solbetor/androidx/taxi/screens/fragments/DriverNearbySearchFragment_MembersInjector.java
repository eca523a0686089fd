/*
 * Injects a DriverNearbySearchFragment's dependencies into a fragment that was built elsewhere.
 * The three providers captured at construction are read only when injectMembers is called. That
 * method resolves each provider in turn and assigns the results, reusing base-class setters for
 * the two inherited fields and its own static setter for the ViewModel factory.
 */
package vn.solbetor.androidx.taxi.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment_MembersInjector;

public final class DriverNearbySearchFragment_MembersInjector implements MembersInjector<DriverNearbySearchFragment> {
    /**
     * No value is cached here. Each injectMembers call triggers a fresh get, so the provider alone
     * decides whether instances are new or shared.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DriverNearbySearchFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                 Provider<AppExecutors> appExecutorsProvider,
                                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DriverNearbySearchFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DriverNearbySearchFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DriverNearbySearchFragment instance) {
        // Android injector first, app executors second, ViewModel factory last. The base-class
        // setters are reused for the first two rather than writing those fields here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * A plain field assignment with no checks. A null factory passes straight through, and the
     * field must be non-private to be reachable from this class.
     */
    public static void injectViewModelFactory(DriverNearbySearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
