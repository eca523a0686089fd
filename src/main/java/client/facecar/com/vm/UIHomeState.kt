/*
 * Home screen events are data subclasses of a sealed UIHomeState, so a when over it can be checked
 * for exhaustiveness; each event carries the payload the screen needs, such as a trip, a driver or
 * ad data.
 */
package client.facecar.com.vm

import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.data.models.common.Manifest
import vn.solbetor.androidx.data.models.common.Predicate
import vn.solbetor.androidx.shared.data.model.user.Driver
import vn.solbetor.androidx.shared.domain.State

sealed class UIHomeState : State {

    data class EventNavigation(
        val navigation: Int = -1
    ) : UIHomeState()

    /**
     * Unlike isLock, message has no default, so every caller must pass it, even if only as null.
     */
    data class EventLockUser(val isLock: Boolean? = null, val message: String?) : UIHomeState()

    data class EventLogout(val isClearData: Boolean? = null) : UIHomeState()

    data class EventShowBadge(val isShowBadge: Boolean = false) : UIHomeState()

    data class EventLastedTrip(
        val lastedTrip: BookInfo? = null
    ) : UIHomeState()

    data class EventRatingDriver(
        val driver: Driver?,
        val bookInfo: BookInfo?
    ) : UIHomeState()

    data class EventShowAd(
        val manifest: Manifest?,
        val predicate: Predicate?,
    ) : UIHomeState()
}
