/*
 * Exposes the route-prices screen's RecyclerView and its showEmpty variable, and offers static
 * factories that either inflate fragment_ticket_route_prices or wrap a view already built from it.
 * The overloads without a component pass DataBindingUtil's default component on to the matching
 * overload that takes one. Every inflating path ends in ViewDataBinding.inflateInternal, and bind
 * ends in ViewDataBinding.bind.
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

/**
 * Base binding for fragment_ticket_route_prices. The Impl subclass owns the dirty flags and applies
 * showEmpty to the empty view.
 */
public abstract class FragmentTicketRoutePricesBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is a boxed Boolean, so null is a possible value, and getShowEmpty returns it unchanged.
     */
    @Bindable
    protected Boolean showEmpty;

    protected FragmentTicketRoutePricesBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        // localFieldCount tells the base class how many observable fields this layout tracks for
        // change notifications.
        super(bindingComponent, root, localFieldCount);
        // initialize components
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentTicketRoutePricesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTicketRoutePricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketRoutePricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, the container only supplies layout params and the inflated
        // root is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_route_prices, container, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentTicketRoutePricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no container, the root gets no parent layout params and stays detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_route_prices, null, false, bindingComponent);
    }

    /**
     * Like the one-argument inflate, this uses the default component.
     */
    public static FragmentTicketRoutePricesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketRoutePricesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_ticket_route_prices rather than inflating a
        // new one.
        return (FragmentTicketRoutePricesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ticket_route_prices);
    }

    public abstract void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty);

    @Nullable
    public java.lang.Boolean getShowEmpty() {
        return showEmpty;
    }
}
