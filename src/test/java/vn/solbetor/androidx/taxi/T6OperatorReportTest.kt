/*
 * Checks the operator tab's report button. It only reads the WebViewActivity intent that was
 * recorded and never builds that screen. The URL must start with the report path and a token
 * parameter. It must end with uid 701 (OPERATOR_ID) and org_id 12, the organisation enterStation
 * gives the operator. The token must also not print as "null".
 */
package vn.solbetor.androidx.taxi

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity

/** T6: the operator tab's report opens the station operator's report page, signed with the user's token and ids. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class T6OperatorReportTest : BackendTest() {

    @Test
    fun opensTheOperatorReport() {
        val main = enterStation(backend)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigate).selectedItemId = R.id.graph_taxi_guy
        waitUntil("operator tab") { main.findViewById<View>(R.id.report)?.isShown == true }
        main.findViewById<View>(R.id.report).performClick()

        val web = nextStarted(main, WebViewActivity::class.java)
        assertEquals(main.getString(R.string.s_operation_report), web.getStringExtra(WebViewActivity.TAG_TITLE))
        val url = web.getStringExtra(WebViewActivity.TAG_URL)!!
        assertTrue(url, url.startsWith("https://taxi.example/bao-cao-phat-cuoc-hang?token="))
        assertTrue(url, url.endsWith("&uid=${OPERATOR_ID}&org_id=12"))
        assertFalse(url, url.contains("token=null"))
    }
}
