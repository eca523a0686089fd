/*
 * Supplies navigation actions from the support creator screen to home or to the supports list,
 * neither carrying arguments; the private constructor leaves only the companion functions.
 */
package vn.solbetor.androidx.support.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.support.R

class SupportCreatorFragmentDirections private constructor() {
  companion object {
    fun actionRequestToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionRequestToHome)

    fun actionRequestToListOfSupports(): NavDirections =
        ActionOnlyNavDirections(R.id.actionRequestToListOfSupports)
  }
}
