/*
 * Collects the receiver's name, phone, address and package size for an express delivery, backed by
 * an ExpressViewModel scoped to the host activity. Header clicks and lifecycle hooks hand
 * navigation to the view model, and LiveData observers push the address and package sizes back
 * into the views. Name and phone edits are combined, debounced and validated to enable the confirm
 * button, which validates again before committing. A contact picker, opened only after the
 * READ_CONTACTS check in the companion dispatcher file, fills in the name and phone through
 * onActivityResult.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import client.facecar.com.R
import client.facecar.com.databinding.FragmentExpressReceiveInfoBinding
import client.facecar.com.ui.ContactPickerActivity
import client.facecar.com.utils.Constants
import client.facecar.com.vm.ExpressViewModel
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber
import vn.solbetor.androidx.mobile.screens.widgets.spinner.Spinner
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.libs.validator.PhoneUtils
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.autoCleared

@RuntimePermissions
class ExpressReceiveInfoFragment : CoreFragment() {

    companion object {
        /**
         * Request code for the contact picker; onActivityResult only handles results that carry
         * this code.
         */
        const val RECEIVE_RESULT_CODE = 3001
    }

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Taken from the activity's ViewModelProvider, so any other fragment of the same activity that
     * asks for ExpressViewModel this way gets the same instance and state.
     */
    private val viewModel: ExpressViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(ExpressViewModel::class.java)
    }

    /**
     * Assigned in onCreateView, so the event and view setup that read it depend on the view
     * already existing.
     */
    private var binding: FragmentExpressReceiveInfoBinding by autoCleared()

    /**
     * Holds the text-change subscription; it is cleared in onDestroyView so the subscription does
     * not outlive the views it reads, and the container can be reused for a later view.
     */
    private val viewDisposables = CompositeDisposable()

    // -----------------HANDLE VALIDATION -----------------//

    private fun isFullNameValid(value: String): Boolean {
        // Empty input passes; only a non-empty name shorter than two characters after trimming
        // fails, e.g. " a " trims to "a" (length 1) and shows a toast, while "" returns true.
        return when {
            value.isNotEmpty() && value.trim().length < 2 -> {
                Toast.makeText(requireActivity(), R.string.common_error_field_required, Toast.LENGTH_SHORT).show()
                return false
            }
            else -> {
                binding.viewProfileNamePhone.editName.error = null
                true
            }
        }
    }

    /**
     * Empty input passes here too; only a non-empty number rejected by PhoneUtils.isValidNumber
     * shows a toast and returns false.
     */
    private fun isPhoneNumberValid(value: String): Boolean {
        return when {
            value.isNotEmpty() && !PhoneUtils.isValidNumber(value) -> {
                Toast.makeText(requireActivity(), R.string.common_error_phone_invalid, Toast.LENGTH_SHORT).show()
                return false
            }
            else -> {
                true
            }
        }
    }

    private fun verifyInput() {
        // This uses only the view model's check; the debounced text stream in onSyncEvents also
        // applies the local validators.
        binding.buttonConfirm.isEnabled = viewModel.isReceivedValid()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Cancelled picker results and other request codes are ignored.
            resultCode == Activity.RESULT_OK && requestCode == RECEIVE_RESULT_CODE -> {
                if (data != null) {
                    val fullName: String = data.getStringExtra(Constants.Keys.kNickname) ?: ""
                    val rawPhoneNumber: String = data.getStringExtra(Constants.Keys.kPickerPhone) ?: ""
                    // A null from PhoneUtils.ckValidNumber becomes an empty string before it is
                    // stored with the name.
                    val phoneNumber: String = PhoneUtils.ckValidNumber(rawPhoneNumber) ?: ""
                    viewModel.doUpdateReceiveInfo(fullName, phoneNumber)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_express_receive_info, container, false)
        // Lets LiveData bound in the layout update the views only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    // ----------------- REQUEST PERMISSIONS READ CONTACT -----------------//

    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    fun onPermissionDenied() {
        Toast.makeText(
                requireActivity(),
                R.string.request_contact_permission_title,
                Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the dispatcher extension, which opens the contact picker or shows the denial
        // toast.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the confirm button when returning from the picker or another screen, since
        // the receiver info may have changed in the meantime.
        verifyInput()
    }

    override fun onDestroyView() {
        // Cleared before super so the text subscription stops before the view is torn down.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onSyncData() {
        super.onSyncData()
        // With no receive place yet, a Timer thread waits 600 ms, then hands navigation to the
        // address picker back to the main thread through appExecutors.
        if (!viewModel.hasReceivePlace())
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    appExecutors.mainThread().execute {
                        viewModel.navigateToPickupReceiveAddress()
                    }
                }
            }, 600)

        // Update package size
        viewModel.getPackageSize()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        binding.viewHeader.setOnBackClickListener {
            viewModel.navigateBack()
        }

        binding.viewHeader.setOnPickMapClickListener {
            viewModel.navigateToPickupReceiveAddressOnlyMap()
        }

        binding.viewHeader.setOnPickAddressListener {
            viewModel.navigateToPickupReceiveAddress()
        }

        // Each receiver-info change refreshes the header address, blank when there is no place,
        // and the confirm button.
        viewModel.currentReceiverInfo.observe(viewLifecycleOwner, androidx.lifecycle.Observer { data ->
            binding.viewHeader.setAddress(data?.place?.address ?: "")
            verifyInput()
        })

        binding.spinner.setOnItemSelectedListener(object : Spinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(spinner: Spinner?, position: Int, id: Long, item: Any?) {
                // Only the position is passed to the view model; the selected item is not used.
                viewModel.doUpdatePackageReceiveInfo(position)
            }
        })

        binding.buttonConfirm.rxOnClick {
            // The name is checked before the phone, so an invalid name stops the phone check and
            // at most one toast appears per click.
            if (isFullNameValid(binding.viewProfileNamePhone.editName.text.toString())) {
                if (isPhoneNumberValid(binding.viewProfileNamePhone.editPhoneNumber.text.toString())) {
                    viewModel.doUpdateReceiveInfo()
                }
            }
        }

        // Emits the phone and name text together whenever either field changes, starting with
        // their initial values; the subscriber relies on index 0 being the phone and index 1 the
        // name, and it acts only after 500 ms without further edits.
        Observable.combineLatest(
                arrayOf<InitialValueObservable<TextViewAfterTextChangeEvent>>(
                        RxTextView.afterTextChangeEvents(binding.viewProfileNamePhone.editPhoneNumber),
                        RxTextView.afterTextChangeEvents(binding.viewProfileNamePhone.editName)),
                Function<Array<Any>, Array<String>> { args ->
                    arrayOf((args[0] as TextViewAfterTextChangeEvent).editable().toString(),
                            (args[1] as TextViewAfterTextChangeEvent).editable().toString())
                })
                .debounce(500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    binding.buttonConfirm.isEnabled = isPhoneNumberValid(data[0]) && isFullNameValid(data[1]) && viewModel.isReceivedValid()
                }, { error ->
                    try {
                        // An error ends this subscription; its message is shown, and a failure
                        // while showing it is only logged.
                        showError(error?.message ?: "")
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                })
                .addTo(viewDisposables)


        // Reloads the spinner items, then reapplies the saved selection; only positive indices are
        // set, so index 0 is left to the spinner's default.
        viewModel.packageSize.observe(viewLifecycleOwner, androidx.lifecycle.Observer { data ->
            binding.spinner.setItems(data)
            viewModel.getSelectedPackage().let { index ->
                if (index > 0)
                    binding.spinner.setSelectedIndex(index)
            }
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()

        // Exposes the view model to the layout's binding expressions.
        binding.viewModel = viewModel

        binding.checkMe.setOnCheckedChangeListener({ compoundButton, checked ->
            if (checked) {
                // Checking the box fills the receiver from the stored client user, using blank
                // strings for a missing name or phone; nothing happens if no user is stored.
                val userInfo = PrefsUtils.self().getClientUserInfo()?.user
                if (userInfo != null) {
                    viewModel.doUpdateReceiveInfo(userInfo.fullName ?: "", userInfo.phone ?: "")
                }
            } else if (!checked) {
                doNotCare()
            }
        })

        binding.viewProfileNamePhone.editPhoneNumber.setOnDrawableRightClickedListener {
            // Tapping the phone field's right-hand drawable goes through the permission check
            // before the contact picker opens.
            requestContactPermissionWithPermissionCheck()
        }
    }

    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    fun requestContactPermission() {
        // Started with RECEIVE_RESULT_CODE so that onActivityResult recognises the picker's reply.
        startActivityForResult(Intent(requireContext(), ContactPickerActivity::class.java), RECEIVE_RESULT_CODE)
    }
}
