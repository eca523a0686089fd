/*
 * Lists extra services with a checkbox per row and gathers the ones chosen. mSelectedData is the
 * shared state. The checkbox callback from onBindViewHolder adds or removes a service and sets its
 * isSelected flag. extraServices reads that state, first adding every non-changeable service in
 * the list that is missing from it by id. Read extraServices after the user's choices to get both
 * the picked and the mandatory services.
 */
package vn.solbetor.androidx.mobile.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.data.models.common.ExtraService
import vn.solbetor.androidx.data.models.common.ExtraServices
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.RowExtraServiceBinding
import vn.solbetor.androidx.mobile.screens.diffs.ExtraServiceDiffUtil
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class ExtraServiceAdapter(appExecutors: AppExecutors) : CoreAdapter<ExtraService?>(appExecutors, ExtraServiceDiffUtil()) {
    /**
     * Starts empty. It is filled by checkbox changes and by each read of extraServices.
     */
    private var mSelectedData = ExtraServices()

    operator fun get(index: Int): ExtraService? {
        return if (index in 0 until itemCount) {
            super.getItem(index)
        } else {
            null
        }
    }

    val extraServices: ExtraServices
        get() {
            // Iterates currentList, the whole list and not only the bound rows. Matching by id
            // keeps repeated reads from adding the same mandatory service twice.
            for (extraService in currentList) {
                // Add mandatory extra service to @mSelectedData
                if (!extraService!!.changeable && mSelectedData.none { it!!.id == extraService.id }) {
                    mSelectedData.add(extraService)
                }
            }
            // Returns the adapter's own mSelectedData object, so later checkbox changes also show
            // in a value read earlier.
            return mSelectedData
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExtraServiceViewHolder).bind(get(position), itemCount) { i, isChecked ->
            val extraService = get(i)
            if (extraService != null) {
                if (isChecked) {
                    extraService.isSelected = true
                    mSelectedData.add(extraService)
                } else {
                    extraService.isSelected = false
                    mSelectedData.remove(extraService)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraServiceViewHolder {
        return ExtraServiceViewHolder.create(parent)
    }

    class ExtraServiceViewHolder(binding: RowExtraServiceBinding) : DataBindingViewHolder<ExtraService?>(binding) {
        /**
         * The listener reports layoutPosition when the box changes rather than when the row was
         * bound. The adapter then resolves whichever service sits at that row at that moment.
         */
        fun bind(item: ExtraService?, itemCount: Int, callBack: (Int, Boolean) -> Unit) {
            super.bind(item)
            (binding as RowExtraServiceBinding).item = item
            (binding as RowExtraServiceBinding).hasDivider = layoutPosition != itemCount - 1
            (binding as RowExtraServiceBinding).checkBox.setOnCheckedChangeListener { _, isChecked ->
                callBack.invoke(layoutPosition, isChecked)
            }
        }

        companion object {
            fun create(parent: ViewGroup): ExtraServiceViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Inflates row_extra_service unattached for RecyclerView to add.
                val binding: RowExtraServiceBinding = DataBindingUtil.inflate(inflater, R.layout.row_extra_service, parent, false)
                return ExtraServiceViewHolder(binding)
            }
        }
    }
}
