/*
 * Immutable route record holding codes, distance, schedule ids, addresses, seat labels, price and
 * stops; almost every property is nullable with a default, so it can be built with no arguments.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so any state held by the Points superclass
 * is not carried through a parcel.
 */
@Parcelize
data class Route(
    val code: String? = "",
    val distance: Float? = 0f,
    val duration: Float? = 0f,
    val id: Int = 0,
    val kind: String? = "",
    val kindId: Int? = 0,
    val timeStartId: Int? = 0,
    val wayId: Int? = 0,
    val name: String? = "",
    val routeCode: String? = "",
    val totalSchedule: Int? = 0,
    val type: Int? = 0,
    val departAddress: String? = "",
    val returnAddress: String? = "",
    val seat: List<String>? = emptyList(),
    val routeName: String? = "",
    val carBookingId: Int = 0,
    val time: String? = "",
    val price: Double? = 0.0,
    val routeId: Int = 0,
    val stribId: Int? = 0,
    val routeStop: ArrayList<RouteStop>? = arrayListOf()
) : Parcelable , Points()
