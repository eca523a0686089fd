/*
 * Drives the passenger form with Robolectric against a freshly started BackendStub. After the SGN
 * to DLT search, the test opens the form and expects it prefilled with the holder that signIn
 * stores. It then switches the form to another person and checks that a bad phone number keeps
 * confirm disabled until the number is corrected. Confirming must leave exactly one passenger,
 * holding the typed values, in the shared view model's current way.
 */
package vn.solbetor.androidx.ticket

import android.widget.CheckBox
import android.widget.EditText
import backend.stub.BackendStub
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TK4: the passenger form is filled with the account holder, can be given to another person, and is checked. */
@RunWith(RobolectricTestRunner::class)
class TK4PassengerTest {
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start(); signIn(); seedRoutes(backend) }
    @After fun stop() = backend.stop()

    @Test
    fun passengerForAnotherPerson() {
        val activity = startTicket()
        val vm = viewModel(activity)
        searchSgnToDlt(vm, 3)
        find<android.view.View>(waitForScreen(activity, R.id.ticketEcoFragment), R.id.btnGoToPassenger).performClick(); idle()
        val form = waitForScreen(activity, R.id.ticketPassengerFragment)
        val name = find<EditText>(form, R.id.textFullName)
        val phone = find<EditText>(form, R.id.textPhoneNumber)
        val email = find<EditText>(form, R.id.textEmail)
        val confirm = find<MaterialButton>(form, R.id.button_confirm)
        // The prefill and the button's enabled state arrive asynchronously, so this polls; the
        // name and phone are the ones signIn saves.
        waitFor("account holder filled in") { name.text.toString() == "Lan Nguyen" && confirm.isEnabled }
        assertEquals("0901234567", phone.text.toString())

        // Ticking the not-me box must empty the prefilled name.
        find<CheckBox>(form, R.id.checkIsNotMe).performClick(); idle()
        assertEquals("", name.text.toString())
        name.setText("Minh Tran"); phone.setText("12345"); email.setText("minh@mail.example")
        // A negative check cannot poll, so the test waits 700 ms of real time and idles once
        // before asserting that the button is still disabled.
        Thread.sleep(700); idle()
        assertFalse("a bad phone number keeps the form closed", confirm.isEnabled)
        phone.setText("0912345678")
        waitFor("form valid") { confirm.isEnabled }

        confirm.performClick(); idle()
        waitForScreen(activity, R.id.ticketRoutePricesFragment)
        // single() also fails if more or fewer than one passenger was saved.
        val passenger = vm.currentWay.passengers.single()
        assertEquals(listOf("Minh Tran", "0912345678", "minh@mail.example"), listOf(passenger.custName, passenger.custMobile, passenger.custEmail))
    }
}
