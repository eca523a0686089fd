/*
 * Checks the ticket home after three paid tickets are seeded, at 9, 3 and −2 days. Only BT900002
 * at 3 days must be shown, not BT900001 at 9 days. A single banner entry is written to Firestore
 * before the activity starts. The banners are then read from the view model's LiveData rather than
 * from views.
 */
package vn.solbetor.androidx.ticket

import backend.stub.BackendStub
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TK1: the ticket home shows the ticket banners and the user's next ticket still to travel. */
@RunWith(RobolectricTestRunner::class)
class TK1TicketHomeTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn() }
    @After fun stop() = backend.stop()

    @Test
    fun showsBannersAndNextTicket() {
        seedTicket(backend, "BT900001", plusDays = 9, paid = true)
        seedTicket(backend, "BT900002", plusDays = 3, paid = true)
        seedTicket(backend, "BT900003", plusDays = -2, paid = true)
        // One banner entry is written. The test later checks that the view model delivers exactly
        // one banner and that its url is this entry's "url".
        FirebaseFirestore.getInstance().collection("BannerConfig").document("206")
            .set(mapOf("values" to listOf(mapOf("id" to 1, "imageURL" to "https://img.example/b1.png", "url" to "https://promo.example/1"))))

        val activity = startTicket()
        val home = waitForScreen(activity, R.id.ticketEcoFragment)

        // The ticket list loads asynchronously, so the test waits before checking that the later
        // ticket is absent.
        waitFor("next ticket") { shows(home.view, "BT900002") }
        assertEquals(false, shows(home.view, "BT900001"))
        val banners = viewModel(activity).getBanner()
        waitFor("banners") { banners.value?.size == 1 }
        assertEquals("https://promo.example/1", banners.value!![0].url)
    }
}
