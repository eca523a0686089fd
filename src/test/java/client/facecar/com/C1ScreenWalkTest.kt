/*
 * Walks the app by simulated finger taps on a fixed 360 x 740 dp screen with native graphics. One
 * test follows the signed-out login paths from the splash; the other follows an operator through
 * the check-in sheets and home tabs. Each screen is built from the intent the previous one
 * started, through splashNext, open or nextStarted. check then writes its view tree and a PNG
 * under target/walk and fails on a shown control that has an id, or on a text view, that is
 * zero-sized or off the screen outside a scrolling container. touch taps only after hit, a hit
 * test over the window, finds the target or a view inside it at the target's centre, and then
 * sends a down and an up event there.
 */
package client.facecar.com

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.stub.BackendStub
import client.facecar.com.screens.activities.CheckInActivity
import client.facecar.com.screens.activities.OperationMainActivity
import client.facecar.com.screens.activities.SplashActivity
import client.facecar.com.ui.login.CreateAccountActivity
import client.facecar.com.ui.login.GoogleLoginActivity
import client.facecar.com.ui.login.LoginViewModel
import client.facecar.com.ui.login.PhoneInputActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.grantLocation
import testsupport.idle
import testsupport.waitUntil
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity
import vn.solbetor.androidx.taxi.nextStarted
import vn.solbetor.androidx.taxi.screens.fragments.PickOrganizationFragment
import vn.solbetor.androidx.taxi.screens.fragments.PickRoleFragment
import vn.solbetor.androidx.taxi.operatorBeforeCheckIn
import java.io.File
import java.time.Duration

/**
 * C1 on a phone of 360 x 740 dp: from the start, each screen within reach is walked by touch (real touch events at
 * a control's centre). Each shown control that the code uses must have a size, lie on the screen (or in a scrolling
 * list) and be the view a touch at its centre reaches. Each screen's views (size and place) and picture are written
 * to target/walk/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class C1ScreenWalkTest {
    private lateinit var backend: BackendStub

    /**
     * grantLocation runs before any activity is built, and LoginViewModel.removeInstance is called
     * again partway through signedOutWalk before the second login screen.
     */
    @Before fun start() { backend = BackendStub.start(); LoginViewModel.removeInstance(); grantLocation() }
    @After fun stop() { FirebaseAuth.getInstance().signOut(); backend.stop() }

    @Test
    fun signedOutWalk() {
        FirebaseAuth.getInstance().signOut()
        backend.store().put("client.masterConfig", "config", JsonParser.parseString("""{"authenticate":{"defaultService":0}}"""))
        val login = open(splashNext(), "login")
        touch(login, R.id.btn_phone_login)
        val phone = open(nextStarted(login, PhoneInputActivity::class.java), "phone_input")
        // The number is typed straight into the field instead of by taps; the code step is then
        // detected by code_hidden becoming shown.
        phone.findViewById<EditText>(R.id.mPhone).setText("0987654321")
        touch(phone, R.id.next)
        waitUntil("code screen") { phone.findViewById<View>(R.id.code_hidden)?.isShown == true }
        check(phone, "phone_code")
        // The code is looked up for the same number in international form, +84 in place of the
        // leading 0, and typed into code_hidden. The next start is then read from the login
        // activity, not from the phone screen.
        waitUntil("code sent") { PhoneAuthProvider.codeFor("+84987654321") != null }
        phone.findViewById<EditText>(R.id.code_hidden).setText(PhoneAuthProvider.codeFor("+84987654321"))
        open(nextStarted(login, CreateAccountActivity::class.java), "create_account")

        // Signing out and removing the view model instance lets a second splash route back to a
        // fresh login screen for the Google and terms paths.
        FirebaseAuth.getInstance().signOut()
        LoginViewModel.removeInstance()

        val again = open(splashNext(), "login_2")
        touch(again, R.id.img_google)
        open(nextStarted(again, GoogleLoginActivity::class.java), "google_login")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the sign-in screen takes one tap a second
        touch(again, R.id.tv_term_of_use)
        open(nextStarted(again, vn.solbetor.androidx.mobile.screens.activities.WebViewActivity::class.java), "terms")
    }

    @Test
    fun operatorWalk() {
        operatorBeforeCheckIn(backend, 703, "Walk Operator")
        signInWithProfile("client-703", 703, "0900000703", "Walk Operator")   // the splash reads the profile
        // The trip and the notification are stored before the splash opens, so the backend already
        // holds them when the tabs below load.
        val now = System.currentTimeMillis()
        backend.store().insert("data.trips", """{"id":"trip-1","createdAt":$now,"created_at":$now,
            "startAddress":"12 Le Loi","endAddress":"Airport T1","status":30,"statusDetail":41,"serviceId":1}""")
        backend.store().insert("data.notifications", """{"id":"n1","type":0,"title":"Welcome aboard","body":"Hello","createdAt":"1000"}""")

        // The cast throws ClassCastException if the splash routes anywhere other than
        // CheckInActivity.
        val checkIn = open(splashNext(), "check_in") as CheckInActivity
        // The organization sheet must come before the role sheet: dialogStep waits for each one to
        // show and then to close, which enforces that order.
        dialogStep(checkIn, PickOrganizationFragment::class.java, "pick_organization")
        dialogStep(checkIn, PickRoleFragment::class.java, "pick_role")
        // Waiting for the exact station text means the dump below is taken after the station has
        // loaded.
        waitUntil("station") { checkIn.findViewById<TextView>(R.id.tv_station_name).text.toString() == "Ben Thanh" }
        check(checkIn, "check_in_station")
        touch(checkIn, R.id.view_take_picture)
        // The picture tap must start ImagePickerActivity for a result. The result is then fed back
        // by hand with a file URL, since no picker runs, and only then is Start tapped.
        val picker = shadowOf(checkIn).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, picker.intent.component?.className)
        shadowOf(checkIn).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(ImagePickerActivity.RESULT_URL, "file:/walk.jpg"))
        touch(checkIn, R.id.btn_start)

        val main = open(nextStarted(checkIn, OperationMainActivity::class.java), "operation_home")
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigate)
        // Each tab is tapped through its own menu item view, and its dump is written only once
        // selectedItemId follows, under the tab's resource entry name.
        for (item in listOf(R.id.history, R.id.graph_taxi_guy, R.id.notification, R.id.account)) {
            touch(tabs.findViewById(item))
            waitUntil("tab ${main.resources.getResourceEntryName(item)}") { tabs.selectedItemId == item }
            check(main, "operation_" + main.resources.getResourceEntryName(item))
        }
        // each account row opens its screen (the screens behind it are outside this walk)
        val rows = main.findViewById<RecyclerView>(R.id.recycler_view)
        // The !! fails for a row whose view holder is not laid out, so every account row must be
        // bound within the 740 dp height. Each nextStartedActivity call consumes the intent it
        // returns, so row i is judged only by its own start.
        for (i in 0 until rows.adapter!!.itemCount) {
            touch(rows.findViewHolderForAdapterPosition(i)!!.itemView)
            waitUntil("account row $i opens") { shadowOf(main).nextStartedActivity != null }
        }
        // back on the first tab, its controls are on top again
        touch(tabs.findViewById(R.id.graph_taxi_home))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        check(main, "operation_home_again")
        // Tapping the car booking view on the first tab must start AddressActivity.
        touch(main, vn.solbetor.androidx.taxi.R.id.view_car_book)
        nextStarted(main, AddressActivity::class.java)
    }

    /** The screen the splash routes to. */
    private fun splashNext(): Intent {
        // Each poll idles the main looper for one second of clock time. peekNextStartedActivity
        // leaves the intent in place, so the return line can still take it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("splash routes") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    private fun open(intent: Intent, name: String): Activity {
        // The !! throws for an intent without an explicit component, so only intents that name
        // their class can be opened this way.
        val type = Class.forName(intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()
        idle()
        check(screen, name)
        return screen
    }

    /** A bottom sheet of the check-in: checked, then its Continue touched. */
    private fun dialogStep(screen: FragmentActivity, type: Class<out DialogFragment>, name: String) {
        // The sheet counts as shown only once a fragment of the type exists and its view is shown,
        // not merely once it has been added.
        waitUntil("${type.simpleName} shown") { screen.supportFragmentManager.fragments.any { type.isInstance(it) && it.view?.isShown == true } }
        val sheet = screen.supportFragmentManager.fragments.first { type.isInstance(it) } as DialogFragment
        // The decor view of the sheet's own dialog window is checked and touched, since the sheet
        // lives in that window and not in the activity's.
        val root = sheet.dialog!!.window!!.decorView
        check(root, name)
        touch(root.findViewById(vn.solbetor.androidx.taxi.R.id.btn_continue))
        // A dialog that is null counts as closed too, because the test is != true.
        waitUntil("${type.simpleName} closed") { sheet.dialog?.isShowing != true }
    }

    private fun touch(screen: Activity, id: Int) = touch(screen.findViewById(id))

    /** A finger tap at the centre of [view], which must be the view (or inside the view) a touch there reaches. */
    private fun touch(view: View) {
        val root = view.rootView
        // The centre is taken in window coordinates: a view at (100, 200) sized 80 x 40 is tapped
        // at (140.0, 220.0).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val name = label(view)
        // The size is checked before the hit test, since a zero-sized view can never be the one
        // reached at its centre.
        assertTrue("$name has a size", view.width > 0 && view.height > 0)
        val hit = hit(root, x, y)
        // The walk goes from the view that was hit up through its parents, so a hit on the target
        // or on any view inside it passes. The failure message names the view that was actually
        // reached.
        assertTrue("a touch on $name reaches ${hit?.let(::label)}", generateSequence(hit) { it.parent as? View }.any { it === view })
        val now = SystemClock.uptimeMillis()
        // Both events share downTime now and go to the root view, so normal dispatch delivers
        // them. The up event carries an event time 50 ms later, and the idle afterwards runs the
        // click work they post.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** The deepest clickable view (or list row) drawn at (x, y) of [root]'s window, the last drawn first. */
    private fun hit(root: View, x: Float, y: Float): View? {
        // Both INVISIBLE and GONE views cut off their whole subtree from the hit test.
        if (root.visibility != View.VISIBLE) return null
        val at = IntArray(2).also { root.getLocationInWindow(it) }
        // The bounds are half-open: a point on the right or bottom edge falls outside the view.
        if (x < at[0] || y < at[1] || x >= at[0] + root.width || y >= at[1] + root.height) return null
        // Children are searched from last to first, the reverse of drawing order, so a view drawn
        // on top wins; the first match found is returned at once.
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) hit(root.getChildAt(i), x, y)?.let { return it }
        // A view that is not clickable and has no clickable descendant at the point returns null.
        // The search then moves on to its siblings and can settle on a clickable ancestor.
        return root.takeIf { it.isClickable || it.parent is RecyclerView }   // a list's rows take touches through its item listeners
    }

    private fun check(screen: Activity, name: String) = check(screen.window.decorView, name)

    /**
     * Writes [root]'s views and picture to target/walk/[name].*, and fails on a shown control of the code (an id)
     * that is 0 px or off the screen outside a scrolling list.
     */
    private fun check(root: View, name: String) {
        idle()
        // The screen rectangle starts at (0, 0) with the root's own size, and it is compared with
        // window coordinates below.
        val screen = Rect(0, 0, root.width, root.height)
        val faults = mutableListOf<String>()
        val dump = StringBuilder()
        fun walk(v: View, depth: Int, scrolled: Boolean) {
            // Views that are not VISIBLE are left out of both the dump and the checks, together
            // with their descendants.
            if (v.visibility != View.VISIBLE) return
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val place = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
            dump.append("  ".repeat(depth)).append(label(v)).append(' ').append(place.toShortString())
                .append(if (v is TextView) " \"${v.text}\"" else "").append('\n')
            val shows = (v is TextView && v.text.isNotBlank()) || v is EditText || (v is ImageView && v.drawable != null) || v.isClickable
            // Only views with an id, or text views, are judged; unnamed containers are dumped but
            // never reported.
            if ((v.id != View.NO_ID || v is TextView) && shows) {
                // A zero size is reported even inside scrolling containers. The off-screen fault
                // is only raised outside them, because their content may lie past the edge.
                if (v.width == 0 || v.height == 0) faults += "${label(v)} is 0 px ($place)"
                else if (!scrolled && !Rect.intersects(screen, place)) faults += "${label(v)} is off the screen ($place)"
            }
            // Once set, the flag passes to all descendants, while the scrolling container itself
            // is judged with its parent's flag.
            val inList = scrolled || v is RecyclerView || v is AbsListView || v is ScrollView || v is NestedScrollView ||
                v is HorizontalScrollView || v is ViewPager
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1, inList)
        }
        walk(root, 0, false)
        val out = File("target/walk").apply { mkdirs() }
        File(out, "$name.txt").writeText(dump.toString())
        // The picture is skipped for a zero-sized root, since Bitmap.createBitmap rejects a zero
        // width or height.
        if (root.width > 0 && root.height > 0) {
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            File(out, "$name.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The files are written before this assertion, so the dump and the picture exist even for
        // a screen that fails.
        assertEquals("$name: controls that are 0 px or off the screen", emptyList<String>(), faults)
    }

    /**
     * Only ids with a non-zero top byte, as resource ids have, get a "#entry" suffix, so ids from
     * View.generateViewId get none. If the lookup fails, the suffix falls back to the numeric id.
     */
    private fun label(v: View) = v.javaClass.simpleName + (if (v.id != View.NO_ID && v.id ushr 24 != 0) "#" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}") else "")
}
