/*
 * Holds one page of booked tickets with its paging counters; the list defaults to empty when the
 * constructor omits it.
 */
package vn.solbetor.androidx.ticket.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
class BookTickets(var totalPage: Int,
                  var pageSize: Int,
                  var currentPage: Int,
                  @SerializedName("data") var data: MutableList<BookTicket> = mutableListOf()): Parcelable
