/*
 * Shows active operators as numbered rows with a divider under every row but the last.
 * onCreateViewHolder inflates row_operator_info through the holder's companion create.
 * onBindViewHolder passes the item and the current row count into bind, which sets the binding's
 * variables.
 */
package vn.solbetor.androidx.taxi.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.OperatorActive
import vn.solbetor.androidx.taxi.databinding.RowOperatorInfoBinding
import vn.solbetor.androidx.taxi.screens.diffs.OperatorInfoDiffUtil

class OperatorAdapter(appExecutors: AppExecutors) : CoreAdapter<OperatorActive>(appExecutors, OperatorInfoDiffUtil()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as OperatorViewHolder).bind(getItem(position), itemCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperatorViewHolder =
        OperatorViewHolder.create(parent)

    class OperatorViewHolder(binding: RowOperatorInfoBinding) : DataBindingViewHolder<OperatorActive>(binding) {

        // itemCount comes from the adapter at bind time and is used only to decide whether this
        // row is last.
        fun bind(item: OperatorActive?, itemCount: Int) {
            super.bind(item)
            binding.run {
                this as RowOperatorInfoBinding

                operatorInfo = item
                // In a list of 4, rows 0 to 2 get a divider and row 3 does not.
                hasDivider = layoutPosition != itemCount -1
                // The qualified this is needed because inside binding.run a bare position names
                // the binding's variable; the holder at position 0 shows 1.
                position = this@OperatorViewHolder.position + 1
            }
        }

        companion object {
            fun create(parent: ViewGroup): OperatorViewHolder {
                val adapter = DataBindingUtil.inflate<RowOperatorInfoBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_operator_info, parent, false
                )
                return OperatorViewHolder(adapter)
            }
        }

    }

}
