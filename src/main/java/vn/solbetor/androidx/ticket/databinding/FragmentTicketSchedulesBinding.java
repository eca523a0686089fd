/*
 * Declares the typed binding for the fragment_ticket_schedules layout. It exposes the layout's
 * RecyclerView and a bindable showEmpty flag. Its static inflate and bind factories all reach
 * ViewDataBinding with that layout id, using DataBindingUtil's default component when none is
 * passed. The setter is abstract, so the concrete binding decides how a value reaches the views,
 * while the getter returns the stored field.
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

import vn.solbetor.androidx.ticket.R;

public abstract class FragmentTicketSchedulesBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected Boolean showEmpty;

    protected FragmentTicketSchedulesBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        // localFieldCount is the number of observable fields the subclass tracks; the schedules
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        // initialize components
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentTicketSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the two-argument overload, which inflates with no parent and
        // attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTicketSchedulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketSchedulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // The layout is inflated and its binding returned; when attachToParent is true the
        // inflated view is also added to container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_schedules, container, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentTicketSchedulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_schedules, null, false, bindingComponent);
    }

    public static FragmentTicketSchedulesBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated view instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketSchedulesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentTicketSchedulesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ticket_schedules);
    }

    public abstract void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty);

    @Nullable
    public java.lang.Boolean getShowEmpty() {
        return showEmpty;
    }
}
