/*
 * Parcelable settings: a pickup flag that starts false, and an integer list, force_in_queue, that
 * starts empty.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Configs(
    var enable_pickup: Boolean = false,
    var force_in_queue: ArrayList<Int> = arrayListOf()


) : Parcelable
