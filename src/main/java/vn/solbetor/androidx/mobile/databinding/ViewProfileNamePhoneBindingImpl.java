/*
 * Concrete binding that keeps the two edit fields and the name and phone strings in step both
 * ways, and gives two included label layouts their string resources. Setters store a value, set a
 * dirty bit, notify and request a rebind; executeBindings then reads and clears the bits under the
 * lock and pushes only what changed. Text watchers installed on a full rebind call the setters
 * when the user types. invalidateAll, hasPendingBindings and setLifecycleOwner also reach both
 * includes.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.solbetor.androidx.mobile.BR;
import vn.solbetor.androidx.shared.R;

public class ViewProfileNamePhoneBindingImpl extends ViewProfileNamePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound views in total: the root at index 0 includes view_form_label twice, and those
        // two child bindings fill slots 3 and 4 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_form_label", "view_form_label"},
            new int[] {3, 4},
            new int[] {R.layout.view_form_label, R.layout.view_form_label});
        sViewsWithIds = null;
    }
    /**
     * Label include in slot 3, which executeBindings fills with the profile_phone string;
     * mboundView02 in slot 4 gets profile_name.
     */
    @Nullable
    private final vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding mboundView02;
    // Two-way binding: pushes edited text back into the bound variables
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Routes the user's edit through setName, which sets dirty bit 0x1 and schedules a
            // rebind; the adapter skips writing back text that is unchanged, so this does not
            // loop.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editName);
            ViewProfileNamePhoneBindingImpl binding = ViewProfileNamePhoneBindingImpl.this;
            String name = binding.name;
            if (binding != null) {
                binding.setName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener editPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the phone field, ending in setPhone and dirty bit 0x2.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhoneNumber);
            ViewProfileNamePhoneBindingImpl binding = ViewProfileNamePhoneBindingImpl.this;
            String phone = binding.phone;
            if (binding != null) {
                binding.setPhone(callbackArg_0);
            }
        }
    };

    public ViewProfileNamePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a five-entry array laid out as sIncludes
        // and the layout tags describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewProfileNamePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // returns false. Slot 2 is the name field and slot 1 the phone field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (vn.solbetor.androidx.shared.screens.widgets.ActionEditText) bindings[1]
            );
        this.editName.setTag(null);
        this.editPhoneNumber.setTag(null);
        this.mboundView0 = (vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (vn.solbetor.androidx.shared.databinding.ViewFormLabelBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Marks a full rebind, so the first pass installs the watchers and labels as well as both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x4 alone passes both the 0x5 and 0x6 tests in
                // executeBindings, so any pending name or phone bits are already covered.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value that is not a String fails the cast with
        // ClassCastException.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        this.phone = Phone;
        synchronized(this) {
            // Bit 0x2 is read by the 0x6 test in executeBindings, so only the phone text is
            // rewritten on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = this.name;
        java.lang.String phone = this.phone;
        // Phone bit 0x2 or full bit 0x4. For example, flags 0x2 give 0x2 here but 0 against 0x5,
        // so only the phone text is set.
        long dirtyFlagsOrNull = dirtyFlags & 0x6L;

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, name);
        }
        // Watchers and labels do not depend on name or phone, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneNumberandroidTextAttrChanged);
            this.mboundView0.setName(getRoot().getResources().getString(vn.solbetor.androidx.mobile.R.string.profile_phone));
            this.mboundView02.setName(getRoot().getResources().getString(vn.solbetor.androidx.mobile.R.string.profile_name));
        }
        if (dirtyFlagsOrNull != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhoneNumber, phone);
        }
        // The included label bindings run their own pending work after receiving their names.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flags: 0x1L name, 0x2L phone, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
