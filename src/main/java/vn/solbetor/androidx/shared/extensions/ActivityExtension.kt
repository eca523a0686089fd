package vn.solbetor.androidx.shared.extensions

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import vn.solbetor.androidx.shared.binding.ActivityBindingProperty
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils

/**
 * The activity's data binding, created by setContentView on first read.
 */
fun <T : ViewDataBinding> activityBinding(@LayoutRes resId: Int) = ActivityBindingProperty<T>(resId)

fun Activity.hideKeyboardIfNeed() {
    KeyboardUtils.hideKeyboardIfNeed(this)
}

@JvmName("hideKeyboardIfNeedOf")
fun hideKeyboardIfNeed(activity: Activity?) {
    activity?.hideKeyboardIfNeed()
}

fun hideKeyboardIfNeed(fragment: Fragment?) {
    fragment?.activity?.hideKeyboardIfNeed()
}
