/*
 * Checks promotion and fare rules that run on the device. The tests cover predicate checks by
 * date, hour and id, and the check made when a trip changes before its fare is known. They also
 * cover the discount set up by filterPromotionModifier and read through
 * PromotionService.getFinalPromotionValueForService, and FareService.applyFareModifier. Setup
 * clears the booking and promotion singletons, seeds the promotion fixtures from
 * C14PromotionsTest, and adds predicate 43 and master code DAY. The callback-based checks read
 * their result right after the call, so each callback must fire before the call returns.
 */
package client.facecar.com

import backend.stub.BackendStub
import testsupport.waitUntil
import client.facecar.com.models.master.FareModifier
import client.facecar.com.models.promotion.PromotionPredicates
import client.facecar.com.services.fare.FareService
import client.facecar.com.services.firebase.VivuDataCallback
import client.facecar.com.services.promotion.PromotionService
import client.facecar.com.ui.booking.BookingViewModel
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.LocationOnDevice
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** C14/C8 rules evaluated on the device: promotion predicates, the promotion discount and the fare modifier. */
@RunWith(RobolectricTestRunner::class)
class C14PromotionRulesTest {
    private lateinit var backend: BackendStub
    /**
     * A getter, so each use fetches the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() {
        backend = BackendStub.start()
        // the booking singleton outlives a test: an earlier test's taxi booking (service 32) sends the check down the taxi path
        BookingViewModel.getInstance(app).clearInstance()
        // The promotion singleton is cleared too, so predicates and modifiers loaded by an earlier
        // test cannot leak into these checks.
        PromotionViewModel.getInstance(app).clearInstance()
        C14PromotionsTest.seedPromotions(backend)
        val now = System.currentTimeMillis()
        // Predicate 43 gets a date window of 48 hours either side of now (172_800_000 ms). The
        // replace narrows its daily hours from 0–24 to 6–22, but it only works on the exact JSON
        // text predicate() produces; if that format changes, the replace matches nothing and 43
        // stays open all day.
        backend.store().insert("home.promotionPredicates", C14PromotionsTest.predicate(43, now - 172_800_000L, now + 172_800_000L)
            .replace("\"startTime\":0,\"endTime\":24", "\"startTime\":6,\"endTime\":22"))
        // Master code DAY ties manifest 31 to predicate 43.
        backend.store().insert("home.masterCodes", """{"id":3,"code":"DAY","active":true,"manifestId":31,"promotionPredicateId":43}""")
    }
    @After fun stop() { PassengerTestSupport.signOut(); backend.stop() }

    @Test
    fun predicateAcceptsOrRefusesByDateAndHour() {
        PassengerTestSupport.signInPassenger()
        LocationOnDevice.moveTo(10.7769, 106.7009)
        val vm = PromotionViewModel.getInstance(app)
        vm.getDataPromotionFirst()
        // Checks start only once three predicates, 43 among them, have loaded.
        waitUntil { vm.listPredicates.size == 3 }
        fun check(id: Long, hour: Int): String {
            var answer = "none"
            // Today's date at hour:30 local time, so 03:30 falls outside 43's 6–22 window and
            // 12:30 inside it.
            val at = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 30) }.timeInMillis
            // answer is returned straight after this call, so a callback that fires later leaves
            // "none" and the assertion fails.
            vm.checkPredicateForTrip(app, id, at, object : VivuDataCallback<PromotionPredicates>() {
                override fun onGotData(data: PromotionPredicates?) { answer = "ok ${data?.id}" }
                override fun onGotDataFailed(e: Exception?) { answer = e?.message ?: "null" }
            })
            return answer
        }
        assertEquals("ok 41", check(41, 3))
        assertEquals("PredicateExpiredException", check(42, 12))
        assertEquals("OutOfTimeDayException", check(43, 3))
        assertEquals("ok 43", check(43, 12))
        // Id 0 matches no loaded predicate and must be reported as not found.
        assertEquals("PredicateNotFoundExeption", check(0, 12))
    }

    @Test
    fun tripChangedBeforeItsFareIsKnownKeepsTheCode() {
        PassengerTestSupport.signInPassenger()
        val booking = BookingViewModel.getInstance(app)
        PassengerTestSupport.fillTrip(booking, 8)   // its fare not asked yet (price 0)
        val now = System.currentTimeMillis()
        val predicate = PromotionPredicates().apply {
            id = 44L; active = true; service = 15; fareMin = 20000; fareMax = 10_000_000; distanceMax = 100_000_000
            startDate = now - 172_800_000L; endDate = now + 172_800_000L; startTime = 0.0; endTime = 24.0
            startLat = 10.772; startLon = 106.698; startDistance = 1000.0; endLat = 10.818; endLon = 106.659; endDistance = 1000.0
        }
        // Starts as a non-null exception, so the assertion fails if onGotDataFailed is never
        // called; it passes only if the callback reports a null exception.
        var answer: Exception? = Exception("none")
        PromotionViewModel.getInstance(app).checkPredicateForTripChanged(predicate, now, object : VivuDataCallback<PromotionPredicates>() {
            override fun onGotDataFailed(e: Exception?) { answer = e }
        })
        // the rules still hold: reported without an exception, so the applied code is kept
        assertEquals(null, answer?.message)
    }

    @Test
    fun discountIsRatioClampedAndStacksOrOverridesClientSupport() {
        // No sign-in is needed: only the modifier filter and the static discount helper are
        // exercised.
        val vm = PromotionViewModel.getInstance(app)
        val predicate = PromotionPredicates().apply { id = 41L; active = true; promotionModifierId = 51 }
        fun finalValue(modifier: String, fare: Long, support: Long): Long {
            var applied = false
            vm.filterPromotionModifier(JSONArray("[$modifier]"), "tok", "SUMMER", predicate,
                object : VivuDataCallback<Boolean>() { override fun onGotData(b: Boolean?) { applied = b == true } })
            assertEquals(true, applied)
            // The modifier is not passed here, so the final value depends on what
            // filterPromotionModifier just applied; the filter call must come first.
            return PromotionService.getFinalPromotionValueForService(app, fare, support)
        }
        // 10% of 150000 = 15000 (under the 20000 cap), added to 5000 client support
        assertEquals(20000, finalValue("""{"id":51,"ratio":0.1,"delta":0,"min":0,"max":20000,"fixedFare":0}""", 150_000, 5_000))
        // 10% of 400000 capped at 20000; an overriding modifier replaces the support
        assertEquals(20000, finalValue("""{"id":51,"ratio":0.1,"delta":0,"min":0,"max":20000,"fixedFare":0,"override":true}""", 400_000, 5_000))
        // a fixed fare of 50000 on a 120000 trip: the passenger pays 50000
        assertEquals(70000, finalValue("""{"id":51,"ratio":0,"delta":0,"min":0,"max":0,"fixedFare":50000,"override":true}""", 120_000, 0))
        // never more than the fare
        assertEquals(12000, finalValue("""{"id":51,"ratio":0,"delta":30000,"min":0,"max":50000,"fixedFare":0}""", 12_000, 5_000))
    }

    @Test
    fun fareModifierAddsSurchargeTollAndSupports() {
        // The result holds the fare with surcharge, the driver amount and the client support, in
        // that order. Here the client support is 110000 − 80000 = 30000, because the passenger
        // pays the fixed 80000.
        val m = FareModifier().apply {
            additionRatio = 0.1; additionAmount = 5000; additionMin = 0; additionMax = 10000
            driverActiveAmount = 30000; driverRatio = 0.05; driverMin = 2000; driverMax = 8000
            clientFixed = 80000.0
        }
        // 100000 + min(15000, 10000) surcharge = 110000; driver 5% = 5500 -> 6000; the passenger pays the fixed 80000
        assertArrayEquals(arrayOf(110000L, 6000L, 30000L), FareService.applyFareModifier(100_000, 0, m))
        // a short trip under the driver's active amount: the driver gets the gap (capped at 8000)
        val short = FareModifier().apply { driverActiveAmount = 30000; driverMax = 8000; clientRatio = 0.5; clientMax = 6000 }
        // 25000 is 5000 below the 30000 active amount, so the driver gets 5000 (under the 8000
        // cap); the client's half of 25000 is 12500, capped at 6000.
        assertArrayEquals(arrayOf(25000L, 5000L, 6000L), FareService.applyFareModifier(25_000, 0, short))
        // With no modifier the fare comes back unchanged and both supports are 0.
        assertArrayEquals(arrayOf(41234L, 0L, 0L), FareService.applyFareModifier(41_234, 500, null))
    }
}
