package vn.solbetor.androidx.taxi.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * A named list type, so a whole list of reasons can be passed as one Parcelable.
 */
@Parcelize
class CancelReasons: ArrayList<CancelReason>(), Parcelable {
    // Parcelize alone writes only constructor properties, and there are none: this writes the items.
    companion object : Parceler<CancelReasons> {
        override fun CancelReasons.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        override fun create(parcel: Parcel) = CancelReasons().apply { parcel.readList(this, CancelReason::class.java.classLoader) }
    }
}
