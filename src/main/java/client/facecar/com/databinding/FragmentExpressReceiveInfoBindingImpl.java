/*
 * Binds the receiver-info form to an ExpressViewModel in both directions. executeBindings reads
 * the view model's current receiver LiveData and pushes its package description, name and phone
 * into an edit text and an included name/phone binding. Three listeners copy user edits back into
 * the same ExpressUserInfo object. A long of dirty bits records what changed: setters and change
 * callbacks set bits and request a rebind, and executeBindings clears the bits and picks which
 * blocks to run. The included bindings get invalidation, the lifecycle owner and execution from
 * this class.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import client.facecar.com.R;
import client.facecar.com.vm.ExpressViewModel;

import vn.solbetor.androidx.data.models.express.ExpressUserInfo;
import vn.solbetor.androidx.mobile.databinding.ViewProfileNamePhoneBinding;
import vn.solbetor.androidx.mobile.screens.widgets.HeaderAddressView;
import vn.solbetor.androidx.mobile.screens.widgets.spinner.Spinner;
import vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding;

/**
 * Concrete binding for the receiver-info layout; the view fields and mViewModel it fills and reads
 * are declared in the abstract parent.
 */
public class FragmentExpressReceiveInfoBindingImpl extends FragmentExpressReceiveInfoBinding {

    /**
     * Lists which binding slots are filled by included layouts rather than plain views, so
     * mapBindings can create their child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the ten slots, 0 to 9, that mapBindings fills for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include inside the view in slot 1 becomes the name/phone child binding stored in
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_profile_name_phone"},
            new int[] {4},
            new int[] {R.layout.view_profile_name_phone});
        // The include inside the view in slot 2 becomes the form-label child binding in slot 5,
        // which gets its label text in executeBindings.
        sIncludes.setIncludes(2, 
            new String[] {"view_form_label"},
            new int[] {5},
            new int[] {R.layout.view_form_label});
        // Views found only by resource id go to slots 6 to 9. Slot 3, the package edit text, is
        // not listed because it is located through its binding tag, which the constructor later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 6);
        sViewsWithIds.put(R.id.checkMe, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.button_confirm, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Child binding of the form-label include; its name is set once from a string resource, and it
     * is invalidated and executed together with this binding.
     */
    @Nullable
    private final ViewFormLabelBinding mboundView21;
    // variables
    private InverseBindingListener mOldEventName802677750;
    /**
     * Together with the field above, keeps the name and phone listeners installed on the child
     * binding in the previous full pass, so setBindingInverseListener can swap the old one out
     * instead of adding a second one.
     */
    private InverseBindingListener mOldEventPhone234030991;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtPackageDescandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of txtPackageDesc once it is registered as its watcher. It
        // walks viewModel, currentReceiverInfo and its value and stops silently at the first null,
        // so an edit made before any of them exists is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentReceiverInfo.value.packageDescription
            //         is viewModel.currentReceiverInfo.value.packageDescription = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtPackageDesc);
            // localize variables for thread safety
            // viewModel
            ExpressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentReceiverInfo != null
            boolean viewModelCurrentReceiverInfoJavaLangObjectNull = false;
            // viewModel.currentReceiverInfo
            LiveData<ExpressUserInfo> viewModelCurrentReceiverInfo = null;
            // viewModel.currentReceiverInfo.value
            ExpressUserInfo viewModelCurrentReceiverInfoValue = null;
            // viewModel.currentReceiverInfo.value != null
            boolean viewModelCurrentReceiverInfoValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurrentReceiverInfo = viewModel.getCurrentReceiverInfo();

                viewModelCurrentReceiverInfoJavaLangObjectNull = (viewModelCurrentReceiverInfo) != (null);
                if (viewModelCurrentReceiverInfoJavaLangObjectNull) {

                    viewModelCurrentReceiverInfoValue = viewModelCurrentReceiverInfo.getValue();

                    viewModelCurrentReceiverInfoValueJavaLangObjectNull = (viewModelCurrentReceiverInfoValue) != (null);
                    if (viewModelCurrentReceiverInfoValueJavaLangObjectNull) {

                        // Changes the held ExpressUserInfo in place instead of posting a new
                        // value, so the LiveData is not notified and no rebind follows from this
                        // write.
                        viewModelCurrentReceiverInfoValue.setPackageDescription((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Listens on the name/phone child binding for property id 58 and copies the child's name back
     * into the current receiver info; with no view model, LiveData or value, the name is dropped.
     */
    private ViewDataBinding.PropertyChangedInverseListener viewProfileNamePhonename = new ViewDataBinding.PropertyChangedInverseListener(58) {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentReceiverInfo.value.name
            //         is viewModel.currentReceiverInfo.value.name = (java.lang.String) receiverValue
            java.lang.String receiverValue = viewProfileNamePhone.getName();
            // localize variables for thread safety
            // receiverValue
            java.lang.String receiverValue_1 = receiverValue;
            // viewModel
            ExpressViewModel viewModel = mViewModel;
            // viewModel.currentReceiverInfo
            LiveData<ExpressUserInfo> viewModelCurrentReceiverInfo = null;
            // viewModel.currentReceiverInfo.value
            ExpressUserInfo viewModelCurrentReceiverInfoValue = null;
            // viewModel.currentReceiverInfo != null
            boolean viewModelCurrentReceiverInfoJavaLangObjectNull = false;
            // viewModel.currentReceiverInfo.value != null
            boolean viewModelCurrentReceiverInfoValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentReceiverInfo = viewModel.getCurrentReceiverInfo();

                viewModelCurrentReceiverInfoJavaLangObjectNull = (viewModelCurrentReceiverInfo) != (null);
                if (viewModelCurrentReceiverInfoJavaLangObjectNull) {


                    viewModelCurrentReceiverInfoValue = viewModelCurrentReceiverInfo.getValue();

                    viewModelCurrentReceiverInfoValueJavaLangObjectNull = (viewModelCurrentReceiverInfoValue) != (null);
                    if (viewModelCurrentReceiverInfoValueJavaLangObjectNull) {




                        // Same in-place write as the package description: the LiveData keeps the
                        // same object and is not notified.
                        viewModelCurrentReceiverInfoValue.setName(receiverValue_1);
                    }
                }
            }
        }
    };
    /**
     * Mirrors the name listener for property id 66 and carries the child's phone back into the
     * current receiver info through the same null chain.
     */
    private ViewDataBinding.PropertyChangedInverseListener viewProfileNamePhonephone = new ViewDataBinding.PropertyChangedInverseListener(66) {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentReceiverInfo.value.phone
            //         is viewModel.currentReceiverInfo.value.phone = (java.lang.String) receiverValue
            java.lang.String receiverValue = viewProfileNamePhone.getPhone();
            // localize variables for thread safety
            // receiverValue
            java.lang.String receiverValue_1 = receiverValue;
            // viewModel
            ExpressViewModel viewModel = mViewModel;
            // viewModel.currentReceiverInfo != null
            boolean viewModelCurrentReceiverInfoJavaLangObjectNull = false;
            // viewModel.currentReceiverInfo.value != null
            boolean viewModelCurrentReceiverInfoValueJavaLangObjectNull = false;
            // viewModel.currentReceiverInfo
            LiveData<ExpressUserInfo> viewModelCurrentReceiverInfo = null;
            // viewModel.currentReceiverInfo.value
            ExpressUserInfo viewModelCurrentReceiverInfoValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentReceiverInfo = viewModel.getCurrentReceiverInfo();

                viewModelCurrentReceiverInfoJavaLangObjectNull = (viewModelCurrentReceiverInfo) != (null);
                if (viewModelCurrentReceiverInfoJavaLangObjectNull) {


                    viewModelCurrentReceiverInfoValue = viewModelCurrentReceiverInfo.getValue();

                    viewModelCurrentReceiverInfoValueJavaLangObjectNull = (viewModelCurrentReceiverInfoValue) != (null);
                    if (viewModelCurrentReceiverInfoValueJavaLangObjectNull) {



                        viewModelCurrentReceiverInfoValue.setPhone(receiverValue_1);
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set so that any pass would refresh everything; the flag mapping at the
     * end of the class names each bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Used on inflation: mapBindings walks the root once and fills the ten-slot array that the
     * private constructor unpacks.
     */
    public FragmentExpressReceiveInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentExpressReceiveInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields and matches the two cases in
        // onFieldChange. Slots 9, 7, 8, 3, 6 and 4 become the parent's button, check box, spinner,
        // edit text, header and name/phone binding.
        super(bindingComponent, root, 2
            , (Button) bindings[9]
            , (CheckBox) bindings[7]
            , (Spinner) bindings[8]
            , (EditText) bindings[3]
            , (HeaderAddressView) bindings[6]
            , (ViewProfileNamePhoneBinding) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags mapBindings used to find these views now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ViewFormLabelBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.txtPackageDesc.setTag(null);
        setRootTag(root);
        // Must come last, after every field is assigned, because it touches both child bindings
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x8 alone forces a full pass because it lies in
                // both the 0xe data mask and the 0x8 listener-setup mask.
                mDirtyFlags = 0x8L;
        }
        // Child bindings keep their own dirty state, so they are invalidated here too.
        viewProfileNamePhone.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either child has dirty state; the own flags are
            // read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewProfileNamePhone.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 91 is recognised and routed to setViewModel; any other id returns false and
        // changes nothing.
        if (91 == variableId) {
            setViewModel((ExpressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExpressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xe mask but not 0x8. Example: flags 0x0 become 0x4; 0x4 & 0xe
            // = 0x4, so the next pass re-reads and rewrites the three fields, and 0x4 & 0x8 = 0,
            // so the listeners are left in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both child bindings so any LiveData they observe follows the same
        // lifecycle; LiveData changes reach a binding only once an owner is set.
        viewProfileNamePhone.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the name/phone child binding, and field 1 is the receiver-info LiveData
        // registered in executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewProfileNamePhone((ViewProfileNamePhoneBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentReceiverInfo((LiveData<ExpressUserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewProfileNamePhone(ViewProfileNamePhoneBinding ViewProfileNamePhone, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is in neither 0xe nor 0x8, so executeBindings then
        // skips both blocks and only runs the child bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentReceiverInfo(LiveData<ExpressUserInfo> ViewModelCurrentReceiverInfo, int fieldId) {
        // A LiveData change sets bit 0x2, which lies in 0xe, so the next pass reads the three
        // fields again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so bits set by another change while this
        // pass runs stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentReceiverInfoValuePackageDescription = null;
        java.lang.String viewModelCurrentReceiverInfoValuePhone = null;
        java.lang.String viewModelCurrentReceiverInfoValueName = null;
        ExpressViewModel viewModel = mViewModel;
        ExpressUserInfo viewModelCurrentReceiverInfoValue = null;
        LiveData<ExpressUserInfo> viewModelCurrentReceiverInfo = null;

        // 0xe = 0x2 | 0x4 | 0x8: a LiveData change, a new view model or a full invalidation all
        // need the values read again.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentReceiverInfo
                    viewModelCurrentReceiverInfo = viewModel.getCurrentReceiverInfo();
                }
                // Registers the current LiveData as observed field 1 and replaces any earlier one,
                // so a new view model's LiveData is watched and the old one is no longer watched;
                // a null argument just removes the registration.
                updateLiveDataRegistration(1, viewModelCurrentReceiverInfo);


                if (viewModelCurrentReceiverInfo != null) {
                    // read viewModel.currentReceiverInfo.value
                    viewModelCurrentReceiverInfoValue = viewModelCurrentReceiverInfo.getValue();
                }


                // If any link of the chain is null, all three strings stay null and the views
                // below are set to null.
                if (viewModelCurrentReceiverInfoValue != null) {
                    // read viewModel.currentReceiverInfo.value.packageDescription
                    viewModelCurrentReceiverInfoValuePackageDescription = viewModelCurrentReceiverInfoValue.getPackageDescription();
                    // read viewModel.currentReceiverInfo.value.phone
                    viewModelCurrentReceiverInfoValuePhone = viewModelCurrentReceiverInfoValue.getPhone();
                    // read viewModel.currentReceiverInfo.value.name
                    viewModelCurrentReceiverInfoValueName = viewModelCurrentReceiverInfoValue.getName();
                }
        }
        // Runs only on a full invalidation, so the label text and the write-back listeners are
        // installed once rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView21.setName(getRoot().getResources().getString(R.string.express_package_size));
            // Registers the package-description inverse listener as the edit text's watcher, with
            // no before, during or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.txtPackageDesc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtPackageDescandroidTextAttrChanged);
            // Each call removes the listener held in the old field and adds the new one; the old
            // fields are updated only further down, so on the first pass they are still null.
            setBindingInverseListener(this.viewProfileNamePhone, mOldEventName802677750, viewProfileNamePhonename);
            setBindingInverseListener(this.viewProfileNamePhone, mOldEventPhone234030991, viewProfileNamePhonephone);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText skips the write when the edit text already holds the same text, so rebinding
            // an unchanged description leaves the view untouched.
            TextViewBindingAdapter.setText(this.txtPackageDesc, viewModelCurrentReceiverInfoValuePackageDescription);
            this.viewProfileNamePhone.setName(viewModelCurrentReceiverInfoValueName);
            this.viewProfileNamePhone.setPhone(viewModelCurrentReceiverInfoValuePhone);
        }
        // Recorded only after setBindingInverseListener has used the previous values, so the next
        // full pass removes exactly these listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mOldEventName802677750 = viewProfileNamePhonename;
            this.mOldEventPhone234030991 = viewProfileNamePhonephone;
        }
        // The child bindings run last, so the name, phone and label set above take effect in this
        // same pass.
        executeBindingsOn(viewProfileNamePhone);
        executeBindingsOn(mboundView21);
    }
    /* flag mapping
        flag 0 (0x1L): viewProfileNamePhone
        flag 1 (0x2L): viewModel.currentReceiverInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
