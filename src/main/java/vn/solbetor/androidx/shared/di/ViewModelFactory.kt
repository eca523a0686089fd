/*
 * Creates ViewModels from an injected map of classes to providers, so ViewModelProvider can build
 * injected instances. Lookup tries the exact class first, then any registered subclass, and throws
 * IllegalArgumentException when neither matches.
 */
package vn.solbetor.androidx.shared.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber
import vn.solbetor.androidx.shared.extensions.SharedException
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject
constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            // fall back to the first registered class that is a subtype of the requested one
            for ((key, value) in creators) {
                // Matches a key that is the requested class or a subclass of it; with several
                // matches, map iteration order picks the one used.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        // The cast to T is unchecked, so this catch mainly handles exceptions thrown while the
        // provider builds the instance, logging them before rethrowing.
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            Timber.e(e)
            throw SharedException.CannotCastViewModelException()
        }
    }
}
