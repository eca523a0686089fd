/*
 * Completion action that writes a Timber debug line after a profile update succeeds.
 */
package vn.solbetor.androidx.ticket.vm

import io.reactivex.functions.Action

import timber.log.Timber

internal object UpdateProfileSuccessAction : Action {
    override fun run() {
        Timber.d("Update user info successfully.")
    }
}
