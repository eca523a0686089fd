package client.facecar.com

import android.os.Looper
import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import org.robolectric.shadows.ShadowDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.shared.data.model.user.Client
import vn.solbetor.androidx.shared.data.model.user.User
import vn.solbetor.androidx.shared.utils.PrefsUtils
import testsupport.idle
import testsupport.tapItem
import testsupport.texts
import testsupport.waitUntil
import testsupport.grantLocation

/** Shared steps of the wallet/account job tests (C16-C22). */
object WalletTestSupport {
    const val USER_ID = 7001L

    /** Signs the passenger in (Auth stand-in and the stored client profile the screens read). */
    fun signIn(uid: String = "passenger-$USER_ID") {
        grantLocation()
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInWithCustomToken(phoneToken(uid, "+84912345678"))
        val db = FirebaseDatabase.getInstance()
        db.getReference("User/$uid").setValue(mapOf("firebaseId" to uid, "phone" to "0912345678", "fullName" to "Lan Nguyen", "id" to USER_ID))
        db.getReference("Client/$uid").setValue(mapOf("id" to USER_ID, "active" to true))
        PrefsUtils.self().putClientUserInfo(Client(user = User(id = USER_ID, fullName = "Lan Nguyen",
            firebaseId = uid, phone = "0912345678")))
        idle()
    }

    /** Types digits on a PIN pad (PassCodeView takes key events). */
    fun typePin(pad: View, digits: String) {
        for (c in digits) {
            val code = KeyEvent.KEYCODE_0 + (c - '0')
            pad.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code))
            idle()
        }
    }

    /** The texts of the dialog on screen now (empty when none is showing). */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { texts(it.window?.decorView) } ?: emptyList()

    /** The value stored in the Realtime Database stand-in at [path] (null when absent). */
    fun rtdb(path: String): Any? {
        var value: Any? = null
        var done = false
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(s: DataSnapshot) { value = s.getValue(); done = true }
            override fun onCancelled(e: DatabaseError) { done = true }
        })
        waitUntil("read $path") { done }
        return value
    }

    /** Every view in a tree. */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Lays [list] out and taps row [position] with a touch down/up (lists that read taps by gesture). */
    fun tapRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1))
        tapItem(list, position)
    }

    /** End of a test: lets 3 s pass so delayed resets run (Dialog.showMessage reopens its one-at-a-time gate after 3 s). */
    fun settle() {
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)) }
    }
}
