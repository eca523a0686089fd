/*
 * Shows a booking's prices in a rounded bottom sheet. Callers open it through show, which stores
 * the BookInfo and ExpressViewModel. onCreateView inflates dialog_bottom_prices and ties the
 * binding to the view lifecycle. onViewCreated then passes both values to the binding, or closes
 * the sheet if no BookInfo was stored.
 */
package client.facecar.com.screens.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import client.facecar.com.R
import client.facecar.com.databinding.DialogBottomPricesBinding
import client.facecar.com.vm.ExpressViewModel
import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.shared.screens.dialogs.RoundedBottomSheetDialogFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class BookingPricesBSD : RoundedBottomSheetDialogFragment() {

    companion object {
        private val TAG = BookingPricesBSD::class.java.simpleName
    }

    private var binding: DialogBottomPricesBinding by autoCleared()
    /**
     * Set by show before onViewCreated reads it. A sheet the system restores without show has
     * none and closes.
     */
    private lateinit var bookInfo: BookInfo
    private var expressViewModel: ExpressViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DialogBottomPricesBinding>(
            inflater, R.layout.dialog_bottom_prices, container, false
        )
        this.binding = binding
        // Lets LiveData used in the layout's expressions update while the view lives, and stop
        // once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::bookInfo.isInitialized) return dismiss()
        binding.bookInfo = bookInfo
        binding.vm = expressViewModel
    }

    fun show(manager: FragmentManager, bookInfo: BookInfo, viewModel: ExpressViewModel) {
        // A call while the sheet is already on screen does nothing and keeps the values already
        // bound.
        if (isVisible) return
        super.show(manager, TAG)
        // Assigning after super.show still works because show only commits the transaction, and
        // onViewCreated runs afterwards.
        this.bookInfo = bookInfo
        expressViewModel = viewModel
    }
}
