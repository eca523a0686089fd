/*
 * Hosts the ticket booking navigation graph and turns TicketUIState events from TicketViewModel
 * into navigation. A state normally moves forward only when the current destination declares the
 * matching action. Back presses are handled per destination, and on the payment screen a
 * confirmation dialog is shown first. isConfirmCancelBookTicket keeps that dialog from opening
 * twice, and it is cleared whenever a new UI state arrives. Loading and error display are routed
 * through a lazily created ProgressDialog and a fallback error message.
 */
package vn.solbetor.androidx.ticket.screens.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.data.models.booking.Payment
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.screens.activities.CoreActivity
import vn.solbetor.androidx.shared.screens.dialogs.ProgressDialog
import vn.solbetor.androidx.shared.utils.NetworkUtils
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.args.TicketUIState
import vn.solbetor.androidx.ticket.databinding.ActivityTicketBinding
import vn.solbetor.androidx.ticket.screens.fragments.TicketEcoFragmentDirections
import vn.solbetor.androidx.ticket.screens.fragments.TicketPaymentFragmentDirections
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketActivity : CoreActivity() {
  private val binding: ActivityTicketBinding by activityBinding(R.layout.activity_ticket)
  /**
   * Created on first access; viewModelFactory must already be injected by then, or reading the
   * lateinit property throws UninitializedPropertyAccessException.
   */
  private val viewModel: TicketViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(TicketViewModel::class.java)
  }
  private val _currentNavController = MutableLiveData<NavController>()
  private val currentNavController: LiveData<NavController> = _currentNavController
  /**
   * Set while the cancel-booking confirmation is open so that repeated back presses do not stack
   * dialogs. It is cleared by the No callback or by the next UI state.
   */
  var isConfirmCancelBookTicket: Boolean = false
  private var progressDialog: ProgressDialog? = null
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  companion object {
    fun start(context: Context) {
      context.startActivity(Intent(context, TicketActivity::class.java))
    }
  }

  /**
   * Returns nothing despite its name. It navigates only when the current destination declares
   * actionId, so a state that arrives while another screen is showing is ignored instead of
   * throwing.
   */
  fun isContainAction(@IdRes actionId: Int) {
    currentNavController.value?.currentDestination?.getAction(actionId)?.run {
      currentNavController.value?.navigate(actionId)
    }
  }

  override fun onBackPressed() {
    // Before the controller is posted, back does nothing at all, not even the default behavior.
    val d = _currentNavController.value?.currentDestination ?: return
    when (d.id) {
      // On the success screen, back clears the change-ticket state and asks for home, which comes
      // back as GoHome, instead of popping to the payment screen.
      R.id.ticketPaymentSuccessFragment, R.id.actionToTicketPaymentSuccessFragment -> {
        viewModel.resetChangeTicket()
        viewModel.navigateToHome()
        return
      }

      // Clears the change-ticket state, then falls through to the default back; the passenger
      // branch changes nothing and also falls through.
      R.id.ticketChangeFragment -> viewModel.resetChangeTicket()
      R.id.ticketPassengerFragment -> {
      }

      R.id.ticketPaymentFragment -> {
        // A second press while the dialog is open is swallowed.
        if (isConfirmCancelBookTicket) return
        isConfirmCancelBookTicket = true
        Dialog.showDialogConfirm(
          this,
          getString(R.string.ms_ticket_cancel_booking),
          getString(R.string.cancel),
          null,
          object : Dialog.OnDialogConfirm {
            override fun onOkCallback() {
              // A ticket change returns to booking detail when it started there and to the
              // all-tickets list otherwise; a new booking goes home.
              if (viewModel.isChangeTicket) {
                _currentNavController.value?.navigate(
                  if (viewModel.isFromTicketDetail()) {
                    R.id.actionReturnToBookingDetailFragment
                  } else {
                    R.id.actionReturnToAllTicketFragment
                  }
                )
                viewModel.resetChangeTicket()
              } else {
                viewModel.navigateToHome()
              }
            }

            override fun onNoCallback() {
              isConfirmCancelBookTicket = false
              doNotCare()
            }
          }
        )
        // Returns early so the default back does not pop the screen while the dialog is still
        // open.
        return
      }
    }
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A default payment choice is set on every creation, before the ticket configs are fetched.
    viewModel.currentPayment =
      Payment(
        1,
        "-1",
        getString(R.string.s_vato_credit),
        "",
        true
      )
    viewModel.getTicketConfigs()
  }

  override fun onDestroy() {
    // Passenger data is cleared so that a new instance of this activity starts empty.
    viewModel.resetDataPassenger()
    progressDialog?.onDestroy()
    super.onDestroy()
  }

  override fun onSupportNavigateUp(): Boolean =
    currentNavController.value?.navigateUp() ?: false

  override fun onSyncData() {
    super.onSyncData()
    viewModel.getListOfRoutes()
    viewModel.setUpUserInfo()
    viewModel.setUpCurrentDate()
    viewModel.reloadLastedBookingInfo()
  }

  override fun onSyncEvents() {
    super.onSyncEvents()
    binding.buttonBack.setOnClickListener { onBackPressed() }
    viewModel.getViewState().observe(this, Observer {
      render(it)
    })
    // The right button's action depends on the current screen; on any other destination a tap does
    // nothing.
    binding.buttonRight.setOnClickListener {
      currentNavController.value?.currentDestination?.run {
        when (id) {
          R.id.ticketEcoFragment -> viewModel.navigateToAllTickets()
          R.id.ticketBookingDetailFragment -> viewModel.actionOpenBottomOnTicketDetail()
        }
      }
    }

    // Each state maps to one graph action. A state that carries arguments uses generated
    // directions and navigates without the declared-action check.
    viewModel.getTicketUIState().observe(this, Observer {
      when (it) {
        is TicketUIState.GoSchedule -> {
          isContainAction(R.id.actionToTicketSchedulesTimeFragment)
        }
        is TicketUIState.GoSeats -> {
          isContainAction(R.id.actionToTicketSeatFragment)
        }
        is TicketUIState.GoPayment -> {
          isContainAction(R.id.actionToTicketPayment)
        }
        is TicketUIState.GoAllTickets -> {
          isContainAction(R.id.actionToTicketAllsFragment)
        }
        is TicketUIState.GoTicket -> {
          isContainAction(R.id.actionToBookingDetailFragment)
        }
        is TicketUIState.GoCancel -> {
          isContainAction(R.id.actionToCancelFragment)
        }
        is TicketUIState.GoHome -> {
          // Pops back to ticketEcoFragment and keeps it, since inclusive is false, after clearing
          // passenger data.
          viewModel.resetDataPassenger()
          _currentNavController.value?.run {
            popBackStack(R.id.ticketEcoFragment, false)
          }
        }
        is TicketUIState.GoManageTickets -> {
          isContainAction(R.id.actionToManageTicketAllsFragment)
        }
        is TicketUIState.GoPickUpOffice -> {
          isContainAction(R.id.actionToTicketPickupOfficeFragment)
        }
        is TicketUIState.GoPassenger -> {
          isContainAction(R.id.actionToPassenger)
        }
        is TicketUIState.GoChange -> {
          isContainAction(R.id.actionToChangeFragment)
        }
        is TicketUIState.GoRoutePrice -> {
          isContainAction(R.id.actionToRoutePrice)
        }
        is TicketUIState.GoSelectPayment -> {
          isContainAction(R.id.actionToSelectPayment)
        }
        is TicketUIState.GoPaymentSuccess -> {
          isContainAction(R.id.actionToTicketPaymentSuccessFragment)
        }
        is TicketUIState.GoPaymentFailed -> {
          _currentNavController.value?.navigate(
            TicketPaymentFragmentDirections.actionToTicketPaymentFailed(it.codeMessage)
          )
        }
        is TicketUIState.GoStartDate -> {
          // The calendar flag is false for the start date and true for the return date in the next
          // branch.
          _currentNavController.value?.run {
            navigate(TicketEcoFragmentDirections.actionToTicketCalendar(false))
          }
        }
        is TicketUIState.GoReturnDate -> {
          _currentNavController.value?.run {
            navigate(TicketEcoFragmentDirections.actionToTicketCalendar(true))
          }
        }
        is TicketUIState.GoEndRoute -> {
          // The route flag is false here for the end route and true for the start origin below.
          _currentNavController.value?.run {
            navigate(TicketEcoFragmentDirections.actionToTicketRouteOriginFragment(false))
          }
        }
        is TicketUIState.GoStartOrigin -> {
          _currentNavController.value?.run {
            navigate(TicketEcoFragmentDirections.actionToTicketRouteOriginFragment(true))
          }
        }
      }
      // Every state, including one ignored by isContainAction, re-enables the cancel dialog and
      // hides loading.
      isConfirmCancelBookTicket = false
      showLoading(false)
    })

  }

  override fun onSyncViews() {
    super.onSyncViews()
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    // As in onSyncViews of other screens, postValue delivers the controller later, so early events
    // see a null value.
    _currentNavController.postValue(findNavController(R.id.graph_ticket))
  }

  /**
   * An empty or null message is replaced by the unknown-error text when the network is available
   * and by the connection-error text when it is not; a non-empty message is logged first.
   */
  override fun showError(message: String?) {
    val fallbackError =
      getString(
        if (NetworkUtils.isNetworkAvailable())
          R.string.common_error_unknown
        else
          R.string.common_error_connect
      )
    var errorText = message
    if (errorText.isNullOrEmpty()) {
      errorText = fallbackError
    } else {
      Timber.e(errorText)
    }
    super.showError(errorText)
  }

  override fun showLoading(isShow: Boolean) {
    if (isShow) {
      // A longer timeout while checkout is processing
      val timeOut: Long = if (viewModel.isCheckoutProcessing()) {
        120000
      } else {
        30000
      }
      // One dialog instance is created once and reused for every later show.
      if (progressDialog == null) {
        progressDialog = ProgressDialog()
      }
      progressDialog?.show(supportFragmentManager, timeOut)
    } else {
      // Hiding clears the checkout flag, so the next show uses the shorter timeout unless the flag
      // is set again.
      viewModel.setCheckoutProcessing(false)
      progressDialog?.dismiss()
    }
  }
}
