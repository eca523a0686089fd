/*
 * Binds the sender-info form to an ExpressViewModel in both directions. executeBindings reads the
 * view model's sender LiveData and writes its email into an edit text and its name and phone into
 * an included name/phone binding. Three listeners copy user edits back into that same
 * ExpressUserInfo object. Dirty bits in a long, set by setViewModel, invalidateAll and change
 * callbacks, decide which blocks the next executeBindings pass runs. The included binding gets
 * invalidation, the lifecycle owner and execution from this class.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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

/**
 * Concrete sender-info binding that fills the parent's view fields and implements setViewModel.
 */
public class FragmentExpressSenderInfoBindingImpl extends FragmentExpressSenderInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the six slots, 0 to 5, that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside the view in slot 1 becomes the name/phone child binding in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_profile_name_phone"},
            new int[] {3},
            new int[] {R.layout.view_profile_name_phone});
        // Slots 4 and 5 are found by id; slot 2, the email field, is found through its binding
        // tag, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 4);
        sViewsWithIds.put(R.id.buttonConfirm, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    private InverseBindingListener mOldEventName366762055;
    /**
     * Together with the field above, keeps the name and phone listeners from the last full pass so
     * they can be swapped out on the child binding instead of added twice.
     */
    private InverseBindingListener mOldEventPhone2034152010;
    // Inverse Binding Event Handlers
    private InverseBindingListener editEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each email text change once registered as the watcher, and copies the text into
        // the current sender info only if the view model, its LiveData and the value are all
        // non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.senderInfo.value.email
            //         is viewModel.senderInfo.value.email = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // viewModel
            ExpressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.senderInfo.value != null
            boolean viewModelSenderInfoValueJavaLangObjectNull = false;
            // viewModel.senderInfo != null
            boolean viewModelSenderInfoJavaLangObjectNull = false;
            // viewModel.senderInfo
            LiveData<ExpressUserInfo> viewModelSenderInfo = null;
            // viewModel.senderInfo.value
            ExpressUserInfo viewModelSenderInfoValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSenderInfo = viewModel.getSenderInfo();

                viewModelSenderInfoJavaLangObjectNull = (viewModelSenderInfo) != (null);
                if (viewModelSenderInfoJavaLangObjectNull) {


                    viewModelSenderInfoValue = viewModelSenderInfo.getValue();

                    viewModelSenderInfoValueJavaLangObjectNull = (viewModelSenderInfoValue) != (null);
                    if (viewModelSenderInfoValueJavaLangObjectNull) {



                        // Writes into the held object in place; the LiveData is not notified, so
                        // no rebind follows.
                        viewModelSenderInfoValue.setEmail((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Listens on the child binding for property id 58 and carries the child's name into the sender
     * info through the same null chain.
     */
    private ViewDataBinding.PropertyChangedInverseListener viewProfileNamePhonename = new ViewDataBinding.PropertyChangedInverseListener(58) {
        @Override
        public void onChange() {
            // Inverse of viewModel.senderInfo.value.name
            //         is viewModel.senderInfo.value.name = (java.lang.String) senderValue
            java.lang.String senderValue = viewProfileNamePhone.getName();
            // localize variables for thread safety
            // senderValue
            java.lang.String senderValue_1 = senderValue;
            // viewModel
            ExpressViewModel viewModel = mViewModel;
            // viewModel.senderInfo
            LiveData<ExpressUserInfo> viewModelSenderInfo = null;
            // viewModel.senderInfo.value
            ExpressUserInfo viewModelSenderInfoValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.senderInfo != null
            boolean viewModelSenderInfoJavaLangObjectNull = false;
            // viewModel.senderInfo.value != null
            boolean viewModelSenderInfoValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSenderInfo = viewModel.getSenderInfo();

                viewModelSenderInfoJavaLangObjectNull = (viewModelSenderInfo) != (null);
                if (viewModelSenderInfoJavaLangObjectNull) {


                    viewModelSenderInfoValue = viewModelSenderInfo.getValue();

                    viewModelSenderInfoValueJavaLangObjectNull = (viewModelSenderInfoValue) != (null);
                    if (viewModelSenderInfoValueJavaLangObjectNull) {




                        // In-place write, as for the email; the LiveData is not notified.
                        viewModelSenderInfoValue.setName(senderValue_1);
                    }
                }
            }
        }
    };
    /**
     * Same as the name listener, but for property id 66 and the phone number.
     */
    private ViewDataBinding.PropertyChangedInverseListener viewProfileNamePhonephone = new ViewDataBinding.PropertyChangedInverseListener(66) {
        @Override
        public void onChange() {
            // Inverse of viewModel.senderInfo.value.phone
            //         is viewModel.senderInfo.value.phone = (java.lang.String) senderValue
            java.lang.String senderValue = viewProfileNamePhone.getPhone();
            // localize variables for thread safety
            // senderValue
            java.lang.String senderValue_1 = senderValue;
            // viewModel
            ExpressViewModel viewModel = mViewModel;
            // viewModel.senderInfo.value != null
            boolean viewModelSenderInfoValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.senderInfo.value
            ExpressUserInfo viewModelSenderInfoValue = null;
            // viewModel.senderInfo
            LiveData<ExpressUserInfo> viewModelSenderInfo = null;
            // viewModel.senderInfo != null
            boolean viewModelSenderInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSenderInfo = viewModel.getSenderInfo();

                viewModelSenderInfoJavaLangObjectNull = (viewModelSenderInfo) != (null);
                if (viewModelSenderInfoJavaLangObjectNull) {


                    viewModelSenderInfoValue = viewModelSenderInfo.getValue();

                    viewModelSenderInfoValueJavaLangObjectNull = (viewModelSenderInfoValue) != (null);
                    if (viewModelSenderInfoValueJavaLangObjectNull) {



                        // In-place write into the same sender object.
                        viewModelSenderInfoValue.setPhone(senderValue_1);
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set; the flag mapping at the end of the class names each bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentExpressSenderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the six-slot array unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExpressSenderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching onFieldChange; slots 5, 2, 4
        // and 3 become the button, email field, header and name/phone binding.
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (AppCompatEditText) bindings[2]
            , (HeaderAddressView) bindings[4]
            , (ViewProfileNamePhoneBinding) bindings[3]
            );
        // Clears the binding tags used to find these views now that they are held in fields.
        this.editEmail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, after all fields are set, because it touches the child binding and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone, which is in both the 0xe and the 0x8 masks, so the next pass
                // reads all values and installs the listeners.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty state, so it is invalidated too.
        viewProfileNamePhone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags or the child's state are dirty.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewProfileNamePhone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 91 reaches setViewModel; any other id returns false.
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
            // Bit 0x4 falls in 0xe but not 0x8: the next pass re-reads the LiveData and rewrites
            // email, name and phone, and keeps the listeners already installed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, which LiveData observation in bindings needs.
        viewProfileNamePhone.setLifecycleOwner(lifecycleOwner);
}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the name/phone child binding, and field 1 is the sender LiveData registered
        // in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewProfileNamePhone((ViewProfileNamePhoneBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSenderInfo((LiveData<ExpressUserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewProfileNamePhone(ViewProfileNamePhoneBinding ViewProfileNamePhone, int fieldId) {
        // Bit 0x1 lies outside both masks, so a change here leads only to the child binding being
        // executed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSenderInfo(LiveData<ExpressUserInfo> ViewModelSenderInfo, int fieldId) {
        // A sender LiveData change sets bit 0x2, inside 0xe, so the fields are re-read.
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
        // Reads and clears the flags under one lock so changes during this pass remain for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSenderInfoValuePhone = null;
        java.lang.String viewModelSenderInfoValueName = null;
        ExpressViewModel viewModel = mViewModel;
        java.lang.String viewModelSenderInfoValueEmail = null;
        ExpressUserInfo viewModelSenderInfoValue = null;
        LiveData<ExpressUserInfo> viewModelSenderInfo = null;

        // 0xe = 0x2 | 0x4 | 0x8: a LiveData change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.senderInfo
                    viewModelSenderInfo = viewModel.getSenderInfo();
                }
                // Swaps the observed field 1 to the current LiveData, dropping the previous one;
                // null only clears it.
                updateLiveDataRegistration(1, viewModelSenderInfo);


                if (viewModelSenderInfo != null) {
                    // read viewModel.senderInfo.value
                    viewModelSenderInfoValue = viewModelSenderInfo.getValue();
                }


                // If any link is null, email, name and phone all stay null and the views are set
                // to null.
                if (viewModelSenderInfoValue != null) {
                    // read viewModel.senderInfo.value.phone
                    viewModelSenderInfoValuePhone = viewModelSenderInfoValue.getPhone();
                    // read viewModel.senderInfo.value.name
                    viewModelSenderInfoValueName = viewModelSenderInfoValue.getName();
                    // read viewModel.senderInfo.value.email
                    viewModelSenderInfoValueEmail = viewModelSenderInfoValue.getEmail();
                }
        }
        // The values are written before the watcher and listeners are installed below, so on the
        // first pass these writes do not pass back through them.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.editEmail, viewModelSenderInfoValueEmail);
            this.viewProfileNamePhone.setName(viewModelSenderInfoValueName);
            this.viewProfileNamePhone.setPhone(viewModelSenderInfoValuePhone);
        }
        // Only on a full invalidation: attaches the email watcher and swaps the child's name and
        // phone listeners, removing the ones held in the old fields.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            setBindingInverseListener(this.viewProfileNamePhone, mOldEventName366762055, viewProfileNamePhonename);
            setBindingInverseListener(this.viewProfileNamePhone, mOldEventPhone2034152010, viewProfileNamePhonephone);
        }
        // Updated after the swap above has used the previous values, so the next full pass removes
        // exactly these.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mOldEventName366762055 = viewProfileNamePhonename;
            this.mOldEventPhone2034152010 = viewProfileNamePhonephone;
        }
        // The child binding runs last so the name and phone set above apply in this pass.
        executeBindingsOn(viewProfileNamePhone);
    }
    /* flag mapping
        flag 0 (0x1L): viewProfileNamePhone
        flag 1 (0x2L): viewModel.senderInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
