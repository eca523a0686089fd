package vn.solbetor.androidx.data.models.wallet

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

/**
 * Named list type for Card values that can also pass through a Parcel.
 */
@Parcelize
class Cards : ArrayList<Card>(), Parcelable
