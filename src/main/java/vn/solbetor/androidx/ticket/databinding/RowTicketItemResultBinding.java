/*
 * Holds the binding for the result layout. It keeps no view fields and has two bound variables, a
 * booking ticket and a passenger. Factory methods inflate row_ticket_item_result or bind a view
 * already inflated from it. Every inflate overload ends in inflateInternal, and bind passes the
 * same layout id, so callers get this type back whatever subclass is built.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.data.models.BookTicket;
import vn.solbetor.androidx.ticket.data.models.Passenger;

public abstract class RowTicketItemResultBinding extends ViewDataBinding {
    /**
     * Null until the subclass setItem stores a ticket; getItem returns it as stored.
     */
    @Bindable
    protected BookTicket mItem;

    /**
     * Null until the subclass setPassenger stores one; getPassenger returns it as stored.
     */
    @Bindable
    protected Passenger mPassenger;

    protected RowTicketItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the local field count is passed up, because this type keeps no view references.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowTicketItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTicketItemResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends with a null parent and attachToRoot false, so the result row is inflated detached
        // and must be added to a parent by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTicketItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RowTicketItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowTicketItemResultBinding) ViewDataBinding.inflateInternal(inflater, vn.solbetor.androidx.ticket.R.layout.row_ticket_item_result, root, attachToRoot, component);
    }

    public static vn.solbetor.androidx.ticket.databinding.RowTicketItemResultBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static vn.solbetor.androidx.ticket.databinding.RowTicketItemResultBinding bind(@NonNull View v, @Nullable Object component) {
        return (vn.solbetor.androidx.ticket.databinding.RowTicketItemResultBinding)bind(component, v, vn.solbetor.androidx.ticket.R.layout.row_ticket_item_result);
    }

    public abstract void setItem(@Nullable vn.solbetor.androidx.ticket.data.models.BookTicket item);

    @Nullable
    public BookTicket getItem() {
        return mItem;
    }

    public abstract void setPassenger(@Nullable vn.solbetor.androidx.ticket.data.models.Passenger passenger);

    @Nullable
    public Passenger getPassenger() {
        return mPassenger;
    }
}
