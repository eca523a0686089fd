/*
 * Serves the city zones stored under one fixed Firebase Realtime Database path as observable data.
 * Each time an observer becomes active, a one-shot read is requested. The inner listener maps
 * every child to a Zone, skips any that map to null, sorts the result and publishes it.
 */
package vn.solbetor.androidx.data.google

import androidx.lifecycle.LiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import timber.log.Timber
import vn.solbetor.androidx.shared.data.model.location.Zone

class ZonesLiveData : LiveData<ArrayList<Zone>>() {

    private val ref: DatabaseReference
    private val listener: ZonesValueEventListener

    init {
        ref = FirebaseDatabase.getInstance().reference.child("Masters").child("Zones").child("0").child("cities")
        listener = ZonesValueEventListener()
    }

    override fun onActive() {
        ref.addListenerForSingleValueEvent(listener)
    }

    override fun onInactive() {
        ref.removeEventListener(listener)
    }

    inner class ZonesValueEventListener : ValueEventListener {

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val list = ArrayList<Zone>()
            for (data in dataSnapshot.children) {
                val item = data.getValue(Zone::class.java)
                if (item != null)
                    list.add(item)
            }
            // Sorting needs Zone to be Comparable, so the order comes from its compareTo.
            list.sort()
            value = list
        }

        override fun onCancelled(databaseError: DatabaseError) {
            // Failures are only logged, so observers keep the last list they had.
            Timber.e(databaseError.message)
        }
    }

}
