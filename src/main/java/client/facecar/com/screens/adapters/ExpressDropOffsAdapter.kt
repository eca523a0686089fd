/*
 * Lists express drop-off recipients as row_express_drop_off rows, each with a remove button and a
 * clickable content area. CoreAdapter, built from the AppExecutors and ExpressDeliverDiff, holds
 * the ExpressUserInfo entries. The adapter keeps the OnItemEventListener and hands it to each
 * holder on bind. Clicks report only a position, so a listener that needs the entry can read it
 * through the bounds-checked get operator.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.RowExpressDropOffBinding
import client.facecar.com.screens.diffs.ExpressDeliverDiff
import vn.solbetor.androidx.data.models.express.ExpressUserInfo
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick

class ExpressDropOffsAdapter(
    appExecutors: AppExecutors,
    val callBack: OnItemEventListener
) :
    vn.solbetor.androidx.shared.screens.adapters.CoreAdapter<ExpressUserInfo>(appExecutors, ExpressDeliverDiff()) {

    operator fun get(position: Int): ExpressUserInfo? {
        return if (position !in 0 until itemCount) null
        else super.getItem(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExpressOrderViewHolder).bind(getItem(position), itemCount, callBack)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpressOrderViewHolder {
        return ExpressOrderViewHolder.create(parent)
    }

    /**
     * The private constructor leaves create as the only way to build this holder.
     */
    class ExpressOrderViewHolder private constructor(binding: RowExpressDropOffBinding) :
        vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder<ExpressUserInfo>(binding) {

        fun bind(item: ExpressUserInfo?, itemCount: Int, callBack: OnItemEventListener) {
            super.bind(item)

            with(binding as RowExpressDropOffBinding) {
                this.item = item
                this.hasDivider = layoutPosition != itemCount - 1
                // layoutPosition is read inside the click lambdas, so the listener gets the
                // position at click time rather than at bind time. It may be -1
                // (RecyclerView.NO_POSITION) when the row has no position, and get maps -1 to
                // null.
                buttonRemove.rxOnClick {
                    callBack.onItemRemove(layoutPosition)
                }
                viewContent.rxOnClick {
                    callBack.onItemClick(layoutPosition)
                }
            }
        }

        companion object {

            fun create(parent: ViewGroup): ExpressOrderViewHolder {
                val view = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.row_express_drop_off, parent, false
                ) as RowExpressDropOffBinding

                return ExpressOrderViewHolder(view)
            }
        }

    }

    /**
     * Receives row positions from clicks: onItemRemove from the remove button and onItemClick from
     * the content area.
     */
    interface OnItemEventListener {
        fun onItemRemove(position: Int)
        fun onItemClick(position: Int)
    }
}
