/*
 * Builds the navigation actions that leave the card manager screen: one to the add-card screen
 * with no arguments, and one to a card's detail screen carrying the chosen card.
 */
package client.facecar.com.screens.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import client.facecar.com.R
import java.io.Serializable
import vn.solbetor.androidx.data.models.wallet.Card

class CardManagerFragmentDirections private constructor() {
  companion object {
    fun actionCardManagerFragmentToCardAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardManagerFragment_to_cardAddFragment)

    fun actionCardManagerFragmentToCardDetailFragment(card: Card? = null): NavDirections =
        ActionCardManagerFragmentToCardDetailFragment(card)
  }

  private data class ActionCardManagerFragmentToCardDetailFragment(
    val card: Card? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cardManagerFragment_to_cardDetailFragment

    /**
     * Picks the Bundle method by checking at run time whether Card is Parcelable or Serializable,
     * and stores it under the key card. A null card is stored as null, and if Card is neither, the
     * bundle stays empty.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
        result.putParcelable("card", this.card as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
        result.putSerializable("card", this.card as Serializable?)
      }
      return result
    }
  }
}
