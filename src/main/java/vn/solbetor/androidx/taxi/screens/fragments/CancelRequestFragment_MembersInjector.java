/*
 * Fills the injectable fields of a CancelRequestFragment that already exists, under Dagger's
 * MembersInjector contract. The constructor, or create, only stores three providers. injectMembers
 * later pulls one value from each and writes it into the fragment, so the fragment's fields stay
 * unset until that call runs.
 */
package vn.solbetor.androidx.taxi.screens.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import vn.solbetor.androidx.shared.executors.AppExecutors;
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment_MembersInjector;

public final class CancelRequestFragment_MembersInjector implements MembersInjector<CancelRequestFragment> {
    /**
     * Providers are held rather than values, so each injectMembers call asks for its values
     * afresh. Whether fragments end up sharing one object depends on how each provider was scoped.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CancelRequestFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                 Provider<AppExecutors> appExecutorsProvider,
                                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CancelRequestFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CancelRequestFragment_MembersInjector(androidInjectorProvider, appExecutorsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CancelRequestFragment instance) {
        // Inherited fields are set first, through the DaggerFragment and BindingCoreFragment
        // setters; the fragment's own factory field is set last.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BindingCoreFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so viewModelFactory cannot be private. There is no null check,
     * so a null from the provider is stored as is.
     */
    public static void injectViewModelFactory(CancelRequestFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
