/*
 * Reads operation settings and reason lists from Firestore and watches per-user and per-path
 * notification data. getOperationConfig and notificationChange hand back Rx streams built by
 * RxFireStore. The two reason loaders return nothing: they start a one-shot query and write the
 * result into the PrefsUtils cache under a fixed key, so callers must read that cache later.
 * operatorNotificationChange keeps one snapshot listener per path in a map shared by every caller
 * of this singleton, and turns each snapshot into a list of NotificationQueue for a callback.
 */
package vn.solbetor.androidx.taxi.data.services

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmStatic

import timber.log.Timber

import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.libs.firebase.RxFireStore
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.taxi.data.model.CancelReason
import vn.solbetor.androidx.taxi.data.model.CancelReasons
import vn.solbetor.androidx.taxi.data.model.Command
import vn.solbetor.androidx.taxi.data.model.NotificationQueue
import vn.solbetor.androidx.taxi.data.model.OperationConfig
import vn.solbetor.androidx.taxi.data.model.RemoveReason
import vn.solbetor.androidx.taxi.data.model.RemoveReasons

object OperationGoogleService {
    private const val CONFIG_DATA = "ConfigData"
    private const val OPERATION = "Operation"
    private const val REJECTING_REASONS = "RejectingReasons"
    private const val REMOVING_REASONS = "RemovingReasons"
    private const val NOTIFICATION = "Notifications"
    private const val TAXI_OPERATOR = "taxi_operator"

    // One live snapshot listener per document path; registering a path again replaces the old one.
    private val operatorRegistrations = HashMap<String, ListenerRegistration>()

    @JvmStatic
    fun getOperationConfig(): Single<OperationConfig> {
        // The config is the single document ConfigData/Operation, and the reason lists are
        // subcollections under that same document.
        val query = GoogleService.fireStore().collection(CONFIG_DATA).document(OPERATION)
        return RxFireStore.getDocument(query, OperationConfig::class.java)
    }

    @JvmStatic
    fun getRejectQueueReasons() {
        // The list is created on each call, so repeated loads replace the cached list rather than
        // appending to an older one.
        val rejectReasons = CancelReasons()
        GoogleService.fireStore().collection(CONFIG_DATA)
            .document(OPERATION)
            .collection(REJECTING_REASONS)
            .get()
            .addOnCompleteListener(object : OnCompleteListener<QuerySnapshot> {
                override fun onComplete(task: Task<QuerySnapshot>) {
                    // If the task fails, has no result or returns no documents, the cache is not
                    // written and whatever was stored under the key before stays in place.
                    task.takeIf { it.isSuccessful }?.result?.let { qs ->
                        qs.takeIf { !qs.isEmpty }?.let { snapshots ->
                            snapshots.forEach { item ->
                                rejectReasons.add(item.toObject(CancelReason::class.java))
                            }
                            // This write runs inside the completion callback, after
                            // getRejectQueueReasons has already returned, so a cache read right
                            // after calling it can still see old or missing data.
                            PrefsUtils.self().putToCache(
                                "KEY_REJECT_REASONS",
                                rejectReasons
                            )
                        }
                    }
                }
            })
    }

    @JvmStatic
    fun getRemoveQueueReasons() {
        // The loading pattern matches getRejectQueueReasons, but here the list holds RemoveReason
        // items and is cached under KEY_REMOVING_REASONS.
        val rejectReasons = RemoveReasons()
        GoogleService.fireStore().collection(CONFIG_DATA).document(OPERATION)
            .collection(REMOVING_REASONS)
            .get()
            .addOnCompleteListener(object : OnCompleteListener<QuerySnapshot> {
                override fun onComplete(task: Task<QuerySnapshot>) {
                    task.takeIf { it.isSuccessful }?.result?.let { qs ->
                        qs.takeIf { !qs.isEmpty }?.let { snapshots ->
                            snapshots.forEach { item ->
                                rejectReasons.add(item.toObject(RemoveReason::class.java))
                            }
                            PrefsUtils.self().putToCache(
                                "KEY_REMOVING_REASONS",
                                rejectReasons
                            )
                        }
                    }
                }
            })
    }

    @JvmStatic
    fun notificationChange(timeStartListener:Long): Flowable<Command> {
        val userId = PrefsUtils.self().getUserInfo().userId
        // The path is Notifications/{userId}/taxi_operator, and the filter keeps documents whose
        // created_at is at or after the start value: with a start of 1000, a document at 1000 is
        // included and one at 999 is not.
        val query = GoogleService.fireStore().collection(NOTIFICATION).document(userId.toString())
            .collection(TAXI_OPERATOR)
            .whereGreaterThanOrEqualTo("created_at", timeStartListener)

        // Only added and modified documents are emitted as Command objects, so removed
        // notifications never reach subscribers.
        return RxFireStore.listenCollectionChanged(
            query,
            arrayListOf(DocumentChange.Type.ADDED, DocumentChange.Type.MODIFIED),
            Command::class.java
        )
    }

    @JvmStatic
    fun operatorNotificationChange(path: String, listener: OnOperationGoogleServiceChange? = null) {
        // Stopping the old registration before the map entry is overwritten ensures the earlier
        // listener stops firing; without the remove() call it would stay active with no reference
        // left to stop it.
        operatorRegistrations.remove(path)?.remove()
        operatorRegistrations[path] = GoogleService.fireStore()
            .document(path)
            .addSnapshotListener(object : EventListener<DocumentSnapshot> {
                override fun onEvent(
                    snapshot: DocumentSnapshot?,
                    exception: FirebaseFirestoreException?
                ) {
                    // On an error, only onError is called, and the snapshot is ignored for that
                    // event.
                    exception?.let {
                        listener?.onError(it.message)
                        return
                    }
                    // If the document is missing or has been deleted, no callback is made at all,
                    // so the listener is not told that the queue became empty.
                    snapshot?.takeIf { it.exists() }?.let { document ->
                        val notificationQueue = arrayListOf<NotificationQueue>()
                        document.data?.toMap()?.let { data ->
                            // Each field of the document holds one queued notification as a map
                            data.forEach { (_, value) ->
                                try {
                                    (value as HashMap<*, *>).toMap().let { config ->
                                        val notification = NotificationQueue()
                                        // Each key is parsed in its own try block. A value of the
                                        // wrong type, such as order_number arriving as a String,
                                        // leaves only that property at its default, and unknown
                                        // keys are ignored.
                                        config.forEach { (key, value) ->
                                            try {
                                                (key as String).let { field ->
                                                    if (field == "order_number") notification.order_number =
                                                        value as Long
                                                    if (field == "status") notification.status =
                                                        value as String
                                                    if (field == "user_id") notification.user_id =
                                                        value as Long
                                                }
                                            } catch (ex: Exception) {
                                                Timber.e(ex)
                                            }
                                        }
                                        // A notification is added even when none of its fields
                                        // could be read.
                                        notificationQueue.add(notification)
                                    }
                                } catch (ex: Exception) {
                                    Timber.e(ex)
                                }
                            }
                            // The full list is delivered once per snapshot. A document with no
                            // fields yields an empty list, and the order follows the map's
                            // iteration order.
                            listener?.onChange(notificationQueue)
                        }
                    }
                }

            })
    }

    /**
     * onChange receives a new list on each snapshot, and onError receives the exception message,
     * which may be null.
     */
    interface OnOperationGoogleServiceChange {
        fun onChange(notificationsQueue: ArrayList<NotificationQueue>)
        fun onError(message: String?)
    }
}
