package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A named list type, so a whole list of reasons can be passed as one Parcelable.
 */
@Parcelize
class CancelReasons: ArrayList<CancelReason>(), Parcelable
