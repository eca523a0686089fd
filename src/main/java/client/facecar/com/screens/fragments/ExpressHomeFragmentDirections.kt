/*
 * Builds the two argument-free navigation actions from the express home screen, one to the
 * receiver info screen and one to the sender info screen.
 */
package client.facecar.com.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import client.facecar.com.R

class ExpressHomeFragmentDirections private constructor() {
  companion object {
    fun actionExpressHomeToExpressReceiveInfo(): NavDirections = ActionOnlyNavDirections(R.id.actionExpressHomeToExpressReceiveInfo)

    fun actionExpressHomeToExpressSenderInfo(): NavDirections = ActionOnlyNavDirections(R.id.actionExpressHomeToExpressSenderInfo)
  }
}
