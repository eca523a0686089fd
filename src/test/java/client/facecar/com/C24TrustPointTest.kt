/*
 * Opens the trust-point screen through ScoreActivity.start from a plain host activity, builds it
 * from the intent that start produced, and checks its texts. The tip must read as plain text. The
 * title and first tip strings must be among the texts collected from every TextView in the tree.
 * Pressing back must finish the screen.
 */
package client.facecar.com

import android.app.Activity
import android.widget.TextView
import client.facecar.com.screens.activities.ScoreActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C24: the trust-point page shows its title and the tip (HTML markup rendered, not shown as tags). */
@RunWith(RobolectricTestRunner::class)
class C24TrustPointTest {

    @Test
    fun showsTrustPointPage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScoreActivity.start(host)
        val intent = shadowOf(host).nextStartedActivity
        val score = Robolectric.buildActivity(ScoreActivity::class.java, intent).setup().get()
        // The condition never holds, so the call does not end early, and its result is ignored.
        idleUntil(500) { false }

        val tip = score.findViewById<TextView>(R.id.textView15).text.toString()
        assertEquals("Điểm uy tín càng cao, bạn càng được ưu tiên khi đặt xe.", tip)
        val texts = mutableListOf<String>()
        // Recursive walk that collects the text of every TextView whatever its visibility.
        fun walk(v: android.view.View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(score.window.decorView)
        assert(texts.contains(score.getString(R.string.home_setting_trust_point))) { texts.toString() }
        assert(texts.contains(score.getString(R.string.s_tip_trust_point_1))) { texts.toString() }

        score.onBackPressed()
        assert(score.isFinishing)
    }
}
