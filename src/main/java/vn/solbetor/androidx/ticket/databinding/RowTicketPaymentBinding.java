/*
 * Declares the binding for the `row_ticket_payment` layout. It exposes the `viewItem` container
 * and holds two bindable values, a `hasDivider` flag and a `Payment` item, whose setters a
 * subclass implements. Each inflate and bind helper ends in `inflateInternal` or `bind` with that
 * layout id. The helpers without a component argument use `DataBindingUtil.getDefaultComponent()`.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.data.models.booking.Payment;
import vn.solbetor.androidx.ticket.R;

public abstract class RowTicketPaymentBinding extends ViewDataBinding {
    /**
     * The only view exposed publicly; the constructor receives it from the subclass, which finds
     * it by id.
     */
    @NonNull
    public final LinearLayout viewItem;

    /**
     * A boxed `Boolean`, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean hasDivider;
    @Bindable
    protected Payment item;

    protected RowTicketPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout viewItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewItem = viewItem;
    }
    public abstract void setHasDivider(@Nullable Boolean hasDivider);

    @Nullable
    public Boolean getHasDivider() {
        return hasDivider;
    }
    public abstract void setItem(@Nullable Payment item);

    @Nullable
    public Payment getItem() {
        return item;
    }

    @NonNull
    public static RowTicketPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTicketPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowTicketPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (RowTicketPaymentBinding)inflateInternal(inflater, R.layout.row_ticket_payment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RowTicketPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowTicketPaymentBinding)inflateInternal(inflater, R.layout.row_ticket_payment, root, attachToRoot, component);
    }
    public static RowTicketPaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowTicketPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view, checked against the `row_ticket_payment` layout id.
        return (RowTicketPaymentBinding)bind(component, view, R.layout.row_ticket_payment);
    }
}
