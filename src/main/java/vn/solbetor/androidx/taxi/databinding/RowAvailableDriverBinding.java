/*
 * Abstract binding for the row_available_driver layout. It exposes the imgMove and imgRemove views
 * and holds two bindable variables, a driver and a position. The getters return the stored values.
 * The setters are abstract, so the concrete binding can mark dirty bits and schedule a rebind when
 * either value changes. The static bind and inflate overloads default the component through
 * DataBindingUtil and pass the call to ViewDataBinding with R.layout.row_available_driver, casting
 * the result.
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

import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.AvailableDriver;

public abstract class RowAvailableDriverBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgMove;

    @NonNull
    public final AppCompatImageView imgRemove;

    /**
     * Bindable, so the notifyPropertyChanged(BR.driver) call in the subclass setter can reach
     * property listeners.
     */
    @Bindable
    protected AvailableDriver mDriver;

    /**
     * Boxed Integer that may be null; the concrete binding unboxes null to 0 before formatting it.
     */
    @Bindable
    protected Integer mPosition;

    protected RowAvailableDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgMove, AppCompatImageView imgRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMove = imgMove;
        this.imgRemove = imgRemove;
    }

    /**
     * Implementations store the driver, mark its dirty bit and request a rebind rather than
     * updating views at once.
     */
    public abstract void setDriver(@Nullable AvailableDriver driver);

    @Nullable
    public AvailableDriver getDriver() {
        return mDriver;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public static RowAvailableDriverBinding bind(@NonNull View view) {
        // Passes the app-wide default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowAvailableDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view against the row_available_driver layout id and casts it to
        // this type.
        return (RowAvailableDriverBinding)bind(component, view, R.layout.row_available_driver);
    }

    @NonNull
    public static RowAvailableDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowAvailableDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, as is usual for list rows, the row is inflated with root's
        // layout params but left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAvailableDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowAvailableDriverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_available_driver, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RowAvailableDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the row's layout params are not resolved against a container.
        return (RowAvailableDriverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_available_driver, null, false, component);
    }
}
