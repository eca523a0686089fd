/*
 * Exposes a static debug flag that always returns false.
 */
package vn.solbetor.androidx.shared

import kotlin.jvm.JvmStatic

object SharedSyncCoordinator {

    @JvmStatic
    fun isDebug() = false
}
