/*
 * Carries the support creator screen's three navigation arguments and converts them to and from a
 * Bundle. toBundle writes topic as Parcelable or Serializable, whichever SupportTopic implements,
 * then serviceId and tripCode. fromBundle reads the same keys back and uses null or 0 for any key
 * that is missing, so both directions must use the same key names.
 */
package vn.solbetor.androidx.support.screens.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.solbetor.androidx.support.data.model.SupportTopic

data class SupportCreatorFragmentArgs(
  val topic: SupportTopic? = null,
  val serviceId: Int = 0,
  val tripCode: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the value, so a null topic is still written under
    // its key.
    if (Parcelable::class.java.isAssignableFrom(SupportTopic::class.java)) {
      result.putParcelable("topic", this.topic as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SupportTopic::class.java)) {
      result.putSerializable("topic", this.topic as Serializable?)
    }
    result.putInt("serviceId", this.serviceId)
    result.putString("tripCode", this.tripCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SupportCreatorFragmentArgs {
      // Setting the class loader before any read lets the Bundle restore the app's own topic
      // class.
      bundle.classLoader = SupportCreatorFragmentArgs::class.java.classLoader
      val __topic : SupportTopic?
      if (bundle.containsKey("topic")) {
        if (Parcelable::class.java.isAssignableFrom(SupportTopic::class.java) ||
            Serializable::class.java.isAssignableFrom(SupportTopic::class.java)) {
          __topic = bundle.get("topic") as SupportTopic?
        } else {
          throw UnsupportedOperationException(SupportTopic::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __topic = null
      }
      val __serviceId : Int
      if (bundle.containsKey("serviceId")) {
        __serviceId = bundle.getInt("serviceId")
      } else {
        __serviceId = 0
      }
      val __tripCode : String?
      if (bundle.containsKey("tripCode")) {
        __tripCode = bundle.getString("tripCode")
      } else {
        __tripCode = null
      }
      return SupportCreatorFragmentArgs(__topic, __serviceId, __tripCode)
    }
  }
}
