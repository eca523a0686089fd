/*
 * Companion factories return action-only directions for the cancel and search actions, with no
 * arguments attached.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.taxi.R

class DriverQueueFragmentDirections private constructor() {
  companion object {
    fun queueToCancel(): NavDirections = ActionOnlyNavDirections(R.id.queueToCancel)

    fun queueToSearch(): NavDirections = ActionOnlyNavDirections(R.id.queueToSearch)
  }
}
