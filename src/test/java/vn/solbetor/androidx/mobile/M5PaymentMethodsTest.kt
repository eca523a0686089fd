/*
 * Seeds two payment methods in the Firestore config collection and one saved card in the backend
 * stub, then drives PaymentViewModel and checks both lists, the cached copy of the methods and a
 * booking's payment list. Observers are attached before getPaymentMethods and loadCards run, so
 * the asynchronous results are caught. setUp starts the stub and signs in before each test, and
 * tearDown stops the stub.
 */
package vn.solbetor.androidx.mobile

import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import client.facecar.com.screens.activities.ExpressActivity
import client.facecar.com.ui.booking.footer.PaymentsFragment
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vn.solbetor.androidx.data.models.common.PaymentMethod
import vn.solbetor.androidx.data.models.wallet.Cards
import testsupport.signIn
import testsupport.visibleTexts
import testsupport.waitUntil
import vn.solbetor.androidx.mobile.vm.PaymentViewModel
import vn.solbetor.androidx.shared.utils.PrefsUtils

/** M5: PaymentViewModel.getInstance() offers the payment methods from Firestore and the saved cards from the backend; a booking's payment list shows them. */
@RunWith(RobolectricTestRunner::class)
class M5PaymentMethodsTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        signIn("m5-user")
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun offersMethodsAndSavedCards() {
        val methods = FirebaseFirestore.getInstance().collection("ConfigData").document("Client").collection("PaymentMethods")
        methods.document("cash").set(mapOf("id" to 0, "name" to "Cash", "type" to "CASH", "support_services" to 255))
        methods.document("card").set(mapOf("id" to 3, "name" to "Card", "type" to "CARD", "cardFee" to 2, "support_services" to 1))
        // The card is stored with its full masked number, and the booking list later shows it as
        // Visa ****1111.
        backend.store().insert("data.cards", mapOf("id" to "42", "brand" to "VISA", "scheme" to "VISA", "number" to "4111 **** 1111"))

        val payment = PaymentViewModel.getInstance()
        var shown: List<PaymentMethod>? = null
        var cards: Cards? = null
        // observeForever needs no lifecycle owner, so the LiveData deliver values without any
        // screen open.
        payment.payments.observeForever { shown = it }
        payment.cards.observeForever { cards = it }
        payment.getPaymentMethods()
        payment.loadCards()

        // The two loads finish asynchronously, so the test waits for both values before asserting.
        waitUntil { shown != null && cards != null }
        // containsAll is used rather than equality, so extra methods in the list do not fail the
        // check.
        assertTrue(shown!!.map { it.name }.containsAll(listOf("Cash", "Card")))
        assertEquals(listOf("4111 **** 1111"), cards!!.map { it.number })
        // kept for the next start
        assertEquals(shown!!.size, PrefsUtils.self().getFromCache<List<PaymentMethod>>("KEY_PAYMENTS",
            object : com.google.gson.reflect.TypeToken<List<PaymentMethod>>() {}.type)?.size)

        // a booking's payment list shows the saved card the first time it opens
        val express = Robolectric.buildActivity(ExpressActivity::class.java).setup().get()
        express.addFragment(PaymentsFragment.getInstance(true))
        // The row text appears only after the cards reach the fragment, so this waits and names
        // what it waited for.
        waitUntil("saved card listed") { express.findViewById<RecyclerView>(R.id.recyclerPayment)?.let { visibleTexts(it).contains("Visa ****1111") } == true }
    }
}
