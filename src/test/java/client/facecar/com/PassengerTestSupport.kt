package client.facecar.com

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import client.facecar.com.screens.activities.MainActivity
import client.facecar.com.ui.booking.BookingViewModel
import org.robolectric.Robolectric
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity
import org.robolectric.Shadows.shadowOf
import testsupport.idle
import testsupport.tapItem
import testsupport.waitUntil
import testsupport.grantLocation
import testsupport.viewWithText
import testsupport.visibleTexts

/** Shared steps of the passenger job tests: a signed-in passenger and waiting for async answers. */
object PassengerTestSupport {
    const val UID = "passenger-1"

    /** Signs the passenger in (Auth) and seeds its User/Client nodes in the Realtime Database. */
    fun signInPassenger(active: Boolean = true, lockMessage: String = "") {
        grantLocation()
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInWithCustomToken(UID)
        val db = FirebaseDatabase.getInstance()
        db.getReference("User/$UID").setValue(mapOf("firebaseId" to UID, "phone" to "0912345678",
            "fullName" to "Passenger One", "id" to 77L))
        db.getReference("Client/$UID").setValue(mapOf("id" to 77L, "active" to active,
            "statusChangeMessage" to lockMessage))
        idle()
    }

    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** The home with one service tile [title] (a Remote Config block), tapped: the intent it starts. */
    fun tapHomeTile(id: Int, title: String): Intent {
        val blocks = """{"services":{"id":2,"layout_type":2,"name":"Services","active":1,"items":[{"id":$id,"title":"$title","active":1}]}}"""
        FirebaseRemoteConfig.setValues(mapOf("home_page_vi" to blocks, "home_page_en" to blocks))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("home tile $title") { visibleTexts(main.window.decorView).contains(title) }
        clickText(main.window.decorView, title)
        waitUntil("screen of $title started") { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }

    /** A fresh trip in [booking] on [service] from Ben Thanh to the airport, a trip with a destination (type 10). */
    fun fillTrip(booking: BookingViewModel, service: Int) {
        booking.getBookingData()
        booking.createBookData()
        booking.setBookStart(Place(name = "Ben Thanh", address = "1 Le Loi", location = ShortLocation(10.772, 106.698)))
        booking.setBookEnd(Place(name = "Airport", address = "Truong Son", location = ShortLocation(10.818, 106.659)))
        booking.setBookService(service)
        booking.setBookType(10)
    }

    /** Hands [place] back to [screen] as the address picker it opened for [requestCode] would. */
    fun pickAddress(screen: Activity, requestCode: Int, place: Place) {
        var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitUntil("address picker $requestCode") {
            while (picker == null) {
                val next = shadowOf(screen).nextStartedActivityForResult ?: break
                if (next.intent.component?.className == AddressActivity::class.java.name) picker = next
            }
            picker != null
        }
        check(picker!!.requestCode == requestCode) { "picker for ${picker!!.requestCode}" }
        shadowOf(screen).receiveResult(picker!!.intent, Activity.RESULT_OK, Intent().putExtra("DATA_KEY", place))
        idle()
    }

    /** Clicks the nearest clickable view around the text. */
    fun clickText(root: View, text: String) {
        var v: View? = viewWithText(root, text)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** A finger tap (down + up) on the list row that shows [text]. */
    fun tapRow(root: View, text: String) {
        var row: View = viewWithText(root, text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        val list = row.parent as RecyclerView
        tapItem(list, list.getChildAdapterPosition(row))
    }
}
