/*
 * User entry with ids, avatar, name, phone, a favorite flag and a reporter Firebase id; every
 * field has a default.
 */
package vn.solbetor.androidx.data.models

data class BlockItem(
    var reporterFireBaseId: String? = null,
    var isFavorite: Boolean = false,
    var userId: Long = 0,
    var userFireBaseId: String? = null,
    var userAvatar: String? = null,
    var userName: String? = null,
    var userPhone: String? = null
)
