/*
 * Declares the public face of a data binding for the operator-info row layout. It has two views
 * exposed as fields, three bindable values with getters and abstract setters, and static
 * factories. The factory overloads without a component pass the default binding component along.
 * Every inflate uses inflateInternal with row_operator_info, while bind attaches to an already
 * inflated view and casts the result to this type. Subclasses supply the setters and the view
 * updates they trigger.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.OperatorActive;

public abstract class RowOperatorInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgAvatar;
    @NonNull
    public final TextView tvIndex;
    /**
     * These backing fields are written only by subclass setters. The getters below return the last
     * value set, or null before any set.
     */
    @Bindable
    protected OperatorActive mOperatorInfo;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Boolean mHasDivider;

    protected RowOperatorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView imgAvatar, TextView tvIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.tvIndex = tvIndex;
    }

    public abstract void setOperatorInfo(@Nullable OperatorActive OperatorInfo);

    @Nullable
    public OperatorActive getOperatorInfo() {
        return mOperatorInfo;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setHasDivider(@Nullable Boolean HasDivider);

    @Nullable
    public Boolean getHasDivider() {
        return mHasDivider;
    }

    @NonNull
    public static RowOperatorInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root at once or only takes its
        // layout parameters from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowOperatorInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_operator_info, root, attachToRoot, component);
    }

    @NonNull
    public static RowOperatorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowOperatorInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the row comes back detached and
        // without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_operator_info, null, false, component);
    }

    public static RowOperatorInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowOperatorInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view was created for row_operator_info.
        return (RowOperatorInfoBinding) ViewDataBinding.bind(component, view, R.layout.row_operator_info);
    }
}
