/*
 * Tests for rating a finished trip as a signed-in passenger, on both the standalone rating screen
 * and the in-trip rating panel. Each one posts stars, comment and trip id to the stub backend, and
 * the tests read the result back from its "data.ratings" list. A third test checks that the rating
 * screen keeps reporting keyboard status after a pause and resume. Each test starts a fresh
 * BackendStub first and signs out before stopping it. Screens are opened from the intent their own
 * start helper builds, so they receive the same driver and trip extras as a real launch.
 */
package client.facecar.com

import android.widget.EditText
import android.widget.RatingBar
import backend.stub.BackendStub
import testsupport.waitUntil
import client.facecar.com.screens.activities.CheckInActivity
import client.facecar.com.screens.activities.RatingActivity
import android.os.Looper
import client.facecar.com.ui.intrip.InTripRatingView
import client.facecar.com.ui.intrip.RatingViewCallback
import androidx.core.util.Pair
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.shared.data.model.user.Driver
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardStatus
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils

/** C10: rating a finished trip posts the stars and comment for the trip's driver. */
@RunWith(RobolectricTestRunner::class)
class C10RateTripTest {
    /**
     * A fresh stub for each test; the assertions read what the app posted from its store.
     */
    private lateinit var backend: BackendStub

    @Before fun start() { backend = BackendStub.start() }
    @After fun stop() { PassengerTestSupport.signOut(); backend.stop() }

    @Test
    fun ratingIsPostedForTheTripDriver() {
        PassengerTestSupport.signInPassenger()
        val trip = BookInfo().apply { driverUserId = 555L; tripId = "trip-9"; tripCode = "T9"; tripType = 10L }
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        RatingActivity.start(home, Driver(), trip)
        // RatingActivity.start only fires an intent from the plain host activity. Capturing that
        // intent and building the screen from it hands the screen the driver and trip extras.
        val started = shadowOf(home).nextStartedActivity
        val rating = Robolectric.buildActivity(RatingActivity::class.java, started).setup().get()

        val confirm = rating.findViewById<View>(R.id.button_confirm)
        // Zero stars must leave confirm disabled; the 4 stars set below must enable it.
        rating.findViewById<RatingBar>(R.id.rating_bar).rating = 0f
        assertFalse("no stars, no confirm", confirm.isEnabled)
        rating.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        rating.findViewById<EditText>(R.id.comment).setText("Polite driver")
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        // Posting is asynchronous, so the test polls; single() then fails if one click posted more
        // than one rating.
        waitUntil { backend.store().list("data.ratings").isNotEmpty() }
        val posted = backend.store().list("data.ratings").single()
        assertEquals(4, posted.get("rating").asInt)
        assertEquals("Polite driver", posted.get("detail").asString)
        assertEquals("trip-9", posted.get("referId").asString)
        assertEquals(555L, posted.get("driverId").asLong)
        // Once the rating is posted, the screen must hand over to CheckInActivity and finish
        // itself.
        assertEquals(CheckInActivity::class.java.name, shadowOf(rating).nextStartedActivity.component?.className)
        assertTrue(rating.isFinishing)
    }

    @Test
    fun keyboardStatusIsFollowedAgainWhenTheScreenReturns() {
        PassengerTestSupport.signInPassenger()
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        RatingActivity.start(home, Driver(), BookInfo().apply { driverUserId = 555L; tripId = "trip-9" })
        // The controller is kept, not just the activity, so the lifecycle can be driven step by
        // step below.
        val screen = Robolectric.buildActivity(RatingActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val statuses = mutableListOf<KeyboardStatus>()
        KeyboardUtils.Status(screen.get()).observe(screen.get()) { statuses.add(it) }

        // The user leaves the app and comes back to the rating screen.
        screen.pause().stop().restart().start().resume()
        // Statuses recorded while the screen was built, paused and resumed are dropped, so only
        // the layout pass below counts.
        statuses.clear()
        // A global layout pass on the content view prompts a new keyboard status; the main looper
        // is then run so queued work reaches the observer.
        screen.get().findViewById<View>(android.R.id.content).viewTreeObserver.dispatchOnGlobalLayout()
        shadowOf(Looper.getMainLooper()).idle()

        // distinct() tolerates repeated CLOSED reports, but any other status, or no report at all,
        // fails.
        assertEquals(listOf(KeyboardStatus.CLOSED), statuses.distinct())
    }

    /** A screen holding the in-trip rating panel, taking its events. */
    class RatingPanelOwner : android.app.Activity(), RatingViewCallback {
        /**
         * Records what the panel reports: whether it is rating and how many times it completed.
         */
        var rating = false
        var completed = 0
        override fun isRating(statusRating: Boolean) { rating = statusRating }
        override fun onCompleted() { completed++ }
    }

    @Test
    fun inTripPanelPostsTheRatingAndTellsItsOwner() {
        PassengerTestSupport.signInPassenger()
        val owner = Robolectric.buildActivity(RatingPanelOwner::class.java).setup().get()
        val panel = InTripRatingView(owner)
        owner.setContentView(panel)   // shown: its clicks' debounce is released on the main looper
        // Attaching the panel must already have called isRating(true) on its owner.
        assertTrue("rating shown", owner.rating)
        panel.setData(Pair(Driver(), BookInfo().apply { driverUserId = 556L; tripId = "trip-10"; tripCode = "T10"; tripType = 10L }))
        panel.findViewById<RatingBar>(R.id.rating_bar).rating = 5f
        panel.findViewById<View>(R.id.submit).performClick()

        waitUntil { backend.store().list("data.ratings").isNotEmpty() }
        assertEquals("trip-10", backend.store().list("data.ratings").single().get("referId").asString)
        // One submit must tell the owner of completion exactly once.
        assertEquals(1, owner.completed)
    }
}
