/*
 * Holds only the no-argument navigation action from this fragment to the support list; the private
 * constructor prevents creating instances.
 */
package vn.solbetor.androidx.support.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.support.R

class SupportFragmentDirections private constructor() {
    companion object {
        fun actionListSupport(): NavDirections = ActionOnlyNavDirections(R.id.actionListSupport)
    }
}
