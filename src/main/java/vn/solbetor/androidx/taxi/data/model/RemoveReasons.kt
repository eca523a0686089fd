package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class RemoveReasons : ArrayList<RemoveReason>(), Parcelable {
    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
