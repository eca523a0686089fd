/*
 * Static facade over Firebase Auth, Database, Storage, Firestore, instance ID and Google sign-in,
 * plus a zone lookup by location. The public ID-token methods all go through two private helpers.
 * One blocks for up to five seconds, and the other reports through a callback. Most other methods
 * read Firebase singletons directly, and the current user's id feeds the user-group bucket.
 */
package vn.solbetor.androidx.shared.data

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import com.google.maps.android.PolyUtil
import io.reactivex.Maybe
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import vn.solbetor.androidx.shared.data.model.location.Zone
import vn.solbetor.androidx.shared.libs.firebase.RxFireBase
import vn.solbetor.androidx.shared.utils.Consumer

object GoogleService {

    @JvmStatic
    fun fcmToken(): String {
        // Returns an empty string while no token is available.
        return FirebaseInstanceId.getInstance().token ?: ""
    }

    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun getIdToken(): String? {
        return getIdToken(false)
    }

    @JvmStatic
    fun getIdTokenAsync(callback: Consumer<String>) {
        getIdTokenAsync(false, callback)
    }

    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun getIdTokenForceRefresh(): String? {
        return getIdToken(true)
    }

    @JvmStatic
    fun getIdTokenForceRefreshAsync(callback: Consumer<String>) {
        getIdTokenAsync(true, callback)
    }

    @JvmStatic
    fun getUserGroup(userId: String? = null): String {
        // Buckets a user into groups 0 to 9 by hash. For example, a hash of -27 gives abs 27 and
        // 27 % 10 = 7, so "7". An explicit userId always wins over the signed-in user.
        val value = if (userId != null) userId.hashCode() else fireBaseUserId().hashCode()
        return (abs(value) % 10).toString()
    }

    @JvmStatic
    fun getZoneByLocation(lat: Double?, lng: Double?): Maybe<Zone> {
        // Zones are checked in list order and the first containing polygon wins. Zones with a null
        // or empty polyline are skipped. A point in no zone completes empty.
        return RxFireBase.getZones().flatMapMaybe {
            val total = it.size
            for (i in 0 until total) {
                val element = it[i]
                if (element.polyline.isNullOrEmpty()) {
                    continue
                }

                // Each zone's encoded polyline is decoded again on every call.
                val polygon = PolyUtil.decode(element.polyline)
                // Null coordinates become 0.0, so a missing location tests the point (0, 0).
                // Passing false treats polygon edges as rhumb lines rather than great circles.
                val isInZone = PolyUtil.containsLocation(LatLng(lat ?: 0.0, lng ?: 0.0), polygon, false)
                if (isInZone) return@flatMapMaybe Maybe.just(element)
            }
            return@flatMapMaybe Maybe.empty()
        }
    }

    @JvmStatic
    fun fireBaseDatabase(): DatabaseReference {
        return Firebase.database.reference
    }

    @JvmStatic
    fun fireBaseStorage(): FirebaseStorage {
        return Firebase.storage
    }

    @JvmStatic
    fun fireBaseUser(): FirebaseUser? {
        return FirebaseAuth.getInstance().currentUser
    }

    @JvmStatic
    fun fireBaseUserId(): String {
        // Empty when signed out, rather than null.
        return fireBaseUser()?.uid ?: ""
    }

    @JvmStatic
    fun fireStore(): FirebaseFirestore {
        return Firebase.firestore
    }

    @JvmStatic
    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        return fireBaseUser() != null
    }

    @JvmStatic
    fun signOut(context: Context, clientId: String, callback: ((Boolean) -> Unit)? = null) {
        try {
            // The options request the ID token, email and profile for the given client id before
            // the client signs out.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .requestProfile()
                .build()

            GoogleSignIn.getClient(context, gso)
                .signOut()
                .addOnCompleteListener {
                    // If a callback is given, it receives whether sign-out succeeded. An exception
                    // while building the client is only printed, and the callback is not invoked.
                    callback?.invoke(it.isSuccessful)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    private fun getIdToken(forceRefresh: Boolean): String? {
        val user = fireBaseUser()
        if (user != null) {
            // Waits at most 5000 ms. A null token in the result becomes an empty string, so null
            // from this method means only that no user is signed in.
            val token = Tasks.await<GetTokenResult>(user.getIdToken(forceRefresh), 5000, TimeUnit.MILLISECONDS)
            return token.token ?: ""
        }
        return null
    }

    private fun getIdTokenAsync(forceRefresh: Boolean, callback: Consumer<String>) {
        val user = fireBaseUser()
        if (user == null) {
            // The Consumer must accept null, because signed-out callers get null rather than an
            // empty string.
            callback.accept(null)
            return
        }

        user.getIdToken(forceRefresh)
            .addOnSuccessListener {
                callback.accept(it.token)
            }.addOnFailureListener {
                // A failure is reported as an empty string, so callers can tell a failure (empty)
                // from no user (null).
                callback.accept("")
            }
    }

}
