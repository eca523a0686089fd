/*
 * Sets up PrefsUtils on a bare Application, stores a string and an int with putToCache, and checks
 * that they read back in clear while the raw SharedPreferences value does not. It then decrypts
 * the raw value directly with the Keystore key named after the Encrypt class. Last, it checks that
 * removes deletes the entry, after which getString gives an empty string.
 */
package vn.solbetor.androidx.shared

import android.app.Application
import android.util.Base64
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import vn.solbetor.androidx.shared.libs.encrypt.Encrypt
import vn.solbetor.androidx.shared.utils.PrefsUtils

/** S4: settings are stored through Encrypt under the device's keystore key and read back in clear; removes() forgets them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class S4StoredSettingsTest {

    @Test
    fun storesEncryptedAndReadsBack() {
        val context = RuntimeEnvironment.getApplication()
        PrefsUtils.initializeWithDefaults(context)
        val prefs = PrefsUtils.self()

        prefs.putToCache("TAXI_OPS_INFO", "station 7")
        prefs.putToCache("COUNT", 3)

        assertEquals("station 7", prefs.getString("TAXI_OPS_INFO"))
        assertEquals(3, prefs.getInt("COUNT"))
        val raw = PreferenceManager.getDefaultSharedPreferences(context).getString("TAXI_OPS_INFO", null)
        assertNotEquals("station 7", raw)
        // The key is the device's own, kept in its Android Keystore: nothing in the app's code gives it.
        val key = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getKey(Encrypt::class.java.name, null)
        // The raw value is Base64 with no line wrapping, and the slices below take its first 16
        // bytes as the CBC IV and the rest as ciphertext.
        val data = Base64.decode(raw, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding").apply { init(Cipher.DECRYPT_MODE, key, IvParameterSpec(data, 0, 16)) }
        assertEquals("station 7", String(cipher.doFinal(data, 16, data.size - 16)))

        prefs.removes("TAXI_OPS_INFO")
        assertNull(PreferenceManager.getDefaultSharedPreferences(context).getString("TAXI_OPS_INFO", null))
        assertEquals("", prefs.getString("TAXI_OPS_INFO"))
    }
}
