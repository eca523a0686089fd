/*
 * Progress dialog that counts a percentage from 0 to 100 on a background Timer and posts each step
 * to the main thread. show adds the fragment, starts ticks at the normal speed and arms a timeout
 * task. A dismiss during counting switches to fast ticks, so the bar finishes before the dialog
 * closes and the callback runs. The tick interval lives in the companion and is shared by all
 * instances.
 */
package vn.solbetor.androidx.shared.screens.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Timer
import java.util.TimerTask
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.executors.AppExecutors

class ProgressDialog : DialogFragment() {
    private var appExecutors: AppExecutors = AppExecutors()

    private var progressPercent: ProgressBar? = null
    private var mTask: TimerTask? = null
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    private var callback: (() -> Unit)? = null
    /**
     * Current percentage; ticks stop changing it once it reaches 100.
     */
    private var status: Int = 0
    private var textPercent: TextView? = null
    private var isNormalLoading = false
    private var isProcessing = false

    /**
     * Replaces the running timer with one that ticks every 5 ms, so from 40% the remaining 60
     * steps take about 300 ms.
     */
    private fun countFast() {
        mTimer?.apply {
            cancel()
            purge()
            isNormalLoading = false
        }
        countPercent(TIME_UP_FAST)
    }

    private fun countNormal() {
        isNormalLoading = true
        countPercent(TIME_UP_NORMAL)
    }


    private fun countPercent(timeLooping: Long) {
        try {
            mTimer = Timer()

            val task = object : TimerTask() {
                override fun run() {
                    // Ticks that fire after dismissLoading clears isProcessing do nothing.
                    if (isProcessing && status <= 100) {
                        handleCounter()
                    }
                }
            }
            mTask = task
            mTimer?.schedule(task, timeLooping, timeLooping)
        } catch (e: Exception) {
            dismissLoading()
        }
    }

    private fun dismissLoading() {
        try {
            stopTimerAndTask()
            super.dismissAllowingStateLoss()
            // Restores the 200 ms default that show may have changed for a long run; the field is
            // shared by every instance.
            TIME_UP_NORMAL = 200
            isProcessing = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleCounter() {
        try {
            if (status < 100) {
                status++
                appExecutors.mainThread().execute {
                    progressPercent?.secondaryProgress = status
                    textPercent?.text = "$status%"
                }
            } else {
                // At 100 the timer stops, and then on the main thread the dialog closes before the
                // callback runs.
                mTimer?.cancel()
                appExecutors.mainThread().execute {
                    dismissLoading()
                    callback?.invoke()
                }
            }
        } catch (e: Exception) {
            dismissLoading()
            e.printStackTrace()
        }
    }

    private fun stopTimerAndTask() {
        mTimer?.run {
            cancel()
        }
        mTimer?.run {
            purge()
        }
        mTask?.run {
            cancel()
        }
        mTimerTask?.run {
            cancel()
        }
    }

    /**
     * Below 100 during counting, this does not close the dialog at once: fast ticks finish the
     * bar, and handleCounter then closes it.
     */
    override fun dismiss() {
        if (status < 100 && isProcessing) {
            countFast()
        } else
            dismissLoading()
    }

    /**
     * When a context exists, the dialog is a LoadingView with the circle progress layout;
     * otherwise it is the default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.apply {
            return LoadingView(requireContext())
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroy() {
        try {
            stopTimerAndTask()
            mTask = null
            mTimer = null
            mTimerTask = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Looked up after super.onStart, once the dialog holds the LoadingView layout.
        textPercent = dialog?.findViewById<View>(R.id.textPercent) as TextView
        progressPercent = dialog?.findViewById<View>(R.id.progressPercent) as ProgressBar
    }


    fun show(manager: FragmentManager, l: Long = 0L, c: (() -> Unit)? = null) {
        // b is the timeout in ms: l if it is positive, otherwise 30 000.
        var b = if (l > 0) l else TIMEOUT
        try {
            // Longer runs spread 100 ticks over l: with l = 60 000, each tick takes 600 ms.
            if (b > TIMEOUT) TIME_UP_NORMAL = l / 100
            val fragment =
                manager.findFragmentByTag(TAG) as? ProgressDialog
            // Returns if this dialog or another ProgressDialog under TAG is already added.
            if (this.isAdded || (fragment != null && fragment.isAdded)) return

            callback = c
            manager.beginTransaction().add(this, TAG).commitNowAllowingStateLoss()

            // Counting starts 10 ms after the commit, and the direct handleCounter call shows 1%
            // at once.
            Handler().postDelayed({
                status = 0
                isProcessing = true
                countNormal()
                handleCounter()
                val task = object : TimerTask() {
                    override fun run() {
                        // Runs after b ms. If the bar is not at 100 yet, this takes the fast
                        // finishing path, and c runs once the bar completes.
                        appExecutors.mainThread().execute {
                            dismiss()
                        }
                    }

                }
                // This timer is reached later only through mTimerTask, which stopTimerAndTask
                // cancels.
                Timer().schedule(task, b)
                mTimerTask = task
            }, 10)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Normal tick interval in ms: 100 ticks of 200 ms take 20 s, which is within the default
         * 30 s timeout.
         */
        var TIME_UP_NORMAL: Long = 200
        private const val TIME_UP_FAST: Long = 5
        private const val TIMEOUT = 30_000L
        @JvmStatic
        val TAG: String = Companion::class.java.name
    }
}
