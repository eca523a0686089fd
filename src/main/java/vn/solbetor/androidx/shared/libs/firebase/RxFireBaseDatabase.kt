/*
 * Wraps Firebase Realtime Database callbacks in RxJava types: get turns a one-time read into a
 * Single, observeValueEvent streams every value change of a query as a Flowable, and update turns
 * an updateChildren write into a Completable. Each callback checks whether the subscriber is gone
 * before emitting, so a late Firebase callback after disposal is dropped. The mapped
 * observeValueEvent and the callback-style update build on the other methods rather than calling
 * Firebase directly. Nothing runs until the returned stream is subscribed, except in the
 * callback-style update, which subscribes itself.
 */
package vn.solbetor.androidx.shared.libs.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableCompletableObserver
import kotlin.jvm.JvmStatic

object RxFireBaseDatabase : RxFireBase() {


    @JvmStatic
    fun get(ref: DatabaseReference, keepSynced: Boolean = true): Single<DataSnapshot> {
        // keepSynced defaults to true, so a plain get(ref) also asks Firebase to keep this
        // location's data synced locally for later reads.
        if (keepSynced) {
            ref.keepSynced(true)
        }
        return Single.create { emitter ->
            ref.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(exception: DatabaseError) {

                    log("[${ref}] -> $exception")
                    if (!emitter.isDisposed) {
                        emitter.onError(exception.toException())
                    }
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {

                    if (!emitter.isDisposed) {
                        emitter.onSuccess(dataSnapshot)
                    }

                }
            })
        }
    }

    @JvmStatic
    fun observeValueEvent(
        query: Query,
        strategy: BackpressureStrategy
    ): Flowable<DataSnapshot> {
        return Flowable.create<DataSnapshot>({ emitter ->
            val listener = object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    if (!emitter.isCancelled) {
                        // The DatabaseException is wrapped in a plain Throwable, so subscribers
                        // see it as the cause rather than as the error itself.
                        emitter.onError(Throwable(error.toException()))
                    }
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (!emitter.isCancelled) {
                        emitter.onNext(dataSnapshot)
                    }
                }
            }

            // The cancellable is set before the listener is added, so cancelling the Flowable
            // removes this exact listener and no further snapshots arrive.
            emitter.setCancellable { query.removeEventListener(listener) }
            query.addValueEventListener(listener)
        }, strategy)
    }


    @JvmStatic
    fun <T> observeValueEvent(
        query: Query,
        mapper: Function<in DataSnapshot, out T>,
        strategy: BackpressureStrategy
    ): Flowable<T> {
        return observeValueEvent(query, strategy).map(mapper)
    }

    @JvmStatic
    fun update(ref: DatabaseReference, value: Map<String, Any>): Completable {
        return Completable.create { emitter ->
            ref.updateChildren(value, { e, _ ->
                if (e != null) {
                    if (!emitter.isDisposed) {
                        emitter.onError(e.toException())
                    }
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }
            })
        }
    }

    @JvmStatic
    fun update(
        ref: DatabaseReference,
        value: Map<String, Any>,
        onComplete: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        // Subscribes at once; onFailure is called without the Throwable, so callers cannot tell
        // why the write failed.
        update(ref, value).subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                onComplete?.invoke()
            }

            override fun onError(e: Throwable) {
                onFailure?.invoke()
            }
        })
    }
}
