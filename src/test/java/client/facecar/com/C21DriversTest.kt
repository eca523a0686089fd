/*
 * Exercises finding a driver by phone number and then blocking, un-blocking or adding them as a
 * favourite across the blocked list, favourites and driver profile screens. seedDriver writes one
 * driver into the Realtime Database under User and Driver and into the BackendStub users
 * collection, and it clears the passenger's FavoriteV2 node. search types a number into the
 * search_driver input and fires the Done action. The search starts DriverProfileActivity, which
 * the test builds itself from the captured intent. Its add_driver button changes wording by mode,
 * and every action on it passes through confirmDialog. Results are checked in the stub keys
 * home.blacklist and home.favoriteDrivers, keyed by the driver id 55, and at
 * FavoriteV2/<uid>/drv-1.
 */
package client.facecar.com

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import client.facecar.com.WalletTestSupport.dialogTexts
import testsupport.idle
import client.facecar.com.WalletTestSupport.rtdb
import client.facecar.com.WalletTestSupport.signIn
import testsupport.waitUntil
import client.facecar.com.ui.blacklist.BlackListActivity
import client.facecar.com.ui.favorite.AddDriverFavFragment
import client.facecar.com.ui.favorite.DriverProfileActivity
import client.facecar.com.ui.favorite.FavoriteActivity
import android.widget.ListView
import client.facecar.com.ui.leftmenu.BottomViewInput
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** C21: block a driver found by phone number and un-block them from the blocked list; add a favourite driver; an unknown number is reported. */
@RunWith(RobolectricTestRunner::class)
class C21DriversTest {

    private lateinit var backend: BackendStub
    /**
     * The passenger signed in by setUp; every FavoriteV2 path the assertions read is keyed by this
     * uid.
     */
    private val uid = "passenger-7001"

    @Before
    fun setUp() {
        backend = BackendStub.start()
        signIn(uid)
    }

    @After
    fun tearDown() {
        WalletTestSupport.settle()
        backend.stop()
    }

    /**
     * Waits for a showing dialog that has a btn_2 view and clicks that view, accepting the
     * confirmation that follows each add, block and un-block click in these tests.
     */
    private fun confirmDialog() {
        waitUntil("confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_2) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_2).performClick()
        idle()
    }

    private fun seedDriver() {
        val db = FirebaseDatabase.getInstance()
        // Clears this passenger's favourite records so that the isFavorite checks see only what
        // the current test writes.
        db.getReference("FavoriteV2/$uid").removeValue()
        // The numeric id 55 is the key the assertions later look for in home.blacklist and
        // home.favoriteDrivers.
        db.getReference("User/drv-1").setValue(mapOf("id" to 55L, "firebaseId" to "drv-1", "phone" to "0987654321", "fullName" to "Tran Van Binh"))
        db.getReference("Driver/drv-1").setValue(mapOf("active" to true))
        // The same driver in the BackendStub users collection, with the same firebaseId and phone
        // as the database record.
        backend.store().insert("users", JsonObject().apply {
            addProperty("firebaseId", "drv-1"); addProperty("phone", "0987654321"); addProperty("fullName", "Tran Van Binh")
        })
    }

    private fun search(activity: android.app.Activity, phone: String) {
        // Takes the first EditText among the views that WalletTestSupport.views returns for the
        // search_driver input.
        val edit = WalletTestSupport.views(activity.findViewById<BottomViewInput>(R.id.search_driver)).filterIsInstance<EditText>().first()
        edit.setText(phone)
        // The search is triggered by the keyboard Done action rather than by a button.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    /** Opens the driver profile that the search started and adds the driver there; gives the request and the profile. */
    private fun addOnTheProfile(host: android.app.Activity): Pair<android.content.Intent, DriverProfileActivity> {
        // peekNextStartedActivity only looks at the intent; nextStartedActivity on the next line
        // consumes it, so a later wait sees only newer starts.
        waitUntil("driver profile opened") { shadowOf(host).peekNextStartedActivity()?.component?.className == DriverProfileActivity::class.java.name }
        val request = shadowOf(host).nextStartedActivity
        // The profile is built from the exact intent the search started, so it gets whatever
        // extras the search put there.
        val profile = Robolectric.buildActivity(DriverProfileActivity::class.java, request).setup().get()
        val button = profile.findViewById<TextView>(R.id.add_driver)
        // The same button shows blac_add_btn and blac_remove_btn in the block test, so the test
        // waits for the favourite wording before clicking.
        waitUntil("favourite offered") { button.text.toString() == profile.getString(R.string.fav_add_btn) }
        button.performClick()
        confirmDialog()
        // The request is returned as well so that a caller can deliver the profile's result back
        // to the host.
        return request to profile
    }

    @Test
    fun addFavouriteByPhone() {
        seedDriver()
        val favs = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        favs.findViewById<View>(R.id.add_driver).performClick()
        idle()
        search(favs, "0987654321")
        addOnTheProfile(favs)
        // Both sides are checked: the stub key 55 and the isFavorite flag set to true in the
        // Realtime Database.
        waitUntil("favourite on the backend") { backend.store().get("home.favoriteDrivers", "55") != null }
        waitUntil("favourite stored") { (rtdb("FavoriteV2/$uid/drv-1") as? Map<*, *>)?.get("isFavorite") == true }
        // A newly built favourites screen must list exactly one driver, showing the addition is
        // read back rather than kept only on the first screen.
        val favs2 = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        waitUntil("listed") { favs2.findViewById<ListView>(R.id.list_item).adapter?.count == 1 }
    }

    @Test
    fun addFavouriteFromTheSearchSheetRefreshesTheList() {
        seedDriver()
        val favs = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        favs.findViewById<View>(R.id.add_driver).performClick()
        idle()
        // The search sheet is attached by hand over the content view and searched through its own
        // input_content field and search button.
        val sheet = AddDriverFavFragment()
        favs.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow()
        sheet.requireView().findViewById<EditText>(R.id.input_content).setText("0987654321")
        sheet.requireView().findViewById<View>(R.id.search).performClick()
        val (request, profile) = addOnTheProfile(favs)
        waitUntil("favourite stored") { (rtdb("FavoriteV2/$uid/drv-1") as? Map<*, *>)?.get("isFavorite") == true }
        // After the add, a dialog with btn_confirm must be shown and dismissed before the result
        // is returned to the list.
        waitUntil("success shown") { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        // Hands the profile's result code and intent to the favourites screen as the reply to the
        // original request, after which the existing screen must show one row without being
        // rebuilt.
        shadowOf(favs).receiveResult(request, shadowOf(profile).resultCode, shadowOf(profile).resultIntent)
        waitUntil("favourites reloaded") { favs.findViewById<ListView>(R.id.list_item).adapter?.count == 1 }
    }

    @Test
    fun unknownPhoneIsReported() {
        val list = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        list.findViewById<View>(R.id.search).performClick()
        idle()
        // No driver is seeded in this test, so the number matches nothing: an error dialog must
        // appear and no profile may be started.
        search(list, "0900000001")
        waitUntil("error shown") { dialogTexts().isNotEmpty() }
        assertEquals(null, shadowOf(list).peekNextStartedActivity())
    }

    @Test
    fun blockByPhoneThenUnblock() {
        seedDriver()
        // search by phone from the blocked list
        val list = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        list.findViewById<View>(R.id.search).performClick()
        idle()
        search(list, "0987654321")
        waitUntil("driver profile opened") { shadowOf(list).peekNextStartedActivity()?.component?.className == DriverProfileActivity::class.java.name }

        // block
        val profile = Robolectric.buildActivity(DriverProfileActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Tran Van Binh", profile.findViewById<TextView>(R.id.name).text.toString())
        val button = profile.findViewById<TextView>(R.id.add_driver)
        // Opened from the blocked list, the button offers blocking.
        waitUntil("block offered") { button.text.toString() == profile.getString(R.string.blac_add_btn) }
        button.performClick()
        confirmDialog()
        waitUntil("blocked on the backend") { backend.store().get("home.blacklist", "55") != null }
        waitUntil("block confirmed") { dialogTexts().any { it.contains("0987654321") } }
        // Blocking keeps a FavoriteV2 record with isFavorite false instead of removing it; the
        // cast fails the test if no record exists.
        assertEquals(false, (rtdb("FavoriteV2/$uid/drv-1") as Map<*, *>)["isFavorite"])

        // the blocked list shows the driver; un-block from there
        val list2 = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        val rows = list2.findViewById<RecyclerView>(R.id.list_client)
        waitUntil("blocked row") { rows.adapter?.itemCount == 1 }
        // A RecyclerView binds no view holders until it is measured and laid out, so it is laid
        // out by hand at a fixed 1080 by 1920 size so that row 0 gets a holder.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        waitUntil("row bound") { rows.findViewHolderForAdapterPosition(0) != null }
        // Clicking the row's view_main starts the driver profile again, this time from the blocked
        // list, where the button must offer un-blocking.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view_main).performClick()
        val profile2 = Robolectric.buildActivity(DriverProfileActivity::class.java, shadowOf(list2).nextStartedActivity).setup().get()
        val button2 = profile2.findViewById<TextView>(R.id.add_driver)
        waitUntil("un-block offered") { button2.text.toString() == profile2.getString(R.string.blac_remove_btn) }
        button2.performClick()
        confirmDialog()
        // Un-blocking removes the stub key 55 and deletes the whole FavoriteV2 record, not only
        // its flag.
        waitUntil("un-blocked on the backend") { backend.store().get("home.blacklist", "55") == null }
        waitUntil("record removed") { rtdb("FavoriteV2/$uid/drv-1") == null }
        assertNull(rtdb("FavoriteV2/$uid/drv-1"))
    }
}
