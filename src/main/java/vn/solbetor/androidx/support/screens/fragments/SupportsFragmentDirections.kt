/*
 * Builds the navigation actions that leave the support list: companion factories return
 * NavDirections for the request form, a message's detail and home. Each private data class holds
 * its arguments and packs them into a Bundle under fixed keys when navigation asks for them.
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

class SupportsFragmentDirections private constructor() {
  companion object {
    fun actionListToRequest(
      topic: SupportTopic? = null,
      serviceId: Int = 0,
      tripCode: String? = null
    ): NavDirections = ActionListToRequest(topic, serviceId, tripCode)

    fun actionListToDetailOfSupport(message: SupportMessage? = null): NavDirections =
        ActionListToDetailOfSupport(message)

    /**
     * Home takes no arguments, so its action carries an empty Bundle.
     */
    fun actionListToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionListToHome)
  }

  /**
   * Being a data class, two actions with the same topic, serviceId and tripCode compare equal.
   */
  private data class ActionListToRequest(
    val topic: SupportTopic? = null,
    val serviceId: Int = 0,
    val tripCode: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionListToRequest

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The runtime type check picks putParcelable or putSerializable for "topic". If SupportTopic
      // is neither, the key is left out, while a null topic is stored as null.
      if (Parcelable::class.java.isAssignableFrom(SupportTopic::class.java)) {
        result.putParcelable("topic", this.topic)
      } else if (Serializable::class.java.isAssignableFrom(SupportTopic::class.java)) {
        result.putSerializable("topic", this.topic as Serializable?)
      }
      result.putInt("serviceId", this.serviceId)
      result.putString("tripCode", this.tripCode)
      return result
    }
  }

  private data class ActionListToDetailOfSupport(
    val message: SupportMessage? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionListToDetailOfSupport

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Same check for "message"; a detail action built with no message stores null under that
      // key.
      if (Parcelable::class.java.isAssignableFrom(SupportMessage::class.java)) {
        result.putParcelable("message", this.message)
      } else if (Serializable::class.java.isAssignableFrom(SupportMessage::class.java)) {
        result.putSerializable("message", this.message as Serializable?)
      }
      return result
    }
  }
}
