/*
 * Declares the binding for the `row_ticket_item_warning` layout with one bindable
 * `TicketViewModel`, whose setter a subclass implements. Each inflate and bind helper ends in
 * `inflateInternal` or `bind` with that layout id. The helpers without a component argument use
 * `DataBindingUtil.getDefaultComponent()`.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public abstract class RowTicketItemWarningBinding extends ViewDataBinding {
    /**
     * Holds the view model; a subclass sets it through `setVm`, which also schedules the rebind.
     */
    @Bindable
    protected TicketViewModel vm;

    protected RowTicketItemWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable TicketViewModel vm);

    @Nullable
    public TicketViewModel getVm() {
        return vm;
    }

    @NonNull
    public static RowTicketItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTicketItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowTicketItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (RowTicketItemWarningBinding)inflateInternal(inflater, R.layout.row_ticket_item_warning, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RowTicketItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowTicketItemWarningBinding)inflateInternal(inflater, R.layout.row_ticket_item_warning, root, attachToRoot, component);
    }
    public static RowTicketItemWarningBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowTicketItemWarningBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view, checked against the `row_ticket_item_warning` layout id.
        return (RowTicketItemWarningBinding)bind(component, view, R.layout.row_ticket_item_warning);
    }
}
