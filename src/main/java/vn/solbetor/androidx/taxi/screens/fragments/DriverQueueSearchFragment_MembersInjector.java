/*
 * Performs field injection for a DriverQueueSearchFragment according to Dagger's MembersInjector
 * interface. Three providers are stored when the injector is built. Each injectMembers call
 * fetches one value per provider and assigns it, covering the Android injector and app executors
 * through base-class setters and the ViewModel factory through this class's static setter.
 */
package vn.solbetor.androidx.taxi.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment_MembersInjector;

public final class DriverQueueSearchFragment_MembersInjector implements MembersInjector<DriverQueueSearchFragment> {
    /**
     * Storing providers defers every lookup to injectMembers. Injecting the same fragment twice
     * fetches new values and overwrites the earlier ones.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DriverQueueSearchFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                 Provider<AppExecutors> appExecutorsProvider,
                                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DriverQueueSearchFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DriverQueueSearchFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DriverQueueSearchFragment instance) {
        // Base-class values are set before the subclass's own field. Each get happens right before
        // its assignment, in this order.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Usable without an injector instance because it is static. It assigns the field with no
     * validation, so viewModelFactory must be visible to this package.
     */
    public static void injectViewModelFactory(DriverQueueSearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
