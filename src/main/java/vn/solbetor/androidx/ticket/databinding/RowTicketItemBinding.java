/*
 * Holds the view handles and the two bound variables of the ticket row layout, and provides the
 * static entry points that inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in inflateInternal with row_ticket_item, and bind passes the same layout
 * id to the superclass bind. Both paths return the concrete subclass cast to this type. A subclass
 * implements the two setters, which store the variable and schedule a rebind; the getters only
 * return what was last stored.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vipulasri.ticketview.TicketView;

import vn.solbetor.androidx.ticket.data.models.BookTicket;

public abstract class RowTicketItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, so callers may
     * keep these references for the life of the binding.
     */
    @NonNull

    public final AppCompatImageView buttonMore;
    @NonNull
    public final LinearLayout llTimeCome;
    @NonNull
    public final TextView rowTicketCode;
    @NonNull
    public final TextView rowTicketDate;
    @NonNull
    public final TextView rowTicketDestination;
    @NonNull
    public final TextView rowTicketPickup;
    @NonNull
    public final TextView rowTicketSeats;
    @NonNull
    public final TextView rowTicketStatus;
    @NonNull
    public final TextView rowTicketTime;
    @NonNull
    public final TextView ticketCode;
    @NonNull
    public final TicketView ticketView;
    @NonNull
    public final TextView txtTimeCome;
    @NonNull
    public final LinearLayout viewDestination;
    @NonNull
    public final LinearLayout viewPickup;
    @NonNull
    public final LinearLayout viewSeat;
    @NonNull
    public final LinearLayout viewTicket;
    /**
     * The ticket shown in the row. It is written only through the subclass setter and stays null
     * until that setter runs.
     */
    @Bindable
    protected BookTicket mBookingTicket;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean mGoneUnless;

    protected RowTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView buttonMore
        , android.widget.LinearLayout llTimeCome
        , android.widget.TextView rowTicketCode
        , android.widget.TextView rowTicketDate
        , android.widget.TextView rowTicketDestination
        , android.widget.TextView rowTicketPickup
        , android.widget.TextView rowTicketSeats
        , android.widget.TextView rowTicketStatus
        , android.widget.TextView rowTicketTime
        , android.widget.TextView ticketCode
        , com.vipulasri.ticketview.TicketView ticketView
        , android.widget.TextView txtTimeCome
        , android.widget.LinearLayout viewDestination
        , android.widget.LinearLayout viewPickup
        , android.widget.LinearLayout viewSeat
        , android.widget.LinearLayout viewTicket
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks. The view
        // references follow in the exact order in which the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMore = buttonMore;
        this.llTimeCome = llTimeCome;
        this.rowTicketCode = rowTicketCode;
        this.rowTicketDate = rowTicketDate;
        this.rowTicketDestination = rowTicketDestination;
        this.rowTicketPickup = rowTicketPickup;
        this.rowTicketSeats = rowTicketSeats;
        this.rowTicketStatus = rowTicketStatus;
        this.rowTicketTime = rowTicketTime;
        this.ticketCode = ticketCode;
        this.ticketView = ticketView;
        this.txtTimeCome = txtTimeCome;
        this.viewDestination = viewDestination;
        this.viewPickup = viewPickup;
        this.viewSeat = viewSeat;
        this.viewTicket = viewTicket;
    }

    public abstract void setBookingTicket(@Nullable vn.solbetor.androidx.ticket.data.models.BookTicket bookingTicket);

    @Nullable
    public BookTicket getBookingTicket() {
        return mBookingTicket;
    }

    public abstract void setGoneUnless(@Nullable java.lang.Boolean goneUnless);

    @Nullable
    public Boolean getGoneUnless() {
        return mGoneUnless;
    }

    @NonNull
    public static RowTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and returns this type, whatever concrete subclass is
        // created.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends with a null parent and attachToRoot false, so the row is inflated detached and the
        // caller must add it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RowTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates row_ticket_item and returns the binding tied to that layout,
        // which the cast narrows to this type.
        return (RowTicketItemBinding) ViewDataBinding.inflateInternal(inflater, vn.solbetor.androidx.ticket.R.layout.row_ticket_item, root, attachToRoot, component);
    }

    public static vn.solbetor.androidx.ticket.databinding.RowTicketItemBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static vn.solbetor.androidx.ticket.databinding.RowTicketItemBinding bind(@NonNull View v, @Nullable Object component) {
        // The layout id tells the superclass which binding class to build for v. v should
        // therefore come from row_ticket_item.
        return (vn.solbetor.androidx.ticket.databinding.RowTicketItemBinding)bind(component, v, vn.solbetor.androidx.ticket.R.layout.row_ticket_item);
    }
}
