/*
 * Logs Firebase Analytics select-content events through one lazily created shared instance.
 * initializeWithDefaults must run before self(), which otherwise throws NotInitializedYet.
 * sendEventTracking puts the id as text, the name, the content type, an action and an optional
 * explanation into one bundle per event.
 */
package vn.solbetor.androidx.data.tracking

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import vn.solbetor.androidx.shared.extensions.SharedException

class TrackingUtils(context: Context) {
    private val fireBaseAnalytics: FirebaseAnalytics

    @JvmOverloads
    fun sendEventTracking(id: Int, name: String?, content: String?, action: String?, explain: String? = "") {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "$id")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, content)
        bundle.putString("ACTION", action)
        // The explanation is left out when it is null or empty, which includes the default "".
        if (!TextUtils.isEmpty(explain)) {
            bundle.putString("EXPLAIN", explain)
        }
        fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    companion object {
        @JvmField
        val TAG = TrackingUtils::class.java.name
        private var trackingKit: TrackingUtils? = null

        @JvmStatic
        fun initializeWithDefaults(context: Context) {
            // Repeated calls keep the first instance, and any later context is ignored.
            if (trackingKit == null) {
                trackingKit = TrackingUtils(context)
            }
        }

        @JvmStatic
        fun self(): TrackingUtils {
            if (trackingKit == null) {
                throw SharedException.NotInitializedYet()
            }
            return trackingKit!!
        }
    }

    init {
        fireBaseAnalytics = FirebaseAnalytics.getInstance(context)
    }
}
