/*
 * Builds its value lazily on the first getInstance call using double-checked locking. The volatile
 * field lets later reads skip the lock, and the creator runs only once.
 */
package vn.solbetor.androidx.shared.utils

open class Singleton<out T : Any> constructor(creator: () -> T) {

    private var creator: (() -> T)? = creator
    @Volatile
    private var value: T? = null

    fun getInstance(): T {
            val _v1 = value
            if (_v1 != null) {
                return _v1
            }

            return synchronized(this) {
                // Checked again under the lock, because another thread may have stored the value
                // since the first read.
                val _v2 = value
                if (_v2 != null) {
                    _v2
                } else {
                    val _c = creator!!
                    // If the creator throws, value stays null and creator is kept, so the next
                    // call tries again.
                    val _v3 = _c()
                    value = _v3
                    // Releasing the creator frees whatever it captured.
                    creator = null
                    _v3
                }
            }
        }
}
