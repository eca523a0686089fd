/*
 * Seeds one favorite place (id 5, Home, 1 Old Street, typeId 1) in BackendStub and drives
 * FavoritesActivity. Its list fragment opens an edit fragment, and the edit fragment starts
 * AddressActivity for a result. The test answers that request directly with a chosen Place instead
 * of running the address screen. Saving is checked both in the backend store and in the list's
 * texts, each polled with waitUntil.
 */
package vn.solbetor.androidx.mobile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.data.models.location.Place
import testsupport.signIn
import testsupport.texts
import testsupport.waitUntil
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity
import vn.solbetor.androidx.mobile.screens.activities.FavoritesActivity
import vn.solbetor.androidx.mobile.screens.fragments.AddressEditFavoriteFragment
import vn.solbetor.androidx.mobile.screens.fragments.AddressFavoriteFragment
import vn.solbetor.androidx.shared.data.model.location.ShortLocation

/** M2: edit the saved home place in FavoritesActivity: pick a new address, save, the list and the backend show it. */
@RunWith(RobolectricTestRunner::class)
class M2SaveFavoritePlaceTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        signIn("m2-user")
        backend.store().insert("data.favoritePlaces", mapOf("id" to 5, "name" to "Home", "address" to "1 Old Street",
            "typeId" to 1, "lat" to 10.1, "lon" to 106.1, "createdAt" to 1))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Starts the screen as FavoritesActivity.start does, by replaying the caller's captured
     * intent. It returns only after the seeded address is shown, so tests can index list rows.
     */
    private fun open(): FavoritesActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        FavoritesActivity.start(caller)
        val screen = Robolectric.buildActivity(FavoritesActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        waitUntil { texts(list(screen)).contains("1 Old Street") }
        return screen
    }

    private fun list(screen: FavoritesActivity) = screen.findViewById<RecyclerView>(R.id.rvFavorite)

    /**
     * Returns the first attached fragment of [type]. requireView throws while that fragment has no
     * view; inside waitUntil that exception just counts as not yet.
     */
    private fun page(screen: FavoritesActivity, type: Class<*>) =
        screen.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()

    /** On the edit page: picks [address] in the address screen, then saves. */
    private fun pickAddressAndSave(screen: FavoritesActivity, address: String) {
        val edit = page(screen, AddressEditFavoriteFragment::class.java)
        edit.findViewById<View>(R.id.text_address).performClick()
        // The address screen is started from a click that may go through main-looper work, so the
        // test polls for the request before taking it.
        waitUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(AddressActivity::class.java.name, pick.intent.component?.className)
        // Answers with RESULT_OK and a Place at 10.2, 106.2 under AddressActivity's DATA_KEY
        // extra, as the address screen would.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra(AddressActivity.DATA_KEY,
            Place(name = "Picked", address = address, location = ShortLocation(10.2, 106.2))))
        // Confirm is pressed only once the picked address is shown, so the save uses it and not
        // the old one.
        waitUntil { texts(edit.findViewById(R.id.text_address)).contains(address) }
        edit.findViewById<View>(R.id.button_confirm).performClick()
    }

    @Test
    fun editedHomeAddressIsSaved() {
        val screen = open()
        // Row 1 is the home place (row 0 is the "saved" header).
        list(screen).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.view_edit).performClick()
        waitUntil { page(screen, AddressEditFavoriteFragment::class.java).isShown }
        // Row 1's edit button was clicked, so this page edits the existing record with id 5.
        pickAddressAndSave(screen, "9 New Street")

        // The record is read by key "5", so the save must change it in place.
        waitUntil { backend.store().get("data.favoritePlaces", "5").get("address").asString == "9 New Street" }
        assertEquals(10.2, backend.store().get("data.favoritePlaces", "5").get("lat").asDouble, 1e-9)
        // The store still holds one record, so editing did not create a second place.
        assertEquals(1, backend.store().list("data.favoritePlaces").size)
        waitUntil { texts(list(screen)).contains("9 New Street") }
    }

    @Test
    fun newPlaceIsCreatedAsOtherPlace() {
        val screen = open()
        val toolbar = page(screen, AddressFavoriteFragment::class.java).findViewById<ViewGroup>(R.id.toolbar)
        // Index 2 is tied to the toolbar's child order. The test expects that child to open the
        // edit page for a new place.
        toolbar.getChildAt(2).performClick() // "add"
        waitUntil { page(screen, AddressEditFavoriteFragment::class.java).isShown }
        // The name is typed before picking, since pickAddressAndSave confirms at its end.
        page(screen, AddressEditFavoriteFragment::class.java).findViewById<EditText>(R.id.edit_name).setText("Gym")
        pickAddressAndSave(screen, "5 Gym Road")

        waitUntil { backend.store().list("data.favoritePlaces").size == 2 }
        val created = backend.store().list("data.favoritePlaces").first { it.get("name").asString == "Gym" }
        // The test expects typeId 3 for a newly created place, where the seeded home has typeId 1.
        assertEquals(3, created.get("typeId").asInt)
        assertEquals("5 Gym Road", created.get("address").asString)
        waitUntil { texts(list(screen)).contains("5 Gym Road") }
    }
}
