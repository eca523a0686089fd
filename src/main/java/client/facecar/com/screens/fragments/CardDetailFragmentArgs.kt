/*
 * Carries an optional Card to the card detail screen inside a Bundle under the key "card".
 * toBundle writes it as Parcelable or Serializable, depending on which interface Card implements.
 * fromBundle reads it back and gives a null card when the key is absent.
 */
package client.facecar.com.screens.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import vn.solbetor.androidx.data.models.wallet.Card

data class CardDetailFragmentArgs(
    val card: Card? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Card implementing both interfaces is stored as
        // Parcelable. If it implements neither, nothing is written and fromBundle yields a null
        // card.
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
            result.putParcelable("card", this.card as Parcelable?)
        } else
            if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                result.putSerializable("card", this.card as Serializable?)
            }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardDetailFragmentArgs {
            // Sets the class loader so the Card class can be resolved when its value is read back.
            bundle.classLoader = CardDetailFragmentArgs::class.java.classLoader
            val card : Card?
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
                    Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    // A stored null value gives a null card.
                    card = bundle.get("card") as Card?
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                card = null
            }
            return CardDetailFragmentArgs(card)
        }
    }
}
