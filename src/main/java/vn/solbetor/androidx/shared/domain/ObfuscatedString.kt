package vn.solbetor.androidx.shared.domain

/**
 * Marker Interface để đánh dấu rằng a class có khả năng obfuscated được.
 * Viết obfuscatedString() như là obfuscatedString property trên các class con
 */
interface ObfuscatedString {
    fun obfuscatedString(): String {
        // Uses no property values, only the class name and hash: Foo with hash 42 gives "Foo@42".
        return this::class.java.simpleName + '@' + this.hashCode()
    }
}
