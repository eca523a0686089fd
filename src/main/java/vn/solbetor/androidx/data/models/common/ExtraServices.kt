package vn.solbetor.androidx.data.models.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * A named ArrayList subclass, so the list itself is Parcelable and usable as a typed field.
 */
@Parcelize
class ExtraServices : ArrayList<ExtraService>(), Parcelable {
    // Parcelize alone writes only constructor properties, and there are none: this writes the items.
    companion object : Parceler<ExtraServices> {
        override fun ExtraServices.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        override fun create(parcel: Parcel) = ExtraServices().apply { parcel.readList(this, ExtraService::class.java.classLoader) }
    }
}
