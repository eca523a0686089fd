package vn.solbetor.androidx.data.models.wallet

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Named list type for Card values that can also pass through a Parcel.
 */
@Parcelize
class Cards : ArrayList<Card>(), Parcelable {
    // Parcelize alone writes only constructor properties, and there are none: this writes the items.
    companion object : Parceler<Cards> {
        override fun Cards.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        override fun create(parcel: Parcel) = Cards().apply { parcel.readList(this, Card::class.java.classLoader) }
    }
}
