/*
 * Carries the optional support message handed to SupportFragment through navigation. toBundle
 * writes it under the key "message" as a Parcelable or a Serializable, whichever SupportMessage
 * implements. fromBundle reads it back and yields null when the key is absent.
 */
package vn.solbetor.androidx.support.screens.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.solbetor.androidx.support.data.model.SupportMessage

data class SupportFragmentArgs(val message: SupportMessage? = null) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If SupportMessage implements neither interface, the bundle stays empty, and fromBundle
        // reads that back as a null message.
        if (Parcelable::class.java.isAssignableFrom(SupportMessage::class.java)) {
            result.putParcelable("message", this.message as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SupportMessage::class.java)) {
            result.putSerializable("message", this.message as Serializable?)
        }

        return result
    }

    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportFragmentArgs {
            // Set before reading, so the bundle can recreate SupportMessage with this class's
            // loader.
            bundle.setClassLoader(SupportFragmentArgs::class.java.classLoader)
            val message: SupportMessage?
            if (bundle.containsKey("message")) {
                // A present key with an unsupported type throws instead of returning null.
                if (!Parcelable::class.java.isAssignableFrom(SupportMessage::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SupportMessage::class.java)) {
                    throw UnsupportedOperationException("${SupportMessage::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                message = bundle.get("message") as SupportMessage?
            } else {
                message = null
            }

            return SupportFragmentArgs(message)
        }
    }
}
