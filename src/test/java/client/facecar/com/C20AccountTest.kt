/*
 * Works two account screens after sign-in, against a stub whose users table holds the passenger
 * record keyed by firebaseId passenger-7001. find searches depth-first through the activity's
 * fragments and each fragment's child fragments for HomeEcoProfileFragment. The first test selects
 * the account tab, then taps the fourth menu row and the profile header, and checks which activity
 * each of them starts. The second test edits the nickname through the BottomViewInput, submits it
 * with Done and waits for the backend record to change before reading the label.
 */
package client.facecar.com

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import testsupport.idle
import client.facecar.com.WalletTestSupport.signIn
import client.facecar.com.WalletTestSupport.tapRow
import client.facecar.com.WalletTestSupport.views
import testsupport.waitUntil
import client.facecar.com.screens.activities.MainActivity
import client.facecar.com.screens.fragments.HomeEcoProfileFragment
import client.facecar.com.ui.leftmenu.BottomViewInput
import client.facecar.com.ui.profile.ProfileActivity
import client.facecar.com.ui.referral.ReferralActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** C20: the account tab's menu opens its screens; the profile edits the nickname on the backend. */
@RunWith(RobolectricTestRunner::class)
class C20AccountTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        signIn()
        backend.store().insert("users", JsonObject().apply {
            addProperty("firebaseId", "passenger-7001"); addProperty("phone", "0912345678"); addProperty("fullName", "Lan Nguyen")
        })
    }

    @After
    fun tearDown() {
        WalletTestSupport.settle()
        backend.stop()
    }

    private fun find(fm: FragmentManager): HomeEcoProfileFragment? =
        fm.fragments.firstNotNullOfOrNull { f: Fragment -> (f as? HomeEcoProfileFragment) ?: find(f.childFragmentManager) }

    @Test
    fun accountMenuOpensReferralAndProfile() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId selects the tab the way a tap on its item would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.account
        waitUntil("account tab") { find(main.supportFragmentManager)?.view != null }
        val view = find(main.supportFragmentManager)!!.requireView()
        val menu = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Exactly seven items are expected; the ?: 0 counts a missing adapter as empty, so the
        // wait keeps polling.
        waitUntil("menu items") { (menu.adapter?.itemCount ?: 0) == 7 }
        tapRow(menu, 3)
        // nextStartedActivity consumes the intent, so the profile check after the next click sees
        // only the profile's start.
        assertEquals(ReferralActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        view.findViewById<View>(R.id.view_profile).performClick()
        idle()
        assertEquals(ProfileActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun editNickname() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.findViewById<View>(R.id.name_show).performClick()
        // 300 ms of looper time let the input view open after the name is tapped, before its
        // EditText is searched for.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The first EditText found inside view_update is the one that is edited.
        val edit = views(profile.findViewById<BottomViewInput>(R.id.view_update)).filterIsInstance<EditText>().first()
        edit.setText("Lanny")
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The safe calls keep the wait polling while the record or its nickname field is still
        // missing, instead of throwing.
        waitUntil("nickname saved") { backend.store().findFirst("users", "firebaseId", "passenger-7001")?.get("nickname")?.asString == "Lanny" }
        // The label is read only after the backend has the new value.
        assertEquals("Lanny", profile.findViewById<TextView>(R.id.name_show).text.toString())
    }
}
