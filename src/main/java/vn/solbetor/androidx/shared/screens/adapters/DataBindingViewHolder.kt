/*
 * Row holder that wraps a data binding and serves as its own LifecycleOwner, so observers tied to
 * it can follow the row. The adapter must call onAttached and onDetached to move it from
 * INITIALIZED to STARTED and then DESTROYED.
 */
package vn.solbetor.androidx.shared.screens.adapters

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

open class DataBindingViewHolder<T>(open val binding: ViewDataBinding)
    : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    /**
     * Flushes pending bindings at once; subclasses call it first, then apply the item.
     */
    open fun bind(item: T?) {
        binding.executePendingBindings()
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    fun onAttached() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun onDetached() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
