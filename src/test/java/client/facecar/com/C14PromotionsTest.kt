/*
 * Drives the promotion screen end to end against a stubbed backend. Setup starts the backend,
 * clears the shared promotion view model and seeds two codes. The test signs in and places the
 * device at a fixed position before building the activity. It then waits for both titles, narrows
 * the list by typing, and taps the first row's use button. Last it checks the predicate handed
 * back in the result and the single token the backend recorded. The companion's seeding helper is
 * public, so other tests can load the same two codes.
 */
package client.facecar.com

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.stub.BackendStub
import testsupport.waitUntil
import client.facecar.com.models.promotion.PromotionPredicates
import client.facecar.com.screens.activities.PromotionActivity
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.LocationOnDevice
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.visibleTexts

/** C14: the promotion list, a code search, and applying a code (token from the backend, predicate handed back). */
@RunWith(RobolectricTestRunner::class)
class C14PromotionsTest {
    private lateinit var backend: BackendStub

    @Before fun start() {
        backend = BackendStub.start()
        // The view model is a singleton that outlives a test, so it is cleared before seeding;
        // otherwise codes loaded by an earlier test could show up in this list.
        PromotionViewModel.getInstance(RuntimeEnvironment.getApplication()).clearInstance()
        seedPromotions(backend)
    }
    @After fun stop() { PassengerTestSupport.signOut(); backend.stop() }

    @Test
    fun listSearchAndApplyACode() {
        PassengerTestSupport.signInPassenger()
        LocationOnDevice.moveTo(10.7769, 106.7009)
        val activity = Robolectric.buildActivity(PromotionActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.ry_promotion)
        // Both seeded codes must show at first, including NIGHT, whose predicate window is already
        // over; only the search below narrows the list.
        waitUntil { visibleTexts(list).containsAll(listOf("Summer ride", "Night ride")) }

        activity.findViewById<EditText>(R.id.edt_code).apply { performClick(); setText("Summer") }
        // idleFor moves Robolectric's main-looper clock forward, so the 500 ms delay passes
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the search waits 500 ms after typing
        waitUntil("search keeps the one code", 7000) { visibleTexts(list).contains("Summer ride") && "Night ride" !in visibleTexts(list) }

        // After the search, position 0 can only be the SUMMER row; its use button applies that
        // code.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_use).performClick()
        waitUntil { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // 41 is the promotionPredicateId of the SUMMER master code, so the extra carries the
        // predicate rather than the code (id 1) or its manifest (31).
        assertEquals(41L, result.resultIntent.getParcelableExtra<PromotionPredicates>("result_data")!!.id)
        // single() also fails if applying the code stored more than one token or none.
        assertEquals("SUMMER", backend.store().list("home.promotionTokens").single().get("code").asString)
    }

    companion object {
        /**
         * Milliseconds in a day, used to place the date windows around now.
         */
        private const val DAY = 86_400_000L

        /** Two codes (their manifests, predicates and one modifier): SUMMER valid today, NIGHT's window over. */
        fun seedPromotions(backend: BackendStub) {
            // The windows are relative to the wall clock, so the seed holds whenever the test
            // runs. SUMMER's predicate runs from 2 days ago to 2 days ahead. NIGHT's ran from 9
            // days ago to 4 days ago.
            val now = System.currentTimeMillis()
            val s = backend.store()
            s.insert("data.manifests", """{"id":31,"active":true,"title":"Summer ride"}""")
            s.insert("data.manifests", """{"id":32,"active":true,"title":"Night ride"}""")
            s.insert("home.promotionPredicates", predicate(41, now - 2 * DAY, now + 2 * DAY))
            s.insert("home.promotionPredicates", predicate(42, now - 9 * DAY, now - 4 * DAY))
            s.insert("home.promotionModifiers", """{"id":51,"active":true,"ratio":0.1,"delta":0,"min":0,"max":20000,"fixedFare":0}""")
            // Both master codes share the same future endDate, so only their predicates' date
            // windows tell them apart.
            s.insert("home.masterCodes", """{"id":1,"code":"SUMMER","active":true,"expired":false,"endDate":${now + 2 * DAY},"manifestId":31,"promotionPredicateId":41}""")
            s.insert("home.masterCodes", """{"id":2,"code":"NIGHT","active":true,"expired":false,"endDate":${now + 2 * DAY},"manifestId":32,"promotionPredicateId":42}""")
        }

        /**
         * Fare and distance ranges, startTime 0 to endTime 24, service 15 and modifier 51 are the
         * same for every predicate built here; only the id and the date window vary.
         */
        fun predicate(id: Long, start: Long, end: Long) = """{"id":$id,"active":true,"paymentType":0,"service":15,
            "fareMin":0,"fareMax":10000000,"distanceMin":0,"distanceMax":100000000,"startDate":$start,"endDate":$end,
            "startTime":0,"endTime":24,"startDistance":0,"endDistance":0,"promotionModifierId":51}"""
    }
}
