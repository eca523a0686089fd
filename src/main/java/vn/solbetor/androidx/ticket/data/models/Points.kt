/*
 * Holds a trip's origin and destination, each as a code and a name, and passes it between Android
 * components as a Parcelable. Display addresses prefer the name over the code.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Points(
    var originCode: String? = "",
    var originName: String? = "",
    var destCode: String? = "",
    var destName: String? = ""
) : Parcelable {

    fun clone(): Points {
        // Copies by writing this object to JSON and parsing it back, giving a separate object with
        // the same four values.
        return Gson().fromJson<Points>(
            Gson().toJson(this, Points::class.java),
            Points::class.java
        )
    }

    fun isSameValue(isOrigin: Boolean, value: String): Boolean {
        // An empty value never matches, even when the compared code is also empty.
        return if (value.isNotEmpty()) value == if (isOrigin) originCode else destCode else false
    }

    fun isValid(): Boolean {
        return getStartAddress().isNotEmpty() && getEndAddress().isNotEmpty()
    }

    fun getStartAddress(): String {
        return when {
            // A non-null name wins even when empty, so originName "" with originCode "HAN" returns
            // "" and isValid is false.
            originName != null -> originName ?: ""
            originCode != null -> originCode ?: ""
            else -> ""
        }
    }

    fun getEndAddress(): String {
        return when {
            destName != null -> destName ?: ""
            destCode != null -> destCode ?: ""
            else -> ""
        }
    }

    fun swapObj(): Points {
        return Points(originCode = this.destCode, originName = this.destName, destCode = this.originCode, destName = this.originName)
    }

    override fun toString(): String {
        val gson = Gson()

        return gson.toJson(this)
    }
}
