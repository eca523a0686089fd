/*
 * Fee entry pairing an id and a name with an integer card fee.
 */
package vn.solbetor.androidx.data.models.wallet

data class CardFee(
    var id: Int = 0,
    var name: String = "",
    var cardFee: Int = 0
)
