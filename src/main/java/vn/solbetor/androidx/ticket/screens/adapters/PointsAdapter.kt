/*
 * Shows a filterable list of Points whose search matches either the origin or the destination
 * fields, depending on a shared start-point flag. Each list submitted through CoreAdapter resets
 * mResults, and the rows are counted and drawn from mResults. The Filter from getFilter narrows
 * mResults, starting again from the full currentList each time. The flag and the selected code
 * live in the companion, so every instance shares them. setIsStartPoint and setSelectedPoint write
 * them and redraw everything, so each row copies the new values when it is bound.
 */
package vn.solbetor.androidx.ticket.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.Points
import vn.solbetor.androidx.ticket.databinding.RowTicketRouteBinding
import vn.solbetor.androidx.ticket.screens.diffs.PointDiffUtil

class PointsAdapter(appExecutors: AppExecutors) :
    CoreAdapter<Points>(appExecutors, PointDiffUtil()), Filterable {

    // Read by the view holders when a row is inflated
    companion object {
        /**
         * Held in the companion, so all PointsAdapter instances and all of their rows share one
         * selection; setSelectedPoint is its only writer here.
         */
        var valueCheckedItem = ""
        /**
         * Picks the fields the filter searches: origin code and name when true, destination code
         * and name when false.
         */
        var isStartPoint = false
    }

    class RouteViewHolder(override val binding: RowTicketRouteBinding) :
        DataBindingViewHolder<Points>(binding) {

        companion object {
            fun create(parent: ViewGroup): RouteViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<RowTicketRouteBinding>(
                    layoutInflater,
                    R.layout.row_ticket_route,
                    parent,
                    false
                )
                // These are copied when a row is inflated and again each time a row is bound.
                binding.isStartPoint = isStartPoint
                binding.valueChecked = valueCheckedItem
                return RouteViewHolder(binding)
            }
        }

        fun bind(item: Points?, itemCount: Int) {
            super.bind(item)
            binding.isStartPoint = isStartPoint
            binding.valueChecked = valueCheckedItem
            binding.item = item
            binding.hasDivider = layoutPosition != itemCount - 1
        }
    }

    fun get(position: Int): Points? {
        // The bounds and the item both come from the overridden getItem over mResults, so
        // positions refer to the filtered rows.
        return if (position in 0 until itemCount) getItem(position) else null
    }

    /**
     * This is the list actually shown. getItem and getItemCount read it rather than currentList.
     * Each submitted list replaces it; a filter then narrows it.
     */
    private var mResults: List<Points> = currentList

    /**
     * A newly submitted list replaces the shown rows outright, which drops any filter query until
     * the filter runs again.
     */
    override fun onCurrentListChanged(previousList: MutableList<Points>, currentList: MutableList<Points>) {
        mResults = currentList
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread. The query and each field are lowercased with the
             * default locale and matched as substrings, so the query "Ab" matches the code "xAB1".
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val stringFilter = charSequence?.toString()?.lowercase(Locale.getDefault())
                val filterResults = FilterResults()
                if (stringFilter != null && stringFilter.isNotEmpty()) {
                    val mList: MutableList<Points> = mutableListOf()
                    // This scans currentList rather than mResults, so a longer query never filters
                    // an already narrowed list. The code and name fields it reads are asserted
                    // non-null with !!.
                    for (point in currentList) {
                        if (isStartPoint) {
                            if (point.originCode!!.lowercase(Locale.getDefault())
                                    .contains(stringFilter) || point.originName!!.lowercase(
                                    Locale.getDefault()
                                ).contains(stringFilter)
                            ) {
                                mList += point
                            }
                        } else if (point.destCode!!.lowercase(Locale.getDefault())
                                .contains(stringFilter) || point.destName!!.lowercase(
                                Locale.getDefault()
                            ).contains(stringFilter)
                        ) {
                            mList += point
                        }
                    }
                    filterResults.values = mList
                } else {
                    // A null or empty query brings back the whole submitted list.
                    filterResults.values = currentList
                }
                return filterResults
            }

            /**
             * Runs on the UI thread; no diff is computed between the old and new results, so every
             * row is redrawn.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                mResults = filterResults.values as List<Points>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * This redraws the rows but does not rerun the filter, so a query that was already applied
     * keeps its earlier origin or destination matches until the filter runs again.
     */
    fun setIsStartPoint(startPoint: Boolean) {
        isStartPoint = startPoint
        notifyDataSetChanged()
    }

    /**
     * A null code clears the selection and redraws. A non-null code updates the selection and
     * redraws.
     */
    fun setSelectedPoint(code: String?) {
        code?.let {
            valueCheckedItem = code
            notifyDataSetChanged()
        } ?: let {
            valueCheckedItem = ""
            notifyDataSetChanged()
        }
    }

    override fun getItem(position: Int): Points? {
        return if (position in 0 until mResults.size) mResults[position] else null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return mResults.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RouteViewHolder).bind(getItem(position), itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        return RouteViewHolder.create(parent)
    }
}
