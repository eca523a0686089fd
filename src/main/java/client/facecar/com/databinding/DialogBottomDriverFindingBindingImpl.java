/*
 * Keeps the driver-finding sheet's text field and submit button in step with a DataHolder. Changes
 * arrive through setData or through the two observed LiveData fields, input and
 * submitButtonEnable; each one sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings then re-reads only the parts whose bits are set. Typing flows the other way,
 * through an inverse listener that writes the text back into data.input, while the two click
 * callbacks forward to the holder's clear and confirm.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import client.facecar.com.generated.callback.OnClickListener;
import client.facecar.com.screens.dialogs.DriverFindingBottomSheet;

public class DialogBottomDriverFindingBindingImpl extends DialogBottomDriverFindingBinding implements client.facecar.com.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the four slots that mapBindings fills are the root, the input, the clear
        // icon and the button, as the constructor's casts show.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes inputContent's text back into data.input
            java.lang.String textString = TextViewBindingAdapter.getTextString(inputContent);
            DriverFindingBottomSheet.DataHolder data = DialogBottomDriverFindingBindingImpl.this.data;
            if (data != null) {
                MutableLiveData<java.lang.String> dataInput = data.getInput();
                if (dataInput != null) {
                    dataInput.setValue(textString);
                }
            }
        }
    };

    public DialogBottomDriverFindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBottomDriverFindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching slots 0 and 1 that
        // updateLiveDataRegistration uses below.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.clear.setTag(null);
        this.inputContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on: 1 is
        // the clear icon and 2 is the button.
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the setup bit: only this bit makes executeBindings attach the listeners,
                // and because the masks below include it, it also forces every value to be
                // re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused by returning false, so the caller can tell that the variable is
        // unknown.
        if (18 == variableId) {
            setData((DriverFindingBottomSheet.DataHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DriverFindingBottomSheet.DataHolder Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new holder re-reads both LiveData
            // fields; the setup bit stays clear, so the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataSubmitButtonEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInput(androidx.lifecycle.MutableLiveData<java.lang.String> DataInput, int fieldId) {
        // LiveData observers report with field id 0, so only that id counts; returning true tells
        // the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubmitButtonEnable(androidx.lifecycle.LiveData<java.lang.Boolean> DataSubmitButtonEnable, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataInputGetValue = null;
        java.lang.Boolean dataSubmitButtonEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInputgetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataSubmitButtonEnableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataSubmitButtonEnable = null;
        client.facecar.com.screens.dialogs.DriverFindingBottomSheet.DataHolder data = this.data;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, so the input is re-read on a full refresh, a new holder or
            // an input change. Example: when only submitButtonEnable changes, the flags are 0x2,
            // 0x2 & 0xd is 0, and the text field is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.input
                        dataInputgetValue = data.getInput();
                    }
                    // Registration runs even when the LiveData is null, so moving to a holder
                    // without input drops the observer on the old LiveData.
                    updateLiveDataRegistration(0, dataInputgetValue);


                    if (dataInputgetValue != null) {
                        // read data.input.getValue()
                        dataInputGetValue = dataInputgetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.submitButtonEnable
                        dataSubmitButtonEnable = data.getSubmitButtonEnable();
                    }
                    updateLiveDataRegistration(1, dataSubmitButtonEnable);


                    if (dataSubmitButtonEnable != null) {
                        // read data.submitButtonEnable.getValue()
                        dataSubmitButtonEnableGetValue = dataSubmitButtonEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.submitButtonEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataSubmitButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataSubmitButtonEnableGetValue);
            }
        }
        // The click listeners and the text watcher are attached only on the first pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clear.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputContent, null, null, null, inputContentandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text has not changed, so typing
            // does not loop from the inverse listener back into setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputContent, dataInputGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDataSubmitButtonEnableGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // With a null holder, either click does nothing.
                DriverFindingBottomSheet.DataHolder data = this.data;
                if (data != null) {
                    data.clear();
                }
                break;
            }
            case 2: {
                DriverFindingBottomSheet.DataHolder data = this.data;
                if (data != null) {
                    data.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.input
        flag 1 (0x2L): data.submitButtonEnable
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
