/*
 * Injects an OperationGuyFragment that already exists with three values drawn from providers.
 * Building the injector, via the constructor or create, stores the providers but fetches nothing.
 * injectMembers resolves them in a fixed order and writes each result into the fragment, two
 * through base-class setters and one through the static setter below.
 */
package vn.solbetor.androidx.taxi.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment_MembersInjector;

public final class OperationGuyFragment_MembersInjector implements MembersInjector<OperationGuyFragment> {
    /**
     * Only the provider is kept. The actual DispatchingAndroidInjector is obtained on every
     * injectMembers call, not once at construction.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public OperationGuyFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                 Provider<AppExecutors> appExecutorsProvider,
                                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<OperationGuyFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new OperationGuyFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OperationGuyFragment instance) {
        // Order is Android injector, then app executors, then ViewModel factory, so the inherited
        // fields are filled before the fragment's own.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the factory field directly. A null value is accepted, and the field must not be
     * private for this access to compile.
     */
    public static void injectViewModelFactory(OperationGuyFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
