/*
 * Declares the binding for the view_driver_searched layout: eight view references that a subclass
 * passes in through the constructor, plus three bindable variables (a driver, an agent flag and a
 * favorite flag) whose setters are left abstract. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which attaches to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 * Getters read the protected fields directly, while each setter is implemented by the subclass,
 * which also schedules a rebind.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.AvailableDriver;

public abstract class ViewDriverSearchedBinding
        extends ViewDataBinding {
    /**
     * Views located in the inflated layout; each is final, so it is set once by the constructor
     * and the same object is kept for the life of the binding.
     */
    @NonNull
    public final AppCompatImageView imgMember;
    @NonNull
    public final MaterialButton invite;
    @NonNull
    public final TextView lblDriverInfo;
    @NonNull
    public final TextView lblDriverName;
    @NonNull
    public final TextView lblDriverPhone;
    @NonNull
    public final TextView lblTaxiInfo;
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final ConstraintLayout viewMain;
    /**
     * Current values of the three layout variables, null until first set; protected so that
     * subclass setters can write them before scheduling a rebind.
     */
    @Bindable
    protected AvailableDriver mDriver;
    @Bindable
    protected Boolean mIsAgent;
    @Bindable
    protected Boolean mIsFavorite;

    /**
     * localFieldCount goes straight to the base class; the views arrive already located, so this
     * constructor only stores them.
     */
    protected ViewDriverSearchedBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView imgMember, MaterialButton invite, TextView lblDriverInfo, TextView lblDriverName, TextView lblDriverPhone, TextView lblTaxiInfo, AppCompatImageView profileImage, ConstraintLayout viewMain) {
        super(bindingComponent, view, localFieldCount);
        this.imgMember = imgMember;
        this.invite = invite;
        this.lblDriverInfo = lblDriverInfo;
        this.lblDriverName = lblDriverName;
        this.lblDriverPhone = lblDriverPhone;
        this.lblTaxiInfo = lblTaxiInfo;
        this.profileImage = profileImage;
        this.viewMain = viewMain;
    }

    @NonNull
    public static ViewDriverSearchedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component, inflates with no parent and does not attach, as the
        // two-argument overload below does.
        return ViewDriverSearchedBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup supplies layout parameters for the inflated root and, when attachToParent is true,
     * also becomes its parent; a null viewGroup means the root has no parent.
     */
    @NonNull
    public static ViewDriverSearchedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ViewDriverSearchedBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDriverSearchedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_driver_searched, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewDriverSearchedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passing null and false means the root view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_driver_searched, null, false, bindingComponent);
    }

    public static ViewDriverSearchedBinding bind(@NonNull View view) {
        return ViewDriverSearchedBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view that was already inflated from view_driver_searched and casts the base-class
     * result to this type.
     */
    @Deprecated
    public static ViewDriverSearchedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewDriverSearchedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_driver_searched);
    }

    @Nullable
    public AvailableDriver getDriver() {
        return this.mDriver;
    }

    /**
     * The subclass stores the driver, marks the driver views dirty and requests a rebind, so the
     * views change on a later binding pass, not during this call.
     */
    public abstract void setDriver(@Nullable AvailableDriver driver);

    @Nullable
    public Boolean getIsAgent() {
        return this.mIsAgent;
    }

    /**
     * Only the invite button and the clickability of the row depend on this value.
     */
    public abstract void setIsAgent(@Nullable Boolean isAgent);

    @Nullable
    public Boolean getIsFavorite() {
        return this.mIsFavorite;
    }

    public abstract void setIsFavorite(@Nullable Boolean isFavorite);
}
