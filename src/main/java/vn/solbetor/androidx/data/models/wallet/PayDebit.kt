/*
 * Links a card id to trip ids and an integer payment, and each instance gets its own new list.
 */
package vn.solbetor.androidx.data.models.wallet

import java.util.ArrayList

data class PayDebit(
    var cardId: String = "",
    var tripIds: ArrayList<String> = ArrayList(),
    var payment: Int = 0
)
