/*
 * Declares the abstract data binding for the organization row layout. It exposes the check image
 * as a public field, holds three bindable values (a TaxiPermission and two Booleans) with getters
 * and abstract setters, and offers static factories. Overloads without a component pass the
 * default binding component along. Every inflate goes through inflateInternal with
 * row_organization, while bind wraps an already inflated view and casts the result. A subclass
 * implements the setters and decides which views each value drives.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.data.models.booking.TaxiPermission;
import vn.solbetor.androidx.taxi.R;

public abstract class RowOrganizationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgChecked;
    /**
     * These fields are set only by subclass setters. The getters return the last value or null
     * before any set.
     */
    @Bindable
    protected TaxiPermission mPermission;
    @Bindable
    protected Boolean mIsChecked;
    @Bindable
    protected Boolean mHasDivider;

    protected RowOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView imgChecked) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChecked = imgChecked;
    }

    public abstract void setPermission(@Nullable TaxiPermission Permission);

    @Nullable
    public TaxiPermission getPermission() {
        return mPermission;
    }

    public abstract void setIsChecked(@Nullable Boolean IsChecked);

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    public abstract void setHasDivider(@Nullable Boolean HasDivider);

    @Nullable
    public Boolean getHasDivider() {
        return mHasDivider;
    }

    @NonNull
    public static RowOrganizationBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root as it is inflated, while false only borrows
        // root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowOrganizationBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_organization, root, attachToRoot, component);
    }

    @NonNull
    public static RowOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowOrganizationBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With a null parent and no attachment, the row is returned detached and without parent
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_organization, null, false, component);
    }

    public static RowOrganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view was made for row_organization.
        return (RowOrganizationBinding) ViewDataBinding.bind(component, view, R.layout.row_organization);
    }
}
