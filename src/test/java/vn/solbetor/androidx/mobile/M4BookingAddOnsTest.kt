/*
 * Hosts BookingVM on a started FavoritesActivity and exercises it together with the two add-on
 * dialogs. Three extra services are seeded: Toll (flat 10 000, service 128, not changeable),
 * Fragile care (5 percent, service 136, changeable) and Helmet (flat 7 000, service 8). Tests call
 * the view model directly, show the dialogs on the host's fragment manager with callbacks into
 * BookingVM, and poll bookInfo and bookingUiState with waitUntil.
 */
package vn.solbetor.androidx.mobile

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.data.models.common.ExtraService
import testsupport.signIn
import testsupport.texts
import testsupport.waitUntil
import vn.solbetor.androidx.mobile.args.BookingUiState
import vn.solbetor.androidx.mobile.screens.activities.FavoritesActivity
import vn.solbetor.androidx.mobile.screens.dialogs.ExtraServicesBSD
import vn.solbetor.androidx.mobile.screens.dialogs.NoteBottomSheetDialog
import vn.solbetor.androidx.mobile.vm.BookingVM

/**
 * M4: booking add-ons as the booking sheet joins them: BookingVM loads the fare setting's extra services for the
 * vehicle, ExtraServicesBSD prices the chosen ones into the booking, NoteBottomSheetDialog sets the driver note.
 */
@RunWith(RobolectricTestRunner::class)
class M4BookingAddOnsTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        signIn("m4-user")
        backend.store().insert("data.extraServices", mapOf("id" to "1", "name" to "Toll", "amount" to 10000, "type" to "FLAT", "service" to 128, "changeable" to false))
        backend.store().insert("data.extraServices", mapOf("id" to "2", "name" to "Fragile care", "amount" to 5, "type" to "PERCENT", "service" to 128 + 8, "changeable" to true))
        backend.store().insert("data.extraServices", mapOf("id" to "3", "name" to "Helmet", "amount" to 7000, "type" to "FLAT", "service" to 8, "changeable" to false))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun extraServicesAndNoteAreAddedToTheBooking() {
        val (host, booking) = bookingOnAScreen()
        var offered: List<ExtraService>? = null
        // Keeps the list from the last ExtraServiceState. The observer runs only while host is at
        // least started, which setup() has ensured.
        booking.bookingUiState.observe(host) { if (it is BookingUiState.ExtraServiceState) offered = it.allExtraService }

        // For vehicle 128 the expected offer is Toll (service 128) and Fragile care (136), not
        // Helmet (8).
        booking.getExtraServicesBy("10.7,106.6", "10.8,106.7", 128, 520.0)
        // After the load the addition price is 10 000, Toll's flat amount, since Fragile care is
        // not chosen yet.
        waitUntil { offered != null && booking.bookInfo.value?.additionPrice == 10000L }
        assertEquals(listOf("Toll", "Fragile care"), offered!!.map { it.name }) // fixed ones first, other vehicles' left out

        val extras = ExtraServicesBSD()
        // 200 000.0 is the fare the percent service is taken of. The confirmed choice is passed
        // back to updateExtraPrice.
        extras.show(host.supportFragmentManager, 200000.0, ArrayList(offered!!)) { booking.updateExtraPrice(it) }
        // Counts laid-out child views, so both rows are bound before they are read.
        waitUntil { (extras.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) == 2 }
        val rows = extras.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(texts(rows).containsAll(listOf("Toll", "Fragile care")))
        // Row 1 is Fragile care, the second offered service.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.check_box).performClick()
        extras.requireView().findViewById<View>(R.id.buttonConfirm).performClick()
        // 10 000 flat + 5 % of 200 000
        waitUntil { booking.bookInfo.value?.additionPrice == 20000L }

        writeNote(host, booking, "Gate 2")
        // Setting the note leaves the priced add-ons at 20 000.
        assertEquals(20000L, booking.bookInfo.value?.additionPrice)
    }

    /** A mobile screen (FavoritesActivity, started as the app does) and the booking view model its factory gives. */
    private fun bookingOnAScreen(): Pair<FavoritesActivity, BookingVM> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        FavoritesActivity.start(caller)
        val host = Robolectric.buildActivity(FavoritesActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // Gets BookingVM through the host's own factory and scoped to host, so it has the
        // dependencies the app builds for it.
        return host to ViewModelProvider(host, host.viewModelFactory).get(BookingVM::class.java)
    }

    /** The driver note as the booking sheet's note dialog sets it. */
    private fun writeNote(host: FavoritesActivity, booking: BookingVM, text: String) {
        val note = NoteBottomSheetDialog()
        // The confirm callback sends the typed text to updateNote.
        note.show(host.supportFragmentManager, "", "Note", "For the driver") { booking.updateNote(it) }
        waitUntil { note.view?.findViewById<EditText>(R.id.edit_input) != null }
        // Fetched before typing. It stays disabled while the input is empty, so the test waits
        // until it is enabled.
        val confirm = note.requireView().findViewById<View>(R.id.button_confirm)
        note.requireView().findViewById<EditText>(R.id.edit_input).setText(text)
        waitUntil { confirm.isEnabled }
        confirm.performClick()
        // Returns only once the note has reached bookInfo.
        waitUntil { booking.bookInfo.value?.note == text }
    }

    @Test
    fun noteIsKeptWhenTheFareSettingLoads() {
        val (host, booking) = bookingOnAScreen()
        writeNote(host, booking, "Gate 2")

        // Loading the fare setting after the note must not wipe the note.
        booking.getExtraServicesBy("10.7,106.6", "10.8,106.7", 128, 520.0)
        waitUntil { booking.bookInfo.value?.additionPrice == 10000L }
        assertEquals("Gate 2", booking.bookInfo.value?.note)
    }

    @Test
    fun emptyNoteCannotBeConfirmed() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        FavoritesActivity.start(caller)
        val host = Robolectric.buildActivity(FavoritesActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        var sent: String? = null
        val note = NoteBottomSheetDialog()
        note.show(host.supportFragmentManager, "", "Note", "For the driver") { sent = it }
        waitUntil { note.view?.findViewById<EditText>(R.id.edit_input) != null }
        // Typing and then clearing makes the field go from text to empty, rather than just
        // starting empty.
        note.requireView().findViewById<EditText>(R.id.edit_input).setText("x")
        note.requireView().findViewById<EditText>(R.id.edit_input).setText("")
        // Sleeps 300 ms and idles the main looper once through waitUntil, so whatever the text
        // changes posted has run before the checks.
        Thread.sleep(300)
        waitUntil { true }

        assertFalse(note.requireView().findViewById<View>(R.id.button_confirm).isEnabled)
        // The confirm callback never fired.
        assertEquals(null, sent)
    }
}
