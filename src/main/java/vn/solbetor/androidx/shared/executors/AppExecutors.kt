package vn.solbetor.androidx.shared.executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Executors for the whole app: one thread for disk work, a small pool for network work, and the
 * main thread. Instances made with the no-argument constructor (Dagger's, getInstance() and the
 * adapters' AppExecutors()) all share the same process-wide pools, whose threads are daemons.
 */
open class AppExecutors(
    private val diskIO: Executor,
    private val networkIO: Executor,
    private val mainThread: Executor
) {

    @Inject
    constructor() : this(SHARED_DISK_IO, SHARED_NETWORK_IO, SHARED_MAIN_THREAD)

    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO

    fun mainThread(): Executor = mainThread

    private class MainThreadExecutor : Executor {
        // The main looper is looked up on every call, so a looper replaced by a test host is
        // still the one used.
        override fun execute(command: Runnable) {
            Handler(Looper.getMainLooper()).post(command)
        }
    }

    private class DaemonThreadFactory(private val prefix: String) : ThreadFactory {
        private val count = AtomicInteger(1)
        override fun newThread(r: Runnable): Thread =
            Thread(r, "$prefix-${count.getAndIncrement()}").apply { isDaemon = true }
    }

    companion object {
        private const val NETWORK_THREADS = 3

        private val SHARED_DISK_IO: Executor by lazy {
            Executors.newSingleThreadExecutor(DaemonThreadFactory("disk-io"))
        }
        private val SHARED_NETWORK_IO: Executor by lazy {
            Executors.newFixedThreadPool(NETWORK_THREADS, DaemonThreadFactory("network-io"))
        }
        private val SHARED_MAIN_THREAD: Executor by lazy { MainThreadExecutor() }

        @Volatile
        private var instance: AppExecutors? = null

        @JvmStatic
        fun getInstance(): AppExecutors =
            instance ?: synchronized(this) { instance ?: AppExecutors().also { instance = it } }
    }
}
