package vn.solbetor.androidx.shared.libs.encrypt

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlin.jvm.JvmStatic

/**
 * AES (CBC, PKCS7 padding) for values kept on the device. Each value gets a fresh random IV from
 * the cipher, stored in front of the ciphertext, so the same text never encrypts twice to the same Base64.
 */
object Encrypt {

    private const val TRANSFORMATION = "AES/CBC/PKCS7Padding"
    private const val IV_SIZE = 16
    private const val KEY_STORE = "AndroidKeyStore"

    /**
     * The key (AES-256) is made on the device the first time and kept in the Android Keystore under
     * this alias; it never leaves the keystore.
     */
    private const val KEY_ALIAS = "vn.solbetor.androidx.shared.libs.encrypt.Encrypt"

    private val key: SecretKey by lazy {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        keyStore.getKey(KEY_ALIAS, null) as SecretKey?
                ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE).run {
                    init(KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setKeySize(256)
                            .build())
                    generateKey()
                }
    }

    /**
     * Base64 (no wrap) of IV + ciphertext of the UTF-8 text.
     */
    @JvmStatic
    fun encryptToBase64(value: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(cipher.iv + encrypted, Base64.NO_WRAP)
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
