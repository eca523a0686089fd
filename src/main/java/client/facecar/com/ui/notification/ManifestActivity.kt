/*
 * Shows a promotion manifest passed in the launching intent and lets the user apply its code as a
 * promotion. `start` launches the screen for a result with the manifest under `KEY_DATA`.
 * `onSyncData` reads it into `mManifest` and fills the bound views, and `onSyncEvents` wires the
 * toolbar, the collapsing app bar and the apply button. The button sends the code through
 * `APICall`, and a successful response's first predicate is filtered through the shared
 * `PromotionViewModel`. Once that filter reports back, the manifest and predicate are stored there
 * and the predicate is returned as the `RESULT_OK` result before the screen finishes.
 */
package client.facecar.com.ui.notification

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import client.facecar.com.R
import client.facecar.com.databinding.ActivityManifestBinding
import client.facecar.com.models.Response
import client.facecar.com.models.promotion.PromotionPredicates
import client.facecar.com.services.apis.APICall
import client.facecar.com.services.firebase.VivuDataCallback
import client.facecar.com.services.promotion.PromotionService
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel
import client.facecar.com.utils.Utils
import client.facecar.com.vm.ManifestViewModel

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson

import javax.inject.Inject

import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject

import vn.solbetor.androidx.data.models.common.Manifest
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity

class ManifestActivity : BindingCoreActivity<ActivityManifestBinding>(R.layout.activity_manifest) {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Resolved lazily so that the `lateinit` factory has been injected before first access; touching
   * it earlier would throw.
   */
  private val viewModel: ManifestViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(ManifestViewModel::class.java)
  }

  /**
   * Set in `onSyncData`; stays null when the extra is missing or not a `Manifest`, leaving the
   * views unfilled and the button inert.
   */
  private var mManifest: Manifest? = null

  /**
   * Read from `KEY_PREDICATE_ID`, which `start` never puts, so it is null for launches made
   * through `start`.
   */
  private var predicateId: String? = null


  private fun applyPromotion(code: String) {
    APICall.shareInstance(this).apiApplyPromotionCode(code, object : APICall.APIListener {
      override fun onAPICallFailed(errStr: String) {
        // On failure the loading state is cleared and the error text is shown.
        dismissLoading()
        Utils.runOnUiThread(Runnable {
          Dialog.showNewOKActionDialog(
            this@ManifestActivity,
            getString(R.string.common_notification),
            errStr,
            getString(R.string.close),
            Dialog.OnDialogOKCallback { }
          )
        })
      }

      override fun onAPICallSuccess(response: Response?): Response? {
        response?.let {
          if (response.isSuccess) {
            dismissLoading()
            try {
              // The response data is round-tripped through Gson into a `JSONObject` so fields can
              // be read by key; a missing key throws `JSONException` and ends in the catch below.
              val promotion = JSONObject(Gson().toJson(response.data))
              val promotionToken = promotion.getString("promotionToken")
              val promotionModifiers = promotion.getJSONArray("promotionModifiers")
              val promotionPredicates = promotion.getJSONArray("promotionPredicates")


              // With no predicates the flow stops quietly: loading is already dismissed, no dialog
              // is shown and no result is set.
              if (promotionPredicates.length() == 0)
                return@let

              val listPredicates = PromotionService.getListPredicates(promotionPredicates)

              if (listPredicates.isNullOrEmpty())
                return@let
              // Only the first parsed predicate is used, even when the response holds several.
              val predicates = listPredicates[0]
              PromotionViewModel.getInstance(this@ManifestActivity).filterPromotionModifier(promotionModifiers, promotionToken, code, predicates, object : VivuDataCallback<Boolean>() {
                override fun onGotData(data: Boolean?) {
                  super.onGotData(data)
                  val instance = PromotionViewModel.getInstance(this@ManifestActivity)
                  instance.setAppliedFromManifest(true)
                  instance.setCurrentManifest(mManifest)
                  instance.setCurrentPredicate(predicates)
                  instance.setDescriptionToBooking()
                  // The result is sent only from this callback, so nothing is returned unless the
                  // modifier filter reports data.
                  sendDataBackResult(predicates)
                }
              })
            } catch (et: Exception) {
              et.printStackTrace()
              dismissLoading()
              Utils.runOnUiThread(Runnable {
                Dialog.showNewOKActionDialog(
                  this@ManifestActivity,
                  getString(R.string.common_notification),
                  getString(R.string.error_message_unknown),
                  getString(R.string.close),
                  Dialog.OnDialogOKCallback { }
                )
              })
            }

            return@let
          } else {
            dismissLoading()
            Utils.runOnUiThread(Runnable {
              Dialog.showNewOKActionDialog(
                this@ManifestActivity,
                getString(R.string.common_notification),
                PromotionService.getMessageException(this@ManifestActivity, Exception(response.errorCode)),
                getString(R.string.close),
                Dialog.OnDialogOKCallback { }
              )
            })

            return@let
          }
        }
        return response
      }
    });
  }

  private fun sendDataBackResult(predicate: PromotionPredicates) {
    val intent = Intent()
    // The caller reads the applied predicate back under the `"result_data"` key.
    intent.putExtra("result_data", predicate)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  override fun onSyncData() {
    super.onSyncData()

    predicateId = intent.getStringExtra(KEY_PREDICATE_ID)

    // The safe cast yields null instead of throwing when the extra holds another `Parcelable`
    // type.
    mManifest = intent.getParcelableExtra<Parcelable>(KEY_DATA) as? Manifest

    mManifest?.let { data ->
      with(binding) {
        tvTitleHome.text = data.title
        tvTitleHome.visibility = Utils.getVisible(data.title)
        tvHeadline.text = data.headline
        tvHeadline.visibility = Utils.getVisible(data.headline)
        tvDescription.text = data.description
        viewDescription.visibility = Utils.getVisible(data.description)
        tvCode.text = data.code
        tvCode.visibility = Utils.getVisible(data.code)
        // The button shares the code's visibility, so it is hidden whenever the code view is.
        button.visibility = Utils.getVisible(data.code)
        ImageLoader.plug().load(imgBanner, data.banner)
      }
    }
  }

  override fun onSyncEvents() {
    super.onSyncEvents()

    with(binding) {
      coreToolbar.setOnLeftClickListener(View.OnClickListener {
        onBackPressed()
      })

      appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val isShow = Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0
        if (isShow) {
          coreToolbar.setTitle(mManifest?.title ?: "", true)
          tvTitleHome.visibility = View.GONE
        } else if (verticalOffset == 0) {
          coreToolbar.setTitle("", true)
          tvTitleHome.visibility = View.VISIBLE
        }
      })

      button.rxOnClick {
        // This guard ensures the `!!` below never sees a null code.
        if (mManifest?.code.isNullOrEmpty())
          return@rxOnClick

        applyPromotion(mManifest?.code!!)
      }
    }

  }

  companion object {
    const val KEY_PREDICATE_ID = "predicateId"
    const val KEY_DATA = "manifest_data"

    @JvmStatic
    fun start(activity: Activity, manifest: Manifest, requestCode: Int) {
      // `FLAG_ACTIVITY_CLEAR_TOP` clears any activities above an existing instance in the task.
      // The result comes back to the caller under the given `requestCode`.
      activity.startActivityForResult(AnkoInternals.createIntent(activity, ManifestActivity::class.java, arrayOf(KEY_DATA to manifest)).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      }, requestCode)
    }
  }

}
