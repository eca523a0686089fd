/*
 * Shows the result of a QR scan, choosing icon, title, message and optional amount from the
 * navigation argument qrType and the scanned QRCode. onAttach takes the hosting activity as the
 * ScanResultFragmentEvent callback, and onCreateView inflates the binding. The CoreFragment hooks
 * onSyncData, onSyncEvents and onSyncViews then fill the binding, wire the toolbar and hand the
 * callback to the layout. For qrType 3 nothing is shown; a web view opens with the code and the
 * activity finishes.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs

import javax.inject.Inject

import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.formatHtml
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.shared.utils.NetworkUtils
import vn.solbetor.androidx.shared.utils.ThemeUtils
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.databinding.FragmentScanResultBinding

class ScanResultFragment : CoreFragment() {

    @Inject
    lateinit var appExecutors: AppExecutors

    interface ScanResultFragmentEvent {
        fun onBackPressed()
        fun navigateToPromotions()
    }

    /**
     * If the activity does not implement ScanResultFragmentEvent, this stays unset and later reads
     * of it throw UninitializedPropertyAccessException.
     */
    private lateinit var callBack: ScanResultFragmentEvent

    private var binding by autoCleared<FragmentScanResultBinding>()

    /**
     * Read from the fragment arguments through ScanResultFragmentArgs.fromBundle, so a missing
     * qrType arrives as -1.
     */
    private val params: ScanResultFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        try {
            // A failed cast raises ClassCastException, which is caught and printed here.
            this.callBack = activity as ScanResultFragmentEvent
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_result, container, false)
        // Binds layout observers to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            // Runs on every resume, so the status bar style is reset each time the screen returns.
            ThemeUtils.clearLightStatusBar(this)
        }
    }

    override fun onSyncData() {
        super.onSyncData()
        // Only the qrType 2 branch sets this to true.
        var moveToPromotions: Boolean = false

        // Known types are -1 (error), 1 (money), 2 (promotion) and 3 (web view); any other value
        // returns early and leaves the binding unfilled.
        when (params.qrType) {
            // lỗi => không bấm dc
            -1 -> {
                binding.imageType.setImageResource(R.drawable.ic_vector_process_error)
                // The error message is set only when qrData is non-null.
                params.qrData?.apply {
                    val textType = if (errorCode.isNullOrEmpty() || NetworkUtils.isNetworkAvailable()) binding.textType else binding.textType
                    // Example: errorCode "E1" with no network gives common_error_connect; a null
                    // or empty errorCode, or an available network, gives common_error_unknown.
                    val title = if (errorCode.isNullOrEmpty() || NetworkUtils.isNetworkAvailable()) R.string.common_error_unknown else R.string.common_error_connect
                    textType.formatHtml(getString(title))
                }
                binding.textTitle.setText(R.string.ticket_scan_qr_failed)
                binding.money = null
            }
            1 -> {
                binding.imageType.setImageResource(R.drawable.ic_vector_scan_money)
                binding.textTitle.setText(R.string.ticket_scan_qr_success)
                binding.textType.setText(R.string.ticket_scan_qr_content_money_success)
                binding.money = "+50.000đ"
                moveToPromotions = false
            }
            // bấm dc full để chuyển sang promotions
            2 -> {
                binding.imageType.setImageResource(R.drawable.ic_vector_scan_promotion)
                binding.textTitle.setText(R.string.ticket_scan_qr_success)
                binding.textType.setText(R.string.ticket_scan_qr_content_success)
                binding.money = null
                moveToPromotions = true
            }
            // không bấm dc và chuyển sang webview
            3 -> {
                binding.textTitle.setText(R.string.ticket_scan_qr_success)
                binding.textType.setText(R.string.ticket_scan_qr_content_success)
                // Passes an empty string as the second argument and the scanned code, which may be
                // null.
                WebViewActivity.start(requireContext(), "", params.qrData?.code)
                requireActivity().finish()
                // Returning here skips setting isMoveToPromotions.
                return
            }
            else -> return
        }
        binding.isMoveToPromotions = moveToPromotions
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        // A tap on the toolbar's right control is forwarded to the activity's onBackPressed.
        binding.toolbar.setOnRightClickListener {
            callBack.onBackPressed()
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.callBack = callBack
    }
}
