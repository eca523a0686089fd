/*
 * Abstract binding for the express province services layout, exposing the textView17 TextView. The
 * bind and inflate factories resolve the concrete binding through ViewDataBinding with
 * R.layout.fragment_express_province_services. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public abstract class FragmentExpressProvinceServicesBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView17;

    /**
     * i is the number of observed local fields, passed unchanged to ViewDataBinding.
     */
    protected FragmentExpressProvinceServicesBinding(Object object, View view, int i, TextView textView17) {
        super(object, view, i);
        this.textView17 = textView17;
    }

    public static FragmentExpressProvinceServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExpressProvinceServicesBinding bind(@NonNull View view, @Nullable Object obj) {
        // The returned binding is cast to this type, which holds only when the view came from this
        // layout.
        return (FragmentExpressProvinceServicesBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_express_province_services);
    }

    @NonNull
    public static FragmentExpressProvinceServicesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExpressProvinceServicesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params, and z decides whether the inflated root is attached to
        // it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExpressProvinceServicesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentExpressProvinceServicesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_express_province_services, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentExpressProvinceServicesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and attach set to false, so the root is returned detached.
        return (FragmentExpressProvinceServicesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_express_province_services, null, false, obj);
    }
}
