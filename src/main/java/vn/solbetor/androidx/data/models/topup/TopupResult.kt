/*
 * Holds the outcome of a top-up call: order and transaction identifiers, keys, client IP, returned
 * HTML and a redirect URL.
 */
package vn.solbetor.androidx.data.models.topup

/**
 * apiOperation and status are typed Any? and default to null, and every other field defaults to an
 * empty string.
 */
data class TopupResult(val apiOperation: Any? = null,
                       val result: String = "",
                       val dataKey: String = "",
                       val napasKey: String = "",
                       val orderId: String = "",
                       val orderToken: String = "",
                       val orderDetail: String = "",
                       val clientIp: String = "",
                       val transactionId: String = "",
                       val html: String = "",
                       val status: Any? = null,
                       val cardScheme: String = "",
                       val redirectUrl: String = "")
