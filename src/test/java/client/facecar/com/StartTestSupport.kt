package client.facecar.com

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the paused main looper (and lets OkHttp / Rx io threads answer) until [done] holds or ~[ms] pass. */
fun idleUntil(ms: Long = 5000, done: () -> Boolean): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        looper.idleFor(Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(50)
    }
    looper.idle()
    return done()
}

/** Signs in as [uid] and writes the User/Client profile the app reads from the Database. */
fun signInWithProfile(uid: String, id: Int, phone: String, name: String) {
    FirebaseAuth.getInstance().signInWithCustomToken(uid)
    val db = FirebaseDatabase.getInstance().reference
    db.child("User/$uid").setValue(mapOf("id" to id, "firebaseId" to uid, "phone" to phone, "fullName" to name))
    db.child("Client/$uid").setValue(mapOf("id" to id, "active" to true))
    shadowOf(Looper.getMainLooper()).idle()
}

/** A custom token (unsigned JWT) naming [uid] and its phone number, as the backend's verify_code hands out. */
fun phoneToken(uid: String, e164Phone: String): String {
    val b64 = java.util.Base64.getUrlEncoder().withoutPadding()
    val header = b64.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
    val payload = b64.encodeToString("""{"uid":"$uid","phone_number":"$e164Phone"}""".toByteArray())
    return "$header.$payload."
}

/**
 * Starts the content providers the manifest declares, as Android does when the app's process starts
 * (Robolectric 4.18 leaves them out): the Facebook SDK's FacebookInitProvider, which starts the SDK.
 */
fun startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }
}
