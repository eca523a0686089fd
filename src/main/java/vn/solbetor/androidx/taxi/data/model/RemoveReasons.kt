package vn.solbetor.androidx.taxi.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class RemoveReasons : ArrayList<RemoveReason>(), Parcelable {
    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Parcelize alone writes only constructor properties, and there are none: this writes the items.
    companion object : Parceler<RemoveReasons> {
        override fun RemoveReasons.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        override fun create(parcel: Parcel) = RemoveReasons().apply { parcel.readList(this, RemoveReason::class.java.classLoader) }
    }
}
