/*
 * Abstract banner model whose toString returns the subclass's image URL when it is non-null.
 */
package vn.solbetor.androidx.data.models.common

abstract class Banner {
    abstract val imageUrl: String?
    override fun toString(): String {
        return imageUrl ?: super.toString()
    }
}
