/*
 * Abstract binding for the express receive info layout. It exposes the confirm button, checkbox,
 * spinner, package description field, address header, the included name/phone binding and a
 * bindable ExpressViewModel. The factories resolve the binding through ViewDataBinding with
 * R.layout.fragment_express_receive_info, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). getViewModel reads mViewModel, while storing a new view
 * model is left to the abstract setViewModel.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.vm.ExpressViewModel;

import vn.solbetor.androidx.mobile.databinding.ViewProfileNamePhoneBinding;
import vn.solbetor.androidx.mobile.screens.widgets.HeaderAddressView;
import vn.solbetor.androidx.mobile.screens.widgets.spinner.Spinner;

public abstract class FragmentExpressReceiveInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final CheckBox checkMe;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final EditText txtPackageDesc;
    @NonNull
    public final HeaderAddressView viewHeader;
    @NonNull
    public final ViewProfileNamePhoneBinding viewProfileNamePhone;
    @Bindable
    protected ExpressViewModel mViewModel;

    /**
     * i is the count of observed local fields, passed on to ViewDataBinding.
     */
    protected FragmentExpressReceiveInfoBinding(Object object, View view, int i, Button button, CheckBox checkBox, Spinner spinner, EditText editText, HeaderAddressView headerAddressView, ViewProfileNamePhoneBinding viewProfileNamePhoneBinding) {
        super(object, view, i);
        this.buttonConfirm = button;
        this.checkMe = checkBox;
        this.spinner = spinner;
        this.txtPackageDesc = editText;
        this.viewHeader = headerAddressView;
        this.viewProfileNamePhone = viewProfileNamePhoneBinding;
        // Marks the included name/phone binding as contained in this one, which ViewDataBinding
        // uses to link the child binding to its parent.
        setContainedBinding(viewProfileNamePhoneBinding);
    }

    public static FragmentExpressReceiveInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExpressReceiveInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the view having been inflated from fragment_express_receive_info.
        return (FragmentExpressReceiveInfoBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_express_receive_info);
    }

    @NonNull
    public static FragmentExpressReceiveInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExpressReceiveInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z tells the inflater whether to attach the root to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExpressReceiveInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentExpressReceiveInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_express_receive_info, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentExpressReceiveInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching the root to one.
        return (FragmentExpressReceiveInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_express_receive_info, null, false, obj);
    }

    @Nullable
    public ExpressViewModel getViewModel() {
        // Returns null while no view model has been stored.
        return this.mViewModel;
    }

    /**
     * Declared abstract, so each concrete binding decides how a new view model is stored and
     * bound.
     */
    public abstract void setViewModel(@Nullable ExpressViewModel expressViewModel);
}
