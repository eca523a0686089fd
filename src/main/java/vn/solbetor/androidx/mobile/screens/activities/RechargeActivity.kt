/*
 * Runs the recharge flow inside a navigation host, with a RechargeViewModel whose LiveData streams
 * set the toolbar title, render view state, move between the main, confirm and verify screens,
 * show error dialogs and report completion. The nav controller is captured in onSyncViews and kept
 * in a LiveData, so the uiState observer can navigate. MoMo payment results come back through
 * onActivityResult, which submits the top-up using the amount string held in the view model. When
 * a top-up succeeds, the activity sets RESULT_OK for the caller that launched it through
 * startForResult.
 */
package vn.solbetor.androidx.mobile.screens.activities

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import org.jetbrains.anko.internals.AnkoInternals
import vn.momo.momo_partner.AppMoMoLib
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.ActivityRechargeBinding
import vn.solbetor.androidx.mobile.args.RechargeUiState
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.mobile.screens.fragments.RechargeConfirmFragmentDirections
import vn.solbetor.androidx.mobile.screens.fragments.RechargeMainFragmentDirections
import vn.solbetor.androidx.mobile.vm.RechargeViewModel
import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.extensions.getPrice
import vn.solbetor.androidx.shared.screens.activities.CoreActivity
import vn.solbetor.androidx.shared.vm.UIViewState
import vn.weldalia.sdk.ZaloPaySDK
import java.util.Locale
import javax.inject.Inject

class RechargeActivity : CoreActivity() {
  /**
   * Holds the controller that the uiState observer navigates with; until onSyncViews posts a
   * value, the safe calls below make navigation events do nothing.
   */
  private val _currentNavController = MutableLiveData<NavController>()
  private val currentNavController: LiveData<NavController> = _currentNavController
  private val binding by activityBinding<ActivityRechargeBinding>(R.layout.activity_recharge)

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Lazy so the injected factory is read on first use; touching viewModel before injection throws,
   * because viewModelFactory is lateinit.
   */
  private val viewModel: RechargeViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(RechargeViewModel::class.java)
  }

  companion object {
    @JvmStatic
    fun startForResult(requestCode: Int, activity: Activity) {
      // Starts with no extras; the caller gets requestCode back in its own onActivityResult.
      activity.startActivityForResult(AnkoInternals.createIntent(activity, RechargeActivity::class.java, arrayOf()), requestCode)
    }
  }

  /**
   * Both callbacks are empty, so the dialog only informs; its title is always the recharge-failed
   * string, whatever the message.
   */
  private fun showMessage(message: String) {
    Dialog.showDialog(
      this,
      getString(R.string.s_recharge_zalo_failed),
      message,
      null, false,
      object : Dialog.OnDialogConfirm {
        override fun onNoCallback() {}
        override fun onOkCallback() {}
      })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every result goes to the ZaloPay SDK first, whatever its request code, before the MoMo check
    // below.
    ZaloPaySDK.getInstance().onActivityResult(requestCode, resultCode, data)
    if (requestCode == AppMoMoLib.getInstance().REQUEST_CODE_MOMO && resultCode == Activity.RESULT_OK) {
      // A missing status becomes -1, so it fails the check below; only status 0 with a non-empty
      // token and phone number counts as success.
      val status = data?.extras?.get("status") ?: -1
      val token = data?.extras?.getString("data") ?: ""
      val phoneNumber = data?.extras?.getString("phonenumber") ?: ""
      if (status == 0 && token.isNotEmpty() && phoneNumber.isNotEmpty()) {
         // The amount string is parsed with getPrice, and a null parse sends 0.0.
         viewModel.requestTopupMOMO(viewModel._currentAmountStr.value.toString().getPrice() ?: 0.0,token,phoneNumber)
      } else {
        showMessage(getString(R.string.s_recharge_zalo_failed_content))
      }
    }
  }

  override fun onSyncEvents() {
    super.onSyncEvents()
    viewModel.toolbarTitle.observe(this, Observer {
      binding.toolbar.setTitle(it, true)
    })

    viewModel.viewState.observe(this, Observer<UIViewState> { state ->
      render(state)
    })

    // GoMain is observed but triggers no navigation here.
    viewModel.uiState.observe(this, Observer<RechargeUiState> { state ->
      when (state) {
        is RechargeUiState.GoConfirm -> {
          _currentNavController.value
            ?.navigate(
              RechargeMainFragmentDirections.actionToRechargeConfirmFragment(
                state.topupInfo
              )
            )
        }

        is RechargeUiState.GoVerify -> {
          _currentNavController.value
            ?.navigate(
              RechargeConfirmFragmentDirections.actionToRechargeVerifyFragment(
                state.formVerifyStr
              )
            )
        }

        is RechargeUiState.GoMain -> {

        }
      }
    })

    viewModel.error.observe(this, Observer { errorMessage ->
      if (errorMessage != null) {
        // Both sides are upper-cased with Locale.US, so "network_invalid" also maps to the network
        // error string; any unmatched message gets the generic failure text.
        val errorStrId = when {
          errorMessage.uppercase(Locale.US) == "NETWORK_INVALID" -> R.string.s_error_network
          errorMessage.uppercase(Locale.US) == "PAYMENT_FAILED".uppercase(Locale.US) ->
            R.string.m_error_permission_denied
          else -> R.string.s_recharge_zalo_failed_content // default
        }
        showMessage(getString(errorStrId))
      }
    })

    // first marks a finished top-up; second chooses between a success dialog that finishes only
    // when OK is tapped, and setting the result and then closing after 2000 ms with no dialog.
    viewModel.topupSuccess.observe(this, Observer { topupSuccess ->
      if (topupSuccess.first) {
        if (topupSuccess.second) {
          Dialog.showNewOKDialog(this, getString(R.string.s_success), getString(R.string.recharge_success), getString(R.string.common_close),
            object: Dialog.OnDialogOKCallback{
              override fun onOkOnClick() {
                setResult(Activity.RESULT_OK)
                finish()
              }

            })
        } else {
          setResult(Activity.RESULT_OK)
          // finish activity after 2000ms
          Handler().postDelayed({
            finish()
          }, 2000)
        }
      }
    })
  }

  override fun onSyncViews() {
    super.onSyncViews()
    binding.lifecycleOwner = this
    // postValue hands the controller over on the main thread later, not at once.
    _currentNavController.postValue(findNavController(R.id.graph_recharge))
    // The toolbar's left button acts like the system back button.
    binding.toolbar.setOnLeftClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        onBackPressed()
      }

    })
  }
}
