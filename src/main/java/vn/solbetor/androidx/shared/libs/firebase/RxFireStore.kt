/*
 * Turns Firestore reads and snapshot listeners into RxJava streams. One-shot reads wrap a Task's
 * success and failure listeners in Single.create. Live listeners wrap addSnapshotListener in
 * Flowable.create or Observable.create, and remove the registration through setCancellable. Typed
 * overloads either delegate to the raw snapshot variant and map with toObject, or convert each
 * document inside the listener. Every emission is guarded by an isDisposed or isCancelled check,
 * so a callback that arrives after the subscriber has gone emits nothing. Failures go to the log
 * function inherited from RxFireBase, or to Timber.
 */
package vn.solbetor.androidx.shared.libs.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * Wrapper class for [FirebaseFirestore]
 */

object RxFireStore: RxFireBase() {

    @JvmStatic
    fun collection(
        key: String
    ): CollectionReference {
        // Uses the default Firestore instance on every call; key is a slash-separated collection
        // path, which Firestore requires to have an odd number of segments.
        return FirebaseFirestore.getInstance().collection(key)
    }

    @JvmStatic
    fun document(
        key: String
    ): DocumentReference {
        // Firestore requires a document path to have an even number of segments, for example
        // collection/doc; any other path makes document throw.
        return FirebaseFirestore.getInstance().document(key)
    }

    /**
     * [RxFireStore.getCollection] This method gets collection from [ref]
     * @param [ref] is the reference of collection
     * @return [Single]<[List]<[T]>> This method return single list
     */
    @JvmStatic
    fun <T> getCollection(ref: CollectionReference, clazz: Class<T>): Single<List<T>> {
        // The Single is cold: each subscription starts a fresh get, and disposing does not cancel
        // the Task, which is why each emit checks isDisposed.
        return Single.create { emitter ->
            ref.get().addOnSuccessListener { snapshots ->
                if (snapshots != null && !snapshots.isEmpty) {
                    try {
                        if (!emitter.isDisposed) {
                            // toObjects throws if a document cannot be mapped to clazz; the catch
                            // below turns that into onError for the whole list instead of a
                            // partial result.
                            emitter.onSuccess(snapshots.toObjects(clazz))
                        }
                    } catch (e: Exception) {
                        log("[${ref.path}] -> ${e.message}")
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    }
                } else {
                    log("[${ref.path}] -> No such collection")
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(emptyList())
                    }
                }
            }.addOnFailureListener { ex ->
                log("[${ref.path}] -> $ex")
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                }
            }
        }
    }

    /**
     * Same flow as the CollectionReference overload, but it logs only the exception message, with
     * no path prefix.
     */
    @JvmStatic
    fun <T> getCollection(ref: Query, clazz: Class<T>): Single<List<T>> {
        return Single.create { emitter ->
            ref.get().addOnSuccessListener { snapshots ->
                if (snapshots != null && !snapshots.isEmpty) {
                    try {
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(snapshots.toObjects(clazz))
                        }
                    } catch (e: Exception) {
                        log(e.message)
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    }
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(emptyList())
                    }
                }
            }.addOnFailureListener { ex ->
                log(ex.message)
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                }
            }
        }
    }

    /**
     * [RxFireStore.getDocument] This method gets document from [ref]
     * @param [ref] is the reference of document
     * @param [source] This method sets source fetching
     * @return [Single]<[DocumentSnapshot]> This method return single document type
     */
    @JvmStatic
    fun getDocument(ref: DocumentReference, source: Source = Source.SERVER): Single<DocumentSnapshot> {
        // The default Source.SERVER makes the read fail when the server is unreachable instead of
        // falling back to cached data; pass Source.CACHE or Source.DEFAULT to change that.
        return Single.create { emitter ->
            ref.get(source).addOnSuccessListener { snapshot ->
                if (snapshot != null && snapshot.exists()) {
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(snapshot)
                    }
                } else {
                    // A snapshot that does not exist is reported as an error, so the typed
                    // overloads below never map an absent document.
                    log("[${ref.path}] -> No such document")
                    if (!emitter.isDisposed) {
                        emitter.onError(Throwable("No such document"))
                    }
                }
            }.addOnFailureListener { ex ->
                log("[${ref.path}] -> $ex")
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                }
            }
        }
    }

    @JvmStatic
    fun <T> getDocument(ref: DocumentReference, source: Source = Source.SERVER, clazz: Class<T>): Single<T> {
        // Since the delegated Single only succeeds with existing snapshots, toObject gets a real
        // document; a mapping exception thrown inside map reaches the subscriber as onError.
        return getDocument(ref, source).map { document ->
            document.toObject(clazz)
        }
    }

    @JvmStatic
    fun <T> getDocument(ref: DocumentReference, clazz: Class<T>): Single<T> {
        // Shorthand that keeps the Source.SERVER default, so Java callers can pass only ref and
        // clazz.
        return getDocument(ref).map { document ->
            document.toObject(clazz)
        }
    }

    @JvmStatic
    fun <T> listenCollectionChanged(ref: CollectionReference, documentChangesType: List<DocumentChange.Type>, clazz: Class<T>, ignoreErrors: Boolean = true, strategy: BackpressureStrategy? = BackpressureStrategy.DROP): Flowable<T> {
        // Each snapshot delivers its documentChanges; on the first snapshot every matching
        // document is reported as ADDED, so subscribers receive the current contents before later
        // changes.
        return Flowable.create({ emitter ->
            val registration = ref.addSnapshotListener { value, ex ->
                if (ex == null) {
                    value?.documentChanges?.forEach { item ->
                        item?.takeIf {
                            // Only change types in documentChangesType pass; an empty list means
                            // nothing is ever emitted, although the listener stays registered.
                            it.type in documentChangesType
                        }?.let { item ->
                            try {
                                val data = item.document.toObject(clazz)
                                // A null result from toObject is skipped silently rather than
                                // emitted.
                                data?.let {
                                    if (!emitter.isCancelled) {
                                        emitter.onNext(it)
                                    }
                                }
                            } catch (ex: Exception) {
                                Timber.e(ex)
                                // With ignoreErrors true, a document that fails to map is logged
                                // and skipped, and the stream continues; with false, the first bad
                                // document terminates the Flowable.
                                if (!ignoreErrors && !emitter.isCancelled) {
                                    emitter.onError(ex)
                                }
                            }
                        }
                    }
                } else {
                    // A listener error ends the stream; Firestore delivers no further events to a
                    // listener after it reports an error.
                    if (!emitter.isCancelled) {
                        emitter.onError(ex)
                        emitter.onComplete()
                    }
                }
            }
            // Runs on cancellation and on terminal events, so the snapshot listener is detached in
            // both cases.
            emitter.setCancellable {
                registration.remove()
            }
        }, strategy)
    }

    @JvmStatic
    fun <T> listenCollectionChanged(ref: Query, documentChangesType: List<DocumentChange.Type>, clazz: Class<T>, ignoreErrors: Boolean = true): Flowable<T> {
        // Same per-change flow as the CollectionReference overload, but with fixed LATEST
        // backpressure: a slow consumer keeps only the newest pending item instead of losing it as
        // DROP would.
        return Flowable.create({ emitter ->
            val registration = ref.addSnapshotListener { value, ex ->
                if (ex == null) {
                    value?.documentChanges?.forEach { item ->
                        item?.takeIf {
                            it.type in documentChangesType
                        }?.let { item ->
                            try {
                                val data = item.document.toObject(clazz)
                                data?.let {
                                    if (!emitter.isCancelled) {
                                        emitter.onNext(it)
                                    }
                                }
                            } catch (ex: Exception) {
                                Timber.e(ex)
                                if (!ignoreErrors && !emitter.isCancelled) {
                                    emitter.onError(ex)
                                }
                            }
                        }
                    }
                } else {
                    if (!emitter.isCancelled) {
                        emitter.onError(ex)
                        emitter.onComplete()
                    }
                }
            }
            emitter.setCancellable {
                registration.remove()
            }
        }, BackpressureStrategy.LATEST)
    }

    @JvmStatic
    fun listenDocumentChanged(ref: DocumentReference): Flowable<DocumentSnapshot> {
        // A raw snapshot is emitted even when the document does not exist, so callers must check
        // exists() themselves; DROP discards snapshots that arrive while downstream has no
        // outstanding requests.
        return Flowable.create({ emitter ->
            val registration = ref.addSnapshotListener { value, ex ->
                if (ex != null && !emitter.isCancelled) {
                    // An error that arrives after cancellation skips this branch, and the else
                    // branch then emits nothing, because value is absent in that case.
                    emitter.onError(ex)
                } else {
                    value?.let {
                        if (!emitter.isCancelled) {
                            emitter.onNext(it)
                        }
                    }
                }
            }

            emitter.setCancellable {
                registration.remove()
            }
        }, BackpressureStrategy.DROP)
    }

    /**
     * Calling listenDocumentChanged(ref) with a single argument resolves to the overload above,
     * because Kotlin prefers a candidate that needs no default values; this one is reached only
     * when strategy is passed.
     */
    @JvmStatic
    fun listenDocumentChanged(ref: DocumentReference, strategy: BackpressureStrategy? = BackpressureStrategy.DROP): Flowable<DocumentSnapshot> {
        return Flowable.create({ emitter ->
            val registration = ref.addSnapshotListener { value, ex ->
                if (ex != null && !emitter.isCancelled) {
                    emitter.onError(ex)
                } else {
                    value?.let {
                        if (!emitter.isCancelled) {
                            emitter.onNext(it)
                        }
                    }
                }
            }

            emitter.setCancellable {
                registration.remove()
            }
        }, strategy)
    }

    @JvmStatic
    fun <T> listenDocumentChanged(ref: DocumentReference, clazz: Class<T>, includeMetadataChanges: Boolean = false): Observable<T> {
        // Uses Observable, so there is no backpressure: every snapshot is queued for a slow
        // consumer.
        return Observable.create { emitter ->
            val registration = ref.addSnapshotListener(if(includeMetadataChanges) MetadataChanges.INCLUDE else MetadataChanges.EXCLUDE) { value, ex ->
                if (ex != null) {
                    if (!emitter.isDisposed) {
                        emitter.onError(ex)
                    }
                } else {
                    if (!includeMetadataChanges) {
                        // Every existing snapshot is emitted, whether from local writes or the server
                        val snapshot = value?.takeIf { it.exists() }
                        if (snapshot != null) {
                            try {
                                // Unlike the collection listener, a mapping failure here always
                                // terminates the stream; there is no ignoreErrors option.
                                val data = snapshot.toObject(clazz)
                                data?.let {
                                    if (!emitter.isDisposed) {
                                        emitter.onNext(it)
                                    }
                                }
                            } catch (ex: Exception) {
                                Timber.e(ex)
                                if (!emitter.isDisposed) {
                                    emitter.onError(ex)
                                }
                            }
                        }
                    } else {
                        // Only existing snapshots without local pending writes are emitted
                        val snapshot = value?.takeIf { it.exists() && !it.metadata.hasPendingWrites() }
                        // Example: a local update first produces a snapshot with hasPendingWrites
                        // true, which is skipped. The server acknowledgement then produces a
                        // metadata-only snapshot with hasPendingWrites false, which is emitted.
                        // That second snapshot arrives only because INCLUDE was requested.
                        if (snapshot != null) {
                            try {
                                snapshot.toObject(clazz)?.let {
                                    if (!emitter.isDisposed) {
                                        emitter.onNext(it)
                                    }
                                }
                            } catch (ex: Exception) {
                                Timber.e(ex)
                                if (!emitter.isDisposed) {
                                    emitter.onError(ex)
                                }
                            }
                        }
                    }
                }
            }
            // Disposing the Observable removes the snapshot listener, so no callbacks reach a
            // disposed emitter.
            emitter.setCancellable {
                registration.remove()
            }
        }
    }
}
