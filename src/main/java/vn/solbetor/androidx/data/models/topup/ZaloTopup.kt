/*
 * Carries a Zalo top-up's app id and amount, both defaulting to zero.
 */
package vn.solbetor.androidx.data.models.topup

data class ZaloTopup(val appid: Int = 0, val amount: Double = 0.0)
