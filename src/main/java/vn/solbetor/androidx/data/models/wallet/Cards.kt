/*
 * Parcelable list of Card values whose companion extends ItemsParceler, given the Cards
 * constructor and the Card element class.
 */
package vn.solbetor.androidx.data.models.wallet

import android.os.Parcelable

import java.util.ArrayList

import vn.solbetor.androidx.shared.utils.ItemsParceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Cards : ArrayList<Card>(), Parcelable {
    companion object : ItemsParceler<Cards, Card>(::Cards, Card::class.java)
}
