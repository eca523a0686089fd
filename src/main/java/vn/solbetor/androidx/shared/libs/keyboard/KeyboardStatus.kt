/*
 * Two states for the soft keyboard: open or closed.
 */
package vn.solbetor.androidx.shared.libs.keyboard

/**
 * Keyboard Status
 */
enum class KeyboardStatus {
    OPEN, CLOSED
}
