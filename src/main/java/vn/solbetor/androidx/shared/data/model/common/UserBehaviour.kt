/*
 * Declares the user profile properties that implementing classes must expose.
 */
package vn.solbetor.androidx.shared.data.model.common

interface UserBehaviour {
    val fireBaseUserId: String
    val userId: Long
    val displayName: String
    val phoneNumber: String
    val avatarUrl: String
}
