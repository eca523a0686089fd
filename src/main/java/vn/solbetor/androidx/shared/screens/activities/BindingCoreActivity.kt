/*
 * Activity base that gets a binding for layoutId through the activityBinding delegate. Once views
 * sync, it makes the activity the binding's lifecycle owner so LiveData-bound expressions follow
 * its lifecycle.
 */
package vn.solbetor.androidx.shared.screens.activities

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.activityBinding

open class BindingCoreActivity<B : ViewDataBinding>(@LayoutRes val layoutId: Int) : CoreActivity() {

    @Inject
    lateinit var appExecutors: AppExecutors

    protected val binding: B by activityBinding(layoutId)

    override fun onSyncViews() {
        super.onSyncViews()
        binding.lifecycleOwner = this
    }

}
