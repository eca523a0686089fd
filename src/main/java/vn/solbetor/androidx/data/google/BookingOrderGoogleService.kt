/*
 * Reads and writes trip documents in the Firestore "Trip" collection, and watches one user's
 * notification documents for order events. getBooking and updateCommand each act on a single trip
 * document by id and keep no state. The notification listener is held in one shared disposable.
 * registerListenerOrderEvent always disposes the previous listener first, so at most one
 * subscription is held. unRegisterListenerOrderEvent also resets timeListenStarted to 0, so the
 * next registration stamps a fresh start time.
 */
package vn.solbetor.androidx.data.google

import android.annotation.SuppressLint
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber
import vn.solbetor.androidx.data.models.booking.Booking
import vn.solbetor.androidx.data.models.booking.OrderNotify
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.libs.firebase.RxFireStore
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils

object BookingOrderGoogleService {
    private const val TRIP = "Trip"
    private const val COMMAND = "command"
    private const val NOTIFICATIONS = "Notifications"
    private const val KEY_FIRE_STORE_CLIENTS = "taxi_operator"
    private val NOTIFICATIONS_COLLECTION = RxFireStore.collection(NOTIFICATIONS)
    private val TRIP_COLLECTION = GoogleService.fireStore().collection(TRIP)

    private var currentNotificationsDisposable: Disposable? = null




    @JvmStatic
    fun getBooking(tripId : String): Single<Booking> {
        // Source.SERVER skips the local cache, so the call fails rather than returning cached data
        // when the server can't be reached; that failure reaches the Single as an error.
        return Single.create { emittor ->
            TRIP_COLLECTION.document(tripId).get(Source.SERVER)
                .addOnSuccessListener {
                    emittor.onSuccess(Booking(it))
                }
                .addOnFailureListener {
                    emittor.onError(it)
                }
        }
    }

    @JvmStatic
    fun updateCommand(commandMap: HashMap<String, Any>, tripId: String) {
        val document = HashMap<String, Any>()
        // The map is nested under the single "command" field. With SetOptions.merge the trip
        // document's other fields are kept, and the document is created if it is absent. Nothing
        // is done with the returned task.
        document[COMMAND] = commandMap

        TRIP_COLLECTION.document(tripId).set(document, SetOptions.merge())
    }

    /**
     * Zero marks that no listen is active; registration replaces it with the current timestamp.
     */
    private var timeListenStarted: Long = TimeUtils.getTimeStamp()

    /**
     * Register listener full action.
     * @param requestId commonly is tripId
     */
    @SuppressLint("CheckResult")
    fun registerListenerOrderEvent(
        requestId: String,
        action: String,
        callback: (tripId: String?) -> Unit
    ) {
        unRegisterListenerOrderEvent()

        if (timeListenStarted <= 0) {
            /* Set current Time if listen first time. */
            timeListenStarted = TimeUtils.getTimeStamp()
        }

        val notificationId = PrefsUtils.self().getUserInfo().userId.toString()

        val query = NOTIFICATIONS_COLLECTION
            .document(notificationId)
            .collection(KEY_FIRE_STORE_CLIENTS)
            .whereEqualTo("action", action)

        // Emits one OrderNotify for each ADDED or MODIFIED change among the documents whose action
        // matches. distinctUntilChanged drops an item equal to the one just before it.
        currentNotificationsDisposable = RxFireStore.listenCollectionChanged(
            query,
            arrayListOf(DocumentChange.Type.ADDED, DocumentChange.Type.MODIFIED),
            OrderNotify::class.java
        )
            .distinctUntilChanged()
            .subscribe(
                { info: OrderNotify? ->

                    val orderPayload = info?.payload
                    if (orderPayload != null) {
                        // The id given at registration is matched against both the payload's
                        // requestId and its tripId. The callback always receives the tripId, which
                        // may be null.
                        if (orderPayload.requestId == requestId || orderPayload.tripId == requestId) {
                            callback.invoke(orderPayload.tripId)
                        }
                    }
                },
                {
                    // An error ends the subscription and is only logged; no new listener exists
                    // until registerListenerOrderEvent is called again.
                    Timber.d(it)
                })
    }

    /**
     * Unregister listener full action.
     */
    fun unRegisterListenerOrderEvent() {
        currentNotificationsDisposable
            ?.let {
                if (it.isDisposed.not()) currentNotificationsDisposable?.dispose()
            }

        timeListenStarted = 0
    }
}
