/*
 * Fragment and FragmentManager helpers for clearing the back stack, finding fragments tagged with
 * their class name, scoping view models, guarded navigation, replacing dialogs and timed enter
 * transitions. getColor resolves through safeContext, which falls back to VATOShared.context when
 * the fragment has no context.
 */
package vn.solbetor.androidx.shared.extensions

import android.content.Context
import android.os.Handler
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import dagger.android.support.DaggerFragment
import timber.log.Timber
import vn.solbetor.androidx.shared.VATOShared

fun androidx.fragment.app.FragmentManager.clearBackStack() {
    val count = backStackEntryCount
    if (count >= 0) {
        // The range is inclusive, so with 3 entries popBackStackImmediate runs four times; a pop
        // on an empty stack pops nothing.
        for (i in 0..count) popBackStackImmediate()
    }
}

/**
 * Uses T's class name as the tag; the safe cast gives null if no fragment has that tag or the
 * fragment found is not a T.
 */
inline fun <reified T> FragmentManager.findFragment() = findFragmentByTag(T::class.java.name) as? T

inline fun <reified T> FragmentManager.findFragmentByTag() = findFragmentByTag(T::class.java.name) as? T

inline fun <reified VM : ViewModel> Fragment.getActivityViewModel(viewModelFactory: ViewModelProvider.Factory): VM {
    return ViewModelProviders.of(requireActivity(), viewModelFactory)[VM::class.java]
}

inline fun <reified VM : ViewModel> Fragment.getViewModel(viewModelFactory: ViewModelProvider.Factory): VM {
    return ViewModelProviders.of(this, viewModelFactory)[VM::class.java]
}

fun Fragment.safeContext(): Context {
    return context ?: VATOShared.context
}

fun Fragment.getColor(resId: Int): Int {
    return safeContext().getColorByRes(resId)
}

fun Fragment.hideKeyboardIfNeed() {
    activity?.hideKeyboardIfNeed()
}

fun Fragment.navigationTo(directions: NavDirections) {
    val currentDestination = findNavController().currentDestination
    // Navigates only when the current destination's label equals this fragment's class name;
    // otherwise the call is logged and dropped.
    if (currentDestination?.label != javaClass.name) {
        Timber.v("Current fragment is different navigation destination fragment")
        return
    }
    findNavController().navigate(directions)
}

fun FragmentManager.showDialog(
    dialog: DialogFragment,
    tag: String = DialogFragment::class.java.name
) {
    // Flushing pending transactions first lets findFragmentByTag see a dialog just shown under the
    // same tag, so that dialog is dismissed before the new one; the final flush commits the show
    // at once.
    executePendingTransactions();
    val dialogFragment = findFragmentByTag(tag) as? DialogFragment
    dialogFragment?.dismiss()
    dialog.show(this, tag)
    executePendingTransactions()
}

fun DaggerFragment.postponeEnterTransition(timeout: Long) {
    postponeEnterTransition()
    // Handler() binds to the calling thread's looper, and the transition is started after timeout
    // milliseconds.
    Handler().postDelayed({ startPostponedEnterTransition() }, timeout)
}
