package vn.solbetor.androidx.shared.utils

import android.os.Parcel
import kotlinx.parcelize.Parceler

/**
 * Parcels a named ArrayList subclass by its items, as the list class's companion object:
 * Parcelize alone writes only constructor properties, and these lists have none.
 */
abstract class ItemsParceler<L : ArrayList<E>, E>(private val newList: () -> L, private val itemClass: Class<E>) : Parceler<L> {
    override fun L.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
    override fun create(parcel: Parcel): L = newList().apply { parcel.readList(this, itemClass.classLoader) }
}
