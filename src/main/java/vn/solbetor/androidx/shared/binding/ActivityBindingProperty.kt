/*
 * Property delegate that inflates an activity's data-binding layout on the first read, sets it as
 * the content view, and keeps it.
 */
package vn.solbetor.androidx.shared.binding

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityBindingProperty<T :ViewDataBinding>(@LayoutRes private val resId: Int): ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    @Suppress("unchecked_cast")
    private fun createBinding(activity: Activity): T {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, resId) as T
    }

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // Only the first read calls setContentView, so the first access decides when the layout is
        // set.
        return binding ?: createBinding(thisRef).also { binding = it }
    }

}
