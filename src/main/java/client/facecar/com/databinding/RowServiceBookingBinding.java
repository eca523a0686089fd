/*
 * Declares the typed binding for the row_service_booking layout. It exposes the car image, the
 * price text and the main container as fields, and holds the BookingServicePayload the row shows.
 * setPayload is abstract and left to a subclass, while getPayload only returns the stored field.
 * Every static inflate and bind overload funnels into the ViewDataBinding helpers with this layout
 * id, using DataBindingUtil's default component when the caller passes none.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.models.booking.BookingServicePayload;

public abstract class RowServiceBookingBinding extends ViewDataBinding {

    @Bindable
    protected BookingServicePayload mPayload;

    protected RowServiceBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       androidx.appcompat.widget.AppCompatImageView carImage, TextView tvPriceSelected, LinearLayout viewMain
    ) {
        // The three views arrive already resolved by the subclass, so these final fields are set
        // once and fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.carImage = carImage;
        this.tvPriceSelected = tvPriceSelected;
        this.viewMain = viewMain;
    }

    public abstract void setPayload(@Nullable BookingServicePayload payload);

    @Nullable
    public BookingServicePayload getPayload() {
        return mPayload;
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView carImage;
    @NonNull
    public final TextView tvPriceSelected;
    @NonNull
    public final LinearLayout viewMain;

    @NonNull
    public static RowServiceBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both public
        // inflate paths end in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowServiceBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowServiceBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false inflates the row detached, and the caller must add the
        // root view to a container itself.
        return ViewDataBinding.<RowServiceBookingBinding>inflateInternal(inflater, R.layout.row_service_booking, null, false, component);
    }

    @NonNull
    @Deprecated
    public static RowServiceBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root; root is then required to be
        // non-null by the inflater.
        return ViewDataBinding.<RowServiceBookingBinding>inflateInternal(inflater, R.layout.row_service_booking, root, attachToRoot, component);
    }

    public static RowServiceBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowServiceBookingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view tree; the cast assumes the view was inflated from
        // row_service_booking.
        return (RowServiceBookingBinding)bind(component, view, R.layout.row_service_booking);
    }
}
