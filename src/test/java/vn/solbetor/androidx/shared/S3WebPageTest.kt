/*
 * Opens the shared WebViewActivity through its start method with either a URL or raw HTML as
 * content. A URL must load with the user's ID token as x-access-token and the given title in the
 * toolbar. HTML must go through loadDataWithBaseURL, and a null title must give the
 * common_notification string.
 */
package vn.solbetor.androidx.shared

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
import vn.solbetor.androidx.shared.screens.activities.WebViewActivity

/** S3: the shared WebViewActivity loads a page with the sign-in headers, or shows given HTML content. */
@RunWith(RobolectricTestRunner::class)
class S3WebPageTest {

    /**
     * Shared by both tests: content is a URL or HTML, and the title may be null; the screen is
     * built from the Intent the caller recorded.
     */
    private fun open(title: String?, content: String): WebViewActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.start(caller, title, content)
        return Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun loadsPageWithSignInHeaders() {
        signIn("s3-user")
        val screen = open("Terms", "https://terms.example/rules")

        val web = shadowOf(screen.findViewById<WebView>(R.id.webView))
        waitUntil { web.lastLoadedUrl == "https://terms.example/rules" }
        val token = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result!!.token
        assertEquals(token, web.lastAdditionalHttpHeaders["x-access-token"])
        assertTrue(texts(screen.findViewById(R.id.toolbar)).contains("Terms"))
    }

    @Test
    fun showsHtmlContentUnderTheDefaultTitle() {
        // There is no sign-in here, and the HTML is already loaded once setup returns, so no wait
        // precedes the check.
        val screen = open(null, "<p>Hello</p>")

        val web = shadowOf(screen.findViewById<WebView>(R.id.webView))
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<p>Hello</p>"))
        assertTrue(texts(screen.findViewById(R.id.toolbar)).contains(screen.getString(R.string.common_notification)))
    }
}
