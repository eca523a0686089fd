/*
 * Injects a RemoveQueueReasonFragment with a ViewModel factory and app executors; no Android
 * injector is set. Both fields are written by this class's own static setters instead of
 * base-class setters. The constructor and create store the providers, and injectMembers resolves
 * the factory before the executors.
 */
package vn.solbetor.androidx.taxi.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;

public final class RemoveQueueReasonFragment_MembersInjector implements MembersInjector<RemoveQueueReasonFragment> {
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The parameter order is factory first and executors second, the reverse of the other
     * injectors. Swapping the arguments fails to compile because the two Provider types differ.
     */
    public RemoveQueueReasonFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                 Provider<AppExecutors> appExecutorsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static MembersInjector<RemoveQueueReasonFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        return new RemoveQueueReasonFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
    }

    @Override
    public void injectMembers(RemoveQueueReasonFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppExecutors(instance, appExecutorsProvider.get());
    }

    public static void injectViewModelFactory(RemoveQueueReasonFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * A direct assignment, so appExecutors must be non-private in RemoveQueueReasonFragment. A
     * null value from the provider is stored without any check.
     */
    public static void injectAppExecutors(RemoveQueueReasonFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
