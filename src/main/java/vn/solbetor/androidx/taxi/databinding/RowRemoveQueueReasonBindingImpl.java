/*
 * Implements the remove-reason row: a checkbox showing whether the reason is selected, a text view
 * with the reason's description, and a divider that is hidden unless requested. Each of the three
 * setters stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * snapshots the bits and updates only the views whose inputs changed. Bit 0x8 is the full-rebind
 * bit set by invalidateAll, and every view's mask includes it.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.BR;

public class RowRemoveQueueReasonBindingImpl extends RowRemoveQueueReasonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CheckBox checkBox;

    @NonNull
    private final TextView descriptionView;

    @NonNull
    private final View dividerView;

    /**
     * Bits: 0x1 isSelected, 0x2 hasDivider, 0x4 reason, 0x8 full rebind. The constructor's
     * invalidateAll replaces the -1 with 8.
     */
    private long mDirtyFlags = -1L;

    public RowRemoveQueueReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, handed to the superclass as viewRoot. Slots 1 to 3 are the
     * checkbox, the description and the divider, and each has its tag cleared once captured.
     */
    private RowRemoveQueueReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        this.viewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, but since all three masks include it, the next pass
            // refreshes every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock keeps the bit of a setter that runs
        // concurrently for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The variables are read after the lock is released. If a setter stores a value between
        // the two, this pass already binds it, and that setter's bit triggers one more pass that
        // binds it again.
        java.lang.Boolean isSelected = this.isSelected;
        boolean isSelectedCheckBoxChecked = false;
        java.lang.String reasonDescription = null;
        java.lang.Boolean hasDivider = this.hasDivider;
        vn.solbetor.androidx.taxi.data.model.RemoveReason reason = this.reason;

        // Each mask pairs one variable's bit with 0x8: 9 for the checkbox, 0xa for the divider and
        // 0xc for the description. For example, setHasDivider alone leaves the flags at 0x2,
        // giving 2 & 9 = 0, 2 & 0xa = 2 and 2 & 0xc = 0, so only the divider is touched.
        long dirtyFlags2 = dirtyFlags & 9;
        if (dirtyFlags2 != 0) {
            // a null isSelected counts as unchecked
            isSelectedCheckBoxChecked = ViewDataBinding.safeUnbox(isSelected);
        }
        long dirtyFlags3 = dirtyFlags & 0xa;
        long dirtyFlags6 = dirtyFlags & 0xc;
        if (dirtyFlags6 != 0) {


            // A null reason leaves the description null, and removeReason is still called with it.
            if (reason != null) {
                // read reason.description
                reasonDescription = reason.getDescription();
            }
        }
        if (dirtyFlags2 != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelectedCheckBoxChecked);
        }
        if ((dirtyFlags6) != 0) {

            vn.solbetor.androidx.taxi.binding.ResourceHandlers.removeReason(this.descriptionView, reasonDescription);
        }
        if ((dirtyFlags3) != 0) {

            // hasDivider is passed as a Boolean rather than unboxed like isSelected, so a null
            // value reaches goneUnless unchanged.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.dividerView, hasDivider);
        }
    }

    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): hasDivider
        flag 2 (0x4L): reason
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setHasDivider(@Nullable java.lang.Boolean HasDivider) {
        // The value is stored first and bit 0x2 is set afterwards under the lock, so the pass that
        // follows reads the new value. notifyPropertyChanged informs BR.hasDivider listeners.
        this.hasDivider = HasDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasDivider);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.isSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setReason(@Nullable vn.solbetor.androidx.taxi.data.model.RemoveReason Reason) {
        // Same order as the other setters: store the value, set bit 0x4, notify BR.reason
        // listeners, then schedule the pass.
        this.reason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.hasDivider == variableId) {
            setHasDivider((java.lang.Boolean) variable);
        }
        else if (BR.reason == variableId) {
            setReason((vn.solbetor.androidx.taxi.data.model.RemoveReason) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
