/*
 * Registers a JCA provider named AndroidKeyStore when Robolectric sets up each test's application.
 * Its key generator makes AES keys from random bytes and files them by alias in one static map.
 * Its key store reads, lists and deletes entries from that same map, so the key generated under an
 * alias is the one KeyStore.getKey returns for it. Nothing is written to disk: keys last as long
 * as the map's class stays loaded.
 */
package testsupport

import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The device's Android Keystore (Robolectric has none): AES keys made in software and kept in memory for the
 * run, as a device keeps them; the cipher over them is the JVM's own. Added before each test and the start
 * (a Robolectric plugin, listed in META-INF/services).
 */
class KeyStoreOnDevice : TestEnvironmentLifecyclePlugin {

    /**
     * Runs for every test, but the provider list in Security is JVM-wide. The null check adds it
     * only on the first run, and later tests reuse the same provider and its keys.
     */
    override fun onSetupApplicationState() {
        if (Security.getProvider(NAME) == null) Security.addProvider(Keystore())
    }

    /**
     * JCA looks up services by these keys and instantiates the named classes by reflection.
     * Entries and AesKeys must therefore stay public nested classes with no-argument constructors.
     */
    class Keystore : Provider(NAME, "1.0", "Android Keystore of the test device") {
        init {
            put("KeyStore.$NAME", Entries::class.java.name)
            put("KeyGenerator.AES", AesKeys::class.java.name)
        }
    }

    /** Only secret keys, by alias. */
    class Entries : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Only SecretKey entries fit the map, so any other key type fails the cast with
         * ClassCastException. A repeated alias replaces the old key.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key as SecretKey
        }
        /**
         * Raw key bytes and certificate entries are refused.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing. KeyStore.load(null), which a KeyStore needs before use,
         * therefore succeeds and never clears the map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /** Takes a KeyGenParameterSpec, read by name: this class may be loaded outside Robolectric's class loader. */
    class AesKeys : KeyGeneratorSpi() {
        private var alias = ""
        /**
         * Key length in bits, divided by 8 for the byte count: 256 gives a 32-byte key and 128
         * gives a 16-byte key.
         */
        private var size = 256

        /**
         * The spec's methods are looked up by name on its own class, so a KeyGenParameterSpec from
         * either class loader works. A spec without getKeystoreAlias or getKeySize throws
         * NoSuchMethodException.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            size = params.javaClass.getMethod("getKeySize").invoke(params) as Int
        }
        /**
         * Without a spec there is no alias to file the key under, so both plain inits are refused.
         */
        override fun engineInit(random: SecureRandom?) = throw InvalidAlgorithmParameterException("KeyGenParameterSpec needed")
        override fun engineInit(keysize: Int, random: SecureRandom?) =
            throw InvalidAlgorithmParameterException("KeyGenParameterSpec needed")
        /**
         * The SecureRandom passed to init is not used. Each key takes fresh bytes from a new
         * SecureRandom and replaces any key already stored under the same alias.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(size / 8).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        /**
         * Shared by every Entries and AesKeys instance. As a ConcurrentHashMap it takes reads and
         * writes from different threads, and it rejects null aliases and keys.
         */
        private val keys = ConcurrentHashMap<String, SecretKey>()
    }
}
