/*
 * Pairs a token id with a user id, both defaulting to empty strings.
 */
package vn.solbetor.androidx.data.models.wallet

data class DropCard(
    var tokenId: String = "",
    var userId: String = ""
)
