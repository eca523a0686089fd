/*
 * Groups a list of notifications with a boolean more flag.
 */
package vn.solbetor.androidx.data.models.notification

data class NotificationWrapper(
    val more: Boolean,
    val notifications: List<Notification>
)
