/*
 * Exposes the list, the SwipeRefreshLayout around it and the EmptyView of fragment_tickets as
 * public final fields, set once by the protected constructor, and offers static factories for the
 * layout. Inflate overloads without a component fill in DataBindingUtil's default and end in
 * ViewDataBinding.inflateInternal; bind overloads wrap an existing view through
 * ViewDataBinding.bind. No bindable values are declared, so the code holding this binding drives
 * these views directly through the fields.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import vn.solbetor.androidx.shared.screens.widgets.EmptyView;

import vn.solbetor.androidx.ticket.R;

/**
 * Base binding for fragment_tickets: one page of the ticket list, with pull to refresh and an
 * empty state.
 */
public abstract class FragmentTicketsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The refresh layout's pull gesture and spinner are not bound to data; the owner of the
     * binding controls them.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    /**
     * The empty-state view is a plain reference; its visibility is not bound, so the owner must
     * set it.
     */
    @NonNull
    public final EmptyView viewEmpty;

    /**
     * localFieldCount is the number of observed fields; the Impl passes 0.
     */
    protected FragmentTicketsBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeLayout
            , EmptyView viewEmpty
    ) {
        // The super call must come first, so the three views are assigned only after the base
        // class is set up.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // The container provides layout params, and attachToParent decides whether the root is
        // also added to it.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, the root is sized for the container but is not yet inside it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tickets, container, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No container, so the root gets no layout params until something attaches it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tickets, null, false, bindingComponent);
    }

    public static FragmentTicketsBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses an existing view tree from fragment_tickets instead of inflating a new one.
        return (FragmentTicketsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_tickets);
    }
}
