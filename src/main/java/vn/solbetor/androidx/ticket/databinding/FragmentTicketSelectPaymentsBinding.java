/*
 * Declares the typed view fields and the bindable isAllowAdd value for the payment-selection
 * layout, along with static factories that create or attach a binding. Overloads without a
 * component fill in DataBindingUtil's default; inflate ends in ViewDataBinding.inflateInternal,
 * and bind ends in ViewDataBinding.bind for a view already inflated from this layout. The field
 * holds the value, but only the subclass's setter marks it dirty, so assigning the field directly
 * leaves the button unchanged.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.ticket.R;

/**
 * Base binding for fragment_ticket_select_payments: the payment methods and the add-card button,
 * shown only while isAllowAdd is true.
 */
public abstract class FragmentTicketSelectPaymentsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MaterialButton btnAddCard;
    /**
     * The list of payment methods is a plain view reference; no data is bound to it, so the code
     * holding this binding fills it.
     */
    @NonNull
    public final RecyclerView recyclerPayment;
    // variables
    @Bindable
    protected Boolean isAllowAdd;

    /**
     * localFieldCount is the number of observed fields; the Impl passes 0 because isAllowAdd is a
     * plain Boolean, not an observable.
     */
    protected FragmentTicketSelectPaymentsBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton btnAddCard
            , RecyclerView recyclerPayment
    ) {
        // The super call must come first, so the view fields are assigned only after the base
        // class is set up.
        super(bindingComponent, root, localFieldCount);
        this.btnAddCard = btnAddCard;
        this.recyclerPayment = recyclerPayment;
    }

    @NonNull
    public static FragmentTicketSelectPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTicketSelectPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // The container provides layout params to the root; attachToParent decides whether the
        // root is also added to it.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketSelectPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // All inflation paths reach this call with the layout id, so the binding returned matches
        // fragment_ticket_points' sibling layout fragment_ticket_select_payments.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_select_payments, container, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentTicketSelectPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No container, so the root has no layout params until it is attached somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_select_payments, null, false, bindingComponent);
    }

    public static FragmentTicketSelectPaymentsBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketSelectPaymentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view tree from this layout instead of inflating a new one.
        return (FragmentTicketSelectPaymentsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ticket_select_payments);
    }

    /**
     * Implementations must mark the value dirty and request a rebind; the Impl uses bit 0x1 for
     * this.
     */
    public abstract void setIsAllowAdd(@Nullable Boolean IsAllowAdd);

    @Nullable
    public Boolean getIsAllowAdd() {
        // Returns the last value set, or null if none was set; when applied, null counts as false
        // and the button is hidden.
        return isAllowAdd;
    }
}
