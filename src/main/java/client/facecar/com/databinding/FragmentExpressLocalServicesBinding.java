/*
 * Abstract binding for the express local services layout, exposing its single RecyclerView. The
 * bind and inflate factories resolve the concrete binding through ViewDataBinding using
 * R.layout.fragment_express_local_services. The non-deprecated overloads forward to the deprecated
 * ones, passing DataBindingUtil.getDefaultComponent() as the component object.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;

public abstract class FragmentExpressLocalServicesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * i is the count of observed local fields, which is passed unchanged to ViewDataBinding.
     */
    protected FragmentExpressLocalServicesBinding(Object object, View view, int i, RecyclerView recyclerView) {
        super(object, view, i);
        this.recyclerView = recyclerView;
    }

    public static FragmentExpressLocalServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExpressLocalServicesBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind selects the binding from the layout id, and the cast relies on the
        // view having been inflated from this layout.
        return (FragmentExpressLocalServicesBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_express_local_services);
    }

    @NonNull
    public static FragmentExpressLocalServicesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExpressLocalServicesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag, passed on to the inflater together with viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExpressLocalServicesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentExpressLocalServicesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_express_local_services, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentExpressLocalServicesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (FragmentExpressLocalServicesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_express_local_services, null, false, obj);
    }
}
