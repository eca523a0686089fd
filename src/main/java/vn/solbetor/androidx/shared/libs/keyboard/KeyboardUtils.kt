package vn.solbetor.androidx.shared.libs.keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.LiveData
import java.lang.ref.WeakReference
import timber.log.Timber

object KeyboardUtils {

    @JvmStatic
    fun hideKeyboardIfNeed(activity: Activity?) {
        // A null activity makes this a no-op, and any failure is logged, never thrown.
        activity?.apply {
            try {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                currentFocus?.apply {
                    // Uses the focused view's window token, so nothing is hidden when no view has
                    // focus.
                    imm.hideSoftInputFromWindow(windowToken, 0)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    @JvmStatic
    fun showKeyboardIfNeed(view: View, activity: Activity?) {
        activity?.apply {
            try {
                // Must be set before requestFocus(), which otherwise fails while the device is in
                // touch mode.
                view.isFocusableInTouchMode = true
                if (view.isFocusable) {
                    view.requestFocus()
                }
                if (view is EditText) {
                    // Puts the cursor after the last character.
                    view.setSelection(view.length())
                }
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // This toggles rather than only shows, so calling it while the keyboard is already
                // open can close it.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Some called is android.R.id.content, we need get real root view of Activity.
     */
    fun getActivityRoot(activity: Activity): View? {
        // Returns null when the content view is missing or not a ViewGroup, and getChildAt(0)
        // gives null when it has no children.
        return try {
            (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Fraction of the root height that must be hidden to count as open; a 2000 px root needs more
     * than 300 px hidden.
     */
    const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15

    fun isKeyboardVisible(activity: Activity): Boolean {
        val rootView = getActivityRoot(activity)
        return rootView?.run {
            val r = Rect()
            //r will be populated with the coordinates of your view that area still visible.
            getWindowVisibleDisplayFrame(r)
            // Measured against the window's root view. Example: root 2000, visible frame 1200
            // gives 800, above 300, so visible.
            val heightDiff = rootView.rootView.height - r.height()
            heightDiff > rootView.rootView.height * KEYBOARD_MIN_HEIGHT_RATIO
        } ?: false
    }

    /**
     * Clients of this class can observe live data of Keyboard Status events.
     */
    class Status private constructor() : LiveData<KeyboardStatus>() {

        /**
         * Keeps the activity weakly so this LiveData does not keep it alive.
         */
        constructor(activity: Activity): this() {
            // Assign reference to Activity only one time.
            // Reference to Activity to help LiveData fetch it's rootView in the last time.
            if (activityWeakReference == null || activityWeakReference!!.get() == null) {
                activityWeakReference = WeakReference(activity)
            }
        }

        private var rootView: View? = null
        private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        private var activityWeakReference: WeakReference<Activity>? = null

        private fun addOnGlobalLayoutListener() {
            activityWeakReference?.get()?.apply {
                // Reuse the previous rootView, otherwise fall back to the content view.
                rootView = rootView ?: findViewById(android.R.id.content)

                globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val r = Rect()

                        // r will be populated with the coordinates of your view that area still visible.
                        rootView!!.getWindowVisibleDisplayFrame(r)

                        // Measured from the visible frame's bottom edge; height 2000 and bottom
                        // 1300 give 700, above 300, so OPEN.
                        val heightDiff = rootView!!.height - r.bottom
                        val isOpen = heightDiff > rootView!!.height * KEYBOARD_MIN_HEIGHT_RATIO

                        val status: KeyboardStatus = if (isOpen) KeyboardStatus.OPEN else KeyboardStatus.CLOSED
                        // Posted on every layout pass, so observers may receive the same status
                        // repeatedly.
                        postValue(status)
                    }
                }

                rootView!!.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        }

        /**
         * Keeps the weak activity reference, so the listener is added again when an observer
         * becomes active once more.
         */
        private fun removeOnGlobalLayoutListener() {
            rootView?.apply {
                viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            }
            rootView = null
            globalLayoutListener = null
        }

        override fun onActive() {
            super.onActive()
            // Listens only while at least one observer is active.
            addOnGlobalLayoutListener()
        }

        override fun onInactive() {
            super.onInactive()
            removeOnGlobalLayoutListener()
        }


    }
}
