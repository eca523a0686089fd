/*
 * Describes a taxi branch with its configs and its list of organization permissions, parcelable
 * for passing between screens.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmField

@Parcelize
data class TaxiBranch(var id: Long = 0,
                      @JvmField var name: String? = "",
                      @JvmField var configs: Configs? = null,
                      @JvmField var permissions: ArrayList<TaxiPermission> = ArrayList()): Parcelable
