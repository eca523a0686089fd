/*
 * Static screen that explains trust points. It renders an HTML-formatted string resource into a
 * text view, and the toolbar's left button behaves like the system back button.
 */
package client.facecar.com.screens.activities

import android.content.Context
import android.content.Intent

import client.facecar.com.R
import client.facecar.com.databinding.ActivityScoreBinding

import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.extensions.formatHtml
import vn.solbetor.androidx.shared.screens.activities.CoreActivity

class ScoreActivity : CoreActivity() {
    private val binding by activityBinding<ActivityScoreBinding>(R.layout.activity_score)
    override fun onSyncViews() {
        super.onSyncViews()
        binding.lifecycleOwner = this
        // The string resource holds markup, so formatHtml is used instead of plain setText.
        binding.textView15.formatHtml(getString(R.string.s_tip_trust_point_2))
        // Routes the toolbar's left button through onBackPressed, so it closes the screen the same
        // way as the system back key.
        binding.toolbar.setOnLeftClickListener { onBackPressed() }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ScoreActivity::class.java)
            context.startActivity(intent)
        }
    }
}
