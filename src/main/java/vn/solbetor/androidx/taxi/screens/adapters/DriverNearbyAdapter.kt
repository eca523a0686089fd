/*
 * Shows a paged list of NearbyDriver rows with distance, vehicle name, favorite and agent flags,
 * and an invite button that turns disabled and grey once tapped. The adapter holds the isAgent
 * flag and the InviteAction and hands both to every bind. Each holder captures the invite button's
 * inflated text, background and text colors at construction. Each bind restores those before
 * applying the row's data, because a recycled holder may still show the invited look left by a
 * different driver.
 */
package vn.solbetor.androidx.taxi.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CorePagedListAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.NearbyDriver
import vn.solbetor.androidx.taxi.databinding.ViewDriverNearbyBinding
import vn.solbetor.androidx.taxi.screens.diffs.NearbyDriverDiffUtil

class DriverNearbyAdapter(
    appExecutors: AppExecutors,
    val isAgent: Boolean = false,
    private val callBack: InviteAction
) :
    CorePagedListAdapter<NearbyDriver>(appExecutors, NearbyDriverDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverNearbyViewHolder =
        DriverNearbyViewHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DriverNearbyViewHolder).bind(getItem(position), isAgent, callBack)
    }

    class DriverNearbyViewHolder(binding: ViewDriverNearbyBinding) : DataBindingViewHolder<NearbyDriver>(binding) {
        /**
         * Captured once in the constructor, before any bind has changed the button, so these
         * values always reflect the layout's own look.
         */
        private val inviteText = binding.invite.text
        /**
         * Keeps the ConstantState rather than the drawable itself, so each bind builds a fresh
         * drawable with newDrawable.
         */
        private val inviteBackground = binding.invite.background?.constantState
        private val inviteTextColors = binding.invite.textColors

        fun bind(driver: NearbyDriver?, isAgent: Boolean, action: InviteAction?) {
            super.bind(driver)
            (binding as ViewDriverNearbyBinding).driver = driver
            binding.isFavorite = driver?.isFavoriteDriver
            binding.isAgent = isAgent
            // Resets the button first; without this, a recycled row would keep the disabled
            // "invited" style from an earlier driver.
            binding.invite.apply {
                isEnabled = true
                text = inviteText
                background = inviteBackground?.newDrawable(resources)
                setTextColor(inviteTextColors)
            }
            // Tapping passes the driver to invite, where !! requires a non-null driver, then greys
            // the button out. That state lives only on the view, so a later bind shows the invite
            // button again.
            binding.invite.rxOnClick {
                action?.invite(driver!!)
                binding.invite.apply {
                    isEnabled = false
                    text = itemView.context.getString(R.string.s_operation_invited)
                    setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.battleship_grey_40))
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.white_two))
                }
            }
            binding.viewMain.rxOnClick {
                action?.select(driver)
            }

            // A missing driver or distance counts as 0.0, which is displayed as "0.0m".
            val d = driver?.distance?.toDouble() ?: 0.0
            // The format string receives the distance text and the vehicle name, with "---"
            // substituted when the name is null.
            binding.lblDriverInfo.text =
                String.format(
                    itemView.context.resources.getString(R.string.s_operation_driver_format_service_plate),
                    d.run {
                        val b = StringBuilder()
                        // Values above 1000 are divided by 1000 and shown with a km suffix; for
                        // example, 2500.0 gives "2.5km", while exactly 1000.0 stays "1000.0m".
                        if (this > 1000) {
                            b.append(this / 1000).append("km")
                        } else {
                            b.append(this).append("m")
                        }
                        b.toString()
                    },
                    driver?.driverVehicleName ?: "---"
                )
        }

        companion object {
            fun create(parent: ViewGroup): DriverNearbyViewHolder {
                return DriverNearbyViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_driver_nearby,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * invite always gets a non-null driver from bind, while select may receive null.
     */
    interface InviteAction {
        fun invite(driver: NearbyDriver)
        fun select(driver: NearbyDriver?)
    }
}
