/*
 * Offers one argument-free navigation action from the nearby-driver screen to the driver search
 * screen.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.taxi.R

class DriverNearbyFragmentDirections private constructor() {
    companion object {
        fun actionDriverNearbyFragmentToDriverNearbySearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_driverNearbyFragment_to_driverNearbySearchFragment)
    }
}
