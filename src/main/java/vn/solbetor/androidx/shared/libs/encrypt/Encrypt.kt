package vn.solbetor.androidx.shared.libs.encrypt

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.JvmStatic

/**
 * AES (CBC, PKCS5 padding) for values kept on the device. Each value gets a fresh random IV,
 * stored in front of the ciphertext, so the same text never encrypts twice to the same Base64.
 */
object Encrypt {

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    /**
     * The key is the SHA-256 of this seed (AES-256).
     */
    private const val KEY_SEED = "vn.solbetor.androidx.shared.libs.encrypt.Encrypt"

    private val key: SecretKeySpec by lazy {
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(KEY_SEED.toByteArray(Charsets.UTF_8)), "AES")
    }

    private val random = SecureRandom()

    /**
     * Base64 (no wrap) of IV + ciphertext of the UTF-8 text.
     */
    @JvmStatic
    fun encryptToBase64(value: String): String {
        val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
    }

    /**
     * Reverse of [encryptToBase64]. Null or empty gives "". Text that is not Base64 or was not
     * encrypted with this key throws (IllegalArgumentException or a GeneralSecurityException).
     */
    @JvmStatic
    fun decryptFromBase64(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        val data = Base64.decode(value, Base64.NO_WRAP)
        require(data.size > IV_SIZE) { "Not an encrypted value" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(data, 0, IV_SIZE))
        return String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
    }
}
