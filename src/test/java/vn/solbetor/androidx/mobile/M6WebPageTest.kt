/*
 * Starts the mobile WebViewActivity with a title and a URL and checks, through the WebView shadow,
 * the last URL loaded, its x-access-token and x-platform headers, and the title in the toolbar.
 */
package vn.solbetor.androidx.mobile

import android.app.Activity
import android.webkit.WebView
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.signIn
import testsupport.texts
import testsupport.waitUntil
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity

/** M6: the mobile WebViewActivity loads the page with the sign-in headers under the given title. */
@RunWith(RobolectricTestRunner::class)
class M6WebPageTest {

    @Test
    fun loadsPageWithSignInHeaders() {
        signIn("m6-user")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.start(caller, "Report", "https://report.example/station/7")
        // Robolectric does not launch started activities, so the screen is built from the Intent
        // the caller recorded.
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        val web = shadowOf(screen.findViewById<WebView>(R.id.webView))
        waitUntil { web.lastLoadedUrl == "https://report.example/station/7" }
        // getIdToken(false) gets the signed-in user's token without forcing a refresh, and it must
        // equal the header the page was loaded with.
        val token = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result!!.token
        assertEquals(token, web.lastAdditionalHttpHeaders["x-access-token"])
        assertEquals("android", web.lastAdditionalHttpHeaders["x-platform"])
        assertTrue(texts(screen.findViewById(R.id.toolbar)).contains("Report"))
    }
}
