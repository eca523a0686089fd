/*
 * Error states for the express flow; InValidRoute is the only case.
 */
package client.facecar.com.args

import vn.solbetor.androidx.shared.domain.State

sealed class ExpressErrorState : State {
    object InValidRoute : ExpressErrorState()
}
