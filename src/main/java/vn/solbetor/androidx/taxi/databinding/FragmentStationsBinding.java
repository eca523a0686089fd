/*
 * Abstract binding for the fragment_stations layout that exposes its four views as public final
 * fields and offers static bind and inflate factories. Each overload that takes no component fills
 * in DataBindingUtil's default component. It then passes the call to ViewDataBinding's bind or
 * inflateInternal with R.layout.fragment_stations and casts the result to this type. No bindable
 * variables are declared, and a subclass supplies the view references through the protected
 * constructor.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.shared.screens.widgets.EmptyView;
import vn.solbetor.androidx.taxi.R;

public abstract class FragmentStationsBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView empty;

    @NonNull
    public final AppCompatImageView imgSwipe;

    @NonNull
    public final RecyclerView recyclerViewStation;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already looked up from the layout.
     */
    protected FragmentStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyView empty, AppCompatImageView imgSwipe, RecyclerView recyclerViewStation,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.imgSwipe = imgSwipe;
        this.recyclerViewStation = recyclerViewStation;
        this.tvTitle = tvTitle;
    }

    public static FragmentStationsBinding bind(@NonNull View view) {
        // Passes the app-wide default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStationsBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view against the fragment_stations layout id and casts it to
        // this abstract type.
        return (FragmentStationsBinding)bind(component, view, R.layout.fragment_stations);
    }

    @NonNull
    public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component; with attachToRoot false, root only supplies layout params and
        // the inflated view is left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_stations under root and returns its binding,
        // which the cast narrows to this type.
        return (FragmentStationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stations, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root's layout params are not
        // resolved against any container.
        return (FragmentStationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stations, null, false, component);
    }
}
