/*
 * Drives the card manager screen under Robolectric against a stub backend. After sign-in, setUp
 * puts two cards, tok-1 and tok-2, into the "data.cards" store. Both tests build
 * CardManagerActivity and start with cardList, which waits until the recycler shows exactly those
 * two cards so that later taps land on bound rows. One test opens the second card, confirms the
 * drop in a dialog and checks both the store and the toast. The other taps the unnamed add button
 * and reads the URL the web view loads. tearDown calls WalletTestSupport.settle before stopping
 * the backend.
 */
package client.facecar.com

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import testsupport.idle
import client.facecar.com.WalletTestSupport.signIn
import client.facecar.com.WalletTestSupport.tapRow
import testsupport.texts
import testsupport.waitUntil
import client.facecar.com.screens.activities.CardManagerActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** C18: the Napas card list, a card's detail and dropping it; adding a card opens the web form with the sign-in token. */
@RunWith(RobolectricTestRunner::class)
class C18CardsTest {

    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start()
        signIn()
        // listDetailAndDrop taps position 1 and then expects both the number ending 9876 and the
        // removal of tok-2, so it relies on tok-2 being the second row.
        for ((id, number) in listOf("tok-1" to "970436xxxxxx1234", "tok-2" to "411111xxxxxx9876")) {
            backend.store().put("data.cards", id, JsonObject().apply {
                addProperty("brand", "ATM"); addProperty("number", number); addProperty("scheme", "AtmCard")
            })
        }
    }

    @After
    fun tearDown() {
        WalletTestSupport.settle()
        backend.stop()
    }

    private fun cardList(activity: CardManagerActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_cards)
        // The count of 2 matches the two cards seeded in setUp; if the seed changes, this wait
        // cannot succeed.
        waitUntil("cards listed") { list.adapter?.itemCount == 2 }
        return list
    }

    @Test
    fun listDetailAndDrop() {
        val activity = Robolectric.buildActivity(CardManagerActivity::class.java).setup().get()
        tapRow(cardList(activity), 1)
        // The delete button only appears once the detail is showing, so its presence shows that
        // the tap on the row opened the detail.
        waitUntil("card detail") { activity.findViewById<View>(R.id.btnDelete) != null }
        assertTrue(texts(activity.window.decorView).any { it.contains("9876") })
        activity.findViewById<View>(R.id.btnDelete).performClick()
        idle()
        // Pressing btn_2 on the latest dialog is the step that must lead to tok-2 leaving the
        // store.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_2).performClick()
        waitUntil("card dropped") { backend.store().get("data.cards", "tok-2") == null }
        waitUntil("drop confirmed") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.napas_delete_success) }
        // A count of 1 after tok-2 is gone proves that tok-1 was left in place.
        assertEquals(1, backend.store().list("data.cards").size)
        assertNull(backend.store().get("data.cards", "tok-2"))
    }

    @Test
    fun addCardOpensTheWebForm() {
        val activity = Robolectric.buildActivity(CardManagerActivity::class.java).setup().get()
        val list = cardList(activity)
        // the add button has no id (bound through the fragment's binding): the list's one MaterialButton sibling
        WalletTestSupport.views(list.parent as View).filterIsInstance<com.google.android.material.button.MaterialButton>().single().performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnContinue).performClick()
        // The safe call keeps the wait polling while the web view does not exist yet; the shadow's
        // lastLoadedUrl records the URL the view was asked to load.
        waitUntil("web form") { activity.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The checked prefix ends in '#' and is exactly 48 characters long, so a length above 48
        // requires a non-empty fragment after it.
        assertTrue(url, url.startsWith("https://web-payment.example/napas/add-card.html#") && url.length > 48)
    }
}
