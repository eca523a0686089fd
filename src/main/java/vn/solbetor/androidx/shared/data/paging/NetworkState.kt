/*
 * Describes a paging load outcome as a Status plus an optional throwable; shared constants cover
 * the fixed states, while error() builds a new state carrying the cause.
 */
package vn.solbetor.androidx.shared.data.paging

data class NetworkState(private val status: Status, private val throwable: Throwable? = null) {
    companion object {
        val SUCCESS = NetworkState(Status.SUCCESS)
        val EMPTY = NetworkState(Status.EMPTY)
        val LAST = NetworkState(Status.LAST)
        val FIRST = NetworkState(Status.FIRST)
        val LOADING = NetworkState(Status.LOADING)

        fun error(throwable: Throwable?) = NetworkState(Status.ERROR, throwable)

    }

    /**
     * Enum constants are compared by identity, so the throwable never affects these checks.
     */
    fun isEndLoaded() = LAST.status === status
    fun isFrontLoaded() = FIRST.status === status
    fun isEmpty() = EMPTY.status === status
    fun isLoading() = LOADING.status === status
    fun isError() = Status.ERROR === status
    fun throwable(): Throwable? = throwable
    fun errorMessage() = throwable()?.message ?: ""

}
