/*
 * Collects one passenger's name, phone, optional second phone, email and identity card for a
 * ticket booking, and hands them to the activity-shared TicketViewModel. The CoreFragment hooks
 * split the work: onSyncViews binds a Passenger built from the view model's currentWay, onSyncData
 * builds the terms sentence, and onSyncEvents wires the reactive pipelines. The five text fields
 * are combined, debounced and passed through the isXValid methods, which set field errors and
 * decide whether the confirm button is enabled. Confirming saves the passenger, then either moves
 * to the route price step or first asks whether to store the typed email on the profile.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.hideKeyboardIfNeed
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.libs.validator.PhoneUtils
import vn.solbetor.androidx.shared.libs.validator.RxValidator
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.Passenger
import vn.solbetor.androidx.ticket.databinding.FragmentTicketPassengerBinding
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketPassengerFragment : CoreFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity through requireActivity, so fragments of the same activity that use
     * this factory share one TicketViewModel and its currentWay. The lazy block runs on first
     * access, which needs viewModelFactory injected and the fragment attached.
     */
    private val viewModel: TicketViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[TicketViewModel::class.java]
    }
    private var binding: FragmentTicketPassengerBinding by autoCleared()
    /**
     * Holds the view-bound subscriptions; clear() in onDestroyView disposes them but leaves the
     * container usable for a recreated view, unlike dispose().
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Both dialog choices continue to the route price step. The left one only caches the email in
     * prefs under KEY_BOOK_TICKET_EMAIL, and the right one asks the view model to update the
     * profile email first. The two button labels go in as a single hyphen-joined string.
     */
    private fun confirmAndUpdateEmail(email: String) {
        Dialog.showNewConfirmDialog(
            requireContext(),
            getString(R.string.ticket_require_update_email),
            getString(R.string.ticket_require_update_email_description, email),
            String.format("%s-%s", getString(R.string.ticket_update_later), getString(R.string.common_update_now)),
            object : Dialog.OnNewDialogConfirm {
                override fun onLeftClicked() {
                    PrefsUtils.self().putToCache("KEY_BOOK_TICKET_EMAIL", email)
                    viewModel.navigateToRoutePrice()
                }

                override fun onRightClicked() {
                    viewModel.doUpdateEmailOfProfile(email)
                    viewModel.navigateToRoutePrice()
                }
            }
        )
    }

    /**
     * Each validator writes its error text onto its own field as a side effect and returns pass or
     * fail. Here an empty value gets the required message and a failed format check gets the
     * invalid-email message.
     */
    private fun isEmailValid(string: String): Boolean {
        return when {
            string.isEmpty() -> {
                binding.textEmail.error = getString(R.string.common_error_field_required)
                false
            }
            RxValidator.isValidEmail(string) -> {
                binding.textEmail.error = null
                true
            }
            else -> {
                binding.textEmail.error = getString(R.string.common_error_email_invalid)
                false
            }
        }
    }

    private fun isFullNameValid(string: String): Boolean {
        // The name is checked on its trimmed length, so " A " trims to "A", has length 1, and
        // shows the required error.
        return if (string.isEmpty() || string.trim().length < 2) {
            binding.textFullName.error = getString(R.string.common_error_field_required)
            false
        } else {
            binding.textFullName.error = null
            true
        }
    }

    /**
     * Applied only when the view model requires an ID card, and then only the trimmed length is
     * checked: "1234567" (7) fails with the identity card error and "12345678" passes. When no ID
     * is required, any stale error is cleared and the field passes.
     */
    private fun isIdentityCardValid(string: String): Boolean = if (viewModel.isRequiredIDCard()) {
        when {
            string.isEmpty() -> {
                binding.textIdentityCard.error = getString(R.string.common_error_field_required)
                false
            }
            string.trim().length < 8 -> {
                binding.textIdentityCard.error = getString(R.string.ticket_error_identity_card)
                false
            }
            else -> {
                binding.textIdentityCard.error = null
                true
            }
        }
    } else {
        binding.textIdentityCard.error = null
        true
    }

    /**
     * The second phone is optional: an empty value passes, and a non-empty one must satisfy
     * PhoneUtils.isValidNumber.
     */
    private fun isPhoneNumber2Valid(string: String): Boolean {
        binding.textPhoneNumber2.error = null
        if (string.isNotEmpty()) {
            if (PhoneUtils.isValidNumber(string)) {
                binding.textPhoneNumber2.error = null
            } else {
                binding.textPhoneNumber2.error = getString(R.string.common_error_phone_invalid)
                return false
            }
        }
        return true
    }

    private fun isPhoneNumberValid(string: String): Boolean {
        return when {
            string.isEmpty() -> {
                binding.textPhoneNumber.error = getString(R.string.common_error_field_required)
                false
            }
            PhoneUtils.isValidNumber(string) -> {
                binding.textPhoneNumber.error = null
                true
            }
            else -> {
                binding.textPhoneNumber.error = getString(R.string.common_error_phone_invalid)
                false
            }
        }
    }

    /**
     * True only when stored client user info exists and its user reports an email; missing info or
     * a missing user counts as no email.
     */
    private fun isUserHasEmail() = PrefsUtils.self().getClientUserInfo()?.user?.hasEmail() == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_passenger, container, false)
        // Tying data binding to the view lifecycle stops bound observers when the view is
        // destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Subscriptions reference binding views, so they are cleared before the view is torn down.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboardIfNeed()
    }

    /**
     * Runs on every resume, so returning from a later step restores this step's toolbar title and
     * right-side setting.
     */
    override fun onResume() {
        super.onResume()
        viewModel.doChangeToolBarTitle(getString(R.string.ticket_input_info_passenger))
        viewModel.doChangeToolBarRight(0)
    }

    override fun onSyncData() {
        super.onSyncData()
        // The policy line is three appended pieces, and only the middle piece gets colorPrimary
        // across its whole length.
        binding.textPolicy.append(getString(R.string.ticket_terms_of_purchase1) + " ")
        val textTermsOfPurchase2 = SpannableString(getString(R.string.ticket_terms_of_purchase2))
        textTermsOfPurchase2.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
            0,
            textTermsOfPurchase2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textPolicy.append(textTermsOfPurchase2)
        binding.textPolicy.append(" " + getString(R.string.ticket_terms_of_purchase3))
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        // combineLatest emits only once every field has emitted; afterTextChangeEvents emits the
        // current text on subscribe, so the bound values are validated right away. Array slots: 0
        // name, 1 phone, 2 email, 3 second phone, 4 identity card.
        Observable.combineLatest(
            arrayOf(
                RxTextView.afterTextChangeEvents(binding.textFullName),
                RxTextView.afterTextChangeEvents(binding.textPhoneNumber),
                RxTextView.afterTextChangeEvents(binding.textEmail),
                RxTextView.afterTextChangeEvents(binding.textPhoneNumber2),
                RxTextView.afterTextChangeEvents(binding.textIdentityCard)
            ),
            Function<Array<Any>, Array<String>> { combines ->
                arrayOf(
                    "${(combines[0] as TextViewAfterTextChangeEvent).editable()}",
                    "${(combines[1] as TextViewAfterTextChangeEvent).editable()}",
                    "${(combines[2] as TextViewAfterTextChangeEvent).editable()}",
                    "${(combines[3] as TextViewAfterTextChangeEvent).editable()}",
                    "${(combines[4] as TextViewAfterTextChangeEvent).editable()}"
                )
            })
            .debounce(500L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The && chain short-circuits, so validation stops at the first failing field and
                // later fields keep their previous error text. For example, an empty name leaves
                // the phone field's error unchanged. debounce emits off the main thread, which is
                // why observeOn precedes this view access.
                binding.buttonConfirm.isEnabled = isFullNameValid(it[0])
                    && isPhoneNumberValid(it[1])
                    && isEmailValid(it[2])
                    && isPhoneNumber2Valid(it[3])
                    && isIdentityCardValid(it[4])
            }, { e ->
                try {
                    // A failure inside showError is caught and only logged, so the error handler
                    // itself cannot throw.
                    showError(e?.message ?: "")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            })
            .also { viewDisposables.add(it) }
        binding.textPolicy.rxOnClick {
            WebViewActivity.start(
                requireContext(),
                getString(R.string.app_name),
                "https://ticket.example/purchase-terms/"
            )
        }
        // The saved values are read straight from the fields, not from the validated array,
        // together with the "not me" checkbox state.
        binding.buttonConfirm.rxOnClick {
            viewModel.savePassengers(
                binding.textFullName.text.toString(),
                binding.textEmail.text.toString(),
                binding.textPhoneNumber.text.toString(),
                binding.textPhoneNumber2.text.toString(),
                binding.textIdentityCard.text.toString(),
                view!!.findViewById<CheckBox>(R.id.checkIsNotMe).isChecked
            )
            // Users without an email on their profile are asked about saving the typed email
            // before moving on.
            if (isUserHasEmail()) {
                viewModel.navigateToRoutePrice()
            } else {
                confirmAndUpdateEmail(binding.textEmail.text.toString())
            }
        }
        // checkedChanges also emits the box's current state when subscribed, so this block runs
        // once immediately as well as on every toggle.
        viewDisposables.add(
            RxCompoundButton.checkedChanges(view!!.findViewById<CheckBox>(R.id.checkIsNotMe))
                .subscribe({ isChecked ->
                    if (isChecked) {
                        // Checking the box clears every field and disables confirm. Each setText
                        // also re-triggers the combined pipeline, which re-validates after the
                        // debounce.
                        binding.textEmail.setText("")
                        binding.textFullName.setText("")
                        binding.textPhoneNumber.setText("")
                        binding.textPhoneNumber2.setText("")
                        binding.textIdentityCard.error = null
                        binding.textIdentityCard.setText("")
                        binding.buttonConfirm.isEnabled = false
                    } else {
                        // Unchecking restores the trip customer's details, but the identity card
                        // is always left empty.
                        binding.textEmail.setText(viewModel.currentWay.custEmail)
                        binding.textFullName.setText(viewModel.currentWay.custName)
                        binding.textPhoneNumber.setText(viewModel.currentWay.custMobile)
                        binding.textPhoneNumber2.setText(viewModel.currentWay.custMobile2)
                        binding.textIdentityCard.setText("")
                    }
                }, { e ->
                    showError(e?.message ?: "")
                })
        )
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel
        // The default passenger is the trip customer, with null fields turned into empty strings
        // and the fifth argument always empty.
        var passenger = Passenger(
            viewModel.currentWay.custName ?: "",
            viewModel.currentWay.custEmail ?: "",
            viewModel.currentWay.custMobile ?: "",
            viewModel.currentWay.custMobile2 ?: "",
            "",
            viewModel.currentWay.custCMND
        )
        // An existing passenger list takes priority over the customer defaults. When no ID card is
        // required, the ID is blanked on both the passenger and the trip.
        if (viewModel.currentWay.passengers.isNotEmpty()) {
            passenger = viewModel.currentWay.currPassenger
            if (!viewModel.isRequiredIDCard()) {
                passenger.custCMND = ""
                viewModel.currentWay.custCMND = ""
            }
            // The box starts checked when the passenger's mobile differs from the customer's, for
            // example a saved passenger with a different number.
            binding.checkIsNotMe.isChecked = passenger.custMobile != viewModel.currentWay.custMobile
        }
        // When an ID is required and the passenger is the customer (same mobile), the identity
        // card is filled from prefs into both the passenger and the trip.
        if (viewModel.isRequiredIDCard() && passenger.custMobile == viewModel.currentWay.custMobile) {
            val identityCard = PrefsUtils.self().getString("KEY_BOOK_TICKET_IDENTITY_CARD")
            passenger.custCMND = identityCard
            viewModel.currentWay.custCMND = identityCard
        }
        binding.passengerInfo = passenger
    }
}
