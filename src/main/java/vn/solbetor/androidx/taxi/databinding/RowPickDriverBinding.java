/*
 * Declares the abstract data binding for the pick-driver row layout. It exposes one LinearLayout
 * as itemView and holds a bindable AvailableDriver with a getter and an abstract setter. Inflate
 * overloads without a component fall through to the default binding component and to
 * inflateInternal with row_pick_driver. bind wraps a view already inflated from that layout and
 * casts the result to this type.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.AvailableDriver;

public abstract class RowPickDriverBinding extends ViewDataBinding {
    /**
     * Set only through a subclass's setDriver, and read back by getDriver; it is null until then.
     */
    @Bindable
    protected AvailableDriver mDriver;
    @NonNull
    public final LinearLayout itemView;

    protected RowPickDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout itemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
    }

    public abstract void setDriver(@Nullable AvailableDriver Driver);

    @Nullable
    public AvailableDriver getDriver() {
        return mDriver;
    }

    @NonNull
    public static RowPickDriverBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPickDriverBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root as it is inflated; otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_pick_driver, root, attachToRoot, component);
    }

    @NonNull
    public static RowPickDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPickDriverBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with no parent and no attachment, so parent layout parameters are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_pick_driver, null, false, component);
    }

    public static RowPickDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPickDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view was created for row_pick_driver.
        return (RowPickDriverBinding) ViewDataBinding.bind(component, view, R.layout.row_pick_driver);
    }
}
