/*
 * Collects the sender's name, phone and email for an express delivery and shares that state with
 * other screens through an activity-scoped ExpressViewModel. Edits in the three fields are
 * combined, debounced and run through validators that show a toast on failure. The confirm button
 * is enabled only when those validators pass and the view model reports the sender valid. Tapping
 * the phone field's right drawable goes through the READ_CONTACTS check in the dispatcher
 * extensions and opens a contact picker. The picked name and number come back through
 * onActivityResult into the view model.
 */
package client.facecar.com.screens.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import client.facecar.com.R
import client.facecar.com.databinding.FragmentExpressSenderInfoBinding
import client.facecar.com.ui.ContactPickerActivity
import client.facecar.com.utils.Constants
import client.facecar.com.vm.ExpressViewModel

import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

import timber.log.Timber

import vn.solbetor.androidx.data.models.express.ExpressUserInfo
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.libs.validator.PhoneUtils
import vn.solbetor.androidx.shared.libs.validator.RxValidator
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared

/**
 * The dispatcher extensions call requestContactPermission and onPermissionDenied from outside the
 * class, so those two functions cannot be made private.
 */
@RuntimePermissions
class ExpressSenderInfoFragment : CoreFragment() {

    companion object {
        /**
         * Request code for the contact picker activity, matched again in onActivityResult; it is
         * separate from the permission request code 4 used by the dispatcher.
         */
        const val SENDER_RESULT_CODE = 2001
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding by autoCleared<FragmentExpressSenderInfoBinding>()
    private val viewDisposables = CompositeDisposable()
    /**
     * Scoped to requireActivity(), so every fragment of the same activity gets the same instance;
     * being lazy, the first access must come after attach and after viewModelFactory is injected.
     */
    private val viewModel: ExpressViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[ExpressViewModel::class.java]
    }

    /**
     * An empty value counts as valid; only a non-empty value that RxValidator rejects fails and
     * shows a toast.
     */
    private fun isEmailValid(value: String): Boolean {
        var valid = true
        if (value.isNotEmpty() && !RxValidator.isValidEmail(value)) {
            valid = false
            Toast.makeText(requireActivity(), R.string.common_error_email_invalid, Toast.LENGTH_SHORT).show()
        }
        return valid
    }

    private fun isFullNameValid(value: String): Boolean {
        // The length is checked after trimming, so "  a " fails while "ab" passes.
        if (value.isEmpty() || value.trim().length < 2) {
            Toast.makeText(requireActivity(), R.string.common_error_field_required, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * An empty value fails with the field-required message, and a non-empty value that PhoneUtils
     * rejects fails with the invalid-phone message.
     */
    private fun isPhoneNumberValid(value: String): Boolean {
        var valid = false
        var message = R.string.common_error_phone_invalid
        if (value.isEmpty()) {
            message = R.string.common_error_field_required
        } else if (PhoneUtils.isValidNumber(value)) {
            valid = true
        }
        if (!valid) {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        }
        return valid
    }

    private fun verifyInput() {
        // Looks only at view model state, not at the current field text.
        binding.buttonConfirm.isEnabled = viewModel.isSenderValid()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, another request code or missing data leaves the sender info
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == SENDER_RESULT_CODE && data != null) {
            val name = data.getStringExtra(Constants.Keys.kNickname) ?: ""
            val msisdn = data.getStringExtra(Constants.Keys.kPickerPhone) ?: ""
            // The picked number goes through PhoneUtils.ckValidNumber, and a null result becomes
            // "", so the view model never receives null.
            val phone = PhoneUtils.ckValidNumber(msisdn) ?: ""
            viewModel.doUpdateSenderInfo(name, phone)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentExpressSenderInfoBinding>(
            inflater,
            R.layout.fragment_express_sender_info,
            container,
            false
        )
        // Lets LiveData expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    fun onPermissionDenied() {
        Toast.makeText(requireActivity(), R.string.request_contact_permission_title, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands off to the two-argument dispatcher extension, which acts only on its own request
        // code.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        verifyInput()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.viewHeader.setOnBackClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.navigateBack()
            }
        })
        binding.viewHeader.setOnPickAddressListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.navigateToPickupSenderAddress()
            }
        })
        binding.viewHeader.setOnPickMapClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.navigateToPickupSenderAddressOnlyMap()
            }
        })
        binding.viewProfileNamePhone.editPhoneNumber.setOnDrawableRightClickedListener {
            requestContactPermissionWithPermissionCheck()
        }
        // Each change refreshes the header address and re-evaluates the confirm button.
        viewModel.senderInfo.observe(viewLifecycleOwner, object : Observer<ExpressUserInfo> {
            override fun onChanged(info: ExpressUserInfo) {
                binding.viewHeader.setAddress(info.place?.address)
                verifyInput()
            }
        })
        // The validators run in order and stop at the first failure, so at most one toast shows;
        // on success it only navigates back.
        binding.buttonConfirm.rxOnClick {
            if (isFullNameValid("${binding.viewProfileNamePhone.editName.text}")) {
                if (isPhoneNumberValid("${binding.viewProfileNamePhone.editPhoneNumber.text}")) {
                    if (isEmailValid("${binding.editEmail.text}")) {
                        viewModel.navigateBack()
                    }
                }
            }
        }
        // combineLatest emits only after all three fields have emitted, then sends every field's
        // current text together as a three-element array.
        Observable.combineLatest(
            listOf(
                RxTextView.afterTextChangeEvents(binding.viewProfileNamePhone.editName),
                RxTextView.afterTextChangeEvents(binding.viewProfileNamePhone.editPhoneNumber),
                RxTextView.afterTextChangeEvents(binding.editEmail)
            )
        ) { combines ->
            return@combineLatest arrayOf(
                "${(combines[0] as TextViewAfterTextChangeEvent).editable()}",
                "${(combines[1] as TextViewAfterTextChangeEvent).editable()}",
                "${(combines[2] as TextViewAfterTextChangeEvent).editable()}"
            )
        }.debounce(500, TimeUnit.MILLISECONDS).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Short-circuiting keeps this to one toast per emission, so toasts appear during
                // typing whenever a field, checked in name, phone, email order, is invalid.
                binding.buttonConfirm.isEnabled =
                    isFullNameValid(it[0]) && isPhoneNumberValid(it[1]) && isEmailValid(it[2]) && viewModel.isSenderValid()
            }, {
                try {
                    // An exception thrown by showError is logged instead of escaping the error
                    // callback.
                    showError(it?.message ?: "")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }).addTo(viewDisposables)
    }

    override fun onDestroyView() {
        // clear disposes the current subscriptions but leaves the container usable, so a recreated
        // view can add new ones.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel
    }

    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    fun requestContactPermission() {
        val intent = Intent(requireContext(), ContactPickerActivity::class.java)
        // The result returns to onActivityResult under SENDER_RESULT_CODE.
        startActivityForResult(intent, SENDER_RESULT_CODE)
    }
}
