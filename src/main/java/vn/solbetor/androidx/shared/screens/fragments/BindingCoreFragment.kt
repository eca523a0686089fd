package vn.solbetor.androidx.shared.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.utils.autoCleared

/**
 * CoreFragment that inflates its data-binding layout itself; the binding is cleared with the view.
 */
open class BindingCoreFragment<B : ViewDataBinding>(@LayoutRes val layoutId: Int) : CoreFragment() {

    @Inject
    lateinit var appExecutors: AppExecutors

    protected var binding: B by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onSyncViews() {
        super.onSyncViews()
        // Lets LiveData expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
