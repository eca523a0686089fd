/*
 * Holds the token string returned for a top-up, empty by default.
 */
package vn.solbetor.androidx.data.models.topup

import androidx.annotation.Keep

@Keep
data class ZaloTopupRes(
        val zptranstoken:String ="",
)
