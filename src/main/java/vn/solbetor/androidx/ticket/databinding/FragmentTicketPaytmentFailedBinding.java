/*
 * Declares the typed binding for fragment_ticket_paytment_failed: two bindable variables, a view
 * model and a message string, plus the inflate and bind factories. No view is exposed as a field,
 * so the constructor passes only the component, root and observed field count. Concrete setters
 * live in the generated subclass, which decides how each assignment reaches the views. The
 * overloads without a component use DataBindingUtil's default component.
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

import vn.solbetor.androidx.ticket.R;

/**
 * Base binding for fragment_ticket_paytment_failed: the failure message, a retry and a way home.
 */
public abstract class FragmentTicketPaytmentFailedBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected vn.solbetor.androidx.ticket.vm.TicketViewModel viewmodel;
    @Bindable
    protected String message;

    /**
     * Takes no views because the layout marks none for a public field.
     */
    protected FragmentTicketPaytmentFailedBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentTicketPaytmentFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTicketPaytmentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketPaytmentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // The generic result type is inferred from this method's return type, so no explicit type
        // argument is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_paytment_failed, container, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentTicketPaytmentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_paytment_failed, null, false, bindingComponent);
    }

    public static FragmentTicketPaytmentFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketPaytmentFailedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires a view inflated from this layout; a view from another layout yields a
        // binding of a different type and the cast throws.
        return (FragmentTicketPaytmentFailedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ticket_paytment_failed);
    }

    /**
     * Left abstract so the subclass chooses whether setting the view model schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable vn.solbetor.androidx.ticket.vm.TicketViewModel Viewmodel);

    @Nullable
    public vn.solbetor.androidx.ticket.vm.TicketViewModel getViewmodel() {
        return viewmodel;
    }

    /**
     * Left abstract; the subclass owns the dirty bit and rebind that make the new text appear.
     */
    public abstract void setMessage(@Nullable String Message);

    @Nullable
    public String getMessage() {
        return message;
    }
}
