/*
 * Shows a bottom sheet with a support-call button and optional cancel-ticket and change-ticket
 * buttons. show stores the listener and two flags. onViewCreated later reads the flags to decide
 * whether each ticket button is shown. Each button does its action and then dismisses the sheet.
 */
package vn.solbetor.androidx.ticket.screens.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import org.jetbrains.anko.support.v4.makeCall
import vn.solbetor.androidx.shared.screens.dialogs.RoundedBottomSheetDialogFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.databinding.DialogTicketMoreBottomSheetBinding

class TicketMoreBottomFragment : RoundedBottomSheetDialogFragment() {
    private var binding by autoCleared<DialogTicketMoreBottomSheetBinding>()
    /**
     * Nullable, so taps before show supplies a listener do nothing.
     */
    private var mCallBack: TicketMoreBottomFragmentEvent? = null
    /**
     * Read in onViewCreated; when false, the matching button is hidden with GONE.
     */
    private var isCancel: Boolean = false
    private var isChange: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DialogTicketMoreBottomSheetBinding>(
            inflater,
            R.layout.dialog_ticket_more_bottom_sheet,
            container,
            false
        )
        binding.lifecycleOwner = this
        // Applies the binding at once so the root returned below is fully bound.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCallSupport.setOnClickListener {
            // Dials the fixed number through Anko's makeCall, then closes the sheet.
            makeCall("19006667")
            dismiss()
        }
        binding.btnCancelTicket.visibility = if (isCancel) View.VISIBLE else View.GONE
        binding.btnCancelTicket.setOnClickListener {
            mCallBack?.cancelTicket()
            dismiss()
        }

        binding.btnChangeTicket.visibility =
            if (isChange) View.VISIBLE else View.GONE

        binding.btnChangeTicket.setOnClickListener {
            mCallBack?.changeTicket()
            dismiss()
        }
    }

    fun show(
        manager: FragmentManager,
        callBack: TicketMoreBottomFragmentEvent,
        _cancel: Boolean,
        _change: Boolean
    ) {
        // Runs pending transactions first so isAdded reflects any show committed just before.
        // Without it, two quick calls could both pass the check.
        manager.executePendingTransactions()
        if (isAdded) {
            return
        }
        super.show(manager, TicketMoreBottomFragment::class.java.name)
        // The listener and flags are assigned after super.show. This works because show commits
        // asynchronously, so onViewCreated runs afterwards and sees them.
        mCallBack = callBack
        isCancel = _cancel
        isChange = _change
    }


    /**
     * Implemented by the caller. Each method runs once per tap of its button, just before the
     * sheet is dismissed.
     */
    interface TicketMoreBottomFragmentEvent {
        fun cancelTicket()
        fun changeTicket()
    }

}
