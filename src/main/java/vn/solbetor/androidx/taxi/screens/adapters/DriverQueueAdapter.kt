/*
 * Lists registration requests as a queue in which only the first row can be accepted or denied.
 * The owner supplies a QueueAction that handles the button clicks and answers whether a request's
 * group counts as a member. onBindViewHolder hands bind the adapter position and that callback.
 * onCurrentListChanged rebinds rows when the head changes so the position-based flags follow the
 * new first row.
 */
package vn.solbetor.androidx.taxi.screens.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.RegistrationRequest
import vn.solbetor.androidx.taxi.databinding.ViewDriverRequestBinding
import vn.solbetor.androidx.taxi.screens.diffs.RegistrationDiff

class DriverQueueAdapter(appExecutors: AppExecutors, private val callBack: QueueAction) :
    CoreAdapter<RegistrationRequest>(appExecutors, RegistrationDiff()) {

    /**
     * The position is read only inside bind to set the head flags; it is not stored on the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DriverQueueViewHolder).bind(getItem(position), position, callBack)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverQueueViewHolder {
        return DriverQueueViewHolder.create(parent)
    }

    /**
     * For example, going from [A, B, C] to [B, C] changes the head id, so both remaining rows are
     * rebound and B gains the buttons. Two empty lists both give null and trigger nothing, while
     * empty to non-empty does trigger a rebind.
     */
    override fun onCurrentListChanged(previousList: MutableList<RegistrationRequest>, currentList: MutableList<RegistrationRequest>) {
        // Rows the diff only moved are not bound again, so a new head is rebound here to take the
        // accept/deny flags of position 0 (and the old head to drop them).
        if (previousList.firstOrNull()?.id != currentList.firstOrNull()?.id) notifyItemRangeChanged(0, itemCount)
    }

    class DriverQueueViewHolder(binding: ViewDriverRequestBinding) :
        DataBindingViewHolder<RegistrationRequest>(binding) {

        fun bind(item: RegistrationRequest, position: Int, callBack: QueueAction) {
            super.bind(item)
            binding.run {
                this as ViewDriverRequestBinding
                request = item
                // Only the head of the queue, position 0, may be accepted or denied; both flags
                // come from the position passed at bind time (rows are rebound when the head changes).
                isAllowAccept = position == 0
                isAllowDeni = position == 0
                // Both branches set visibility because holders are recycled, so a member icon left
                // from an earlier request must be hidden again.
                if (callBack.isMember(item.group_id)) {
                    imgMember.visibility = View.VISIBLE
                } else {
                    imgMember.visibility = View.GONE
                }
                // The click lambdas capture the item bound in this call, so they act on the
                // request the row currently shows.
                btnAccept.rxOnClick { callBack.accept(item) }
                btnDeny.rxOnClick { callBack.denied(item) }
                lblCreateAt.text = item.getTimeRequest()
            }
        }

        companion object {
            fun create(parent: ViewGroup): DriverQueueViewHolder {
                val binding = DataBindingUtil.inflate<ViewDriverRequestBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.view_driver_request,
                    parent,
                    false
                )
                return DriverQueueViewHolder(binding)
            }
        }
    }

    /**
     * Implemented by the adapter's owner: accept and denied run from the row buttons, and isMember
     * is asked on every bind with the request's group_id.
     */
    interface QueueAction {
        fun accept(request: RegistrationRequest)
        fun denied(request: RegistrationRequest)
        fun isMember(id: Long): Boolean
    }
}
