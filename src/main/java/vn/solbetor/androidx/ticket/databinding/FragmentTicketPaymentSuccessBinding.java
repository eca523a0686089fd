/*
 * Declares the binding for the payment success layout. It exposes the viewAction container and
 * three bindable variables, whose setters a concrete subclass supplies. Every static inflate and
 * bind method resolves to the fragment_ticket_payment_success layout, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.BookTicket;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public abstract class FragmentTicketPaymentSuccessBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout viewAction;
    @Bindable
    protected BookTicket item;
    @Bindable
    protected Boolean isVATOPay;
    @Bindable
    protected TicketViewModel viewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks.
     */
    protected FragmentTicketPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout viewAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAction = viewAction;
    }

    @NonNull
    public static FragmentTicketPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTicketPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<FragmentTicketPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_ticket_payment_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTicketPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTicketPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view has no parent
        // layout parameters.
        return ViewDataBinding.<FragmentTicketPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_ticket_payment_success, null, false, component);
    }

    public static FragmentTicketPaymentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout and casts it to this
        // type.
        return (FragmentTicketPaymentSuccessBinding)bind(component, view, R.layout.fragment_ticket_payment_success);
    }

    /**
     * Abstract so the subclass can store the value and schedule a rebind; getItem returns the last
     * stored value.
     */
    public abstract void setItem(@Nullable BookTicket item);

    @Nullable
    public BookTicket getItem() {
        return item;
    }

    public abstract void setIsVATOPay(@Nullable Boolean isVATOPay);

    @Nullable
    public Boolean getIsVATOPay() {
        return isVATOPay;
    }

    /**
     * Same pattern as setItem; getViewmodel returns null until a view model is set.
     */
    public abstract void setViewmodel(@Nullable TicketViewModel viewmodel);

    @Nullable
    public TicketViewModel getViewmodel() {
        return viewmodel;
    }
}
