package vn.solbetor.androidx.shared.executors

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.LinkedList

/**
 * Runs small UI jobs on the main thread one after another, a few milliseconds per frame, so work
 * queued from RecyclerView binds does not stall scrolling.
 */
object UIJobScheduler {
    private const val MAX_JOB_TIME_MS: Long = 4

    private val jobQueue = LinkedList<() -> Unit>()
    private val handler get() = Handler(Looper.getMainLooper())
    private var isRunning = false

    private val processJobs = object : Runnable {
        override fun run() {
            val start = SystemClock.uptimeMillis()
            // Jobs run until the time slice is used up; what is left waits for the next pass.
            while (jobQueue.isNotEmpty() && SystemClock.uptimeMillis() - start < MAX_JOB_TIME_MS) {
                jobQueue.poll()?.invoke()
            }
            if (jobQueue.isNotEmpty()) {
                handler.post(this)
            } else {
                isRunning = false
            }
        }
    }

    /**
     * Queues a job on the main thread. Must be called from the main thread.
     */
    fun submitJob(job: () -> Unit) {
        jobQueue.add(job)
        if (!isRunning) {
            isRunning = true
            handler.post(processJobs)
        }
    }
}
