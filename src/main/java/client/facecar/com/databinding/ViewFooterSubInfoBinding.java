/*
 * Declares the typed binding for the view_footer_sub_info layout. It exposes three text views for
 * a note, a promotion and a tip, and holds the BookInfo the footer shows. setBookInfo is abstract
 * and left to a subclass, and getBookInfo just returns the field. Every inflate and bind overload
 * ends in the ViewDataBinding helpers with this layout id, falling back to the default component
 * when none is passed.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import vn.solbetor.androidx.data.models.booking.BookInfo;

public abstract class ViewFooterSubInfoBinding extends ViewDataBinding {

    @Bindable
    protected BookInfo mBookInfo;

    protected ViewFooterSubInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView tvNote, TextView tvPromotion, TextView tvTip
    ) {
        // The text views are resolved elsewhere and handed in, so these public final fields are
        // fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNote = tvNote;
        this.tvPromotion = tvPromotion;
        this.tvTip = tvTip;
    }

    public abstract void setBookInfo(@Nullable BookInfo bookInfo);

    @Nullable
    public BookInfo getBookInfo() {
        return mBookInfo;
    }

    // views
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvPromotion;
    @NonNull
    public final TextView tvTip;

    @NonNull
    public static ViewFooterSubInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFooterSubInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFooterSubInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attach false, so the caller must add the root
        // to a container.
        return ViewDataBinding.<ViewFooterSubInfoBinding>inflateInternal(inflater, R.layout.view_footer_sub_info, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewFooterSubInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFooterSubInfoBinding>inflateInternal(inflater, R.layout.view_footer_sub_info, root, attachToRoot, component);
    }

    public static ViewFooterSubInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFooterSubInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from view_footer_sub_info.
        return (ViewFooterSubInfoBinding)bind(component, view, R.layout.view_footer_sub_info);
    }
}
