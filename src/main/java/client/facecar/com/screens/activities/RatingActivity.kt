/*
 * Rating screen shown after a trip, where the customer scores the driver and leaves a comment.
 * Driver and booking data arrive as intent extras from start and are bound to the layout in
 * onSyncData. Confirming sends the rating through RatingViewModel, opens CheckInActivity and
 * finishes this screen. The confirm button is enabled only while the star rating is above zero,
 * and back presses do nothing, so confirming is the only way forward.
 */
package client.facecar.com.screens.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RatingBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import client.facecar.com.R
import client.facecar.com.databinding.ActivityRatingBinding
import client.facecar.com.utils.Constants
import client.facecar.com.vm.RatingViewModel

import javax.inject.Inject

import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.shared.data.model.user.Driver
import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardStatus
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils
import vn.solbetor.androidx.shared.screens.activities.CoreActivity

class RatingActivity : CoreActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is read on first use, after injection has filled viewModelFactory.
     */
    private val viewModel: RatingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[RatingViewModel::class.java]
    }
    private val binding by activityBinding<ActivityRatingBinding>(R.layout.activity_rating)

    private lateinit var driver: Driver
    private lateinit var bookInfo: BookInfo

    override fun onSyncData() {
        super.onSyncData()
        // Falls back to an empty Driver when the extra is missing, so the lateinit field is always
        // set before binding.
        driver = intent.getParcelableExtra(Constants.Keys.kDriverInfo) ?: Driver()
        // Same fallback for the booking: an empty BookInfo instead of a crash.
        bookInfo = intent.getParcelableExtra(Constants.Keys.kTripBookInfo) ?: BookInfo()
        binding.driver = driver
        binding.bookInfo = bookInfo
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.lifecycleOwner = this

    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        binding.apply {
            buttonConfirm.rxOnClick {
                // The star value is truncated to a whole number, so a rating of 3.5 is sent as 3.
                viewModel.ratingDriver(comment.text.toString(), ratingBar.rating.toInt(), this@RatingActivity.bookInfo)
                // The next screen opens right after the rating call is made; nothing waits for
                // that call to finish.
                CheckInActivity.start(this@RatingActivity)
                finish()
            }
            viewMain.setOnClickListener {
                // Hide keyboard when click on outside edittext
                KeyboardUtils.hideKeyboardIfNeed(this@RatingActivity)
            }
        }

        // Scroll down if keyboard is shown, up otherwise
        KeyboardUtils.Status(this).observe(this, Observer { keyboardStatus ->
            binding.apply {
                 // When the keyboard opens, the scroll view jumps to the bottom so the comment box
                 // stays visible; any other status scrolls back to the top.
                 if (keyboardStatus == KeyboardStatus.OPEN) {
                    scrollView.fullScroll(View.FOCUS_DOWN)
                } else {
                    scrollView.fullScroll(View.FOCUS_UP)
                }
            }
        })

        // A rating of 0 disables confirm and any non-zero rating enables it, so an empty rating
        // cannot be submitted.
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                binding.buttonConfirm.isEnabled = rating != 0f
            }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, driver: Driver, bookInfo: BookInfo) {
            val intent = Intent(context, RatingActivity::class.java)
            intent.putExtra(Constants.Keys.kDriverInfo, driver)
            intent.putExtra(Constants.Keys.kTripBookInfo, bookInfo)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // Customer can not press back button on this screen
    }
}
