/*
 * Parcelable content record holding an id, an active flag and a type, plus seven nullable text
 * fields that default to empty strings.
 */
package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class Manifest(
    var id : Int = 0,
    var active : Boolean = false,
    var type : Int = 0,
    var icon : String? = "",
    var banner : String? = "",
    var image: String? = "",
    var title: String? = "",
    var headline: String? = "",
    var description : String? = "",
    var code : String? ="") : Parcelable
