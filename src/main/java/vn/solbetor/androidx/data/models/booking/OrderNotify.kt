/*
 * Order notification mapped to Firestore documents, where PropertyName ties each field to its
 * stored key.
 */
package vn.solbetor.androidx.data.models.booking

import com.google.firebase.firestore.PropertyName

import kotlin.jvm.JvmField

data class OrderNotify(@PropertyName("type") @JvmField var type: String = "",
                            @PropertyName("action") @JvmField var action: String = "",
                            @PropertyName("payload") @JvmField var payload: OrderPayload? = null,
                            @PropertyName("created_at") @JvmField var created_at: Long? = 0,
                            @PropertyName("expired_at") var expired_at: Long? = 0)
