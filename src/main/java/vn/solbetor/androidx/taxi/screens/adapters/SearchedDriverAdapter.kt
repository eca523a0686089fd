/*
 * Shows a list of AvailableDriver items, each with a formatted distance and vehicle line, a
 * favorite flag and an invite button. The adapter hands each holder the item, its own isAgent flag
 * and the InviteAction callback when binding. Every bind resets the invite button to its enabled
 * "invite" look. Tapping the button calls the callback and then greys the button out as "invited".
 * Tapping the row body calls the same callback but leaves the button unchanged. The "invited" look
 * is kept only in the view, not in the item, so a rebind restores the plain button.
 */
package vn.solbetor.androidx.taxi.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.AvailableDriver
import vn.solbetor.androidx.taxi.databinding.ViewDriverSearchedBinding
import vn.solbetor.androidx.taxi.screens.diffs.AvailableDriverDiffUtil

class SearchedDriverAdapter
    (appExecutors: AppExecutors, val isAgent: Boolean = false, private val callBack: InviteAction)
    : CoreAdapter<AvailableDriver>(appExecutors, AvailableDriverDiffUtil()) {
    // The cast holds because onCreateViewHolder only ever returns DriverSearchedViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchedDriverAdapter.DriverSearchedViewHolder).bind(getItem(position), isAgent, callBack)
    }

    class DriverSearchedViewHolder(binding: ViewDriverSearchedBinding) : DataBindingViewHolder<AvailableDriver>(binding) {

        fun bind(driver: AvailableDriver?, isAgent: Boolean, callBack: InviteAction) {
            super.bind(driver)
            (binding as ViewDriverSearchedBinding).setDriver(driver)
            // Distances strictly above 1000 are divided by 1000 and given a "km" suffix, so 2500
            // is shown as 2500 / 1000 followed by "km". A distance of exactly 1000 stays "1000m".
            driver?.let {
                (binding as ViewDriverSearchedBinding).lblDriverInfo.text = String.format(itemView.context.resources.getString(R.string.s_operation_driver_format_service_plate),
                        if (it.realDistance > 1000) "${it.realDistance / 1000}km" else "${it.realDistance}m", it.driverVehicleName)
            }
            (binding as ViewDriverSearchedBinding).setIsFavorite(if (driver != null) driver.isFavoriteDriver else null)
            (binding as ViewDriverSearchedBinding).setIsAgent(isAgent)

            (binding as ViewDriverSearchedBinding).invite.isEnabled = true
            (binding as ViewDriverSearchedBinding).invite.text = itemView.context.getString(R.string.s_operation_invite)
            (binding as ViewDriverSearchedBinding).invite.setTextColor(ContextCompat.getColor(itemView.context, R.color.tomato))
            (binding as ViewDriverSearchedBinding).invite.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.tomato_02))

            (binding as ViewDriverSearchedBinding).invite.rxOnClick {
                // The callback runs before the button changes look, and only when the driver is
                // non-null. The button is disabled either way.
                if (driver != null) callBack.invite(driver)
                (binding as ViewDriverSearchedBinding).invite.isEnabled = false
                (binding as ViewDriverSearchedBinding).invite.text = itemView.context.getString(R.string.s_operation_invited)
                (binding as ViewDriverSearchedBinding).invite.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.battleship_grey_40))
                (binding as ViewDriverSearchedBinding).invite.setTextColor(ContextCompat.getColor(itemView.context, R.color.white_two))
            }

            (binding as ViewDriverSearchedBinding).viewMain.rxOnClick {
                // A row tap invites without disabling the button, so the same driver can still be
                // passed to the callback again through the button.
                if (driver != null) callBack.invite(driver)
            }
        }

        companion object {

            fun create(parent: ViewGroup): SearchedDriverAdapter.DriverSearchedViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding : ViewDriverSearchedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_driver_searched, parent, false)
                return DriverSearchedViewHolder(binding)
            }
        }
    }

    // Receives only non-null drivers, since both click handlers check for null before calling it.
    interface InviteAction {
        fun invite(driver: AvailableDriver)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverSearchedViewHolder {
        return SearchedDriverAdapter.DriverSearchedViewHolder.create(parent)
    }
}
