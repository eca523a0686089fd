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
 * Base binding class for the ticket_row_price_layout layout.
 *
 * @see TicketRowPriceLayoutBindingImpl for the bind implementation.
 */
public abstract class TicketRowPriceLayoutBinding extends ViewDataBinding {
    /**
     * Assign only through setValue(String); writing this field directly skips the dirty flag, so
     * the shown text stays stale until another rebind.
     */
    @Bindable
    protected String value;
    @Bindable
    protected String title;

    /**
     * localFieldCount is how many observable fields the binding tracks; the implementation passes
     * 0.
     */
    protected TicketRowPriceLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Same as {@link #bind(View, Object)} using the default component.
     */
    public static TicketRowPriceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout with the given component.
     *
     * @param bindingComponent The bindingComponent to use.
     */
    @Deprecated
    public static TicketRowPriceLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of ticket_row_price_layout, or the cast to this type can fail.
        return (TicketRowPriceLayoutBinding)bind(bindingComponent, view, R.layout.ticket_row_price_layout);
    }

    /**
     * Same as {@link #inflate(LayoutInflater, Object)} using the default component.
     */
    @NonNull
    public static TicketRowPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} using the default component.
     */
    @NonNull
    public static TicketRowPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this layout into the given root with the given component.
     *
     * @param bindingComponent The bindingComponent to use.
     */
    @Deprecated
    @NonNull
    public static TicketRowPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        Object r = inflateInternal(inflater, R.layout.ticket_row_price_layout, root, attachToRoot, bindingComponent);
        return (TicketRowPriceLayoutBinding)r;
    }

    /**
     * Inflates this layout without a root with the given component.
     *
     * @param bindingComponent The bindingComponent to use.
     */
    @Deprecated
    @NonNull
    public static TicketRowPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, layout params from a root are not applied and the view is left
        // detached.
        Object r = inflateInternal(inflater, R.layout.ticket_row_price_layout,
                null, false, bindingComponent);
        return (TicketRowPriceLayoutBinding)r;
    }

    /**
     * Abstract so the implementation can flag the field dirty and schedule a rebind.
     */
    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        // Returns the last value set, which may not yet be on screen until the pending binding
        // pass runs.
        return value;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }
}
