/*
 * Supplies a DriverQueueFragment with its Android injector, app executors and ViewModel factory
 * once the fragment exists. create and the constructor just keep the three providers.
 * injectMembers then calls get on each and passes the value to the matching setter, so fragment
 * state changes only during that call.
 */
package vn.solbetor.androidx.taxi.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment_MembersInjector;

public final class DriverQueueFragment_MembersInjector implements MembersInjector<DriverQueueFragment> {
    /**
     * A provider rather than an object, so the value is looked up per injection. The provider's
     * own scoping decides whether fragments receive the same instance.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DriverQueueFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                 Provider<AppExecutors> appExecutorsProvider,
                                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DriverQueueFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DriverQueueFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DriverQueueFragment instance) {
        // Inherited fields come first, through the DaggerFragment and BindingCoreFragment setters.
        // The factory specific to this fragment is written after them.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Direct write to instance.viewModelFactory. The field therefore cannot be private, and a null
     * argument simply leaves the field null.
     */
    public static void injectViewModelFactory(DriverQueueFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
