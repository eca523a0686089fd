/*
 * Gives typed access to the two views of fragment_ticket_points and the static entry points that
 * create a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout id, and both bind overloads end in ViewDataBinding.bind, filling in
 * DataBindingUtil's default component when the caller passes none. The concrete subclass finds the
 * views and passes them into the protected constructor, so the fields are set once and never
 * reassigned.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.ticket.R;

/**
 * Base binding for fragment_ticket_points: a search box over the list of points.
 */
public abstract class FragmentTicketPointsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The search input and the list are plain view references; the layout binds no data to either,
     * so the code holding this binding drives them directly.
     */
    @NonNull
    public final EditText searchRoute;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the Impl in this
     * package passes 0.
     */
    protected FragmentTicketPointsBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , EditText searchRoute
    ) {
        // The base class must be set up before the view fields are assigned, as Java requires the
        // super call first.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchRoute = searchRoute;
    }

    @NonNull
    public static FragmentTicketPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument overload with the app-wide default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTicketPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Same as above, but the container gives the root its layout params.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, the container only supplies layout params and the root is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_points, container, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentTicketPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No container, so the root gets no layout params until a parent attaches it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_points, null, false, bindingComponent);
    }

    public static FragmentTicketPointsBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketPointsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that was already inflated from this layout instead of creating a new
        // view tree.
        return (FragmentTicketPointsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ticket_points);
    }
}
