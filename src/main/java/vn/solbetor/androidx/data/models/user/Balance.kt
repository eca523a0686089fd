/*
 * Account balance payload where only credit is numeric; balance truncates it toward zero into a
 * Long.
 */
package vn.solbetor.androidx.data.models.user

import androidx.annotation.Keep

@Keep
data class Balance(
        val id: String,
        val credit: Double = 0.0,
        val creditPending: String,
        val hardCash: String,
        val hardCashPending: String,
        val cash: String,
        val coin: String
) {
    val balance: Long
        get() = credit.toLong()
}
