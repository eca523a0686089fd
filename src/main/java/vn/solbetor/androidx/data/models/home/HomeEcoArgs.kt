/*
 * Parcelable wrapper holding one promotion flag for passing between Android components.
 */
package vn.solbetor.androidx.data.models.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeEcoArgs(val hasPromotion: Boolean) : Parcelable
