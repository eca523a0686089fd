/*
 * Builds the searchToCancel navigation action without arguments; the private constructor leaves
 * only the companion factory.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.taxi.R

class DriverQueueSearchFragmentDirections private constructor() {
  companion object {
    fun searchToCancel(): NavDirections = ActionOnlyNavDirections(R.id.searchToCancel)
  }
}
