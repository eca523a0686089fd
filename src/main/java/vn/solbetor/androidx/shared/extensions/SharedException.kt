package vn.solbetor.androidx.shared.extensions

/**
 * Errors raised by the shared part itself.
 */
sealed class SharedException(message: String) : Exception(message) {

    /** A shared singleton was read before its init ran. */
    class NotInitializedYet : SharedException("Not initialized yet")

    /** An image compress ratio outside 50..100. */
    object CompressRatioOutOfRangeException : SharedException("Compress ratio must be in range 50..100")

    /** The view model factory built an object of another class than the one asked for. */
    class CannotCastViewModelException : SharedException("Cannot cast view model")
}
