/*
 * Works the debt dialog that MainActivity shows after sign-in. setUp seeds the stub with one debt
 * of 45000 tied to trip-9 and a single card, card-1, which the debt record lists under failCards.
 * debtDialogPayments is the shared first step: it waits for the dialog, checks the formatted
 * amount in its title and waits for two payment rows, credit at position 0 and the card at
 * position 1. Each outcome is read back from the store through debtTrips: 0 trips means the debt
 * was paid and 1 means it is still owed. The last test empties tripIds before the screen opens and
 * expects no debt dialog at all.
 */
package client.facecar.com

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import client.facecar.com.WalletTestSupport.signIn
import client.facecar.com.WalletTestSupport.tapRow
import testsupport.waitUntil
import client.facecar.com.screens.activities.MainActivity
import client.facecar.com.utils.Utils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.idle

/** C19: an outstanding trip debt is offered for payment on the home screen and credit pays it, a refused card leaves it owed; a debt without trips is not offered. */
@RunWith(RobolectricTestRunner::class)
class C19DebtTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        signIn()
        backend.store().put("data.debt", "debt", JsonObject().apply {
            addProperty("amount", 45000)
            add("tripIds", JsonArray().apply { add("trip-9") })
            add("failCards", JsonArray().apply { add("card-1") })
        })
        backend.store().put("data.cards", "card-1", JsonObject().apply {
            addProperty("brand", "VISA"); addProperty("number", "4111xxxx1111"); addProperty("scheme", "VISA")
        })
    }

    @After
    fun tearDown() {
        WalletTestSupport.settle()
        backend.stop()
    }

    /**
     * The !! throws if the debt record is missing, so every caller relies on the record staying in
     * the store while only its tripIds change.
     */
    private fun debtTrips() = backend.store().get("data.debt", "debt")!!.getAsJsonArray("tripIds").size()

    /** Opens the home screen and waits for the debt dialog with its two ways to pay (credit, the card). */
    private fun debtDialogPayments(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("debt dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_title) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // The title is compared with Utils.formatPrice(45000) rather than a literal, so the check
        // follows the app's own price format.
        assertTrue(dialog.findViewById<TextView>(R.id.dialog_title).text.contains(Utils.formatPrice(45000)))
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_payments)
        // Two rows are expected, credit and the one card seeded in setUp.
        waitUntil("credit and card offered") { list.adapter?.itemCount == 2 }
        return main to list
    }

    @Test
    fun payDebtWithCredit() {
        val (main, list) = debtDialogPayments()
        tapRow(list, 0)
        // Payment is observed on the backend first, as an emptied tripIds array, and only then is
        // the toast text checked.
        waitUntil("debt paid") { debtTrips() == 0 }
        waitUntil("success toast") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.s_pay_debit_success) }
    }

    @Test
    fun refusedCardShowsTheFailureAndTheDebtStays() {
        val (_, list) = debtDialogPayments()
        tapRow(list, 1)
        // The failure dialog is recognised by dialog_title_error, unlike the debt dialog, which is
        // found by dialog_title.
        waitUntil("payment refused") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_title_error) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A count of 1 means the single seeded trip-9 is still owed.
        assertEquals(1, debtTrips())
    }

    @Test
    fun paymentThatCannotReachTheServerShowsTheFailure() {
        val (_, list) = debtDialogPayments()
        // the server cannot be reached when the passenger pays with credit
        backend.stop()
        tapRow(list, 0)
        waitUntil("payment failure shown") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_title_error) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun debtWithoutTripsIsNotOffered() {
        // update is given only an empty tripIds array, and this happens before MainActivity
        // starts, so the debt already has no trips when the app asks for it.
        backend.store().update("data.debt", "debt", JsonObject().apply { add("tripIds", JsonArray()) })
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting for the debt_info request makes sure the app actually asked; otherwise the
        // absence check below could pass before the question was sent.
        waitUntil("debt asked") { backend.requests().any { it.path() == "/api/user/debt_info" } }
        // Five rounds of idling with 50 ms sleeps, about 250 ms in all, give the reply and any
        // dialog time to arrive before the absence is checked.
        repeat(5) { idle(); Thread.sleep(50) }
        // getShownDialogs covers every dialog shown during the test, not just the latest, so a
        // debt dialog that opened and closed again still fails.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<TextView>(R.id.dialog_title) != null })
    }
}
