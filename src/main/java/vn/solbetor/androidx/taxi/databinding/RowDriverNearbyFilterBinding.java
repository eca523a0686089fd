/*
 * Abstract binding for the row_driver_nearby_filter layout that exposes no view fields, only three
 * bindable variables: a divider flag, a selected flag and an Integer item. The getters return the
 * stored values, and the abstract setters leave dirty tracking and rebinding to a subclass. The
 * static bind and inflate overloads default the component through DataBindingUtil and pass the
 * call to ViewDataBinding with R.layout.row_driver_nearby_filter, casting the result.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.R;

public abstract class RowDriverNearbyFilterBinding extends ViewDataBinding {
    /**
     * Boxed Boolean, so null is a possible value separate from false.
     */
    @Bindable
    protected Boolean mHasDivider;

    @Bindable
    protected Boolean mIsSelected;

    /**
     * Boxed Integer that may be null; any unboxing has to allow for that.
     */
    @Bindable
    protected Integer mItem;

    /**
     * No views are passed in, because this binding exposes none as fields.
     */
    protected RowDriverNearbyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the implementing binding can record the change and request a rebind.
     */
    public abstract void setHasDivider(@Nullable Boolean hasDivider);

    @Nullable
    public Boolean getHasDivider() {
        return mHasDivider;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setItem(@Nullable Integer item);

    @Nullable
    public Integer getItem() {
        return mItem;
    }

    public static RowDriverNearbyFilterBinding bind(@NonNull View view) {
        // Passes the app-wide default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDriverNearbyFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view against the row_driver_nearby_filter layout id and casts
        // it to this type.
        return (RowDriverNearbyFilterBinding)bind(component, view, R.layout.row_driver_nearby_filter);
    }

    @NonNull
    public static RowDriverNearbyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDriverNearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row takes root's layout params but is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowDriverNearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowDriverNearbyFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_driver_nearby_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RowDriverNearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the row's layout params are not resolved against a container.
        return (RowDriverNearbyFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_driver_nearby_filter, null, false, component);
    }
}
