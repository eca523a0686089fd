/*
 * Holds splash screen state; isLoggedIn stays false unless set.
 */
package client.facecar.com.vm

data class UISplashState(
    val isLoggedIn: Boolean = false
)
