/*
 * Holds one bank-transfer option's account and display settings, filled by Gson and carried
 * between Android components as a Parcelable.
 */
package vn.solbetor.androidx.shared.data.model.config

import com.google.gson.annotations.JsonAdapter
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import vn.solbetor.androidx.shared.utils.BooleanAdapter

@Parcelize
data class BankTransferConfig(
    @JvmField  var account_name : String = "",
    @JvmField  var account_number : String  = "",
    @JsonAdapter(BooleanAdapter::class)
    @JvmField  var active : Boolean = false,
    @JvmField  var bank_name : String = "",
    @JvmField  var bank_name_full : String = "",
    @JvmField  var banner : String  = "",
    @JvmField  var content : String = "",
    @JvmField  var icon : String = "",
    @JvmField  var id : Long = 0
) : Parcelable
