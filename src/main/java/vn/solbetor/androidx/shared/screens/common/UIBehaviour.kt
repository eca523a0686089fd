package vn.solbetor.androidx.shared.screens.common

import vn.solbetor.androidx.shared.vm.UIViewState

/**
 * Defines abstract actions that a [android.app.Activity] or [android.app.Fragment] MUST PROVIDE
 *
 */
interface UIBehaviour {

  /**
   * A simple log tag for all UI classes
   */
  val TAG: String

  /**
   * Both overloads take isShow to toggle the indicator, and the second also passes a timeout
   * value.
   */
  fun showLoading(isShow: Boolean)

  fun showLoading(isShow: Boolean, timeout: Long)

  fun showTimeout(message: String?)

  fun showError(message: String?)

  fun render(viewState: UIViewState)

  fun onSyncViews()

  fun onSyncEvents()

  fun onSyncData()

  fun doNotCare()

  fun makeVibrator()

}
