/*
 * Declares the binding for the row_seat_item layout: a seat image view inside a frame layout, plus
 * two bindable variables, a Seat item and an Integer charIcon. Static inflate and bind factories
 * create or attach the binding and pass DataBindingUtil's default component when none is given.
 * The abstract setters are supplied by the concrete binding.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.Seat;

public abstract class RowSeatItemBinding extends ViewDataBinding {

    @NonNull
    public static RowSeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_seat_item; when attachToRoot is false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_seat_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSeatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_seat_item, null, false, component);
    }

    public static RowSeatItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSeatItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must have been inflated from the row_seat_item layout.
        return (RowSeatItemBinding)ViewDataBinding.bind(component, view, R.layout.row_seat_item);
    }


    /**
     * View references are final and are assigned once in the constructor from the views the
     * subclass found.
     */
    @NonNull
    public final AppCompatImageView imageSeat;

    @NonNull
    public final FrameLayout parentViewSeat;

    /**
     * A boxed Integer, so it can be null until a value is set.
     */
    @Bindable
    protected Integer charIcon;

    @Bindable
    protected Seat item;

    /**
     * The two view arguments come from the subclass's view lookup and are stored as public fields
     * that callers can use directly.
     */
    protected RowSeatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatImageView imageSeat
        ,FrameLayout parentViewSeat) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.imageSeat = imageSeat;
        this.parentViewSeat = parentViewSeat;
    }

    @Nullable
    public Integer getCharIcon() {
        return charIcon;
    }


    public abstract void setCharIcon(@Nullable Integer charIcon);



    @Nullable
    public Seat getItem() {
        return item;
    }


    public abstract void setItem(@Nullable Seat item);


}
