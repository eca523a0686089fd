/*
 * Shows a promotions list and hands the promotion the user picks back to the caller as an activity
 * result. The caller opens it through start, which uses startActivityForResult, so the result
 * reaches the calling activity's onActivityResult. One PromotionsFragment instance fills the frame
 * layout, and its data-change callback is the only path to a result. When that callback delivers
 * an acceptable promotion, the activity stores it under "result_data" with RESULT_OK and closes
 * itself.
 */
package client.facecar.com.screens.activities

import android.app.Activity
import android.content.Intent

import client.facecar.com.R
import client.facecar.com.databinding.ActivityPromotionBinding
import client.facecar.com.models.promotion.PromotionPredicates
import client.facecar.com.services.firebase.VivuDataCallback
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel
import client.facecar.com.ui.booking.footer.promotion.PromotionsFragment

import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.screens.activities.CoreActivity

class PromotionActivity : CoreActivity() {
    private val binding by activityBinding<ActivityPromotionBinding>(R.layout.activity_promotion)
    /**
     * The fragment is created once with the activity, so the listener attached in onSyncEvents and
     * the fragment placed in onSyncViews are the same object.
     */
    private val promotionsFragment = PromotionsFragment()

    override fun onSyncEvents() {
        super.onSyncEvents()
        promotionsFragment.setOnDataChangeListener(object : VivuDataCallback<PromotionPredicates>() {
            override fun onGotData(data: PromotionPredicates?) {
                super.onGotData(data)
                // A null id passes, and so does any non-zero id; an id of exactly 0L is ignored.
                // For example, id 5 closes the screen with a result, while id 0 leaves it open.
                if (data != null && ((data.id==null)||(data.id!=0L))) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("result_data", data)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.lifecycleOwner = this
        // Asks the shared PromotionViewModel for its first page of promotion data before the
        // fragment is attached.
        PromotionViewModel.getInstance(this).getDataPromotionFirst()
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left)
            replace(R.id.frame_layout, promotionsFragment)
            // Commits synchronously, so the fragment is in place when this returns, and does not
            // throw if the activity state has already been saved.
            commitNowAllowingStateLoss()
        }
    }

    companion object {
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, PromotionActivity::class.java)
            context.startActivityForResult(intent,requestCode)
        }
    }
}
