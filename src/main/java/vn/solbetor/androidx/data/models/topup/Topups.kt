package vn.solbetor.androidx.data.models.topup

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Topups : ArrayList<Topup>(), Parcelable {
    /**
     * Delegates to ArrayList: later elements shift down one, and an out-of-range index throws.
     */
    override fun removeAt(index: Int) = super.removeAt(index)

    // Parcelize alone writes only constructor properties, and there are none: this writes the items.
    companion object : Parceler<Topups> {
        override fun Topups.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        override fun create(parcel: Parcel) = Topups().apply { parcel.readList(this, Topup::class.java.classLoader) }
    }
}
