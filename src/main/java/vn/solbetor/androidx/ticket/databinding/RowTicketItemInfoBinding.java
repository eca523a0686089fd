/*
 * Holds the ticket info layout's three public text views and its two bound variables, a booking
 * ticket and a ticket view model. It also provides factory methods that inflate
 * row_ticket_item_info or bind an existing view to it. Every inflate overload ends in
 * inflateInternal, and the single-argument form inflates detached from any parent. A subclass
 * supplies the setters, which store the value and schedule a rebind; the getters return the last
 * stored value, or null before any set.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.data.models.BookTicket;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public abstract class RowTicketItemInfoBinding extends ViewDataBinding {
    @Bindable
    protected BookTicket mItem;

    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvTitleCode;
    @NonNull
    public final TextView tvTitleStatus;

    @Bindable
    protected TicketViewModel mVm;

    /**
     * The three text views are received in the order code, code title, status title, and each is
     * stored once.
     */
    protected RowTicketItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCode
        , android.widget.TextView tvTitleCode
        , android.widget.TextView tvTitleStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCode = tvCode;
        this.tvTitleCode = tvTitleCode;
        this.tvTitleStatus = tvTitleStatus;
    }

    public abstract void setItem(@Nullable vn.solbetor.androidx.ticket.data.models.BookTicket item);

    @Nullable
    public BookTicket getItem() {
        return mItem;
    }

    public abstract void setVm(@Nullable vn.solbetor.androidx.ticket.vm.TicketViewModel vm);

    @Nullable
    public TicketViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static RowTicketItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTicketItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTicketItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, using whatever component
        // the caller passes.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RowTicketItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowTicketItemInfoBinding) ViewDataBinding.inflateInternal(inflater, vn.solbetor.androidx.ticket.R.layout.row_ticket_item_info, root, attachToRoot, component);
    }

    public static vn.solbetor.androidx.ticket.databinding.RowTicketItemInfoBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static vn.solbetor.androidx.ticket.databinding.RowTicketItemInfoBinding bind(@NonNull View v, @Nullable Object component) {
        // The layout id tells the superclass which binding class to construct for v.
        return (vn.solbetor.androidx.ticket.databinding.RowTicketItemInfoBinding)bind(component, v, vn.solbetor.androidx.ticket.R.layout.row_ticket_item_info);
    }
}
