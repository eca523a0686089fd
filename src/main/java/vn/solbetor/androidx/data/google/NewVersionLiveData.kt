/*
 * Checks the Firebase realtime database for a newer Android client release and publishes it to
 * observers as Settings. On each activation it runs a one-shot read of the Settings/Client/Android
 * entries flagged newest. The listener first writes the installed version name under this user's
 * Client node, then posts entries whose version compares greater. Going inactive detaches the
 * listener.
 */
package vn.solbetor.androidx.data.google

import androidx.lifecycle.LiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import timber.log.Timber
import vn.solbetor.androidx.data.models.common.Settings
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.StringUtils

class NewVersionLiveData : LiveData<Settings>() {
    private val query: Query = FirebaseDatabase.getInstance().reference
        .child("Settings")
        .child("Client")
        .child("Android")
        .orderByChild("newest")
        .equalTo(true)

    /**
     * The user id is read once, when this object is built.
     */
    private val clientRef: DatabaseReference =
        FirebaseDatabase.getInstance().reference.child("Client")
            .child(GoogleService.fireBaseUserId())
    private val listener = NewVersionValueEventListener()

    override fun onActive() {
        query.keepSynced(true)
        // A single-value read fires once, so later database changes reach observers only on the
        // next activation.
        query.addListenerForSingleValueEvent(listener)
    }

    override fun onInactive() {
        query.removeEventListener(listener)
    }

    inner class NewVersionValueEventListener : ValueEventListener {

        override fun onCancelled(databaseError: DatabaseError) {
            Timber.e(databaseError.message)
        }

        // Reports the installed version, then posts any settings entry that is newer than it
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val appVersionName = PrefsUtils.self().getAppVersionName()
            val result: MutableMap<String, Any> = HashMap()
            result["version"] = appVersionName
            clientRef.updateChildren(result)
            for (checkoutSnapshot in dataSnapshot.children) {
                try {
                    checkoutSnapshot.getValue(Settings::class.java)?.let {
                        // An entry without ver is compared against the installed version itself.
                        val version = it.ver ?: appVersionName
                        if (StringUtils.compareVersionNames(version, appVersionName) > 0) {
                            // If several entries qualify, each is posted, but LiveData may deliver
                            // only the last.
                            postValue(it)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

}
