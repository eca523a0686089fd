/*
 * Navigation directions for three actions from the home destination. Because the constructor is
 * private, the companion functions are the only way to get them. Each private data class supplies
 * an action id and packs its fields into a Bundle under fixed keys.
 */
package vn.solbetor.androidx.support.screens.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.solbetor.androidx.support.R
import vn.solbetor.androidx.support.data.model.SupportMessage
import vn.solbetor.androidx.support.data.model.SupportTopic

class SupportTopicsFragmentDirections private constructor() {
  /**
   * The fields go into the bundle under the keys topic, serviceId and tripCode.
   */
  private data class ActionHomeToRequestSupport(
    val topic: SupportTopic? = null,
    val serviceId: Int = 0,
    val tripCode: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionHomeToRequestSupport

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A reflection check at runtime picks putParcelable or putSerializable from the interfaces
        // SupportTopic implements. If it implements neither, no topic key is written. A null topic
        // is stored as null.
        if (Parcelable::class.java.isAssignableFrom(SupportTopic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SupportTopic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        // Always written, so a caller that leaves serviceId out sends 0.
        result.putInt("serviceId", this.serviceId)
        result.putString("tripCode", this.tripCode)
        return result
      }
  }

  private data class ActionHomeToDetail(
    val message: SupportMessage? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionHomeToDetail

    override fun getArguments(): Bundle {
        val result = Bundle()
        // This uses the same Parcelable-or-Serializable choice as for the topic, applied to
        // SupportMessage.
        if (Parcelable::class.java.isAssignableFrom(SupportMessage::class.java)) {
          result.putParcelable("message", this.message as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SupportMessage::class.java)) {
          result.putSerializable("message", this.message as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * An action-only direction with an empty argument set.
     */
    fun actionHomeToListOfSupports(): NavDirections =
        ActionOnlyNavDirections(R.id.actionHomeToListOfSupports)

    /**
     * Calling this with no arguments gives topic null, serviceId 0 and tripCode null.
     */
    fun actionHomeToRequestSupport(
      topic: SupportTopic? = null,
      serviceId: Int = 0,
      tripCode: String? = null
    ): NavDirections = ActionHomeToRequestSupport(topic, serviceId, tripCode)

    fun actionHomeToDetail(message: SupportMessage? = null): NavDirections =
        ActionHomeToDetail(message)
  }
}
