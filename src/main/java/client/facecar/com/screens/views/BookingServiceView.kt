/*
 * A vertical list of booking service payloads that reports a tapped item to one registered
 * callback. onFinishInflate sets the layout manager and adapter, so setData expects inflation to
 * have finished, since it casts the adapter directly; a click resolves its position back to an
 * adapter item before calling the callback.
 */
package client.facecar.com.screens.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.models.booking.BookingServicePayload
import client.facecar.com.screens.adapters.BookingServiceAdapter
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener

class BookingServiceView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var callback : ((BookingServicePayload) -> Unit)? = null
    private var bookingServices : List<BookingServicePayload> = mutableListOf()

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutManager = LinearLayoutManager(context)
        adapter = BookingServiceAdapter(AppExecutors())

        // A tap looks up the item at its adapter position; if no callback has been registered, the
        // tap does nothing.
        addOnItemClickListener { _, position, _ ->
            (adapter as BookingServiceAdapter).getItem(position).let { item ->
                callback?.let {
                    it.invoke(item)
                }
            }
        }
    }

    // Only one callback is kept, so a later registration replaces the earlier one.
    fun registerCallback(callback : (BookingServicePayload) -> Unit) {
        this.callback = callback
    }

    // submitList hands the new list to the adapter, and notifyDataSetChanged then asks every row
    // to be redrawn.
    fun setData(bookingServices: List<BookingServicePayload>) {
        this.bookingServices =  bookingServices
        (adapter as BookingServiceAdapter).submitList(bookingServices)
        (adapter as? BookingServiceAdapter)?.notifyDataSetChanged()
    }
}
