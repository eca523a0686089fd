/*
 * Declares the bindable state for the item_info_detail_route layout (a final price, a booked
 * ticket, a visibility flag and a second title) and the static factories that inflate or attach
 * that layout. Getters read the protected fields directly. The abstract setters are supplied by
 * the concrete binding, which records the change and schedules a rebind. Factories that take no
 * component pass DataBindingUtil's default component to the overloads that do.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.BookTicket;
import vn.solbetor.androidx.ticket.data.models.FinalPrice;

public abstract class ItemInfoDetailRouteBinding extends ViewDataBinding {

    @NonNull
    public static ItemInfoDetailRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInfoDetailRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_info_detail_route, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInfoDetailRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInfoDetailRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the inflated view gets no layout parameters from a container and is
        // not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_info_detail_route, null, false, component);
    }

    public static ItemInfoDetailRouteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInfoDetailRouteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast requires that the view came from this
        // same layout.
        return (ItemInfoDetailRouteBinding)ViewDataBinding.bind(component, view, R.layout.item_info_detail_route);
    }


    @Bindable
    protected FinalPrice finalPrice;
    @Bindable
    protected BookTicket bookTicket;
    /**
     * A boxed Boolean, so null is a possible value distinct from false.
     */
    @Bindable
    protected Boolean isVisible;
    @Bindable
    protected String title2;

    /**
     * The subclass passes how many observable local fields it tracks; the route implementation
     * passes 0.
     */
    protected ItemInfoDetailRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @Nullable
    public FinalPrice getFinalPrice() {
        return finalPrice;
    }


    public abstract void setFinalPrice(@Nullable FinalPrice finalPrice);



    @Nullable
    public BookTicket getBookTicket() {
        return bookTicket;
    }


    public abstract void setBookTicket(@Nullable BookTicket bookTicket);



    @Nullable
    public Boolean getIsVisible() {
        return isVisible;
    }


    public abstract void setIsVisible(@Nullable Boolean isVisible);



    @Nullable
    public String getTitle2() {
        return title2;
    }


    public abstract void setTitle2(@Nullable String title2);


}
