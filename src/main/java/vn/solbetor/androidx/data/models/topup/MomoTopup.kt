/*
 * Immutable six-field record in which every field defaults to zero or an empty string.
 */
package vn.solbetor.androidx.data.models.topup

data class MomoTopup(
    val appid: Int = 0,
    val amount: Long = 0,
    val appData: String = "",
    val customerNumber: String = "",
    val description: String = "",
    val transId: String = ""
)
