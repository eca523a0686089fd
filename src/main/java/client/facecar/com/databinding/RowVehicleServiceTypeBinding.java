/*
 * Declares the typed binding for the row_vehicle_service_type layout. It holds a
 * VehicleServiceType item but exposes no view fields. setItem is abstract and left to a subclass,
 * and getItem returns the stored field. The static inflate and bind overloads all route to
 * ViewDataBinding with this layout id, using the default component when none is passed.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public abstract class RowVehicleServiceTypeBinding extends ViewDataBinding {

    @Bindable
    protected vn.solbetor.androidx.data.models.express.VehicleServiceType mItem;

    protected RowVehicleServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No views are passed up, unlike bindings that expose named views, so callers reach this
        // row's views only through the root.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable vn.solbetor.androidx.data.models.express.VehicleServiceType item);

    @Nullable
    public vn.solbetor.androidx.data.models.express.VehicleServiceType getItem() {
        return mItem;
    }

    @NonNull
    public static RowVehicleServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowVehicleServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowVehicleServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the root view.
        return ViewDataBinding.<RowVehicleServiceTypeBinding>inflateInternal(inflater, R.layout.row_vehicle_service_type, null, false, component);
    }

    @NonNull
    @Deprecated
    public static RowVehicleServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowVehicleServiceTypeBinding>inflateInternal(inflater, R.layout.row_vehicle_service_type, root, attachToRoot, component);
    }

    public static RowVehicleServiceTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowVehicleServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from row_vehicle_service_type.
        return (RowVehicleServiceTypeBinding)bind(component, view, R.layout.row_vehicle_service_type);
    }
}
