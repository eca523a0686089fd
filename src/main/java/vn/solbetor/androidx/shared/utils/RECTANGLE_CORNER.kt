/*
 * Four constants, one for each side of a rectangle.
 */
package vn.solbetor.androidx.shared.utils

enum class RECTANGLE_CORNER {
    TOP,
    LEFT,
    RIGHT,
    BOTTOM
}
