/*
 * Lists the load phases and end conditions that a NetworkState can report.
 */
package vn.solbetor.androidx.shared.data.paging

enum class Status {
    LOADING,
    EMPTY,
    SUCCESS,
    ERROR,
    FIRST,
    LAST
}
