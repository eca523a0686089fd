package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A named ArrayList subclass, so the list itself is Parcelable and usable as a typed field.
 */
@Parcelize
class ExtraServices : ArrayList<ExtraService>(), Parcelable
