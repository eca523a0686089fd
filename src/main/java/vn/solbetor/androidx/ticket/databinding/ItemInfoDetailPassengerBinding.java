/*
 * Holds the three passenger strings as bindable fields and declares abstract setters that a
 * generated subclass implements; each getter returns the last value set, or null before any set.
 * The factories inflate or bind item_info_detail_passenger, filling in DataBindingUtil's default
 * component when none is given. No views are exposed, so callers change the row contents only by
 * calling the setters and letting the subclass rebind.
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
 * Base binding for item_info_detail_passenger: the passenger's name, phone and email, each shown
 * in an included ticket_row_layout. The layout exposes no views by id.
 */
public abstract class ItemInfoDetailPassengerBinding extends ViewDataBinding {
    /**
     * Change these only through the setters, which mark the dirty bits of the implementation.
     */
    @Bindable
    protected String email;

    /**
     * Holds the passenger's name for its row; null until setName is called.
     */
    @Bindable
    protected String name;

    /**
     * Holds the passenger's phone for its row; null until setPhone is called.
     */
    @Bindable
    protected String phone;

    /**
     * Takes no view arguments, because the layout exposes no views by id; only the root and the
     * field count reach the base class.
     */
    protected ItemInfoDetailPassengerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemInfoDetailPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInfoDetailPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Pass attachToParent false when a parent such as a RecyclerView adds the root itself;
        // passing true attaches the root now.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInfoDetailPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // Every inflation path ends here with this layout's id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_info_detail_passenger, container, attachToParent, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemInfoDetailPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No container, so the root has no layout params until it is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_info_detail_passenger, null, false, bindingComponent);
    }

    public static ItemInfoDetailPassengerBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInfoDetailPassengerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing item view instead of inflating a new one, which allows an item view to
        // be rebound when it is reused.
        return (ItemInfoDetailPassengerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_info_detail_passenger);
    }

    /**
     * The implementation must store the value and request a rebind; null is accepted.
     */
    public abstract void setEmail(@Nullable String Email);

    @Nullable
    public String getEmail() {
        // Returns what was last passed to setEmail, not the text currently shown.
        return email;
    }

    /**
     * Same contract as setEmail, for the name row.
     */
    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        // Returns what was last passed to setName.
        return name;
    }

    /**
     * Same contract as setEmail, for the phone row.
     */
    public abstract void setPhone(@Nullable String Phone);

    @Nullable
    public String getPhone() {
        // Returns what was last passed to setPhone.
        return phone;
    }
}
