/*
 * Covers the ticket history screen at xxhdpi. One ticket four days ahead and one five days back
 * are seeded, and the home's right button opens the histories. Each tab is a child TicketsFragment
 * chosen by its TICKET_TYPE argument: 2 for tickets still to travel and 1 for past ones, as used
 * here. Opening the upcoming ticket shows its detail, whose QR image is decoded with ZXing and
 * must read back the ticket code. A second test recreates the activity on the histories screen and
 * checks that a ticket still opens.
 */
package vn.solbetor.androidx.ticket

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.core.graphics.drawable.toBitmap
import backend.stub.BackendStub
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.solbetor.androidx.ticket.screens.activities.TicketActivity
import vn.solbetor.androidx.ticket.screens.fragments.TicketsFragment

/** TK7: my tickets (still to travel / past) from the home's right button; a ticket opens its detail with the QR code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class TK7MyTicketsTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn() }
    @After fun stop() = backend.stop()

    private fun tab(histories: Fragment, type: Int): RecyclerView {
        lateinit var f: Fragment
        // first() throws until the tab fragment has been added, which waitFor's runCatching treats
        // as not ready yet; the fragment's view must also exist before its list can be read.
        waitFor("tab $type") { f = histories.childFragmentManager.fragments.first { it is TicketsFragment && it.arguments?.getInt("TICKET_TYPE") == type }; f.view != null }
        return f.requireView().findViewById(R.id.recycler_view)
    }

    @Test
    fun listsTicketsAndOpensQrDetail() {
        seedTicket(backend, "BT700001", plusDays = 4, paid = true)
        seedTicket(backend, "BT700002", plusDays = -5, paid = true)
        val activity = startTicket()
        waitForScreen(activity, R.id.ticketEcoFragment)
        activity.findViewById<View>(R.id.buttonRight).performClick(); idle()
        val histories = waitForScreen(activity, R.id.ticketHistoriesFragment)

        val coming = tab(histories, 2)
        val upcoming = row(coming, "BT700001")
        // Only attached child views are checked, so this covers the rows currently laid out.
        assertFalse("a past ticket is not among those to travel", (0 until coming.childCount).any { shows(coming.getChildAt(it), "BT700002") })
        row(tab(histories, 1), "BT700002")

        upcoming.findViewById<View>(R.id.ticketView).performClick(); idle()
        val detail = waitForScreen(activity, R.id.ticketBookingDetailFragment)
        waitFor("ticket code on the detail") { shows(detail.view, "BT700001") }
        val qr = detail.requireView().findViewById<AppCompatImageView>(R.id.imgQRCode)
        waitFor("QR code drawn") { qr.drawable != null }
        // The drawable is turned into ARGB pixels for an RGBLuminanceSource; decode throws if no
        // QR code is found, which fails the test.
        val bitmap = qr.drawable.toBitmap()
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("the QR code scans to the ticket's code", "BT700001", read.text)
    }

    @Test
    fun ticketOpensAfterTheScreenIsRecreated() {
        seedTicket(backend, "BT700003", plusDays = 4, paid = true)
        // The controller is kept because recreate() replaces the activity, and get() must be asked
        // again afterwards.
        val controller = Robolectric.buildActivity(TicketActivity::class.java).setup()
        idle()
        waitForScreen(controller.get(), R.id.ticketEcoFragment)
        controller.get().findViewById<View>(R.id.buttonRight).performClick(); idle()
        waitForScreen(controller.get(), R.id.ticketHistoriesFragment)
        // Rebuilds the activity; views and fragments looked up before this belong to the old
        // instance.
        controller.recreate(); idle()
        val activity = controller.get()
        row(tab(waitForScreen(activity, R.id.ticketHistoriesFragment), 2), "BT700003").findViewById<View>(R.id.ticketView).performClick(); idle()
        waitFor("ticket code on the detail") { shows(waitForScreen(activity, R.id.ticketBookingDetailFragment).view, "BT700003") }
    }
}
