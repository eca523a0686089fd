/*
 * Declares the typed binding for the view_booking_service layout, which has no bound variables and
 * no exposed view fields. Its static inflate and bind overloads all pass
 * R.layout.view_booking_service to the ViewDataBinding helpers. They use DataBindingUtil's default
 * component when the caller gives none.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public abstract class ViewBookingServiceBinding extends ViewDataBinding {

    protected ViewBookingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewBookingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so both public inflate paths share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBookingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false gives a detached root that the caller must add to a
        // container.
        return ViewDataBinding.<ViewBookingServiceBinding>inflateInternal(inflater, R.layout.view_booking_service, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewBookingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewBookingServiceBinding>inflateInternal(inflater, R.layout.view_booking_service, root, attachToRoot, component);
    }

    public static ViewBookingServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBookingServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_booking_service.
        return (ViewBookingServiceBinding)bind(component, view, R.layout.view_booking_service);
    }
}
