/*
 * Subclasses pass a layout id and read binding; onCreateView fills the auto-cleared property
 * before returning its root, so reading binding before onCreateView throws.
 */
package vn.solbetor.androidx.shared.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import vn.solbetor.androidx.shared.screens.dialogs.RoundedBottomSheetDialogFragment
import vn.solbetor.androidx.shared.utils.autoCleared

/**
 * Rounded bottom sheet that inflates its data-binding layout; the binding is cleared with the view.
 */
open class BindingRoundedBSD<B : ViewDataBinding>(@LayoutRes val layoutId: Int) :
    RoundedBottomSheetDialogFragment() {

    protected var binding: B by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Ties data-binding observers to the view's lifecycle rather than the fragment's, so
        // LiveData bindings stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
