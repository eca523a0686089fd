/*
 * Mutable holder for a debit amount with its trip and failed-card IDs.
 */
package vn.solbetor.androidx.data.models.booking

data class DebitInfo(
    var amount: Long = 0,
    var tripIds: ArrayList<String> = ArrayList<String>(),
    var failCards: ArrayList<String> = ArrayList<String>()
)
