package vn.solbetor.androidx.shared.libs.firebase

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.google.firebase.storage.StorageReference
import io.reactivex.Single

/**
 * Firestore Extension Functions.
 */

/*
 * NOTE: Because of the single abstract method (SAM) conversion, there is
 * no need to declare the EventListener objects in the "addSnapshotListener()" function.
 */
fun DocumentReference.addSnapshotListener(owner: LifecycleOwner, listener: (DocumentSnapshot?, FirebaseFirestoreException?) -> Unit): ListenerRegistration {
    // The Firestore listener is added at once, whatever the owner's current lifecycle state.
    val registration = this.addSnapshotListener { snapshot, e ->
        listener(snapshot, e)
    }

    // When the owner is destroyed, the registration is removed and the observer unregisters
    // itself, so neither outlives the owner.
    owner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            registration.remove()
            owner.lifecycle.removeObserver(this)
        }
    })

    return registration
}

/**
 * Unlike the document version, no registration is returned, so only the owner's destruction stops
 * this listener.
 */
fun Query.addSnapshotListener(lifecycleOwner: LifecycleOwner, listener: (QuerySnapshot?, FirebaseFirestoreException?) -> Unit) {
    val registration = this.addSnapshotListener { snapshot, e ->
        listener(snapshot, e)
    }

    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            registration.remove()
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    })
}

/**
 * Get document by CACHE, if fail, SERVER.
 * @param listener Callback handler for:
 *                 onSuccess: DocumentSnapshot
 *                 onFailure: Exception
 */
fun DocumentReference.getCacheFirst(listener: (DocumentSnapshot?, Exception?) -> Unit) {
    // Any cache failure, such as a document that is not cached, falls back to a server read and
    // drops the cache error. The listener is called exactly once.
    this.get(Source.CACHE).addOnCompleteListener {
        if (it.isSuccessful) listener(it.result, null)
        else this.get(Source.SERVER).addOnCompleteListener { snapshot ->
            if (snapshot.isSuccessful) listener(snapshot.result, null)
            else listener(null, snapshot.exception)
        }
    }
}

/** 
 * Get single value event from [@param source] Source(s).
 */
fun DocumentReference.getDocumentFromSingle(source: Source = Source.SERVER): Single<DocumentSnapshot> {
    // Defaults to SERVER, so the cache is not consulted unless a source is given.
    return RxFireStore.getDocument(this, source)
}


/** 
 * Get single value event with model from [@param source] Source(s).
 */
fun <T> DocumentReference.getDocumentFromSingle(source: Source = Source.SERVER, clazz: Class<T>): Single<T> {
    return RxFireStore.getDocument(this, source, clazz)
}

/** 
 * Get single value get download URL.
 */
fun StorageReference.getDownloadUrlFromSingle(): Single<Uri> {
    return RxFireBaseStorage.getDownloadUrl(this)
}

/*
 * Bind a LIST from a DocumentSnapshot: snap.getList("path.to.list")
 */
@Suppress("UNCHECKED_CAST")
fun <T> DocumentSnapshot.getList(field: String): List<T>? {
    // This returns null when the field is missing or is not a List. Element types are not checked,
    // so a mismatch fails only when an element is used.
    return this[field] as? List<T>
}

/*
 * Bind a MAP from a DocumentSnapshot: snap.getMap("path.to.map")
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2> DocumentSnapshot.getMap(field: String): Map<T1, T2>? {
    // This returns null when the field is missing or is not a Map. Key and value types are not
    // checked.
    return this[field] as? Map<T1, T2>
}
