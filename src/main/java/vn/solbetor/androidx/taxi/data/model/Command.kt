/*
 * Parcelable command with type, action, optional payload and timestamps; PropertyName maps each
 * Firestore field name, and nullable timestamps default to 0 when absent.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Command(
    @PropertyName("type")
    @JvmField var type: String = "",
    @PropertyName("action")
    @JvmField var action: String = "",
    @PropertyName("payload") @JvmField var payload: Payload? = null,
    @PropertyName("expired_at") @JvmField var expired_at: Long? = 0L,
    @PropertyName("created_at") var created_at: Long? = 0L
) : Parcelable
