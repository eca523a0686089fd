/*
 * Abstract binding for the row_cancel_reason layout, whose single view is a CheckedTextView and
 * whose single variable is a cancel reason. The static bind and inflate overloads default the
 * component through DataBindingUtil and pass the call to ViewDataBinding with
 * R.layout.row_cancel_reason, casting the result. setReason is left abstract so the concrete class
 * can mark the reason dirty and schedule a rebind.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.CancelReason;

public abstract class RowCancelReasonBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkedTextSingleChoice;

    /**
     * Bindable, so the notifyPropertyChanged(BR.reason) call in the subclass setter can reach
     * property listeners; it is read through getReason.
     */
    @Bindable
    protected CancelReason mReason;

    protected RowCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckedTextView checkedTextSingleChoice) {
        super(_bindingComponent, _root, _localFieldCount);
        // In the concrete binding this view is the layout root, taken from slot 0.
        this.checkedTextSingleChoice = checkedTextSingleChoice;
    }

    public abstract void setReason(@Nullable CancelReason reason);

    @Nullable
    public CancelReason getReason() {
        return mReason;
    }

    public static RowCancelReasonBinding bind(@NonNull View view) {
        // Passes the app-wide default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCancelReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view against the row_cancel_reason layout id and casts it to
        // this type.
        return (RowCancelReasonBinding)bind(component, view, R.layout.row_cancel_reason);
    }

    @NonNull
    public static RowCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row takes root's layout params but is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowCancelReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_cancel_reason, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RowCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the row's layout params are not resolved against a container.
        return (RowCancelReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_cancel_reason, null, false, component);
    }
}
