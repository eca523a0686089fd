/*
 * Shows top-up options and marks as checked each one whose type equals the adapter's
 * currentMethod. The selected method lives in the adapter, so notifyCurrentMethodChanged stores a
 * new value and rebinds every row to move the check. Each row also hides its divider when it is
 * the last one.
 */
package vn.solbetor.androidx.mobile.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.data.models.topup.Topup
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.RowTopupBinding
import vn.solbetor.androidx.mobile.screens.diffs.TopupDiffUtil
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class TopupAdapter(appExecutors: AppExecutors, private var currentMethod:Int) : CoreAdapter<Topup>(appExecutors, TopupDiffUtil()) {

    class TopupViewHolder(binding: RowTopupBinding) : DataBindingViewHolder<Topup>(binding) {
        fun bind(item: Topup?, currentMethod: Int, itemCount: Int) {
            super.bind(item)
            (binding as RowTopupBinding).item = item
            (binding as RowTopupBinding).hasDivider = layoutPosition != itemCount-1
            (binding as RowTopupBinding).check = item?.type == currentMethod
        }

        companion object {
            fun create(parent: ViewGroup): TopupViewHolder {
                val binding = DataBindingUtil.inflate<RowTopupBinding>(LayoutInflater.from(parent.context), R.layout.row_topup, parent, false)
                return TopupViewHolder(binding)
            }
        }

    }


    operator fun get(position: Int): Topup? {
        return if (position in 0 until itemCount) {
            super.getItem(position)
        } else null
    }

    /**
     * notifyDataSetChanged rebinds all rows because the check state is not stored in any item.
     */
    fun notifyCurrentMethodChanged(currentMethod: Int){
        this.currentMethod = currentMethod
        notifyDataSetChanged()
    }

    /**
     * Reads the row through getItem directly rather than through the bounds-checked get operator.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopupViewHolder).bind(getItem(position), currentMethod, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopupViewHolder {
        return TopupViewHolder.create(parent)
    }
}
